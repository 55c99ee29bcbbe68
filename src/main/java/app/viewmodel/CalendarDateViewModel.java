/*
 * Holds calendar screen state. The shown month and selected date live here in LiveData, while
 * event loading, removal and clearing go to the shared BdmdApiClient, whose LiveData carries the
 * results. The setters use setValue, so they must run on the main thread.
 */
package app.viewmodel;

import calendar.CalendarResultWrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

import com.talvalin.bruneiweather.v2.api.request.CalendarRemoveRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;

import java.time.LocalDate;
import java.util.Map;

public class CalendarDateViewModel extends ViewModel {

    private final MutableLiveData<LocalDate> shownMonth;
    private final MutableLiveData<LocalDate> selectedDate;
    /**
     * Nothing in this class sets deleteSuccess. getDeleteResult returns it as MutableLiveData, so
     * a caller can write the outcome into it.
     */
    private final MutableLiveData<Boolean> deleteSuccess;

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    public CalendarDateViewModel() {
        shownMonth = new MutableLiveData<>();
        selectedDate = new MutableLiveData<>();
        deleteSuccess = new MutableLiveData<>();
    }

    public LiveData<Resource<CalendarResultWrapper>> getCalendarEvents() {
        return repository.getCalendar();
    }

    public void loadCalendarEvents(CalendarRequest request, LocalDate userDate, Map<String, String> headers) {
        repository.loadCalendar(request, userDate, headers);
    }

    public LiveData<LocalDate> getSelectedDate() {
        return selectedDate;
    }

    public LiveData<LocalDate> getShownMonth() {
        return shownMonth;
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteSuccess;
    }

    public LiveData<Resource<String>> getCalendarRemoveResult() {
        return repository.getCalendarRemoveMessage();
    }

    public void removeCalendarEvent(CalendarRemoveRequest request) {
        repository.removeCalendarEvent(request);
    }

    public void clearCalendar() {
        repository.clearAll();
    }

    public void setSelectedDate(int year, int month, int day) {
        // The month is 1-based, so 3 means March. LocalDate.of throws DateTimeException for values
        // that are out of range, such as month 13 or day 31 in a 30-day month.
        this.selectedDate.setValue(LocalDate.of(year, month, day));
    }


    public void setSelectedDate(LocalDate date) {
        this.selectedDate.setValue(date);
    }

    /**
     * The shown month is stored as its first day.
     */
    public void setShownMonth(int year, int month) {
        shownMonth.setValue(LocalDate.of(year, month, 1));
    }

    /**
     * Unlike the int overload, this one does not reset the day to 1, so observers get whatever day
     * the caller passes.
     */
    public void setShownMonth(LocalDate date) {
        shownMonth.setValue(date);
    }


}
