/*
 * Checks that the UV index screen, opened with the first station's UV data from the general
 * forecast, plots one chart point per hour with the expected values and colours each point by its
 * UV band. The forecast is loaded through the StandInServer rule, and the view model travels to
 * the activity as a parcelable intent extra. The chart's data is read by reflection from the line
 * chart in the activity's binding.
 */
package com.talvalin.bruneiweather.v2.activities.uvindex;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivityTest;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.AbstractSunTimeBinding;
import model.SunTimeViewModel;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UVIndexActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void chartHoldsTheDaysValues() {
        SunTimeViewModel uvIndex = WeatherDetailActivityTest.airport().getCurrentWeather().getUvIndex();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UVIndexActivity.class)
                .putExtra("BUNDLE_UV_INDEX", uvIndex);
        UVIndexActivity activity = Robolectric.buildActivity(UVIndexActivity.class, intent).setup().get();
        AbstractSunTimeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // The chart's data field is taken by reflection, and only the first data set is checked.
        LineData data = ReflectionHelpers.getField(binding.lineChart, "data");
        ILineDataSet set = data.getDataSets().get(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Each entry's x must equal its index exactly, with a delta of 0, so point i sits
            // under the i-th hour label.
            assertEquals(i, set.getEntryForIndex(i).getX(), 0);
            values.add(set.getEntryForIndex(i).getY());
        }
        // one value per hour label, 7 AM to 6 PM
        assertEquals(Arrays.asList(1f, 2f, 4f, 6f, 8f, 9f, 9f, 7f, 5f, 3f, 1f, 0f), values);
        // each point takes its UV band's colour
        assertEquals(ContextCompat.getColor(activity, R.color.uv_index_scale_1), set.getCircleColor(0));
        // Index 0 holds 1 and gets scale 1, index 3 holds 6 and gets scale 3, and index 5 holds 9
        // and gets scale 4, so each assertion checks a different band.
        assertEquals(ContextCompat.getColor(activity, R.color.uv_index_scale_3), set.getCircleColor(3));
        assertEquals(ContextCompat.getColor(activity, R.color.uv_index_scale_4), set.getCircleColor(5));
    }
}
