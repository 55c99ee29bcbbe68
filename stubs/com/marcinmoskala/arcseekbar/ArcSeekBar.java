// Stand-in for ArcSeekBar (com.marcinmoskala.arcseekbar), written from the app's calls: a half
// circle arc over the view whose coloured part, from the left end, shows progress out of the
// maximum, with a thumb at its end.
package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Only draws the progress. There is no touch handling or change listener, so dragging the arc does
 * nothing, unlike the library's seek bar, which the user drags to change progress.
 */
public class ArcSeekBar extends View {

    private static final int TRACK_COLOR = 0xFFDDDDDD;
    private static final int PROGRESS_COLOR = 0xFFFFA000;

    private int maxProgress = 100;
    private int progress;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float thumb = 8f * density;
        float stroke = 4f * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumb;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * thumb;
        float radius = Math.min(width / 2f, height);
        if (radius <= 0f) return;
        float cx = getPaddingLeft() + thumb + width / 2f;
        float cy = getPaddingTop() + thumb + (height + radius) / 2f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float share = maxProgress <= 0 ? 0f
                : Math.max(0f, Math.min(1f, progress / (float) maxProgress));
        float sweep = 180f * share;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(TRACK_COLOR);
        canvas.drawArc(arc, 180f, 180f, false, paint);
        paint.setColor(PROGRESS_COLOR);
        canvas.drawArc(arc, 180f, sweep, false, paint);

        double angle = Math.toRadians(180f + sweep);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)),
                cy + (float) (radius * Math.sin(angle)), thumb, paint);
    }
}
