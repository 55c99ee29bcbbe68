// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: a view that draws its line data sets on a Canvas against an x axis and a left and right
// y axis (grid, axis lines, labels, filled area, point circles, value labels, legend), shows at most
// the visible x range set, and pans by dragging and zooms by pinching or double-tapping.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends View {

    /**
     * Zoom is capped at 20 times on each axis, while the library's default maximum scale is
     * unbounded.
     */
    private static final float MAX_ZOOM = 20f;
    private static final float CUBIC_INTENSITY = 0.2f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer();
    private final Transformer rightTransformer = new Transformer();

    private LineData data;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleYEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    // The visible window: its lowest x value and, for y, its lowest point as a share of the range.
    private float zoomX = 1f, zoomY = 1f;
    private float viewX = Float.NaN;
    private float viewYFraction;
    private float spanX = 1f;

    private final RectF content = new RectF();
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Math.abs(dx) > Math.abs(dy) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pan(dx, dy);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapToZoomEnabled) return false;
                zoom(1.4f, scaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float fx = detector.getPreviousSpanX() > 0
                                ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                        float fy = scaleYEnabled && detector.getPreviousSpanY() > 0
                                ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                        zoom(fx, fy, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    /**
     * The description is kept but never drawn, while the library draws an enabled description's
     * text in the chart's corner.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Shows data, from the lowest x value, unzoomed. */
    public void setData(LineData data) {
        this.data = data;
        zoomX = 1f;
        zoomY = 1f;
        viewX = Float.NaN;
        viewYFraction = 0f;
        invalidate();
    }

    /** Removes the data; the chart shows nothing until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only panning and zooming are handled: a tap highlights no value, and a drag stops dead
        // instead of decelerating, unlike the library's defaults.
        if (data == null) return super.onTouchEvent(event);
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) gestures.onTouchEvent(event);
        return true;
    }

    private void pan(float dx, float dy) {
        if (content.width() <= 0 || content.height() <= 0) return;
        viewX += dx / content.width() * spanX;
        viewYFraction -= dy / content.height() / zoomY;
        invalidate();
    }

    private void zoom(float fx, float fy, float px, float py) {
        if (content.width() <= 0 || content.height() <= 0 || Float.isNaN(viewX)) return;
        float sx = (px - content.left) / content.width();
        float sy = (content.bottom - py) / content.height();
        float valueX = viewX + sx * spanX;
        float fractionY = viewYFraction + sy / zoomY;
        float newZoomX = Math.max(1f, Math.min(MAX_ZOOM, zoomX * fx));
        spanX = spanX * zoomX / newZoomX;
        zoomX = newZoomX;
        zoomY = Math.max(1f, Math.min(MAX_ZOOM, zoomY * fy));
        viewX = valueX - sx * spanX;
        viewYFraction = fractionY - sy / zoomY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data the view stays blank, while the library draws its no-data text instead.
        if (data == null || data.getEntryCount() == 0) return;

        // Both y axes are computed from the y range of all data sets, while the library computes
        // each axis from the sets that depend on it.
        float yMin = data.getYMin(), yMax = data.getYMax();
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);

        float fullX = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        spanX = Math.min(fullX, visibleXRangeMaximum) / zoomX;
        if (Float.isNaN(viewX)) viewX = xAxis.getAxisMinimum();
        viewX = Math.max(xAxis.getAxisMinimum(), Math.min(viewX, xAxis.getAxisMaximum() - spanX));
        viewYFraction = Math.max(0f, Math.min(viewYFraction, 1f - 1f / zoomY));

        float[] leftRange = visibleRange(axisLeft);
        float[] rightRange = visibleRange(axisRight);
        float[] leftLabels = axisLeft.computeLabels(leftRange[0], leftRange[1]);
        float[] rightLabels = axisRight.computeLabels(rightRange[0], rightRange[1]);
        float[] xLabels = xAxis.computeLabels(viewX, viewX + spanX);

        // The content area is what is left after the labels, the legend and a small margin.
        float margin = 4f * density;
        float left = margin, right = margin, top = margin, bottom = margin;
        if (axisLeft.isEnabled()) left += labelWidth(axisLeft, leftLabels) + axisLeft.getXOffset() * density;
        if (axisRight.isEnabled()) right += labelWidth(axisRight, rightLabels) + axisRight.getXOffset() * density;
        // Room for half a y label above the top line and below the bottom one.
        float half = Math.max(axisLeft.isEnabled() ? textHeight(axisLeft) / 2f : 0f,
                axisRight.isEnabled() ? textHeight(axisRight) / 2f : 0f);
        top += half;
        bottom += half;
        if (xAxis.isEnabled()) {
            float h = textHeight(xAxis) + xAxis.getYOffset() * density;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
        }
        if (legend.isEnabled()) bottom += textHeight(legend) + margin;
        content.set(left, top, getWidth() - right, getHeight() - bottom);
        if (content.width() <= 0 || content.height() <= 0) return;

        leftTransformer.prepareMatrix(content, viewX, viewX + spanX, leftRange[0], leftRange[1]);
        rightTransformer.prepareMatrix(content, viewX, viewX + spanX, rightRange[0], rightRange[1]);

        drawGrid(canvas, xLabels, leftLabels, rightLabels);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawAxes(canvas, xLabels, leftLabels, rightLabels);
        if (legend.isEnabled()) drawLegend(canvas);
    }

    private float[] visibleRange(YAxis axis) {
        float full = axis.getAxisMaximum() - axis.getAxisMinimum();
        float low = axis.getAxisMinimum() + viewYFraction * full;
        return new float[] {low, low + full / zoomY};
    }

    private void setTextPaint(com.github.mikephil.charting.components.ComponentBase c) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(c.getTextSize() * density);
        paint.setColor(c.getTextColor());
        paint.setTypeface(c.getTypeface());
    }

    private float textHeight(com.github.mikephil.charting.components.ComponentBase c) {
        setTextPaint(c);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float labelWidth(AxisBase axis, float[] labels) {
        setTextPaint(axis);
        float width = 0f;
        for (float value : labels) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return width;
    }

    private void setLinePaint(int color, float widthDp) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * density);
    }

    private void drawGrid(Canvas canvas, float[] xLabels, float[] leftLabels, float[] rightLabels) {
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            setLinePaint(xAxis.getGridColor(), xAxis.getGridLineWidth());
            paint.setPathEffect(xAxis.getGridDashPathEffect(density));
            for (float value : xLabels) {
                float[] p = {value, 0f};
                leftTransformer.pointValuesToPixel(p);
                canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
            }
        }
        drawYGrid(canvas, axisLeft, leftLabels, leftTransformer);
        drawYGrid(canvas, axisRight, rightLabels, rightTransformer);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, float[] labels, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        setLinePaint(axis.getGridColor(), axis.getGridLineWidth());
        paint.setPathEffect(axis.getGridDashPathEffect(density));
        for (float value : labels) {
            float[] p = {0f, value};
            transformer.pointValuesToPixel(p);
            canvas.drawLine(content.left, p[1], content.right, p[1], paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY();
        }
        // Every set is mapped through the left axis, whatever its axis dependency; the library
        // uses the transformer of the set's own axis.
        leftTransformer.pointValuesToPixel(pts);

        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 0; i + 1 < count; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int prev = Math.max(i - 1, 0), next = Math.min(i + 2, count - 1);
                line.cubicTo(
                        pts[2 * i] + (pts[2 * i + 2] - pts[2 * prev]) * CUBIC_INTENSITY,
                        pts[2 * i + 1] + (pts[2 * i + 3] - pts[2 * prev + 1]) * CUBIC_INTENSITY,
                        pts[2 * i + 2] - (pts[2 * next] - pts[2 * i]) * CUBIC_INTENSITY,
                        pts[2 * i + 3] - (pts[2 * next + 1] - pts[2 * i + 1]) * CUBIC_INTENSITY,
                        pts[2 * i + 2], pts[2 * i + 3]);
            } else {
                line.lineTo(pts[2 * i + 2], pts[2 * i + 3]);
            }
        }

        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            // The area between the line and the axis minimum.
            float[] base = {0f, axisLeft.getAxisMinimum()};
            leftTransformer.pointValuesToPixel(base);
            Path fill = new Path(line);
            fill.lineTo(pts[2 * count - 2], base[1]);
            fill.lineTo(pts[0], base[1]);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                Rect bounds = new Rect();
                content.roundOut(bounds);
                drawable.setBounds(bounds);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // The fill uses the line color, while the library fills with the set's own fill
                // color, which defaults to a light blue unrelated to the line.
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        setLinePaint(set.getColor(), set.getLineWidth());
        canvas.drawPath(line, paint);
        canvas.restore();

        // Circles and value labels may reach above and below the content area, not beside it.
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        float radius = set.getCircleRadius() * density;
        if (radius > 0f) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            float hole = set.getCircleHoleRadius() * density;
            for (int i = 0; i < count; i++) {
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(pts[2 * i], pts[2 * i + 1], radius, paint);
                if (set.isDrawCircleHoleEnabled() && hole < radius) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], hole, paint);
                }
            }
        }
        // Values are drawn at every point, while the library draws them only while fewer entries
        // are visible than the chart's maximum visible count, 100 by default.
        if (set.isDrawValuesEnabled()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * density);
            paint.setColor(set.getValueTextColor());
            paint.setTypeface(set.getValueTypeface());
            float lift = Math.max(radius, 0f) + 3f * density;
            for (int i = 0; i < count; i++) {
                String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                canvas.drawText(text, pts[2 * i], pts[2 * i + 1] - lift, paint);
            }
        }
        canvas.restore();
    }

    private void drawAxes(Canvas canvas, float[] xLabels, float[] leftLabels, float[] rightLabels) {
        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? content.bottom : content.top;
            setLinePaint(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth());
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
            setTextPaint(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = bottom ? content.bottom + xAxis.getYOffset() * density - fm.ascent
                    : content.top - xAxis.getYOffset() * density - fm.descent;
            for (float value : xLabels) {
                float[] p = {value, 0f};
                leftTransformer.pointValuesToPixel(p);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), p[0], baseline, paint);
            }
        }
        drawYAxis(canvas, axisLeft, leftLabels, leftTransformer, content.left);
        drawYAxis(canvas, axisRight, rightLabels, rightTransformer, content.right);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, Transformer transformer, float lineX) {
        if (!axis.isEnabled()) return;
        setLinePaint(axis.getAxisLineColor(), axis.getAxisLineWidth());
        canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        setTextPaint(axis);
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textX = left ? lineX - axis.getXOffset() * density : lineX + axis.getXOffset() * density;
        for (float value : labels) {
            float[] p = {0f, value};
            transformer.pointValuesToPixel(p);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), textX,
                    p[1] - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        setTextPaint(legend);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float size = paint.getTextSize();
        float baseline = getHeight() - 4f * density - fm.descent;
        float x = content.left;
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
            x += size;
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + size;
        }
    }
}
