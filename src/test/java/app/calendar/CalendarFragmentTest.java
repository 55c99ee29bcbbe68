package app.calendar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.calendarview.AddEventActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;
import com.talvalin.bruneiweather.v2.api.request.CalendarAddRequest;
import com.talvalin.bruneiweather.widgets.CalendarCellView;

import com.p_v.flexiblecalendar.entity.CalendarEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ScreenHost;
import app.databinding.AbstractTabbedBinding;
import app.databinding.BaseCalendarEventSwipeRevealBinding;
import app.weather.PrefsHelper;
import start.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar screen against the stand-in server, whose events are in December 2026. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    /**
     * A fresh server per test; the dot and row counts below (four on the 15th, one on the 19th,
     * none on the 16th) rest on its December data.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Set by openCalendar before each test; tests use the activity for colours, strings, the menu
     * and started intents.
     */
    private MainActivity activity;
    private CalendarFragment fragment;
    private AbstractTabbedBinding binding;

    /**
     * The order matters: the token is stored and stale replies are cleared before the fragment
     * opens, and the binding exists only after the first load.
     */
    @Before
    public void openCalendar() throws Exception {
        // The same token goes with the add request in the swiped-event test, and the event added
        // there later shows in tab 1.
        PrefsHelper.setFirebaseToken(MyApplication.getContext(), "calendar-test");
        Screen.startProviders();
        // as leaving a screen does: no reply of an earlier test reaches this one's new observers
        BdmdApiClient.getInstance().clearAll();
        fragment = new CalendarFragment();
        // Opening inside loadMonth makes the first month's reply arrive before the binding is
        // read.
        loadMonth(() -> activity = ScreenHost.open(fragment));
        binding = DataBindingUtil.getBinding(fragment.requireView());
        // selectDate counts months from zero, so (2026, 11, 1) is 1 December 2026. When the
        // current month already is December 2026, the opening load covers it and no second load
        // runs.
        if (!YearMonth.now().equals(YearMonth.of(2026, 12))) {
            loadMonth(() -> binding.calendarView.selectDate(2026, 11, 1));
        }
    }

    @Test
    public void monthShowsEventDotsAndADayPickFiltersBothTabs() throws Exception {
        // The first dot on the 15th must carry the stage_yellow colour, so dot colours come from
        // the events.
        int yellow = ContextCompat.getColor(activity, R.color.stage_yellow);
        List<Paint> dots = dots(15);
        assertEquals(4, dots.size());
        assertEquals(yellow, dots.get(0).getColor());
        assertEquals(1, dots(19).size());
        assertEquals(0, dots(16).size());

        // Picking a day narrows both tabs to that day: the 19th gives one official row, and the
        // 15th gives four official rows and none of the user's.
        day(19).performClick();
        assertEquals(1, rows(tab(0)));
        day(15).performClick();
        assertEquals(4, rows(tab(0)));
        assertEquals(0, rows(tab(1)));

        // The next arrow loads a new month; the title is read from the client's calendar stream,
        // and the 5th of January then has one dot.
        loadMonth(() -> binding.iconNext.performClick());
        assertEquals("January 2027", BdmdApiClient.getInstance().getCalendar().getValue().data.getTitle());
        assertEquals(1, dots(5).size());
    }

    @Test
    public void swipedUserEventIsRemovedOnTheServer() throws Exception {
        CalendarAddRequest add = new CalendarAddRequest("Boat trip", "Muara", "", 0,
                "2026-12-19 09:00:00", "2026-12-19 11:00:00");
        add.setToken("calendar-test");
        // The add request's reply is awaited on its own stream before the month is refreshed, so
        // the refresh sees the new event.
        StandInServer.load(BdmdApiClient.getInstance().getCalendarAddMessage(),
                () -> BdmdApiClient.getInstance().addCalendarEvent(add));
        loadMonth(() -> fragment.onOptionsItemSelected(menu().findItem(R.id.menu_refresh)));
        // Two dots now: the server's own event on the 19th plus the one just added.
        assertEquals(2, dots(19).size());

        day(19).performClick();
        // Idling the main looper lets the pager create and lay out tab 1 before its list is read.
        binding.viewPager.setCurrentItem(1);
        shadowOf(activity.getMainLooper()).idle();
        RecyclerView list = recycler(tab(1));
        assertEquals(1, list.getAdapter().getItemCount());
        BaseCalendarEventSwipeRevealBinding row = DataBindingUtil.getBinding(list.getChildAt(0));

        // the removal's reply reloads the month
        loadMonth(row.swipeButton::performClick);
        // Idling again lets the toast and the reloaded rows appear.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.event_remove), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(tab(1)));
        // Back to the single server event once the user's event is gone.
        assertEquals(1, dots(19).size());
    }

    @Test
    public void aDayGivenEventsAfterItIsLaidOutCentresTheirDots() throws Exception {
        // The 16th starts with no dots and is already laid out, so this checks placement for
        // events given after layout, first for two dots and then for one.
        CalendarCellView cell = day(16);
        cell.setEvents(Arrays.asList(new CalendarEvent(R.color.stage_yellow), new CalendarEvent(R.color.stage_red)));
        assertDotsCentred(16);
        cell.setEvents(Collections.singletonList(new CalendarEvent(R.color.stage_red)));
        assertDotsCentred(16);
    }

    @Test
    public void tabsWhoseViewsAreGoneTakeNoEventsAndShowThemWhenBack() throws Exception {
        // The day picked before the tabs are detached must still drive their rows once they are
        // attached again after a refresh that happened while their views were gone.
        day(15).performClick();
        Fragment official = tab(0);
        Fragment mine = tab(1);
        fragment.getChildFragmentManager().beginTransaction().detach(official).detach(mine).commitNow();
        loadMonth(() -> fragment.onOptionsItemSelected(menu().findItem(R.id.menu_refresh)));

        fragment.getChildFragmentManager().beginTransaction().attach(official).attach(mine).commitNow();
        assertEquals(4, rows(official));
        assertEquals(0, rows(mine));
    }

    @Test
    public void addIsOfferedOnMyCalendarAndItsResultShowsTheEventsDay() throws Exception {
        day(19).performClick();
        // The add item is hidden on tab 0 and shown on tab 1; menu() rebuilds the menu so each
        // check sees the current tab.
        assertFalse(menu().findItem(R.id.menu_add).isVisible());
        binding.viewPager.setCurrentItem(1);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(menu().findItem(R.id.menu_add).isVisible());

        fragment.onOptionsItemSelected(menu().findItem(R.id.menu_add));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), started.getComponent().getClassName());
        // The picked day goes to AddEventActivity as a LocalDate extra under BUNDLE_CALENDAR_DATE.
        assertEquals(LocalDate.of(2026, 12, 19), started.getSerializableExtra("BUNDLE_CALENDAR_DATE"));

        // A result carrying the 15th reloads the month, and tab 0 then shows the 15th's four rows,
        // so the returned date becomes the picked day.
        loadMonth(() -> shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("BUNDLE_CALENDAR_DATE", LocalDate.of(2026, 12, 15))));
        assertEquals(4, rows(tab(0)));
    }

    /**
     * Hands the calendar stream and the action to StandInServer.load; callers put every
     * month-changing action here.
     */
    private void loadMonth(Runnable action) {
        StandInServer.load(BdmdApiClient.getInstance().getCalendar(), action);
    }

    /**
     * Invalidating and then idling rebuilds the toolbar menu, so item visibility reflects the
     * current tab.
     */
    private android.view.Menu menu() {
        Toolbar toolbar = binding.containerToolbar.toolbar;
        activity.invalidateOptionsMenu();
        shadowOf(activity.getMainLooper()).idle();
        return toolbar.getMenu();
    }

    /**
     * Relies on the child fragment manager listing tab 0 before tab 1.
     */
    private Fragment tab(int index) {
        return fragment.getChildFragmentManager().getFragments().get(index);
    }

    private static RecyclerView recycler(Fragment tab) {
        return find(tab.requireView(), RecyclerView.class);
    }

    private static int rows(Fragment tab) {
        return recycler(tab).getAdapter().getItemCount();
    }

    /**
     * Takes the first CalendarCellView in depth-first order whose text equals the day number.
     */
    private CalendarCellView day(int day) {
        return find(binding.calendarView, CalendarCellView.class, String.valueOf(day));
    }

    @SuppressWarnings("unchecked")
    private List<Paint> dots(int day) throws Exception {
        return (List<Paint>) field(day(day), "dotPaints");
    }

    /** The cell's row of dots has its middle at the cell's middle. */
    private void assertDotsCentred(int day) throws Exception {
        CalendarCellView cell = day(day);
        int step = (int) field(cell, "dotRadius") + (int) field(cell, "dotSpacing");
        assertEquals(cell.getWidth() / 2, (int) field(cell, "firstDotX") + (dots(day).size() - 1) * step);
    }

    /**
     * Looks only at fields declared on CalendarCellView itself; a renamed field makes the test
     * throw NoSuchFieldException.
     */
    private static Object field(CalendarCellView cell, String name) throws Exception {
        Field field = CalendarCellView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(cell);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first view of the type (with the text, if one is given) in a depth-first walk. */
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null
                || text.contentEquals(((android.widget.TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
