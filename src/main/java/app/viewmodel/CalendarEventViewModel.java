/*
 * Keeps the add-event form in LiveData and builds a CalendarAddRequest from it. Each date or time
 * setter stores both the value and its display text formatted through DateTimeUtils. The two date
 * setters also keep the start date from falling after the end date. addEventToCalendar joins the
 * stored dates and times into start and end strings and sends the request through the shared
 * BdmdApiClient, whose answer is read from getCalendarResult. startDate, startTime, endDate and
 * endTime must all be set before adding.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import app.weather.DateTimeUtils;
import app.weather.PrefsHelper;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.request.CalendarAddRequest;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * This holds the add-event form.
 */
public class CalendarEventViewModel extends ViewModel {

    /**
     * Set only when setStartDate rejects a date. A later valid date does not clear it.
     */
    private final MutableLiveData<String> dateErrorMessage;
    private final MutableLiveData<LocalDate> startDate;
    private final MutableLiveData<LocalDate> endDate;
    private final MutableLiveData<LocalTime> startTime;
    private final MutableLiveData<LocalTime> endTime;

    /**
     * These are returned as MutableLiveData by their getters, so views can write form input into
     * them directly.
     */
    private MutableLiveData<String> eventTitle;
    private MutableLiveData<String> startDateText;
    private MutableLiveData<String> endDateText;
    private MutableLiveData<String> startTimeText;
    private MutableLiveData<String> endTimeText;
    private MutableLiveData<Integer> reminderOption;
    private MutableLiveData<String> location;
    private MutableLiveData<String> description;
    private MutableLiveData<Boolean> allDay;


    private BdmdApiClient repository = BdmdApiClient.getInstance();

    public CalendarEventViewModel() {
        this.dateErrorMessage = new MutableLiveData<>();
        this.startDate = new MutableLiveData<>();
        this.startTime = new MutableLiveData<>();
        this.endDate = new MutableLiveData<>();
        this.endTime = new MutableLiveData<>();
        // Title, all-day, reminder, location and description get a starting value through setValue()
        // here. The four date and time text fields get none.
        eventTitle = new MutableLiveData<>();
        eventTitle.setValue("");
        allDay = new MutableLiveData<>();
        allDay.setValue(false);
        this.endDateText = new MutableLiveData<>();
        this.startTimeText = new MutableLiveData<>();
        this.startDateText = new MutableLiveData<>();
        this.endTimeText = new MutableLiveData<>();
        reminderOption = new MutableLiveData<>();
        reminderOption.setValue(0);
        location = new MutableLiveData<>();
        location.setValue("");
        description = new MutableLiveData<>();
        description.setValue("");

    }


    public LiveData<LocalTime> getEndTime() {
        return endTime;
    }

    public MutableLiveData<String> getStartTimeText() {
        return startTimeText;
    }

    public MutableLiveData<String> getEventTitle() {
        return eventTitle;
    }

    public void clearEvent() {

        // Only the shared client is cleared. The form values held in this class stay as they are.
        repository.clearAll();
    }

    public void setStartDate(LocalDate date) {

        // The pattern gives an abbreviated weekday, an unpadded day, an abbreviated month and a
        // four-digit year.
        String dateStr = DateTimeUtils.formatDate(date, "EEE, d MMM yyyy");

        try {
            // A date after the end date only raises the date error. Nothing is stored in that
            // case.
            if (date.isAfter(endDate.getValue())) {
                dateErrorMessage.setValue(MyApplication.getContext().getString(R.string.event_date_error));
            } else {
                startDate.setValue(date);
                startDateText.setValue(dateStr);
            }
        } catch (NullPointerException e) {
            // When no end date has been set, endDate.getValue() is null and isAfter throws. The
            // date is then stored without any check.
            startDate.setValue(date);
            startDateText.setValue(dateStr);
        }

    }

    public void setStartTime(LocalTime time) {
        // The pattern is a 12-hour clock with a trailing space and no AM/PM marker, so 14:05 shows
        // as "2:05 " and 02:05 looks the same.
        String timeStr = DateTimeUtils.formatTime(time, "h:mm ");

        startTime.setValue(time);
        startTimeText.setValue(timeStr);
    }

    public void setReminderOption(int option) {

        // Maps the chosen option to a stored code: 1 becomes 2, 2 becomes 3, and 0 or any other
        // value becomes 0. Code 1 is therefore never stored.
        switch (option) {
            case 1:
                option = 2;
                break;
            case 2:
                option = 3;
                break;
            default:
                option = 0;
        }

        reminderOption.setValue(option);

    }


    public void setEndDate(LocalDate date) {

        String dateStr = DateTimeUtils.formatDate(date, "EEE, d MMM yyyy");

        try {
            // When the new date is earlier than the start date, startDate and startDateText move
            // to it as well. The new date is then stored in endDate in every case.
            if (date.isBefore(startDate.getValue())) {
                startDate.setValue(date);
                startDateText.setValue(dateStr);
            }

            endDate.setValue(date);
            endDateText.setValue(dateStr);

        } catch (NullPointerException e) {
            // As in setStartDate, a null startDate makes isBefore throw, and the end date is then
            // stored without comparison.
            endDate.setValue(date);
            endDateText.setValue(dateStr);
        }

    }

    public void setEndTime(LocalTime time) {
        String timeStr = DateTimeUtils.formatTime(time, "h:mm ");


        // Times are never compared, so an end time earlier than the start time on the same day is
        // accepted.
        endTime.setValue(time);
        endTimeText.setValue(timeStr);
    }


    public LiveData<Resource<String>> getCalendarResult() {
        return repository.getCalendarAddMessage();
    }


    public void addEventToCalendar(Context context) {

        // LocalDateTime.of throws NullPointerException if any of the four values was never set.
        LocalDateTime startDateTime = LocalDateTime.of(startDate.getValue(), startTime.getValue());
        LocalDateTime endDateTime = LocalDateTime.of(endDate.getValue(), endTime.getValue());


        // allDay is unboxed here and starts as false. For an all-day event both ends keep their
        // dates but move to midnight, so 9:30 becomes 00:00:00.
        if (allDay.getValue()) {
            startDateTime = startDateTime.withHour(0).withMinute(0).withSecond(0);
            endDateTime = endDateTime.withHour(0).withMinute(0).withSecond(0);
        }

        // Both ends are sent as 24-hour text, so a stored 2:05 PM becomes 14:05:00.
        String start = DateTimeUtils.formatDateTime(startDateTime, "yyyy-MM-dd HH:mm:ss");
        String end = DateTimeUtils.formatDateTime(endDateTime, "yyyy-MM-dd HH:mm:ss");

        // reminderOption holds the code from setReminderOption, not the option the user picked.
        final CalendarAddRequest request = new CalendarAddRequest(eventTitle.getValue(), location.getValue(), description.getValue(), reminderOption.getValue(), start, end);

        // The token comes from PrefsHelper.getFirebaseToken for the given context.
        request.setToken(PrefsHelper.getFirebaseToken(context));

        // Nothing is returned. The outcome arrives through getCalendarResult.
        repository.addCalendarEvent(request);
    }


    public MutableLiveData<String> getDescription() {
        return description;
    }


    public MutableLiveData<String> getStartDateText() {
        return startDateText;
    }

    public LiveData<LocalDate> getStartDate() {
        return startDate;
    }

    public LiveData<LocalTime> getStartTime() {
        return startTime;
    }

    public MutableLiveData<String> getEndTimeText() {
        return endTimeText;
    }


    public LiveData<String> getDateError() {
        return dateErrorMessage;
    }

    public MutableLiveData<Boolean> getAllDay() {
        return allDay;
    }

    public MutableLiveData<String> getLocation() {
        return location;
    }


    public MutableLiveData<String> getEndDateText() {
        return endDateText;
    }

    public LiveData<LocalDate> getEndDate() {
        return endDate;
    }


}
