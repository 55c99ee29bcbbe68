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

    private final MutableLiveData<LocalDate> startDate;
    private final MutableLiveData<LocalDate> endDate;
    private final MutableLiveData<Boolean> deleteSuccess;

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    public CalendarDateViewModel() {
        startDate = new MutableLiveData<>();
        endDate = new MutableLiveData<>();
        deleteSuccess = new MutableLiveData<>();
    }

    public LiveData<Resource<CalendarResultWrapper>> getCalendarEvents() {
        return repository.getCalendar();
    }

    /**
     * The request, the user date and the headers are passed on unchanged.
     */
    public void loadCalendarEvents(CalendarRequest request, LocalDate userDate, Map<String, String> headers) {
        repository.loadCalendar(request, userDate, headers);
    }

    public LiveData<LocalDate> getEndDate() {
        return endDate;
    }

    public LiveData<LocalDate> getStartDate() {
        return startDate;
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

    /**
     * This clears the repository instance shared by every view model here.
     */
    public void clearCalendar() {
        repository.clearAll();
    }

    /**
     * Months run from 1 to 12 as in java.time. An impossible day, such as day 31 of month 4,
     * throws DateTimeException.
     */
    public void setEndDate(int year, int month, int day) {
        this.endDate.setValue(LocalDate.of(year, month, day));
    }


    public void setEndDate(LocalDate date) {
        this.endDate.setValue(date);
    }

    /**
     * The start date is always day 1 of the given month.
     */
    public void setStartDate(int year, int month) {
        startDate.setValue(LocalDate.of(year, month, 1));
    }

    public void setStartDate(LocalDate date) {
        startDate.setValue(date);
    }


}
