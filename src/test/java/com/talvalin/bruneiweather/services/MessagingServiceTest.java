/*
 * Starts MessagingService with the intent action the Firebase messaging service receives, and
 * checks the notifications and work it produces. Each test installs a fresh WorkManager for the
 * Robolectric application and removes it afterwards, because handling a new token enqueues
 * UpdatePreferenceWorker. One test sends a message per destination and then follows the
 * weather-alert notification into MainActivity; the other sends a token and waits for the worker
 * to finish against StandInServer.
 */
package com.talvalin.bruneiweather.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;

import com.google.android.material.tabs.TabLayout;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.TestWorkManager;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.StandInServer;
import com.talvalin.bruneiweather.v2.common.UpdatePreferenceWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.weather.NotificationHelper;
import app.weather.PrefsHelper;
import start.Screen;

/** Push events handed to the push handler as the push service would start it. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestWorkManager.install(context);
    }

    @After
    public void tearDown() {
        TestWorkManager.uninstall();
    }

    private static Intent event() {
        // Extras put on this intent are what each test sends as the message.
        return new Intent("com.google.firebase.MESSAGING_EVENT");
    }

    @Test
    public void aMessageForEachDestinationPostsANotificationThatOpensItsScreen() throws Exception {
        NotificationHelper.createChannels(context);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        String[] destinations = {"weather_alerts", "weather_forecast", "advisory", "marine_alerts", "news", "greetings"};

        // Channels are created before the first message, so every notification's channel can be
        // looked up.
        for (int i = 0; i < destinations.length; i++) {
            Robolectric.buildService(MessagingService.class, event()
                    .putExtra("destination", destinations[i])
                    .putExtra("notification_title", "Title " + i)
                    .putExtra("notification_body", "Body " + i)).create().startCommand(0, 1);

            // Notification ids are expected to be i + 1, counted from 1 in the order the messages
            // arrive: weather_alerts is 1 and news is 5.
            Notification notification = shadowOf(manager).getNotification(i + 1);
            assertEquals("Title " + i, shadowOf(notification).getContentTitle());
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
            Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
            assertEquals(destinations[i], opens.getAction());
        }
        // weather_alerts posts on the alert channel id kept in PrefsHelper, while news posts on
        // the channel named by R.string.channel_news.
        assertEquals(PrefsHelper.getWeatherAlertChannelId(context), shadowOf(manager).getNotification(1).getChannelId());
        assertEquals(context.getString(R.string.channel_news), shadowOf(manager).getNotification(5).getChannelId());

        // A message with no destination shows nothing.
        Robolectric.buildService(MessagingService.class, event().putExtra("notification_title", "Title"))
                .create().startCommand(0, 1);
        // Still six notifications: the message without a destination added none.
        assertEquals(destinations.length, shadowOf(manager).size());

        // A Malay user opening the weather alert with the app closed gets the alerts screen in Malay.
        PrefsHelper.setLanguage(context, "ms");
        Screen.startProviders();
        // Notification 1 is the weather alert; its saved intent carries the action weather_alerts,
        // and building MainActivity from it after switching to "ms" should show the three alert
        // tabs with Malay titles.
        Intent alert = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, alert).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Amaran", "Nasihat", "Amaran Marin"), tabs(main.findViewById(R.id.tab_layout)));
    }

    private static List<String> tabs(TabLayout tabs) {
        // Collects each tab's text in tab order for comparison with the expected titles.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) texts.add(tabs.getTabAt(i).getText().toString());
        return texts;
    }

    @Test
    public void aNewTokenSendsThePreferencesToTheServer() throws Exception {
        Robolectric.buildService(MessagingService.class, event().putExtra("token", "new-token"))
                .create().startCommand(0, 1);

        // awaitRun finds the work by the worker's class name as tag and returns once it has run;
        // SUCCEEDED rules out a failure or a pending retry.
        assertEquals(WorkInfo.State.SUCCEEDED, TestWorkManager.awaitRun(context, UpdatePreferenceWorker.class).getState());
        // The worker stores the token once the server took the preferences.
        assertEquals("new-token", PrefsHelper.getFirebaseToken(context));
    }
}
