/*
 * A calendar day cell that draws one coloured dot per event in a row below the day number.
 * setEvents builds one fill Paint per event. onSizeChanged computes the row's vertical position
 * and the first dot's x, and onDraw draws the dots. firstDotX at Integer.MIN_VALUE marks a row not
 * yet placed, and setEvents resets it so a new event count is re-centred.
 */
package com.talvalin.bruneiweather.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import com.talvalin.bruneiweather.R;

import com.p_v.flexiblecalendar.entity.CalendarEvent;

public class CalendarCellView extends com.p_v.flexiblecalendar.view.BaseCellView {

    /**
     * Integer.MIN_VALUE is the sentinel for "row not placed yet".
     */
    private int firstDotX = Integer.MIN_VALUE;
    private List<Paint> dotPaints;
    private int dotRadius;
    private int dotSpacing;
    private int centerY;

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readStyleAttributes(attrs);
    }

    private int getDotCenterX(int dotIndex) {
        // Dot centres are 2 * (radius + spacing) apart. Example: radius 5 and spacing 1 put
        // centres at firstDotX + 0, 12, 24.
        return firstDotX + dotIndex * 2 * (dotRadius + dotSpacing);
    }

    private void readStyleAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarCellView);
        try {
            // Both defaults are in pixels and apply when the attribute is absent; the cast
            // truncates fractional dimensions.
            dotRadius = (int) a.getDimension(R.styleable.CalendarCellView_dotRadius, 5f);
            dotSpacing = (int) a.getDimension(R.styleable.CalendarCellView_dotSpacing, 1f);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // dotPaints stays null until setEvents gets a non-null list; an empty list draws nothing.
        if (dotPaints != null) {
            int dotsCount = dotPaints.size();
            for (int i = 0; i < dotsCount; i++) {
                canvas.drawCircle(getDotCenterX(i), centerY, dotRadius, dotPaints.get(i));
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Dot positions are computed here and, for a cell that already has its size, by setEvents.
        if (dotPaints != null) {
            int dotsCount = dotPaints.size();

            Paint textPaint = new Paint();
            textPaint.setTextSize(getTextSize());

            Rect bounds = new Rect();
            // Measures the first character only, at the cell's text size. centerY = (3h +
            // textHeight) / 4; for example, h = 100 and text height 20 give 80.
            textPaint.getTextBounds("31", 0, 1, bounds);
            centerY = (3 * getHeight() + bounds.height()) / 4;

            // Centre the row of dots horizontally, computed once for each set of events
            if (firstDotX == Integer.MIN_VALUE) {
                int centerX = getWidth() / 2;
                // Example: width 100, radius 5, spacing 1. Three dots give 50 - 2 * 6 = 38, so the
                // dots sit at 38, 50 and 62. Two dots also start at 38, then move +6 to 44, giving
                // 44 and 56, whose midpoint is 50.
                firstDotX = centerX - (dotsCount / 2 * 2) * (dotSpacing + dotRadius);
                if (dotsCount % 2 == 0) {
                    firstDotX += dotRadius + dotSpacing;
                }
            }
        }
    }

    @Override
    public void setEvents(List<? extends CalendarEvent> events) {
        // A null list leaves the previous dots in place.
        if (events != null) {
            dotPaints = new ArrayList<>(events.size());
            for (CalendarEvent event : events) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // The event's colour value is treated as a colour resource id and resolved through
                // Resources.
                paint.setColor(getContext().getResources().getColor(event.getColor()));
                dotPaints.add(paint);
            }
            // The row is placed again for the new count, now if the cell is already laid out.
            firstDotX = Integer.MIN_VALUE;
            // With width 0, placement waits until the framework calls onSizeChanged.
            if (getWidth() > 0) onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());

            invalidate();
            requestLayout();
        }
    }

}
