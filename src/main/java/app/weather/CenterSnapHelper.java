/*
 * Aligns the chosen item of a RecyclerView to the start edge, after padding, instead of
 * LinearSnapHelper's centering. For a LinearLayoutManager, findSnapView picks the orientation
 * helper and findStartView chooses either the first visible view or the one after it.
 * calculateDistanceToFinalSnap then returns how far that view's decorated start sits from the
 * padded start on each scrollable axis. The two OrientationHelper fields are created on first use
 * and then reused.
 */
package app.weather;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * For a LinearLayoutManager, picks the snap target itself; other layout managers fall back to
 * super.findSnapView.
 */
public class CenterSnapHelper extends LinearSnapHelper {
    /**
     * Created on the first call to getHorizontalHelper and reused afterwards, even if a different
     * layout manager is passed later.
     */
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return verticalHelper;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the view starts after the padded edge, so scrolling forward by this amount
        // aligns it. For example, a decorated start of 30 with 16 of start padding gives 14.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager)layoutManager;

            int firstPosition = llm.findFirstVisibleItemPosition();
            // When the last item is fully shown, no snap view is returned, so the list stays where
            // it is at its end. Position -1 means nothing is visible, for example in an empty
            // adapter.
            boolean isLastItemVisible = llm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

            if (firstPosition == -1 || isLastItemVisible) {
                return null;
            }

            View firstView = layoutManager.findViewByPosition(firstPosition);

            // The first view is kept when its decorated end is positive and at least half of its
            // decorated measurement. For example, with a measurement of 200, an end of 100 keeps it
            // and 99 moves to firstPosition + 1.
            if ((helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) && helper.getDecoratedEnd(firstView) > 0) {
                return firstView;
            }

            if (llm.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                return null;
            } else {
                // Reached when more than half of the first view has scrolled off, so the following
                // item is chosen instead.
                return layoutManager.findViewByPosition(firstPosition + 1);
            }
        }

        return super.findSnapView(layoutManager);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal distance and index 1 the vertical one; an axis that cannot
        // scroll gets 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // A layout that scrolls horizontally is measured on the x axis; every other
            // LinearLayoutManager uses the vertical helper.
            if (layoutManager.canScrollHorizontally()) {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        }

        return super.findSnapView(layoutManager);
    }
}
