/*
 * Checks that the air-quality detail screen lists all six categories in order. The test reads the
 * data binding of the content view's first child, then for each row compares the category text,
 * compares the text placed beside the category label, and checks that an icon is set. beside finds
 * that second text by its layout constraint instead of by id.
 */
package com.talvalin.bruneiweather.v2.activities.airqualityindex;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talvalin.bruneiweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.AqiDetailItemBinding;
import app.databinding.BaseRecyclerBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void listShowsEveryScale() {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        BaseRecyclerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        int[] categories = {R.string.aqi_category_1, R.string.aqi_category_2, R.string.aqi_category_3,
                R.string.aqi_category_4, R.string.aqi_category_5, R.string.aqi_category_6};
        // getChildCount counts only the rows laid out, so all six must fit on screen for this to
        // match.
        assertEquals(categories.length, binding.recyclerView.getChildCount());
        for (int i = 0; i < categories.length; i++) {
            AqiDetailItemBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(i));
            assertEquals(activity.getString(categories[i]), row.valueText3.getText().toString());
            assertEquals(activity.getString(categories[i]), beside(row.layoutRoot, R.id.tv_label_category));
            assertNotNull(row.iconImage.getDrawable());
        }
    }

    /** The text of the view that stands beside the label. */
    private static String beside(ViewGroup container, int label) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // A child whose start is constrained to the end of the label sits beside it; every
            // child's layout params are cast to ConstraintLayout.LayoutParams, so the container
            // must be a ConstraintLayout.
            if (((ConstraintLayout.LayoutParams) child.getLayoutParams()).startToEnd == label) {
                return ((TextView) child).getText().toString();
            }
        }
        // null when no child is constrained to the label, which makes the calling assertEquals
        // fail.
        return null;
    }
}
