/*
 * Builds MainActivity through its full lifecycle, opens the preferences screen and taps its
 * controls. It checks stored preferences, the activity's preference cache and the text colours
 * marking the chosen unit. It also checks the messaging topics read from the
 * com.google.firebase.messaging preferences file, the info screens started, and that choosing
 * Malay brings the main screen back in that language. TestWorkManager is installed before the
 * activity is built and removed only after it is destroyed.
 */
package app.preferences;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.TestWorkManager;
import com.talvalin.bruneiweather.activities.DisclaimerActivity;
import com.talvalin.bruneiweather.activities.PrivacyActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import app.weather.PrefsHelper;
import start.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreferencesFragmentTest {

    @Rule
    public StandInServer server = new StandInServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void open() throws Exception {
        Screen.startProviders();
        // Installed before the activity is built so the whole lifecycle runs with the test work
        // manager.
        TestWorkManager.install(context);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(R.id.btn_preferences_and_info);
    }

    @After
    public void close() {
        // The activity is torn down in lifecycle order before the work manager is removed.
        controller.pause().stop().destroy();
        TestWorkManager.uninstall();
    }

    /**
     * Idling the main looper lets posted work, such as screen changes and preference handlers,
     * finish before the assertions.
     */
    private void tap(int view) {
        controller.get().findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An empty set comes back when no topics are stored.
     */
    private Set<String> topics() {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                .getStringSet("topics", Set.of());
    }

    private int colour(int view) {
        return ((TextView) controller.get().findViewById(view)).getCurrentTextColor();
    }

    @Test
    public void aChangedPreferenceIsStoredAndApplied() {
        // One tap leaves the unit at fahrenheit in both the stored preferences and the activity's
        // cache; the chosen label turns colorPrimary and the other turns grey_400.
        tap(R.id.btn_temp_unit);
        assertEquals("fahrenheit", PrefsHelper.getTemperatureUnit(context));
        assertEquals("fahrenheit", MainActivity.preferenceCache.get("pref_temperature"));
        assertEquals(ContextCompat.getColor(context, R.color.colorPrimary), colour(R.id.tv_fahrenheit));
        assertEquals(ContextCompat.getColor(context, R.color.grey_400), colour(R.id.tv_celsius));

        // Toggled twice, the news preference goes off and then on again, and turning it back on
        // adds news_en to the topics.
        tap(R.id.switch_news_info);
        assertFalse(PrefsHelper.getBooleanPref(context, "notification_news"));
        tap(R.id.switch_news_info);
        assertTrue(PrefsHelper.getBooleanPref(context, "notification_news"));
        assertTrue(topics().contains("news_en"));

        tap(R.id.btn_disclaimer);
        assertEquals(DisclaimerActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.btn_privacy);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // Malay: the main screen comes back in it, and the topics move to it
        tap(R.id.btn_language);
        // Switching language replaces the English topics with the Malay ones instead of adding to
        // them.
        assertEquals("ms", PrefsHelper.getLanguage(context));
        assertTrue(topics().containsAll(Set.of("news_ms", "greetings_ms")));
        assertFalse(topics().contains("news_en") || topics().contains("greetings_en"));
        // The fragment container must show the Malay text, and the action bar title must be in
        // Malay after the screen comes back.
        Screen.awaitText(controller.get().findViewById(R.id.fragment_container), "ribut petir");
        assertEquals("Ramalan Cuaca", controller.get().getSupportActionBar().getTitle());
    }
}
