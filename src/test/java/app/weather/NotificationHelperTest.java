/*
 * Starts MainActivity under Robolectric, then inspects NotificationManager for the channels made
 * during startup, including the weather channel's name and sound. A test WorkManager is installed
 * before each test and removed after it, because starting the activity enqueues work.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.TestWorkManager;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification channels, made when the main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private Context context;

    @Before
    public void setUp() {
        // MainActivity enqueues the token worker: a WorkManager for this test's application.
        context = RuntimeEnvironment.getApplication();
        TestWorkManager.install(context);
    }

    @After
    public void tearDown() {
        TestWorkManager.uninstall();
    }

    @Test
    public void theChannelsExistAfterMainActivityStartsAndTheWeatherChannelPlaysTheChosenSound() {
        // Set before the activity starts, because an Android channel's sound can't be changed once
        // the channel exists.
        PrefsHelper.setNotificationSound(context, 2);

        Robolectric.buildActivity(MainActivity.class).setup();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        int[] channels = {R.string.channel_forecast, R.string.channel_advisory, R.string.channel_marine,
                R.string.channel_news, R.string.channel_greetings};
        for (int channel : channels) {
            assertNotNull(manager.getNotificationChannel(context.getString(channel)));
        }
        // The weather channel is looked up by the id PrefsHelper gives, not by a string resource
        // like the others.
        NotificationChannel weather = manager.getNotificationChannel(PrefsHelper.getWeatherAlertChannelId(context));
        assertEquals(context.getString(R.string.channel_weather_name), weather.getName().toString());
        assertEquals(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.alert_ding), weather.getSound());
        // Five named channels plus the weather channel make six in total, so any further channel
        // fails the test.
        assertEquals(channels.length + 1, manager.getNotificationChannels().size());
    }
}
