/*
 * A TextView drawn rotated 90 degrees counter-clockwise. onMeasure lets TextView measure normally,
 * caches those unrotated sizes and reports them swapped. onDraw then uses the cached values to
 * move and rotate the canvas before drawing the text by hand. onMeasure must run before onDraw,
 * otherwise both cached sizes are 0.
 */
package com.talvalin.bruneiweather.v2.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class VerticalTextView extends TextView {

    private final Rect textBounds = new Rect();
    private int measuredWidth;
    private int measuredHeight;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String getTextString() {
        return super.getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the bottom-right corner of the swapped box; after the -90 rotation,
        // x runs upward and y runs rightward, so the text reads bottom to top.
        canvas.translate(measuredHeight, measuredWidth);
        canvas.rotate(-90);

        Paint textPaint = getPaint();
        // Only the default colour is used, so state colours such as disabled or pressed are not
        // shown.
        textPaint.setColor(getTextColors().getDefaultColor());

        final String textString = getTextString();
        textPaint.getTextBounds(textString, 0, textString.length(), textBounds);
        // A negative y moves the baseline left of the right edge. Example: unrotated height 40 and
        // text height 20 give (20 - 40) / 2 = -10.
        canvas.drawText(textString,
                getCompoundPaddingLeft(),
                (textBounds.height() - measuredHeight) / 2,
                textPaint);

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // Swap width and height so the rotated text fits
        setMeasuredDimension(measuredHeight, measuredWidth);
    }

}
