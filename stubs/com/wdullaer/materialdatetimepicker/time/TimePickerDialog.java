// Stand-in for materialdatetimepicker's TimePickerDialog (com.wdullaer.materialdatetimepicker 3.x,
// which needs the old support library that isn't served), written from the app's calls: a
// platform DialogFragment showing Android's own time picker in 12- or 24-hour mode, reporting the
// picked time (second 0) to the listener with this dialog, whose tag tells the caller which time
// it was.
package com.wdullaer.materialdatetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second);
    }

    /**
     * As in the date dialog, these are kept only in fields. A recreated dialog starts at 0:00 in
     * 12-hour mode with no listener, while the library's dialog restores its time and mode from
     * saved state.
     */
    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.TimePickerDialog(getActivity(),
                (picker, h, m) -> listener.onTimeSet(this, h, m, 0), hourOfDay, minute, is24HourMode);
    }
}
