/*
 * Fills the second pager tab with the user's own event items and handles their removal. Like the
 * other tab, it shares the parent CalendarFragment's view model for the selected date and loaded
 * events. events mirrors the list the adapter shows, so a removal position from the adapter maps
 * back to its AlertItem. A removal runs from the adapter callback to a CalendarRemoveRequest sent
 * to the view model, then through the remove-result observer: loading disables the list, success
 * shows a toast and reloads the selected date's month, and error enables the list again.
 */
package app.calendar;

import calendar.AlertItem;
import calendar.CalendarEventResponse;
import calendar.CalendarResultWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalin.bruneiweather.R;

import app.databinding.AbstractWeatherCardBinding;
import app.viewmodel.CalendarDateViewModel;
import app.weather.DateTimeUtils;
import app.weather.PrefsHelper;
import app.weather.ShareImageHelper;

import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.request.CalendarRemoveRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import adapter.CalendarEventAdapter;

import listener.OnEventRemoveListener;

import data.Resource;

import calendarday.CalendarDay;

public class UserCalendarFragment extends Fragment
        implements OnEventRemoveListener {
    private CalendarEventAdapter eventAdapter;
    private CalendarFragment calendarFragment;
    private CalendarDateViewModel viewModel;
    private AbstractWeatherCardBinding binding;
    /**
     * Must hold the same list the adapter shows, because onEventRemoveRequested indexes it by
     * adapter position.
     */
    private List<Object> events;
    private List<CalendarDay> days;
    /**
     * Set by the date observer and used to build the reload request after a removal; null until
     * the first date is emitted.
     */
    private LocalDate selectedDate;

    private void setupRecycler() {
        binding.recyclerView.setAdapter(eventAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    private void onDateSelected(LocalDate date) {
        selectedDate = date;

        binding.textTitle.setText(DateTimeUtils.formatDate
                (date, "EEEE, d MMMM"));

        if (days != null) {
            showEventsForDate(date);
        }
    }

    /**
     * On success the adapter and events both receive the full event list, and the list is enabled
     * again after being disabled during a removal.
     */
    private void onEventsLoaded(Resource<CalendarResultWrapper> result) {
        if (result != null) {
            binding.setLoadState(result);

            switch (result.status) {

                case SUCCESS:
                    CalendarEventResponse calendarEventResponse = result.data.getEventResponse();
                    binding.setItem(calendarEventResponse);
                    days = calendarEventResponse.getDays();
                    eventAdapter.setItems(calendarEventResponse.getEvents());
                    events = calendarEventResponse.getEvents();
                    binding.recyclerView.setEnabled(true);
                break;
            }
        }
    }

    /**
     * A null result is ignored.
     */
    private void onRemoveStateChanged(Resource<String> result) {
        if (result != null) {
            switch (result.status) {
                case SUCCESS:
                    Toast.makeText(getActivity(), result.data,
                            Toast.LENGTH_SHORT).show();

                    // The reload covers the year and 1-based month of the selected date; its
                    // events arrive through onEventsLoaded, which enables the list again.
                    CalendarRequest request = new CalendarRequest
                            (selectedDate.getYear(),
                                    selectedDate.getMonthValue());
                    request.setToken(PrefsHelper.getFirebaseToken(getContext()));

                    viewModel.loadCalendarEvents(request, selectedDate,
                            MainActivity.preferenceCache);
                    break;
                case LOADING:
                    Toast.makeText(getActivity(), R.string.event_removing,
                            Toast.LENGTH_SHORT).show();

                    // Disables user interaction with recycler views while
                    // deleting
                    binding.recyclerView.setEnabled(false);
                    break;
                // On error only the list is enabled again, and the shown events are left as they
                // were.
                case ERROR:
                    binding.recyclerView.setEnabled(true);
                    break;
            }
        }
    }

    private void showEventsForDate(LocalDate date) {
        List<Object> dateEvents = new ArrayList<>();

        for (CalendarDay day : days) {
            if (day.getDate().isEqual(date)) {
                dateEvents.addAll(day.getEvents());
            }
        }

        // Updated together with the adapter so removal positions stay aligned with the shown
        // items.
        events = dateEvents;
        eventAdapter.setItems(dateEvents);
        binding.scrollView.scrollTo(0, 0);

        if (dateEvents.isEmpty()) {
            binding.textSubtitle.setVisibility(View.VISIBLE);
        } else {
            binding.textSubtitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_calendar_user_v2, container,
                false);

        viewModel = new ViewModelProvider(calendarFragment)
                .get(CalendarDateViewModel.class);

        viewModel.getSelectedDate().observe(getViewLifecycleOwner(), this::onDateSelected);
        viewModel.getCalendarEvents()
                .observe(getViewLifecycleOwner(), this::onEventsLoaded);
        viewModel.getCalendarRemoveResult()
                .observe(getViewLifecycleOwner(), this::onRemoveStateChanged);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        // Runs every time this tab's view is destroyed, after the binding is released, and acts on
        // the view model shared with the parent and the other tab.
        viewModel.clearCalendar();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        setupRecycler();
    }

    @Override
    public void onEventRemoveRequested(AlertItem item, int position) {
        // The item comes from events by position; the cast requires that entry to be an AlertItem,
        // and the position must lie inside the current list.
        AlertItem alertItem = (AlertItem) events.get(position);

        CalendarRemoveRequest  request =
                new CalendarRemoveRequest(alertItem.getEventId());
        request.setToken(PrefsHelper.getFirebaseToken(getContext()));

        viewModel.removeCalendarEvent(request);

        new ShareImageHelper().vibrate2(getContext(), 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Like the other tab, this needs the parent fragment to be a CalendarFragment and must be
        // assigned before onCreateView uses it.
        calendarFragment = (CalendarFragment) getParentFragment();

        // The adapter reports removal requests back to this fragment through
        // OnEventRemoveListener.
        eventAdapter = new CalendarEventAdapter(this);
    }
}
