/*
 * Checks WatersTabsFragment's forecast and tide tabs under Robolectric, with StandInServer
 * answering requests. open starts the fragment through ScreenHost inside StandInServer.load on the
 * LiveData the test waits for, and tab finds a child fragment by class. The tide test walks the
 * day buttons to the edges of the range and changes location through the picker dialog. The last
 * test detaches both tabs, loads data behind them, and checks that they show it once attached
 * again. highTide reads the expected value straight from the client's tide LiveData, so the
 * asserts compare the screen with what was actually loaded.
 */
package app.brunei.waters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ScreenHost;
import app.databinding.ChartBaseBinding;
import app.databinding.EventDetailsBinding;
import app.weather.DateTimeUtils;
import data.Resource;
import model.TideData;
import start.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The Brunei waters tabs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WatersTabsFragmentTest {

    @Rule
    public StandInServer server = new StandInServer();

    private final BdmdApiClient api = BdmdApiClient.getInstance();
    private WatersTabsFragment fragment;

    private void open(LiveData<? extends Resource<?>> awaited) {
        fragment = new WatersTabsFragment();
        // The raw LiveData cast lets one helper accept a LiveData of any Resource type.
        StandInServer.load((LiveData) awaited, () -> ScreenHost.open(fragment));
    }

    private Fragment tab(Class<? extends Fragment> type) {
        for (Fragment tab : fragment.getChildFragmentManager().getFragments()) {
            // The tab's class is searched for among the child fragments, so pager order does not
            // matter; no match fails with the class.
            if (type.isInstance(tab)) return tab;
        }
        throw new AssertionError(type);
    }

    @Test
    public void forecastTabShowsTheServersForecastAndLevels() {
        open(api.getWatersForecast());
        View view = tab(ForecastFragment.class).requireView();
        List<String> texts = Screen.texts(view);
        // Each value must be the text right after its label in Screen.texts order.
        assertEquals("Scattered showers and thunderstorms.", texts.get(texts.indexOf("Weather") + 1));
        assertEquals("Moderate to rough, 1.5 m - 2.5 m", texts.get(texts.indexOf("Sea state") + 1));
        EventDetailsBinding binding = DataBindingUtil.getBinding(view);
        // The levels are checked twice: in the binding's title texts and in the text placed above
        // each label.
        assertEquals("1.5 m", binding.titleText2.getText().toString());
        assertEquals("2.5 m", binding.titleText3.getText().toString());
        assertEquals("1.5 m", valueAbove(view, "Low"));
        assertEquals("2.5 m", valueAbove(view, "High"));
    }

    /** The text of the view the label stands under. */
    private static String valueAbove(View view, String label) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The lookup matches any text containing the label, so views whose whole text is not
        // exactly the label are dropped.
        found.removeIf(v -> !label.contentEquals(((TextView) v).getText()));
        // The label is constrained under its value view, so topToBottom holds that view's id.
        int above = ((ConstraintLayout.LayoutParams) found.get(0).getLayoutParams()).topToBottom;
        return ((TextView) view.findViewById(above)).getText().toString();
    }

    @Test
    public void tideDayMovesStayWithinTwoWeeksAndALocationChangeReloads() {
        open(api.getTide());
        ChartBaseBinding binding = DataBindingUtil.getBinding(tab(TideInformationFragment.class).requireView());
        // The high tide shown must equal the one in the loaded TideData.
        assertEquals(highTide(), binding.highTideText.getText().toString());
        String muaraHigh = highTide();

        // Fourteen forward steps from today must reach the date two weeks ahead, where the next
        // button hides.
        for (int day = 1; day <= 14; day++) {
            StandInServer.load(api.getTide(), binding.nextDayButton::performClick);
        }
        assertEquals(DateTimeUtils.formatDate(LocalDate.now().plusWeeks(2), "EEEE, d MMMM yyyy"),
                binding.dateText.getText().toString());
        assertEquals(View.INVISIBLE, binding.nextDayButton.getVisibility());
        // Twenty-eight steps back from that edge must end with the previous button hidden and the
        // next button shown again.
        for (int day = 1; day <= 28; day++) {
            StandInServer.load(api.getTide(), binding.previousDayButton::performClick);
        }
        assertEquals(View.VISIBLE, binding.nextDayButton.getVisibility());
        assertEquals(View.INVISIBLE, binding.previousDayButton.getVisibility());
        // One step forward leaves the first day, so the previous button shows again.
        StandInServer.load(api.getTide(), binding.nextDayButton::performClick);
        assertEquals(View.VISIBLE, binding.previousDayButton.getVisibility());

        // Tapping the chart card opens the location picker. Item 4 must be Belait River, and
        // choosing it reloads the tide.
        binding.chartCard.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        StandInServer.load(api.getTide(), () -> picker.getListView().performItemClick(null, 4, 4));
        assertEquals("Belait River", binding.locationText.getText().toString());
        assertEquals(highTide(), binding.highTideText.getText().toString());
        // The high tide saved from the first load must differ from the one loaded after the
        // location change.
        assertNotEquals(muaraHigh, highTide());
    }

    @Test
    public void tabsWhoseViewsAreGoneTakeNoResultsAndShowThemWhenBack() {
        open(api.getTide());
        Fragment forecast = tab(ForecastFragment.class);
        Fragment tide = tab(TideInformationFragment.class);
        // Both tabs lose their views in a single transaction before any data arrives.
        fragment.getChildFragmentManager().beginTransaction().detach(forecast).detach(tide).commitNow();
        StandInServer.load(api.getWatersForecast(), () -> api.loadWatersForecast(Map.of("pref_language", "en")));
        // Tide for today at belait_river is loaded while both tabs are detached.
        StandInServer.load(api.getTide(), () -> api.loadTide(LocalDate.now(), "belait_river"));

        // each tab loads again when its view is back
        StandInServer.load(api.getTide(), () -> fragment.getChildFragmentManager().beginTransaction().attach(tide).commitNow());
        // The forecast tab is reattached inside load on its own LiveData, as the tide tab was just
        // before.
        StandInServer.load(api.getWatersForecast(), () -> fragment.getChildFragmentManager().beginTransaction().attach(forecast).commitNow());
        List<String> texts = Screen.texts(forecast.requireView());
        assertEquals("Scattered showers and thunderstorms.", texts.get(texts.indexOf("Weather") + 1));
        ChartBaseBinding binding = DataBindingUtil.getBinding(tide.requireView());
        assertEquals(highTide(), binding.highTideText.getText().toString());
    }

    private String highTide() {
        // Reads data from the client's latest tide Resource; this throws if nothing has loaded.
        return ((TideData) api.getTide().getValue().data).getHighTide();
    }
}
