/*
 * A LinearLayoutManager that sets each child's size along the scroll direction to a fraction of
 * the RecyclerView's padded space, so with a fraction below 1 part of the next item stays visible.
 * Every layout-params factory passes its result through applyPeekSize. The size is computed from
 * the RecyclerView's current width or height.
 */
package com.talvalin.bruneiweather.v2.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomPeekingScreenLayoutManager extends LinearLayoutManager {

    // Fraction of the available space along the orientation given to each child.
    private float peekFraction;

    public CustomPeekingScreenLayoutManager(Context context, int orientation, boolean reverseLayout, float peekFraction) {
        super(context, orientation, reverseLayout);
        this.peekFraction = peekFraction;
    }

    /**
     * peekFraction keeps its default 0f here, so applyPeekSize sets the size along the orientation
     * to 0.
     */
    public CustomPeekingScreenLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * Only the dimension along the orientation changes; the cross dimension keeps the value from
     * super. Example: horizontal, width 1080, padding 40 on each side, fraction 0.8 gives (1000 *
     * 0.8) = 800; the int cast truncates any fraction.
     */
    private RecyclerView.LayoutParams applyPeekSize(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            layoutParams.width = (int) (getHorizontalSpace() * peekFraction);
        } else if (getOrientation() == LinearLayoutManager.VERTICAL) {
            layoutParams.height = (int) (getVerticalSpace() * peekFraction);
        }

        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyPeekSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applyPeekSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applyPeekSize(super.generateLayoutParams(lp));
    }

    /**
     * Delegates unchanged, so params that already pass this check are not regenerated and keep
     * whatever size they have.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }


}
