/*
 * Reads and writes app settings in one private SharedPreferences file named "pref_bdmd". Each
 * getter returns a fixed default when its key is absent, and each setter writes one key with
 * apply. apply updates the in-memory values at once and saves to disk in the background, so a read
 * right after a set sees the new value. NotificationHelper and TemperatureUtils read their
 * settings through these methods.
 */
package app.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PrefsHelper {
    public static String getFirebaseToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        // An empty string means no token has been stored.
        return prefs.getString("pref_firebase_token", "");
    }

    public static void setFirebaseToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_firebase_token", token);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been chosen.
        return prefs.getString("pref_language", "en");
    }

    public static void setLanguage(Context context, String language) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_language", language);
        editor.apply();
    }

    public static int getNotificationSound(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        try {
            // getInt throws ClassCastException when the key holds a value of another type.
            return prefs.getInt("pref_notification_sound", 0);
        } catch (ClassCastException e) {
            // The stored value has the wrong type; reset it to the default.
            FirebaseCrashlytics.getInstance().recordException(e);
            // Removes the value of the wrong type and then stores 0, so later reads succeed and
            // return the same default as an unset key.
            prefs.edit().remove("pref_notification_sound").apply();
            setNotificationSound(context, 0);
            return 0;
        }
    }

    public static void setNotificationSound(Context context, int soundId) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pref_notification_sound", soundId);
        editor.apply();
    }

    public static boolean getBooleanPref(Context context, String preference) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        // Any flag that was never set reads as true, so features controlled this way start
        // enabled.
        return prefs.getBoolean(preference, true);
    }

    public static void setBooleanPref(Context context, String preference, boolean isEnabled) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(preference, isEnabled);
        editor.apply();
    }

    public static String getTemperatureUnit(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        // Defaults to "celsius"; TemperatureUtils converts only when the stored value is exactly
        // "fahrenheit".
        return prefs.getString("pref_temperature", "celsius");
    }

    public static void setTemperatureUnit(Context context, String preference) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pref_temperature", preference);
        editor.apply();
    }

    /**
     * True until a language has been picked on the first launch.
     */
    public static boolean isFirstLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        // Reads true until setFirstLaunch stores false.
        return prefs.getBoolean("pref_first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pref_first_launch", isFirstLaunch);
        editor.apply();
    }

    public static String getWeatherAlertChannelId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        // An empty string means the weather alert channel has not been created yet;
        // NotificationHelper.createChannels then makes one and stores its id here.
        return prefs.getString("PREFS_WEATHER_ALERT_CHANNEL_ID", "");
    }

    public static void setWeatherAlertChannelId(Context context, String channelId) {
        SharedPreferences prefs = context.getSharedPreferences("pref_bdmd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PREFS_WEATHER_ALERT_CHANNEL_ID", channelId);
        editor.apply();
    }
}
