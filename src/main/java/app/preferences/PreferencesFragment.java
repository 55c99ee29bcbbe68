/*
 * Edits the user's settings. Each control shows its value as read through PrefsHelper, and a
 * change writes it back and mirrors temperature and language into MainActivity.preferenceCache.
 * updatePreferences then queues a WorkManager job that sends every stored setting together with
 * the push token. Notification switches and the language button also subscribe and unsubscribe
 * push topics through the host activity, which must implement LanguageSelectListener. The show
 * methods only recolour or relabel views from stored values, so they run after each change as well
 * as on view creation.
 */
package app.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.activities.DisclaimerActivity;
import com.talvalin.bruneiweather.activities.PrivacyActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.common.UpdatePreferenceWorker;

import app.databinding.SettingsFragmentBinding;
import app.weather.LanguageUtils;
import app.weather.NotificationHelper;
import app.weather.PrefsHelper;
import app.weather.TopicKeys;

/**
 * Preferences and info: temperature unit, language, the weather alert sound, the five
 * notification switches (each with its push topic in the chosen language), the version, and the
 * disclaimer and privacy pages. Each change is stored in PrefsHelper and sent to the server.
 */
public class PreferencesFragment extends Fragment {

    /**
     * Implemented by the host activity: a new language recreates it and moves the greetings
     * topic; topics are subscribed through it.
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(String language);

        void setTopicSubscription(String topic, boolean subscribed);
    }

    /**
     * In the order of TopicKeys' arrays (warning, forecast, advisory, marine, news).
     */
    private static final String[] NOTIFICATION_KEYS = new String[]{
            "notification_weather_alerts",
            "notification_weather_forecast",
            "notification_advisory",
            "notification_marine_alerts",
            "notification_news"
    };

    private SettingsFragmentBinding binding;
    /**
     * Set in onAttach; the language button and the switches use it to reach topic subscription.
     */
    private LanguageSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement LanguageSelectListener fails here with a
        // ClassCastException when the fragment is attached.
        listener = (LanguageSelectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preferences, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.toolbar.toolbar, getString(R.string.label_btn_preferences_and_info));

        // These first displays run before any click listener is set, so opening the screen sends
        // nothing to the server.
        showTemperatureUnit();
        showLanguage();
        showNotificationSound();

        // Each switch in the order of NOTIFICATION_KEYS
        SwitchCompat[] switches = new SwitchCompat[]{
                binding.switchWeatherAlerts, binding.switchWeatherForecast, binding.switchAdvisory, binding.switchMarineAlerts, binding.switchNewsInfo};
        for (int i = 0; i < switches.length; i++) {
            // Copied to a final local so each lambda captures its own switch's index rather than
            // the loop variable.
            final int index = i;
            // setChecked runs before the listener is attached. Restoring the stored state
            // therefore does not fire onNotificationToggled, which would resubscribe topics and
            // resend preferences.
            switches[i].setChecked(PrefsHelper.getBooleanPref(getContext(), NOTIFICATION_KEYS[i]));
            switches[i].setOnCheckedChangeListener((button, isChecked) -> onNotificationToggled(index, isChecked));
        }

        // The version comes from the installed package; if the lookup fails, the text view keeps
        // its layout text.
        try {
            binding.tvVersion.setText(getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.btnTempUnit.setOnClickListener(v -> onTemperatureUnitClicked());
        binding.btnLanguage.setOnClickListener(v -> onLanguageClicked());
        binding.btnNotificationSound.setOnClickListener(v -> onNotificationSoundClicked());
        binding.btnDisclaimer.setOnClickListener(v -> startActivity(new Intent(getActivity(), DisclaimerActivity.class)));
        binding.btnPrivacy.setOnClickListener(v -> startActivity(new Intent(getActivity(), PrivacyActivity.class)));
    }

    private void onTemperatureUnitClicked() {
        // Toggles the unit: any stored value other than fahrenheit, celsius included, becomes
        // fahrenheit.
        String unit = PrefsHelper.getTemperatureUnit(getContext()).equals("fahrenheit") ? "celsius" : "fahrenheit";
        PrefsHelper.setTemperatureUnit(getContext(), unit);
        // Keeps the cache in step with storage, because other screens pass this cache to their
        // view models (NewsFragment's loadArticles).
        MainActivity.preferenceCache.put("pref_temperature", unit);
        showTemperatureUnit();
        updatePreferences();
    }

    /**
     * Switches between English and Malay: the enabled notification topics move to the new
     * language, the saved locale is applied and the host recreates itself in it.
     */
    private void onLanguageClicked() {
        // Any stored value other than ms counts as English here, so the switch goes to ms.
        boolean wasMalay = PrefsHelper.getLanguage(getContext()).equals("ms");
        String language = wasMalay ? "en" : "ms";
        PrefsHelper.setLanguage(getContext(), language);
        MainActivity.preferenceCache.put("pref_language", language);

        // Only enabled notifications move topics. For each stored-true key, the old language's
        // topic is unsubscribed and the new one subscribed. For example, going from ms with news
        // on (index 4) turns malayTopics[4] off and englishTopics[4] on; disabled notifications
        // are left alone.
        for (int i = 0; i < NOTIFICATION_KEYS.length; i++) {
            if (PrefsHelper.getBooleanPref(getContext(), NOTIFICATION_KEYS[i])) {
                listener.setTopicSubscription(wasMalay ? TopicKeys.malayTopics[i] : TopicKeys.englishTopics[i], false);
                listener.setTopicSubscription(wasMalay ? TopicKeys.englishTopics[i] : TopicKeys.malayTopics[i], true);
            }
        }
        // Queued before onLanguageSelected, which the interface describes as recreating the host,
        // so getContext is still attached here.
        updatePreferences();

        // Called after setLanguage, so the saved locale it applies is already the new one.
        LanguageUtils.wrap(getActivity());
        listener.onLanguageSelected(language);
    }

    /**
     * A new sound needs a new weather alert channel (a channel's sound can't change).
     */
    private void onNotificationSoundClicked() {
        // The dialog's which is the index of the chosen item in R.array.notification_sounds and is
        // stored as it is. showNotificationSound later uses it as an index into that same array.
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.notification_sounds, (dialog, which) -> {
                    PrefsHelper.setNotificationSound(getContext(), which);
                    // The channel is rebuilt only after the new index is stored, so the rebuilt
                    // channel picks up the new sound.
                    NotificationHelper.recreateWeatherChannel(getContext());
                    showNotificationSound();
                })
                .show();
    }

    private void onNotificationToggled(int index, boolean isChecked) {
        // Stored first, so updatePreferences below reads the new value.
        PrefsHelper.setBooleanPref(getContext(), NOTIFICATION_KEYS[index], isChecked);
        boolean isMalay = PrefsHelper.getLanguage(getContext()).equals("ms");
        // Only the topic for the current language changes; the other language's topic is not
        // touched.
        listener.setTopicSubscription(isMalay ? TopicKeys.malayTopics[index] : TopicKeys.englishTopics[index], isChecked);
        updatePreferences();
    }

    private void showTemperatureUnit() {
        // Any value other than fahrenheit shows Celsius as selected.
        boolean isFahrenheit = PrefsHelper.getTemperatureUnit(getContext()).equals("fahrenheit");
        showSelected(binding.tvCelsius, !isFahrenheit);
        showSelected(binding.tvFahrenheit, isFahrenheit);
    }

    private void showLanguage() {
        // Any value other than ms shows English as selected.
        boolean isMalay = PrefsHelper.getLanguage(getContext()).equals("ms");
        showSelected(binding.tvEnglish, !isMalay);
        showSelected(binding.tvMalay, isMalay);
    }

    /**
     * A sound picked in the system's channel settings shows as custom.
     */
    private void showNotificationSound() {
        if (NotificationHelper.isWeatherSoundCustomized(getContext())) {
            binding.tvNotificationSound.setText(R.string.notification_sound_custom);
        } else {
            // The stored index picks its label from the same array the dialog lists, so dialog
            // positions and labels match; an index outside the array throws.
            binding.tvNotificationSound.setText(getResources().getStringArray(R.array.notification_sounds)[PrefsHelper.getNotificationSound(getContext())]);
        }
    }

    private void showSelected(TextView option, boolean isSelected) {
        // Selection is shown by colour only: colorPrimary for the chosen option and grey_400 for
        // the other.
        option.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.colorPrimary : R.color.grey_400));
    }

    /**
     * Sends the stored preferences with the push token, as the messaging service does for a new
     * token.
     */
    private void updatePreferences() {
        Context context = getContext();
        // Every change sends all settings, not just the one that changed. The temperature flag is
        // true only for celsius and the language flag only for en; the five notification flags
        // follow the NOTIFICATION_KEYS indexes.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdatePreferenceWorker.class)
                .setInputData(new Data.Builder()
                        .putString("INPUT_TOKEN", PrefsHelper.getFirebaseToken(context))
                        .putBoolean("INPUT_TEMPERATURE", PrefsHelper.getTemperatureUnit(context).equals("celsius"))
                        .putBoolean("INPUT_LANGUAGE", PrefsHelper.getLanguage(context).equals("en"))
                        .putBoolean("INPUT_NOTIFICATION_WEATHER", PrefsHelper.getBooleanPref(context, NOTIFICATION_KEYS[0]))
                        .putBoolean("INPUT_NOTIFICATION_FORECAST", PrefsHelper.getBooleanPref(context, NOTIFICATION_KEYS[1]))
                        .putBoolean("INPUT_NOTIFICATION_ADVISORY", PrefsHelper.getBooleanPref(context, NOTIFICATION_KEYS[2]))
                        .putBoolean("INPUT_NOTIFICATION_MARINE", PrefsHelper.getBooleanPref(context, NOTIFICATION_KEYS[3]))
                        .putBoolean("INPUT_NOTIFICATION_NEWS", PrefsHelper.getBooleanPref(context, NOTIFICATION_KEYS[4]))
                        .build())
                .build();
        // WorkManager runs the request in the background, and it can outlive this fragment.
        WorkManager.getInstance(context).enqueue(request);
    }

    @Override
    public void onDestroyView() {
        // Dropped so the binding does not outlive its view.
        binding = null;
        super.onDestroyView();
    }
}
