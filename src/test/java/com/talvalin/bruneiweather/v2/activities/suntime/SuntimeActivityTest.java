/*
 * Checks that the sun-time screen, opened with the sun arc state of the first general-forecast
 * station, shows sunrise, sunset and day length, sets its arc to the day's minutes and fills its
 * list. The StandInServer rule has to be running, because airport() loads the forecast through the
 * app's client before the activity is built. The main looper is then idled so that posted view
 * work has landed before the binding is read.
 */
package com.talvalin.bruneiweather.v2.activities.suntime;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivityTest;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import app.databinding.ArcSunBinding;
import app.databinding.SunTimeItemBinding;
import model.ArcState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuntimeActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void arcAndListShowTheDaysTimes() {
        ArcState arcState = WeatherDetailActivityTest.airport().getCurrentWeather().getSuntime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuntimeActivity.class)
                .putExtra("BUNDLE_SUNTIME", arcState);
        SuntimeActivity activity = Robolectric.buildActivity(SuntimeActivity.class, intent).setup().get();
        // Runs what the activity posted to the main thread during setup, such as the list's
        // layout, so the recycler view has its children before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is recovered from the first child of the content view, which is the root the
        // activity set as its content.
        ArcSunBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("6:11 AM", binding.secondText.getText().toString());
        assertEquals("6:12 PM", binding.thirdText.getText().toString());
        assertEquals("12 hr 1 min", binding.fourthText.getText().toString());

        // the arc spans sunrise to sunset in minutes and stands at the current time, capped at sunset
        ArcSeekBar arc = binding.arcSeekBar;
        // maxProgress is read by reflection: 721 is the minutes from the 6:11 AM sunrise to the
        // 6:12 PM sunset, 12 hours and 1 minute, matching the day length shown above.
        assertEquals(721, (int) ReflectionHelpers.getField(arc, "maxProgress"));
        // The expected position comes from the wall clock at the time of the assertion: at 9:30 AM
        // it is 199 minutes, and after 6:12 PM it stays at 721.
        long now = Math.min(721, ChronoUnit.MINUTES.between(LocalTime.of(6, 11), LocalTime.now()));
        // A tolerance of one minute covers the clock crossing a minute boundary between the
        // activity's setup and this line.
        assertTrue(Math.abs(now - (int) ReflectionHelpers.getField(arc, "progress")) <= 1);

        // Three rows are expected, and child index 2 is the third one, which the test calls
        // thursday.
        assertEquals(3, binding.recyclerView.getChildCount());
        SunTimeItemBinding thursday = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(2));
        assertEquals("6:12 AM", thursday.timeSunrise.getText().toString());
        assertEquals("6:13 PM", thursday.timeSunset.getText().toString());
    }
}
