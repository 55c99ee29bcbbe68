package com.talvalin.bruneiweather.v2.activities.alert;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.PicassoProvider;
import com.talvalin.bruneiweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.databinding.ForecastBaseBinding2;
import app.weather.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WarningInfoActivityTest {

    /** The resource Picasso decoded into the view, once it has. */
    private static int imageOf(ImageView view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!(view.getDrawable() instanceof BitmapDrawable)) {
            if (System.currentTimeMillis() > end) fail("no image loaded");
            // Picasso batches its results on a delay: let the clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void malayShowsTheFourMalayLegends() throws InterruptedException {
        // a device creates the manifest's providers at start (Picasso's gives it its context);
        // Robolectric makes them on demand
        Robolectric.setupContentProvider(PicassoProvider.class);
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
