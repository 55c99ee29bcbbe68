/*
 * Opens the warning-info screen with Malay selected and checks that each of the four images shows
 * its Malay legend drawable. imageOf waits until the image view holds a BitmapDrawable, then asks
 * Robolectric which resource id that bitmap was created from.
 */
package com.talvalin.bruneiweather.v2.activities.alert;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.talvalin.bruneiweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ForecastBaseBinding2;
import app.weather.PrefsHelper;
import start.Screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WarningInfoActivityTest {

    /** The resource Picasso decoded into the view, once it has. */
    private static int imageOf(ImageView view) {
        // The image is set asynchronously, so Screen.await polls until a BitmapDrawable is in
        // place before it is cast.
        Screen.await("the image", () -> view.getDrawable() instanceof BitmapDrawable);
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void malayShowsTheFourMalayLegends() throws Exception {
        Screen.startProviders();
        // The language is stored before the activity is built, so the screen picks its legends in
        // Malay.
        PrefsHelper.setLanguage(RuntimeEnvironment.getApplication(), "ms");
        WarningInfoActivity activity = Robolectric.buildActivity(WarningInfoActivity.class).setup().get();
        ForecastBaseBinding2 binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals(R.drawable.warning_my_info_1, imageOf(binding.imageOne));
        assertEquals(R.drawable.warning_my_info_2, imageOf(binding.imageTwo));
        assertEquals(R.drawable.warning_my_info_3, imageOf(binding.imageThree));
        assertEquals(R.drawable.warning_my_info_4, imageOf(binding.imageFour));
    }
}
