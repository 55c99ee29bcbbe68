/*
 * Form for creating a calendar event, with all state held in CalendarEventViewModel. The view
 * model's start and end date and time LiveData are mirrored into local fields by observers. Date
 * and time pickers open with those mirrored values, and their callbacks write the picked value
 * back to the view model, so every change goes round through it. Each picker is shown under a tag,
 * and the callbacks read that tag to decide which of the four values to update. Saving requires a
 * non-empty title and hands the work to the view model. The activity ends only when the observed
 * result reports SUCCESS, returning the start date to the caller.
 */
package com.talvalin.bruneiweather.v2.activities.calendarview;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import data.Resource;
import app.databinding.AddEventBinding;
import app.viewmodel.CalendarEventViewModel;
import app.weather.DateTimeUtils;

import com.talvalin.bruneiweather.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;

public class AddEventActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    private AddEventBinding binding;

    private CalendarEventViewModel viewModel;

    /**
     * These fields change only through the view model observers. onDateClick and onTimeClick read
     * them, so they need a value before a picker can open.
     */
    private LocalDate startDate;
    private LocalTime startTime;
    private LocalDate endDate;
    private LocalTime endTime;

    /**
     * These are constant variables (final and set from literals), which is what allows them to be
     * used as case labels in onTimeSet and onDateSet.
     */
    private final String startDateTag = "StartDateDialog";
    private final String startTimeTag = "StartTimeDialog";
    private final String endDateTag = "EndDateDialog";
    private final String endTimeTag = "EndTimeDialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_event_v2);

        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        viewModel = new ViewModelProvider(this).get(CalendarEventViewModel.class);
        // The observers are registered before initDefaultDateTime pushes the defaults into the
        // view model, so those defaults reach the local fields.
        viewModel.getCalendarResult().observe(this, resource -> handleResult(resource));
        viewModel.getStartDate().observe(this, date -> setStartDate(date));
        viewModel.getStartTime().observe(this, time -> setStartTime(time));
        viewModel.getEndDate().observe(this, date -> setEndDate(date));
        viewModel.getEndTime().observe(this, time -> setEndTime(time));
        viewModel.getDateError().observe(this, msg -> showMessage(msg));
        binding.setViewModel(viewModel);

        initDefaultDateTime();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it. The default date is only read in
        // onCreate, though.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        viewModel.clearEvent();
        super.onDestroy();
    }

    private void initDefaultDateTime() {
        // Set up actionbar as toolbar
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.add_event);

        // Without this extra, no defaults are set here and the fields stay as the view model
        // already holds them.
        if (getIntent().getSerializableExtra("BUNDLE_CALENDAR_DATE") != null) {
            LocalDate localDate = (LocalDate) getIntent().getSerializableExtra("BUNDLE_CALENDAR_DATE");
            int year = localDate.getYear();
            int month = localDate.getMonthValue();
            int day = localDate.getDayOfMonth();

            // Event starts at the next full hour and lasts one hour
            viewModel.setStartDate(DateTimeUtils.parseDate(year, month, day));
            // The event starts at the next full hour and lasts one hour. At 14:37 this gives 15:00
            // to 16:00. LocalTime wraps past midnight, so at 23:37 it gives 00:00 to 01:00 while
            // both dates stay the passed day.
            viewModel.setStartTime(LocalTime.now().plusHours(1L).withMinute(0).withSecond(0));
            viewModel.setEndDate(DateTimeUtils.parseDate(year, month, day));
            viewModel.setEndTime(LocalTime.now().plusHours(2L).withMinute(0).withSecond(0));
        }
    }

    /**
     * After user clicked save option and complete adding to calendar
     * will bring user back to previous activity
     */
    private void handleResult(Resource resource) {
        // Only SUCCESS acts. The start date is returned so the caller can show that day, and any
        // other status leaves the form open.
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    Intent intent = new Intent();
                    intent.putExtra("BUNDLE_CALENDAR_DATE", startDate);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void setStartDate(LocalDate date) {
        startDate = date;
    }

    private void setStartTime(LocalTime time) {
        startTime = time;
    }

    private void setEndDate(LocalDate date) {
        endDate = date;
    }

    private void setEndTime(LocalTime time) {
        endTime = time;
    }

    private void showMessage(String msg) {
        // An empty string means there is no date error, so nothing is shown.
        if (!msg.isEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The tag given at show time tells the start picker from the end picker, and any other tag
        // is ignored.
        String tag = view.getTag();
        switch (tag) {
            case startTimeTag:
                viewModel.setStartTime(DateTimeUtils.parseTime(hourOfDay, minute, second));
                break;
            case endTimeTag:
                viewModel.setEndTime(DateTimeUtils.parseTime(hourOfDay, minute, second));
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the time fields' space, so the layout does not shift when
     * they are toggled.
     */
    public void setControlsHidden(boolean hidden) {
        if (hidden) {
            binding.startTimeText.setVisibility(View.INVISIBLE);
            binding.endTimeText.setVisibility(View.INVISIBLE);
        } else {
            binding.startTimeText.setVisibility(View.VISIBLE);
            binding.endTimeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        String tag = view.getTag();
        switch (tag) {
            case startDateTag:
                viewModel.setStartDate(DateTimeUtils.parseDate(year, month+1, day));
                break;
            case endDateTag:
                viewModel.setEndDate(DateTimeUtils.parseDate(year, month+1, day));
                break;
        }
    }

    public void showRepeatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.repeat, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The shown label and the index passed to the view model both come from
                // R.array.repeat, so the view model's reading of each index depends on that
                // array's order.
                binding.reminderText.setText(Arrays.asList(getResources().getStringArray(R.array.repeat)).get(which));
                viewModel.setReminderOption(which);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Only an empty title blocks saving; a title of just spaces is accepted.
            if (binding.titleEdit.getText().toString().isEmpty()) {
                Toast.makeText(this, R.string.no_title, Toast.LENGTH_SHORT).show();
            } else {
                viewModel.addEventToCalendar(this);
            }
        }
        // The superclass result is returned for every item, including save, so other items such as
        // Up keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    public void onDateClick(View v) {
        LocalDate date = startDate;
        String tag = startDateTag;
        if (v.getId() == R.id.tv_end_date) {
            date = endDate;
            tag = endDateTag;
        }
        // The month is converted back to zero-based for the picker, e.g. March (3) is passed as 2.
        // The tag given to show is what onDateSet reads back.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        datePickerDialog.show(getFragmentManager(), tag);
    }

    public void onTimeClick(View v) {
        LocalTime time = startTime;
        String tag = startTimeTag;
        if (v.getId() == R.id.tv_end_time) {
            time = endTime;
            tag = endTimeTag;
        }
        // false selects 12-hour mode, and seconds are not passed, so onTimeSet receives whatever
        // seconds the picker reports.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, time.getHour(), time.getMinute(), false);
        timePickerDialog.show(getFragmentManager(), tag);
    }
}
