/*
 * Launches the splash screen on its two paths and follows the intent it starts. Each test runs
 * with the StandInServer rule answering the app's requests and with Screen.startProviders called
 * first. launch builds the activity and advances the main looper by two seconds, so anything the
 * splash posts within that time has run before the assertions. The first test picks a language in
 * the dialog and builds MainActivity from the started intent; the second clears the first-launch
 * flag and checks that the destination extra becomes the next intent's action.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.weather.PrefsHelper;
import start.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public StandInServer server = new StandInServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startProviders() throws Exception {
        Screen.startProviders();
    }

    private SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Advancing the clock as well as idling runs delayed messages, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void firstLaunchAsksForALanguageAndOpensTheHomeScreenInIt() {
        SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN));
        // On a first launch the dialog lists languages with Bahasa Melayu at position 1; clicking
        // that row should store "ms", clear the first-launch flag and finish the splash.
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Bahasa Melayu", languages.getItemAtPosition(1));
        languages.performItemClick(languages.getChildAt(1), 1, 1);

        assertEquals("ms", PrefsHelper.getLanguage(context));
        assertFalse(PrefsHelper.isFirstLaunch(context));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from the intent the splash started, so it opens in the chosen
        // language and shows the Malay forecast title and text.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Screen.awaitText(main.get().findViewById(R.id.fragment_container), "ribut petir");
        assertEquals("Ramalan Cuaca", main.get().getSupportActionBar().getTitle());
        // Torn down at the end so the activity does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void aLaterLaunchGoesStraightToTheMainScreenWithItsDestination() {
        PrefsHelper.setFirstLaunch(context, false);
        SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN).putExtra("destination", "news"));

        // With the first-launch flag cleared, no language dialog appears at all.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("news", next.getAction());
    }
}
