/*
 * Exercises the add-event screen: picking times and dates through its dialogs, and saving an event
 * that StandInServer then returns in the month's calendar. open stores the Firebase token in
 * preferences and launches the activity with DAY as the calendar date, keeping the controller for
 * teardown and the binding for the fields. pickTime and pickDate click a field, idle the main
 * looper so the picker dialog appears, set a value and press the positive button, idling again so
 * the choice reaches the field. The save goes through StandInServer.load, and the test then loads
 * the month and reads its last returned value.
 */
package com.talvalin.bruneiweather.v2.activities.calendarview;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.databinding.AddEventBinding;
import app.weather.PrefsHelper;
import calendar.AlertItem;
import calendar.CalendarResultWrapper;
import data.Resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddEventActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * 20 December 2026 is a Sunday, shown as "Sun, 20 Dec 2026".
     */
    private static final LocalDate DAY = LocalDate.of(2026, 12, 20);

    /**
     * getResult is read at once, so the token task must already be complete when the test class is
     * built.
     */
    private final String token = FirebaseMessaging.getInstance().getToken().getResult();
    private ActivityController<AddEventActivity> controller;
    private AddEventBinding binding;

    /** Opened from the calendar on DAY, as CalendarFragment's add menu does. */
    private AddEventActivity open() {
        // The same token is stored for the save and set on the later calendar request, so the
        // event is filed and looked up under one token.
        PrefsHelper.setFirebaseToken(RuntimeEnvironment.getApplication(), token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class)
                .putExtra("BUNDLE_CALENDAR_DATE", DAY);
        controller = Robolectric.buildActivity(AddEventActivity.class, intent).setup();
        binding = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        return controller.get();
    }

    @After
    public void close() {
        // Destroys the activity each test opened.
        controller.destroy();
    }

    /** Taps the field, picks in the picker it opens, confirms. */
    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(View field, LocalDate date) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so December (12) is passed as 11.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventSavedWithStartBeforeEndReachesTheServerWithItsTimes() {
        AddEventActivity activity = open();
        binding.titleEdit.setText("Boat trip");
        pickTime(binding.startTimeText, 9, 0);
        pickTime(binding.endTimeText, 14, 30);
        // Times show in 12-hour form with AM/PM: 14:30 becomes 2:30 PM.
        assertEquals("9:00 AM", binding.startTimeText.getText().toString());
        assertEquals("2:30 PM", binding.endTimeText.getText().toString());

        BdmdApiClient client = BdmdApiClient.getInstance();
        // The save menu item is clicked inside load, so the add request has its reply before the
        // activity's state is checked.
        StandInServer.load(client.getCalendarAddMessage(), () -> shadowOf(activity).clickMenuItem(R.id.menu_save));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries DAY back under the key the activity was opened with.
        assertEquals(DAY, shadowOf(activity).getResultIntent().getSerializableExtra("BUNDLE_CALENDAR_DATE"));

        // The month is asked for as year 2026, month 12, with the same token and in English; its
        // first event should be the one just saved, with the same title and times.
        CalendarRequest month = new CalendarRequest(2026, 12);
        month.setToken(token);
        List<Resource<CalendarResultWrapper>> values = StandInServer.load(client.getCalendar(),
                () -> client.loadCalendar(month, DAY, Map.of("pref_language", "en")));
        AlertItem event = (AlertItem) values.get(values.size() - 1).data.getEventResponse().getEvents().get(0);
        assertEquals("Boat trip", event.getTitle());
        assertEquals("9:00 AM", event.getStartText());
        assertEquals("2:30 PM", event.getEndText());
    }

    @Test
    public void startDateAfterTheEndIsRefusedAndAnEarlierEndMovesTheStart() {
        AddEventActivity activity = open();
        // The start date begins at DAY, formatted as weekday, day, short month and year.
        assertEquals("Sun, 20 Dec 2026", binding.startDateText.getText().toString());

        pickDate(binding.startDateText, DAY.plusDays(2));
        // A start two days past DAY is later than the end date, so the toast shows
        // event_date_error and the start keeps Sun, 20 Dec 2026.
        assertEquals(activity.getString(R.string.event_date_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Sun, 20 Dec 2026", binding.startDateText.getText().toString());

        pickDate(binding.endDateText, DAY.minusDays(2));
        // An end on 18 Dec, before the start, is accepted and pulls the start back to the same
        // day.
        assertEquals("Fri, 18 Dec 2026", binding.endDateText.getText().toString());
        assertEquals("Fri, 18 Dec 2026", binding.startDateText.getText().toString());
    }
}
