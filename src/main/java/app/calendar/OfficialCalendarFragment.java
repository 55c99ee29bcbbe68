/*
 * Fills the first pager tab with event items: the whole event list when a load succeeds and the
 * events of one day when a date is selected. It reads the parent CalendarFragment's view model, so
 * selections and loads made there reach it through LiveData. onCreate must run before onCreateView
 * because the view model is looked up through the parent stored there. days keeps the CalendarDay
 * list from the last successful load and is the source for the per-date filter.
 */
package app.calendar;

import calendar.CalendarEvents2;
import calendar.CalendarResultWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalin.bruneiweather.R;

import app.databinding.ResourceListBinding;
import app.viewmodel.CalendarDateViewModel;
import app.weather.DateTimeUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import adapter.CalendarEventAdapter;

import data.Resource;

import calendarday.CalendarDay;

public class OfficialCalendarFragment extends Fragment {
    private CalendarFragment calendarFragment;
    private ResourceListBinding binding;
    private CalendarEventAdapter eventAdapter;
    private CalendarDateViewModel viewModel;
    /**
     * Null until the first successful load, and until then a date selection only updates the
     * label.
     */
    private List<CalendarDay> days;

    private void setupRecycler() {
        binding.recyclerView.setAdapter(eventAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    private void onDateSelected(LocalDate date) {
        binding.summaryText.setText(DateTimeUtils.formatDate
                (date, "EEEE, d MMMM"));

        if (days != null) {
            showEventsForDate(date);
        }
    }

    /**
     * On success the adapter gets the full event list, not the selected day's events, until the
     * next date selection filters it again.
     */
    private void onDataLoaded(Resource<CalendarResultWrapper> result) {
        if (result != null) {
            binding.setResource(result);

            switch (result.status) {
                case SUCCESS:
                    CalendarEvents2 events = result.data.getEvents();
                    binding.setListState(events);
                    days = events.getDays();
                    eventAdapter.setItems(events.getEventList());
                    break;
            }
        }
    }

    /**
     * Every CalendarDay whose date equals the given date adds its events, so entries that repeat a
     * date are concatenated. An empty result shows detailText, and INVISIBLE keeps its space in
     * the layout.
     */
    private void showEventsForDate(LocalDate date) {
        List<Object> dateEvents = new ArrayList<>();

        for (CalendarDay day : days) {
            if (day.getDate().isEqual(date)) {
                dateEvents.addAll(day.getEvents());
            }
        }

        eventAdapter.setItems(dateEvents);
        // Brings the list back to the top for the new date.
        binding.scrollView.scrollTo(0, 0);

        if (dateEvents.isEmpty()) {
            binding.detailText.setVisibility(View.VISIBLE);
        } else {
            binding.detailText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_calendar_bdmd_v2, container,
                false);

        // Uses the parent's scope so the instance is shared with CalendarFragment and the other
        // tab.
        viewModel = new ViewModelProvider(calendarFragment)
                .get(CalendarDateViewModel.class);

        viewModel.getSelectedDate().observe(getViewLifecycleOwner(), this::onDateSelected);
        viewModel.getCalendarEvents().observe(getViewLifecycleOwner(),
                this::onDataLoaded);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreateView dereferences calendarFragment, so it must be assigned before that. The cast
        // requires the value from getParentFragment() to be a CalendarFragment.
        calendarFragment = (CalendarFragment) getParentFragment();

        // The adapter is created once per fragment instance and survives view recreation;
        // setupRecycler attaches it to each new view.
        eventAdapter = new CalendarEventAdapter();
    }
}
