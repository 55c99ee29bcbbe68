package app.radar;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.ScreenHost;
import app.databinding.GifViewBinding;
import pl.droidsonroids.gif.GifDrawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RadarAnimationFragmentTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void showsTheServersGifTogglesItAndRefreshReloads() {
        RadarAnimationFragment fragment = new RadarAnimationFragment();
        StandInServer.load(BdmdApiClient.getInstance().getForecastInfo(), () -> ScreenHost.open(fragment));
        GifViewBinding binding = DataBindingUtil.getBinding(fragment.requireView());

        // Kept so the refresh check can tell a new drawable from the old one restarted.
        GifDrawable gif = (GifDrawable) binding.gifImageView.getDrawable();
        assertEquals(View.VISIBLE, binding.gifImageView.getVisibility());
        assertEquals(View.GONE, binding.progressWheel.getVisibility());
        assertTrue(binding.toggleAnimation.isChecked());
        assertTrue(gif.isRunning());
        // The toggle starts checked, so the first click stops the animation and the second
        // restarts it.
        binding.toggleAnimation.performClick();
        assertFalse(gif.isRunning());
        binding.toggleAnimation.performClick();
        assertTrue(gif.isRunning());

        StandInServer.load(BdmdApiClient.getInstance().getForecastInfo(),
                () -> fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_refresh)));
        assertNotSame(gif, binding.gifImageView.getDrawable());
        assertTrue(((GifDrawable) binding.gifImageView.getDrawable()).isRunning());
        // leaves the screen, so its observer stops reading the shared client's radar stream
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
    }
}
