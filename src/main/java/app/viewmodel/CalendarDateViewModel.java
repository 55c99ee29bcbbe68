package app.viewmodel;

import app.calendar.CalendarResultWrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import app.common.Resource;
import app.repository.WeatherRepository;

import com.talvalin.bruneiweather.v2.api.request.CalendarRemoveRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;

import java.time.LocalDate;
import java.util.Map;

public class CalendarDateViewModel extends w_2 {

    private final androidx.lifecycle.o_2<LocalDate> startDate;
    private final androidx.lifecycle.o_2<LocalDate> endDate;
    private final androidx.lifecycle.o_2<Boolean> deleteSuccess;

    private WeatherRepository repository = WeatherRepository.getInstance();

    public CalendarDateViewModel() {
        startDate = new androidx.lifecycle.o_2<>();
        endDate = new androidx.lifecycle.o_2<>();
        deleteSuccess = new androidx.lifecycle.o_2<>();
    }

    public LiveData<Resource<CalendarResultWrapper>> getCalendarEvents() {
        return repository.getCalendarEvents();
    }

    /**
     * The request, the user date and the headers are passed on unchanged.
     */
    public void loadCalendarEvents(CalendarRequest request, LocalDate userDate, Map<String, String> headers) {
        repository.loadCalendarEvents(request, userDate, headers);
    }

    public LiveData<LocalDate> getEndDate() {
        return endDate;
    }

    public LiveData<LocalDate> getStartDate() {
        return startDate;
    }

    public androidx.lifecycle.o_2<Boolean> getDeleteResult() {
        return deleteSuccess;
    }

    public LiveData<Resource<String>> getCalendarRemoveResult() {
        return repository.getCalendarRemoveResult();
    }

    public void removeCalendarEvent(CalendarRemoveRequest request) {
        repository.removeCalendarEvent(request);
    }

    /**
     * This clears the repository instance shared by every view model here.
     */
    public void clearCalendar() {
        repository.clear();
    }

    /**
     * Months run from 1 to 12 as in java.time. An impossible day, such as day 31 of month 4,
     * throws DateTimeException.
     */
    public void setEndDate(int year, int month, int day) {
        this.endDate.l(LocalDate.of(year, month, day));
    }


    public void setEndDate(LocalDate date) {
        this.endDate.l(date);
    }

    /**
     * The start date is always day 1 of the given month.
     */
    public void setStartDate(int year, int month) {
        startDate.l(LocalDate.of(year, month, 1));
    }

    public void setStartDate(LocalDate date) {
        startDate.l(date);
    }


}
