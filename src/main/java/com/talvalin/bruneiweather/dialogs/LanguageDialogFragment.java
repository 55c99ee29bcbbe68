/*
 * Shows a single-choice list built from R.array.language and reports the tapped index to the host
 * activity, which must implement LanguageListener.
 */
package com.talvalin.bruneiweather.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talvalin.bruneiweather.R;

/**
 * Asks for the app's language on the first launch. The host activity receives the position of
 * the picked entry of R.array.language.
 */
public class LanguageDialogFragment extends DialogFragment {

    public interface LanguageListener {
        void onLanguageSelected(int position);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tapping an item dismisses the list and passes its zero-based index, so the second entry
        // gives 1. The cast throws ClassCastException if the host activity does not implement
        // LanguageListener.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.select_language)
                .setItems(R.array.language, (dialog, which) ->
                        ((LanguageListener) requireActivity()).onLanguageSelected(which))
                .create();
    }
}
