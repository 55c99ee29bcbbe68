/*
 * Checks the weather detail screen for one station: its header, humidity and sun times, that each
 * value sits in its label's row, and that the two click areas start the UV index and sun-time
 * screens with the right extras. airport() and assertBeside are public statics that the other
 * activity tests reuse. airport() loads the general forecast through BdmdApiClient, so it needs
 * the StandInServer rule's server to be up. assertBeside compares on-screen positions, so it needs
 * an activity that has been set up and laid out.
 */
package com.talvalin.bruneiweather.v2.activities.weatherdetail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.suntime.SuntimeActivity;
import com.talvalin.bruneiweather.v2.activities.uvindex.UVIndexActivity;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.databinding.ActivityWeatherDetailBinding;
import data.Resource;
import model.ArcState;
import model.FavouriteLocation;
import model.ForecastViewModel;
import model.SunTimeViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherDetailActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /** The first station of the general forecast, as the home screen's list gets it. */
    public static FavouriteLocation airport() {
        BdmdApiClient client = BdmdApiClient.getInstance();
        // load collects what the forecast LiveData publishes from the start of loadGeneralForecast
        // until a value is no longer loading; the map passes the English language preference.
        List<Resource<ForecastViewModel>> values = StandInServer.load(client.getGeneralForecast(),
                () -> client.loadGeneralForecast(Map.of("pref_language", "en")));
        // The last collected value is the one that ended the load, so its data holds the finished
        // forecast, and observation 0 is the station returned.
        return values.get(values.size() - 1).data.getObservations().get(0);
    }

    @Test
    public void showsTheLocationAndOpensSunTimeAndUvIndex() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherDetailActivity.class)
                .putExtra("BUNDLE_WEATHER_DETAIL", airport());
        WeatherDetailActivity activity = Robolectric.buildActivity(WeatherDetailActivity.class, intent).setup().get();
        // Idling delivers work posted during setup, so the bound texts are in place before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityWeatherDetailBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("Brunei Airport", binding.tvHeaderTitle.getText().toString());
        assertEquals("Thundery showers", binding.tvHeaderSubtitle.getText().toString());
        assertEquals("80%", binding.tvHumidity.getText().toString());
        assertEquals("6:11 AM", binding.tvSunrise.getText().toString());
        assertEquals("6:12 PM", binding.tvSunset.getText().toString());
        assertBeside(activity.findViewById(R.id.tv_label_temperature_low), binding.tvTemperatureLow);
        assertBeside(activity.findViewById(R.id.tv_label_humidity), binding.tvHumidity);
        assertBeside(activity.findViewById(R.id.tv_label_sunset), binding.tvSunset);

        // getNextStartedActivity hands back the intent the activity started, without launching it,
        // and removes it from the queue, so the call after the second click sees only the sun-time
        // intent.
        binding.detailsClickArea.performClick();
        Intent uvIndex = shadowOf(activity).getNextStartedActivity();
        assertEquals(UVIndexActivity.class.getName(), uvIndex.getComponent().getClassName());
        SunTimeViewModel uv = uvIndex.getParcelableExtra("BUNDLE_UV_INDEX");
        // "9" is the highest value that the UV index chart test expects for this station.
        assertEquals("9", uv.getValueText());

        binding.forecastClickArea.performClick();
        Intent suntime = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuntimeActivity.class.getName(), suntime.getComponent().getClassName());
        ArcState arc = suntime.getParcelableExtra("BUNDLE_SUNTIME");
        assertEquals("6:11 AM", arc.getSunrise());
    }

    /** The value stands in its label's row: the same top, to the label's right. */
    public static void assertBeside(View label, View value) {
        // Window coordinates land in two-element arrays: index 0 is x and index 1 is y.
        int[] at = new int[2];
        int[] valueAt = new int[2];
        label.getLocationInWindow(at);
        value.getLocationInWindow(valueAt);
        // The tops must match: a label at (16, 240) with width 100 needs its value's top at 240
        // and its left edge at 116 or more.
        assertEquals(at[1], valueAt[1]);
        // Requiring a non-zero label width keeps a view that was never laid out, whose width is 0,
        // from passing trivially.
        assertTrue(label.getWidth() > 0 && valueAt[0] >= at[0] + label.getWidth());
    }
}
