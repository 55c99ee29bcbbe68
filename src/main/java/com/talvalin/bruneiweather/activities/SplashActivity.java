/*
 * Applies the saved language, waits 2000 ms, then either opens the main screen or, on first
 * launch, shows a language dialog. Choosing a language reaches onLanguageSelected, which saves the
 * choice, applies it, clears the first-launch flag and opens the main screen. startMain passes any
 * "destination" extra on as the intent action and finishes this screen.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.dialogs.LanguageDialogFragment;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.weather.PrefsHelper;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity implements LanguageDialogFragment.LanguageListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Make the status bar translucent
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Apply the saved language
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        android.content.res.Configuration configuration = resources.getConfiguration();
        // Applied before the delay so the dialog's resources load in the saved language.
        configuration.locale = new Locale(PrefsHelper.getLanguage(this));
        resources.updateConfiguration(configuration, displayMetrics);

        // Runs 2000 ms later. By then the activity may be finishing (Back was pressed), which is
        // why neither the dialog nor the main screen is opened once it is.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PrefsHelper.isFirstLaunch(SplashActivity.this)) {
                    if (!SplashActivity.this.isFinishing()) {
                        DialogFragment dialog = new LanguageDialogFragment();
                        // Back and outside taps cannot dismiss the dialog.
                        dialog.setCancelable(false);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(dialog, null);
                        // The runnable may fire after the activity's state was saved, where
                        // commit() would throw IllegalStateException.
                        transaction.commitAllowingStateLoss();
                    }
                } else if (!SplashActivity.this.isFinishing())
                    startMain();
            }
        }, 2000);
    }

    @Override
    public void onLanguageSelected(int position) {
        String[] languages = getResources().getStringArray(R.array.language);
        // The entry equal to the english string gives "en" and every other entry gives "ms", so a
        // list holding English and one other language maps them to en and ms.
        String language = languages[position].equals(getString(R.string.english)) ? "en" : "ms";
        PrefsHelper.setLanguage(this, language);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = new Locale(PrefsHelper.getLanguage(this));
        res.updateConfiguration(conf, dm);

        // Cleared only after a language is stored, so leaving before choosing shows the dialog
        // again on the next launch.
        PrefsHelper.setFirstLaunch(this, false);

        startMain();
    }

    /**
     * Finishing removes the splash from the back stack, so Back from the main screen does not
     * return here.
     */
    private void startMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        if (getIntent().getStringExtra("destination") != null)
            intent.setAction(getIntent().getStringExtra("destination"));
        startActivity(intent);
        finish();
    }
}
