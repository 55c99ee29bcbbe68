// Stand-in for materialdatetimepicker's DatePickerDialog (com.wdullaer.materialdatetimepicker 3.x,
// which needs the old support library that isn't served), written from the app's calls: a
// platform DialogFragment showing Android's own date picker, reporting the picked date (month
// zero-based) to the listener with this dialog, whose tag tells the caller which date it was.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * These are kept only in fields and not in the saved state. A dialog the system recreates
     * therefore starts at year, month and day 0 with no listener, while the library's dialog
     * restores its date.
     */
    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(getActivity(),
                (picker, y, m, d) -> listener.onDateSet(this, y, m, d), year, monthOfYear, dayOfMonth);
    }
}
