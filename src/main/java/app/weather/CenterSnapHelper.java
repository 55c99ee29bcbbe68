package app.weather;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

/**
 * For a LinearLayoutManager, picks the snap target itself; other layout managers fall back to
 * super.h.
 */
public class CenterSnapHelper extends h_2 {
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    /**
     * The helper is created once on first use and then cached, even if a different layoutManager
     * is passed later.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.a(layoutManager);
        }

        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.c(layoutManager);
        }

        return verticalHelper;
    }

    private int distanceToCenter(View targetView, OrientationHelper helper) {
        return helper.g(targetView) - helper.m();
    }

    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager)layoutManager;

            int firstPosition = llm.a2();
            // No snap target is returned while isLastItemVisible is true or when firstPosition is
            // -1.
            boolean isLastItemVisible = llm.b2() == layoutManager.Y() - 1;

            if (firstPosition == -1 || isLastItemVisible) {
                return null;
            }

            View firstView = layoutManager.C(firstPosition);

            // The first view is kept when d is positive and at least half of e. For example, with
            // e = 200, a d of 100 keeps it and 99 moves to firstPosition + 1.
            if ((helper.d(firstView) >= helper.e(firstView) / 2) && helper.d(firstView) > 0) {
                return firstView;
            }

            if (((LinearLayoutManager)layoutManager).b2() == layoutManager.Y() - 1) {
                return null;
            } else {
                return layoutManager.C(firstPosition + 1);
            }
        }

        return super.h(layoutManager);
    }

    @Override
    public void b(@Nullable RecyclerView recyclerView) {
        super.b(recyclerView);
    }

    @NonNull
    @Override
    public int[] c(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] is the horizontal distance and out[1] the vertical one; an axis for which the
        // check is false stays 0.
        int[] out = new int[2];

        if (layoutManager.k()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.l()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View h(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.k()) {
                return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findCenterView(layoutManager, getVerticalHelper(layoutManager));
            }
        }

        return super.h(layoutManager);
    }
}
