/*
 * Lets the user fill in an event form (title, location, description, start and end date and time,
 * an all-day switch and a repeat choice) and posts it to the server with ApiService.addEvent. The
 * date, time and repeat dialogs write into two Calendar fields and mirror them into TextViews. The
 * save menu item formats those calendars into request strings. The views and responseCallback are
 * bound in onCreate, so the setters and the save path need onCreate to have run. The callback
 * closes the screen when the server answers "101".
 */
package com.talvalin.bruneiweather.activities;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.network.ApiClient;
import com.talvalin.bruneiweather.network.ApiService;
import com.talvalin.bruneiweather.objects.Base;
import com.talvalin.bruneiweather.objects.Request;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import d.a.a.a.g_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class AddEventActivity extends AppCompatActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * The chosen start and end moments. The pickers are seeded from them, and the save path
     * formats them, so they hold the full state behind the labels.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    /**
     * Hour and minute are also cached outside the calendars so that switching all-day off can
     * redraw the time labels through setStartTime and setEndTime. They stay 0 when no date extra
     * was passed.
     */
    private int startHour;
    private int endHour;
    private int startMinute;
    private int endMinute;
    /**
     * Value sent as repeat. It is not the list index itself: the dialog maps index 1 to 2 and
     * index 2 to 3, while 0 and any higher index pass through unchanged.
     */
    private int repeatMode = 0;

    // views
    private EditText titleInput;
    private EditText locationInput;
    private EditText descriptionInput;
    private Switch allDaySwitch;
    private TextView startDateView;
    private TextView startTimeView;
    private TextView endDateView;
    private TextView endTimeView;
    private TextView repeatView;

    /**
     * Built once in the constructor and reused for every save. pendingCall keeps only the most
     * recent request so that onPause can reach it.
     */
    private ApiService apiService;
    private Call<Base> pendingCall;
    private Callback<Base> responseCallback;

    /**
     * Both calendars start at the current moment. The formats take MainActivity.currentLocale as
     * it stands when the activity object is built, so a later change to that locale does not reach
     * this screen's labels.
     */
    public AddEventActivity() {
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", MainActivity.currentLocale);
        this.timeFormat = new SimpleDateFormat("h:mm a", MainActivity.currentLocale);
        this.apiService = ApiClient.createService(ApiService.class);
    }

    /**
     * Changes only the hour and minute, leaving endCalendar's date as picked. For example, (14, 5)
     * renders as 2:05 PM in an English locale with the "h:mm a" format.
     */
    private void setEndTime(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
        endCalendar.set(Calendar.HOUR_OF_DAY, endHour);
        endCalendar.set(Calendar.MINUTE, endMinute);
        endTimeView.setText(timeFormat.format(endCalendar.getTime()));
    }

    /**
     * Mirror of setEndTime for the start side. It needs startTimeView, so it must not run before
     * onCreate binds the views.
     */
    private void setStartTime(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
        startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
        startCalendar.set(Calendar.MINUTE, startMinute);
        startTimeView.setText(timeFormat.format(startCalendar.getTime()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The tag given to show() in onClick decides which side the result updates. A tag matching
        // neither case is ignored.
        switch (view.getTag()) {
            case "StartTimeDialog":
                setStartTime(hourOfDay, minute);
                break;
            case "EndTimeDialog":
                setEndTime(hourOfDay, minute);
                break;
        }
    }

    @Override
    public void onClick(final View v) {

        // picker stays null for the repeat row and for any other id. In that case the shared show
        // call at the end is skipped, because the repeat row shows its own AlertDialog.
        DialogFragment picker = null;
        String tag = null;
        switch (v.getId()) {
            case R.id.tv_start_date:
                picker = DatePickerDialog.newInstance(this, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                // Show the datePicker
                tag = "StartDateDialog";
                break;
            case R.id.tv_start_time:
                // The last argument is the library's 24-hour flag. false gives an AM/PM clock that
                // matches the "h:mm a" labels.
                picker = TimePickerDialog.newInstance(this, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                // Show the timePicker
                tag = "StartTimeDialog";
                break;
            case R.id.tv_end_date:
                picker = DatePickerDialog.newInstance(this, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                // Show the datePicker
                tag = "EndDateDialog";
                break;
            case R.id.tv_end_time:
                picker = TimePickerDialog.newInstance(this, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                // Show the timePicker
                tag = "EndTimeDialog";
                break;
            case R.id.tv_repeat:
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this);
                builder.setItems(R.array.repeat,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The label is read from the same string array and index the list
                                // was built from, so the text shown always matches the row that
                                // was tapped.
                                String text = Arrays.asList(getResources().
                                        getStringArray(R.array.repeat)).get(which);
                                repeatView.setText(text);
                                repeatMode = which;
                                // Remaps the index to the server's repeat value. For example,
                                // tapping the second row (which 1) stores 2.
                                if (which == 1) {
                                    repeatMode = 2;
                                } else if (which == 2) {
                                    repeatMode = 3;
                                }
                                dialog.dismiss();
                            }
                        });
                builder.show();
                break;
        }
        if (picker != null) {
            // The tag passed here is what onDateSet and onTimeSet read back to route the result.
            picker.show(getFragmentManager(), tag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        Toolbar toolbar = findViewById(R.id.toolbar);

        titleInput = findViewById(R.id.et_title);
        allDaySwitch = findViewById(R.id.switch_all_day);
        startDateView = findViewById(R.id.tv_start_date);
        startTimeView = findViewById(R.id.tv_start_time);
        endDateView = findViewById(R.id.tv_end_date);
        endTimeView = findViewById(R.id.tv_end_time);
        repeatView = findViewById(R.id.tv_repeat);
        locationInput = findViewById(R.id.et_location);
        descriptionInput = findViewById(R.id.et_description);

        setSupportActionBar(toolbar);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);
        // Clears the shared static flag in MainActivity while this screen opens.
        MainActivity.refreshActivityOnResume = false;

        startDateView.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        repeatView.setOnClickListener(this);

        // INVISIBLE, unlike GONE, keeps the time labels' space, so the layout does not shift.
        // Turning all-day off redraws the labels from the cached fields. With no date extra these
        // are 0, so both labels read 12:00 AM.
        allDaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int visibility;
                if (isChecked) {
                    visibility = View.INVISIBLE;
                } else {
                    visibility = View.VISIBLE;
                    setStartTime(startHour, startMinute);
                    setEndTime(endHour, endMinute);
                }
                startTimeView.setVisibility(visibility);
                endTimeView.setVisibility(visibility);
            }
        });

        // -1 means no date was passed. The default times and the labels are set only inside this
        // branch; responseCallback is set in either case.
        if (getIntent().getIntExtra("year", -1) != -1) {
            int year = getIntent().getIntExtra("year", 0);
            int month = getIntent().getIntExtra("month", 0);
            int day = getIntent().getIntExtra("day", 0);
            Calendar currentHour = Calendar.getInstance();
            // Calendar is lenient, so hour 23 plus 1 rolls over to 0 on the next day. Only the
            // hour is read back, so at 9:40 the start becomes 10:00 and the end 11:00 on the
            // passed date.
            currentHour.set(Calendar.HOUR_OF_DAY, currentHour.get(Calendar.HOUR_OF_DAY) + 1);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day, currentHour.get(Calendar.HOUR_OF_DAY), 0);
            startDateView.setText(dateFormat.format(calendar.getTime()));
            startTimeView.setText(timeFormat.format(calendar.getTime()));
            endDateView.setText(dateFormat.format(calendar.getTime()));
            // Moves the same calendar one hour on, only for the end time label. The end date label
            // was already formatted from the start moment.
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            endTimeView.setText(timeFormat.format(calendar.getTime()));

            startCalendar.set(year, month, day, currentHour.get(Calendar.HOUR_OF_DAY), 0);
            // An hour of 24 here is accepted by the lenient Calendar and becomes midnight of the
            // following day.
            endCalendar.set(year, month, day, currentHour.get(Calendar.HOUR_OF_DAY) + 1, 0);
            startHour = currentHour.get(Calendar.HOUR_OF_DAY);
            startMinute = 0;
            // The end stays an hour after the start, as endCalendar was set above.
            endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
            endMinute = 0;
        }

            // A "101" reply shows a toast and closes the screen. Other codes go to
            // ApiClient.handleResponseCode, non-2xx replies go to handleUnsuccessfulResponse, and
            // transport errors go to handleFailure.
            responseCallback = new Callback<Base>() {
                @Override
                public void onFailure(Call<Base> call, Throwable throwable) {
                    ApiClient.handleFailure(AddEventActivity.this, throwable);
                }

                @Override
                public void onResponse(Call<Base> call, Response<Base> response) {
                    if (response.isSuccessful()) {
                        String responseCode = response.body().getResponseCode();
                        switch (responseCode) {
                            case "101":
                                Toast.makeText(AddEventActivity.this, R.string.event_added, Toast.LENGTH_SHORT).show();
                                finish();
                                break;
                            default:
                                ApiClient.handleResponseCode(AddEventActivity.this, responseCode);
                                break;
                        }
                    } else {
                        ApiClient.handleUnsuccessfulResponse(AddEventActivity.this);
                    }
                }
            };

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the save item that onOptionsItemSelected handles as R.id.menu_save.
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only onCreate reads the date extras, so a new intent replaces what getIntent returns but
        // does not re-seed the form.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_save:
                // Only a fully empty title is refused. A title made only of spaces passes and is
                // sent.
                if (titleInput.getText().toString().isEmpty()) {
                    Toast.makeText(this, R.string.no_title, Toast.LENGTH_SHORT).show();
                    break;
                }
                // HH gives the server 24-hour time, so 2:05 PM follows the date as 14:05:00.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", MainActivity.currentLocale);
                Request request = new Request();
                request.setTitle(titleInput.getText().toString());
                request.setLocation(locationInput.getText().toString());
                // For all-day events the picked times are ignored. Each side sends only its date
                // with 00:00:00 appended.
                if (allDaySwitch.isChecked()) {
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", MainActivity.currentLocale);
                    request.setStartTime(simpleDateFormat.format(startCalendar.getTime()) + " 00:00:00");
                    request.setEndTime(simpleDateFormat.format(endCalendar.getTime()) + " 00:00:00");
                } else {
                    request.setStartTime(simpleDateFormat.format(startCalendar.getTime()));
                    request.setEndTime(simpleDateFormat.format(endCalendar.getTime()));
                }
                request.setDescription(descriptionInput.getText().toString());
                request.setRepeat(repeatMode);
                // Each tap on save builds a new call and overwrites the reference. An earlier call
                // is then no longer reachable from onPause.
                pendingCall = apiService.addEvent(request);
                pendingCall.enqueue(responseCallback);
                break;
        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // pendingCall is null until the first save, so the check keeps onPause from touching it
        // before then.
        if (pendingCall != null) {
            if (pendingCall.B()) {
                pendingCall.cancel();
            }
        }
        super.onPause();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // set(year, month, day) keeps the hour and minute already chosen. The month is stored
        // straight through, matching Calendar's zero-based MONTH used to seed the picker in
        // onClick.
        switch (view.getTag()) {
            case "StartDateDialog":
                startCalendar.set(year, month, day);
                startDateView.setText(dateFormat.format(startCalendar.getTime()));
                break;
            case "EndDateDialog":
                endCalendar.set(year, month, day);
                endDateView.setText(dateFormat.format(endCalendar.getTime()));
                break;
        }
    }
}
