/*
 * Hosts a month calendar above a two-tab pager and keeps them in step through a
 * CalendarDateViewModel scoped to this fragment, which both child tabs look up through it as well.
 * The calendar widget reports month changes and date clicks into the view model. The shown-month
 * observer builds a CalendarRequest and asks the view model to load events, and the events
 * observer binds the result to the tabs and paints per-day markers on the calendar. The request
 * and selectedDate fields keep the last query, so the refresh item, the delete-result observer and
 * the add-event result can repeat it. Views are set up in onViewCreated before the first date and
 * month are pushed into the view model, so the loads they start find a configured calendar.
 */
package app.calendar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import calendar.CalendarDayCount;
import calendar.CalendarResultWrapper;

import app.databinding.AbstractTabbedBinding;
import app.viewmodel.CalendarDateViewModel;
import app.weather.PrefsHelper;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.calendarview.AddEventActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;
import com.google.android.material.tabs.TabLayout;
import com.p_v.flexiblecalendar.FlexibleCalendarView;
import com.p_v.flexiblecalendar.entity.CalendarEvent;
import com.p_v.flexiblecalendar.view.BaseCellView;

import app.util.FontUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.CalendarPagerAdapter;

import data.Resource;

/**
 * Listens for taps on the three header views and receives the result of the add-event screen
 * launched from the menu.
 */
public class CalendarFragment extends Fragment
        implements View.OnClickListener, ActivityResultCallback<ActivityResult> {
    private CalendarDateViewModel viewModel;
    private AbstractTabbedBinding binding;
    private CalendarRequest request;
    private LocalDate selectedDate;

    /**
     * currentTab is the pager position last selected, where 0 is the first-added tab, and spacing
     * is the horizontal spacing given to both the week and month views of the calendar.
     */
    private int currentTab,
            spacing = 60;

    /**
     * Registered in a field initializer, so it runs during construction, before the fragment is
     * created, as registerForActivityResult requires; results arrive in onActivityResult below.
     */
    private ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult
            (new ActivityResultContracts.StartActivityForResult(), this);

    public CalendarFragment() {
        currentTab = 0;
    }

    /**
     * This assumes the tab layout's first child is a ViewGroup whose children are ViewGroups.
     * TextViews are only restyled while isAdded() is true.
     */
    private void applyTypefaceToTabs() {
        ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);

        for (int i = 0, count = tabStrip.getChildCount(); i < count; i++) {

            ViewGroup tabViewContainer = (ViewGroup) tabStrip.getChildAt(i);

            for (int j = 0, subCount = tabViewContainer.getChildCount(); j < subCount; j++) {

                View holdingView = tabViewContainer.getChildAt(j);

                if (holdingView instanceof TextView && isAdded()) {
                    TextView actualView = (TextView) holdingView;

                    actualView.setTypeface(FontUtil.getTypeface(getActivity()),
                            Typeface.NORMAL);
                }
            }
        }
    }

    private void setupViews() {
        // The cast requires the host activity to be a MainActivity, which provides setupToolbar.
        MainActivity activity = (MainActivity) getActivity();

        activity.setupToolbar(binding.containerToolbar.toolbar,
                getString(R.string.activity_title_calendar_view));

        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are never
        // called.
        setHasOptionsMenu(true);

        binding.iconNext.setOnClickListener(this);
        binding.iconPrevious.setOnClickListener(this);
        binding.textTitle.setOnClickListener(this);

        TabLayout tabs = binding.tabLayout;

        tabs.addTab(tabs.newTab().setText(R.string
                .bdmd));
        tabs.addTab(tabs.newTab().setText(R.string
                .my_calendar));

        // The order of addFragment defines the pager positions: 0 is the OfficialCalendarFragment
        // and 1 is the UserCalendarFragment, which is what currentTab and onPrepareOptionsMenu
        // rely on.
        CalendarPagerAdapter pagerAdapter =
                new CalendarPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new OfficialCalendarFragment(),
                getString(R.string.bdmd));

        pagerAdapter.addFragment(new UserCalendarFragment(),
                getString(R.string.my_calendar));

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Runs after setupWithViewPager so that the tab views it walks through already exist.
        applyTypefaceToTabs();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                          int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentTab decides in onPrepareOptionsMenu whether the add item is shown. Tab 0 is
                // the official tab, which was added first.
                currentTab = position;

                // Updates the menu state when the tab changes
                getActivity().invalidateOptionsMenu();
            }
        });

        binding.calendarView.setStartDayOfTheWeek(Calendar.MONDAY);
        binding.calendarView.setWeekViewHorizontalSpacing(spacing);
        binding.calendarView.setMonthViewHorizontalSpacing(spacing);

        // The widget passes zero-based months, as java.util.Calendar does, and the handlers below
        // convert them.
        binding.calendarView.setOnMonthChangeListener
                (this::onMonthChanged);

        binding.calendarView.setOnDateClickListener
                (this::onDateClicked);

        // Reuses the cell view the widget passes in and inflates a new one only when none is
        // given.
        binding.calendarView.setCalendarView(new FlexibleCalendarView.CalendarView() {

            @Override
            public BaseCellView getCellView(int position, View cell,
                            ViewGroup parent, int cellType) {

                BaseCellView cellView =
                        (BaseCellView) cell;

                if (cellView == null) {
                    cellView = (BaseCellView) LayoutInflater
                            .from(getActivity()).inflate
                                    (R.layout.calendar_cell_view,
                                            null);
                }

                // Today and selected cells get light text and regular cells grey; any other cell
                // type keeps the colour the view already has, which for a reused cell is the
                // colour it was last given.
                if (cellType == BaseCellView.TODAY || cellType == BaseCellView.SELECTED_TODAY
                        || cellType == BaseCellView.SELECTED) {
                    cellView.setTextColor(ContextCompat.getColor
                            (getActivity(), android.R.color.background_light));
                }
                if (cellType == BaseCellView.REGULAR) {
                    cellView.setTextColor(ContextCompat.getColor
                            (getActivity(), R.color.grey));
                }

                return cellView;
            }

            @Override
            public BaseCellView getWeekdayCellView(int dayOfWeek, View weekHead,
                            ViewGroup parent) {
                return null;
            }

            @Override
            public String getDayOfWeekDisplayValue(int dayOfWeek, String weekString) {
                // Keeps the first two characters in upper case, so a weekString of "Tue" becomes
                // "TU"; a string shorter than two characters throws
                // StringIndexOutOfBoundsException.
                return weekString.substring(0, 2).toUpperCase();
            }
        });
    }

    /**
     * Converts the widget's zero-based month to the 1-12 range of LocalDate, so January arrives as
     * 0 and is stored as 1.
     */
    private void onMonthChanged(int year, int month, int pageIndex) {
        viewModel.setShownMonth(year, month + 1);
    }

    private void onDateClicked(int year, int month, int day) {
        viewModel.setSelectedDate(year, month + 1, day);
    }

    /**
     * A null result is ignored. The binding state is updated for every status, but only SUCCESS
     * pushes new data, so while loading or after an error the tabs and markers keep the previous
     * data.
     */
    private void onEventsLoaded(Resource<CalendarResultWrapper> result) {
        if (result != null) {
            binding.setState(result);

            switch (result.status) {
                case SUCCESS:
                    // Provide the combined data.
                    binding.setTabsData(result.data);

                    // Provides data for the mini calendar
                    showEventMarkers(result.data.getDayCounts());
                    break;
            }
        }
    }

    /**
     * Called by the shown-month observer, so each month change starts a load for that year and
     * 1-based month. selectedDate is overwritten with the date the observer delivers, so later
     * reloads use that date in place of an earlier selection.
     */
    private void loadMonthEvents(LocalDate date) {
        // Create request object
        request = new CalendarRequest(date.getYear(),
                date.getMonthValue());
        request.setToken(PrefsHelper.getFirebaseToken(getContext()));

        selectedDate = date;

        //Pass the data forward for processing
        viewModel.loadCalendarEvents(request, date,
                MainActivity.preferenceCache);
    }

    /**
     * Keeps the local field equal to the view model's selected date for the refresh and add-event
     * actions.
     */
    private void setSelectedDate(LocalDate date) {
        selectedDate = date;
    }

    /**
     * Unboxing throws NullPointerException if the delete result emits null. A true value repeats
     * the last request, which is null until loadMonthEvents has run once.
     */
    private void onRefreshRequested(Boolean boxedValue) {
        boolean value = boxedValue;

        if (value) {
            viewModel.loadCalendarEvents(request, selectedDate,
                    MainActivity.preferenceCache);
        }
    }

    /**
     * Called by the widget for each visible day with a zero-based month. The first entry in
     * dayCounts whose date matches wins and yields one marker per counted event, so a count of 3
     * gives three markers. A count of 0 gives an empty list and a day with no entry gives null.
     */
    private static List getEventMarkers(List<CalendarDayCount> dayCounts,
                                        int year, int month, int day) {

        for (CalendarDayCount dayCount : dayCounts) {
            LocalDate date = dayCount.getDate();

            // Calendar month index starts from 0.
            if (year == date.getYear()
                    && month == date.getMonthValue() - 1
                    && day == date.getDayOfMonth()) {

                int eventCount = dayCount.getCount();
                List<CalendarEvent> markers =
                        new ArrayList(eventCount);

                for (int index = 0; index < eventCount;
                     index++) {
                    markers.add(new CalendarEvent
                            (R.color
                                    .stage_yellow));
                }

                return markers;
            }
        }

        return null;
    }

    /**
     * The provider captures this dayCounts list until the next successful load replaces it;
     * refresh makes the widget query it again.
     */
    private void showEventMarkers(List<CalendarDayCount> dayCounts) {
        binding.calendarView.setEventDataProvider
                ((year, month, day)
                        -> getEventMarkers(dayCounts, year, month, day));

        binding.calendarView.refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The add_refresh menu supplies the menu_add and menu_refresh items handled below.
        inflater.inflate(R.menu.add_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.activity_calendar_view, container, false);

        // Lets expressions in the layout observe LiveData values.
        binding.setLifecycleOwner(this);

        // Scoped to this fragment; the child tabs pass this fragment to ViewModelProvider and so
        // get the same instance.
        viewModel = new ViewModelProvider(this)
                .get(CalendarDateViewModel.class);

        // These observers use the view lifecycle, so they stop before onDestroyView clears the
        // binding they write to.
        viewModel.getCalendarEvents()
                .observe(getViewLifecycleOwner(), this::onEventsLoaded);

        viewModel.getShownMonth()
                .observe(getViewLifecycleOwner(), this::loadMonthEvents);

        viewModel.getSelectedDate()
                .observe(getViewLifecycleOwner(), this::setSelectedDate);

        viewModel.getDeleteResult()
                .observe(getViewLifecycleOwner(), this::onRefreshRequested);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Every handler dereferences binding, so none of them may run after this point.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Repeats the last request and reselects the stored date; selectDate takes a
            // zero-based month, so 15 March becomes (year, 2, 15).
            case R.id.menu_refresh:
                viewModel.loadCalendarEvents(request, selectedDate,
                        MainActivity.preferenceCache);

                binding.calendarView.selectDate
                        (selectedDate.getYear(),
                                selectedDate.getMonthValue() - 1,
                                selectedDate.getDayOfMonth());
                return true;
            // The key must match the one read back in onActivityResult; LocalDate is passed as a
            // Serializable extra.
            case R.id.menu_add:
                if (isAdded()) {
                    Intent intent = new Intent
                            (getActivity(), AddEventActivity.class);
                    intent.putExtra
                            ("BUNDLE_CALENDAR_DATE",
                                    selectedDate);
                    activityLauncher.launch(intent);
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The add item is hidden on tab 0 and shown on the other tab; findItem needs the menu
        // inflated in onCreateOptionsMenu.
        MenuItem add = menu.findItem(R.id.menu_add);
        add.setVisible(currentTab != 0);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

        // The selected date is set before the shown month, so the load started by the shown-month
        // observer sets selectedDate last.
        viewModel.setSelectedDate(LocalDate.now());
        viewModel.setShownMonth(LocalDate.now());
    }

    @Override
    public void onClick(View v) {
        // The three header views registered in setupViews are told apart by identity with the
        // binding's views.
        if (v.equals(binding.iconNext)) {
            binding.calendarView.moveToNextMonth();
        } else if (v.equals(binding.iconPrevious)) {
            binding.calendarView.moveToPreviousMonth();
        } else if (v.equals(binding.textTitle)) {
            binding.calendarView.goToCurrentMonth();
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only RESULT_OK is handled; the returned intent must carry a LocalDate under the same
        // key.
        if (result.getResultCode() == Activity.RESULT_OK) {
            selectedDate = (LocalDate) result.getData().
                    getSerializableExtra("BUNDLE_CALENDAR_DATE");

            viewModel.setSelectedDate(selectedDate);
            viewModel.loadCalendarEvents(request, selectedDate,
                    MainActivity.preferenceCache);

            // Selects day 1 of the returned date's month with a zero-based month, so a date in
            // March selects (year, 2, 1).
            binding.calendarView.selectDate(
                    selectedDate.getYear(),
                    selectedDate.getMonthValue() - 1, 1);
        }
    }
}
