/*
 * Drives MainActivity's alerts screen under Robolectric on a 360 by 740 dp screen, with the
 * StandInServer rule answering API calls. startMain builds the activity, and each test opens
 * AlertsFragment for one AlertType through open. Every action that triggers a request is wrapped
 * in StandInServer.load on the LiveData it should fill. The helpers find a tab among the alerts
 * screen's child fragments, rebuild and read the toolbar menu, and drain the main looper so that
 * posted work finishes before each assert.
 */
package alerts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.alert.WarningInfoActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import app.databinding.ActivityWeatherBinding;
import app.databinding.AlertDetailBinding;
import app.databinding.WarningDetailBinding;
import common.AlertType;
import data.Resource;
import model.AlertSummary;
import start.Screen;

import static com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivityTest.assertBeside;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alerts screen in MainActivity against the stand-in server, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AlertsFragmentTest {

    @Rule
    public StandInServer server = new StandInServer();

    private MainActivity activity;
    private AlertsFragment alerts;
    private ViewPager pager;

    @Before
    public void startMain() throws Exception {
        // Screen.startProviders runs before the activity is built, because setup takes the
        // activity through create, start, resume and visible at once.
        Screen.startProviders();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void alertTypeOpensItsTabAndEachTabShowsAndRefreshesTheServersAlert() {
        // Opening with ADVISORY must select its tab. Wrapping the opening in load lets the
        // advisory request it makes be answered before the asserts.
        StandInServer.load(BdmdApiClient.getInstance().getWeatherAdvisory(), () -> open(AlertType.ADVISORY));
        // Index 1 is the advisory tab. The warning test expects 0 for WARNING, and the marine tab
        // is reached below with index 2.
        assertEquals(1, pager.getCurrentItem());
        // The first argument puts the screen's text into the failure message.
        assertTrue(texts(tab(AdvisoryFragment.class)), texts(tab(AdvisoryFragment.class))
                .contains("Continuous rain may cause flash floods in low-lying areas."));
        AlertDetailBinding advisory = DataBindingUtil.getBinding(tab(AdvisoryFragment.class).requireView());
        assertBeside(advisory.getRoot().findViewById(R.id.tv_label_remarks), advisory.remarksText);

        // The test switches to the marine tab and idles first, so that the refresh below acts on
        // that tab.
        pager.setCurrentItem(2);
        idle();
        // The refresh is issued through the toolbar menu while the marine warning's LiveData is
        // being awaited.
        List<Resource<AlertSummary>> refreshed = StandInServer.load(BdmdApiClient.getInstance().getMarineWarning(),
                () -> menu().performIdentifierAction(R.id.menu_refresh, 0));
        // Only the last Resource is checked, so the refresh must end in success, not merely start.
        assertEquals(Resource.Status.SUCCESS, refreshed.get(refreshed.size() - 1).status);
        idle();
        assertTrue(texts(tab(MarineWarningFragment.class)), texts(tab(MarineWarningFragment.class))
                .contains("Waves of up to 3.0 metres are expected in Brunei waters."));
    }

    @Test
    public void aTabWhoseViewIsGoneTakesNoResultAndShowsItWhenBack() {
        StandInServer.load(BdmdApiClient.getInstance().getWeatherAdvisory(), () -> open(AlertType.ADVISORY));
        Fragment advisory = tab(AdvisoryFragment.class);
        // Detaching destroys the tab's view while the fragment itself stays, which is the state
        // under test.
        alerts.getChildFragmentManager().beginTransaction().detach(advisory).commitNow();
        // The advisory is loaded straight through the client, in English, while the tab has no
        // view; the tab must take no result then.
        StandInServer.load(BdmdApiClient.getInstance().getWeatherAdvisory(),
                () -> BdmdApiClient.getInstance().loadWeatherAdvisory(Map.of("pref_language", "en")));

        // Reattaching recreates the view. Wrapping it in load waits for the request that the tab
        // makes on return.
        StandInServer.load(BdmdApiClient.getInstance().getWeatherAdvisory(),
                () -> alerts.getChildFragmentManager().beginTransaction().attach(advisory).commitNow());
        idle();
        assertTrue(texts(advisory), texts(advisory)
                .contains("Continuous rain may cause flash floods in low-lying areas."));
    }

    @Test
    public void shareSendsTheCapturedAlertAndInfoOpensTheLegend() {
        StandInServer.load(BdmdApiClient.getInstance().getWeatherWarning(), () -> open(AlertType.WARNING));
        // Opening with WARNING must land on tab 0.
        assertEquals(0, pager.getCurrentItem());
        WarningDetailBinding warning = DataBindingUtil.getBinding(tab(WarningFragment.class).requireView());
        assertBeside(warning.tvLabelIssuedAt, warning.tvDataIssuedAt);

        // Share shows a preview dialog, and pressing its positive button sends the captured alert.
        menu().performIdentifierAction(R.id.menu_share, 0);
        idle();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The chooser wraps the real ACTION_SEND intent, which must carry a JPEG stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Info must start WarningInfoActivity.
        menu().performIdentifierAction(R.id.menu_info, 0);
        assertEquals(WarningInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void open(AlertType type) {
        alerts = new AlertsFragment();
        Bundle args = new Bundle();
        // The alert type travels as a Serializable argument under BUNDLE_ALERT_TYPE.
        args.putSerializable("BUNDLE_ALERT_TYPE", type);
        alerts.setArguments(args);
        // commitNow creates the view at once, so the pager can be looked up on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, alerts).commitNow();
        pager = alerts.requireView().findViewById(R.id.viewpager);
    }

    private Fragment tab(Class<? extends Fragment> type) {
        // Searches the alerts screen's child fragments; no match fails the test with the missing
        // class in the message.
        for (Fragment fragment : alerts.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type);
    }

    private Menu menu() {
        // The menu is invalidated and the looper drained so that it reflects the current tab
        // before it is read from the screen's own toolbar.
        activity.invalidateOptionsMenu();
        idle();
        ActivityWeatherBinding binding = DataBindingUtil.getBinding(alerts.requireView());
        return binding.toolbar.toolbar.getMenu();
    }

    private static String texts(Fragment fragment) {
        // Joins the texts Screen.texts collects with newlines, so that contains can match one line
        // and a failure prints them all.
        return String.join("\n", Screen.texts(fragment.requireView()));
    }

    private void idle() {
        // Runs the tasks queued on the main looper, so that posted work finishes before the next
        // step.
        shadowOf(activity.getMainLooper()).idle();
    }
}
