/*
 * Keeps the app's chosen language in force. The saved tag from PrefsHelper is looked up in a
 * static cache built from the languages_key array. The matching Locale is then pushed into the JVM
 * default and into the resources of a context and its application context. registerLocaleCallbacks
 * applies the locale to each activity as it is created and recreates the activity on start if the
 * saved locale no longer matches. It also reapplies the locale after configuration changes. The
 * cache is filled lazily on the first lookup.
 */
package app.weather;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.ArrayMap;
import android.util.Log;

import com.talvalin.bruneiweather.R;

import androidx.core.app.ActivityCompat;
import androidx.core.os.ConfigurationCompat;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class LanguageUtils {
    /**
     * Maps each supported language tag to its Locale; "auto" maps to null, which makes
     * getSavedLocale use the system locale. It is static and never cleared.
     */
    private static ArrayMap<String, Locale> localeCache;

    private static Locale getAppLocale(Context context) {
        return applyLocale(context, getSavedLocale(context));
    }

    /**
     * Updates the application context as well, when it is a different object, so resources read
     * from either one give the same language.
     */
    private static Locale applyLocale(Context context, Locale locale) {
        updateLocale(context, locale);

        Context applicationContext = context.getApplicationContext();
        if (applicationContext != context) {
            updateLocale(applicationContext, locale);
        }

        return locale;
    }

    /**
     * Applies the saved locale to a context before it is attached, and returns that context.
     */
    public static Context wrap(Context context) {
        getAppLocale(context);
        return context;
    }

    /**
     * Re-sets the title from the manifest label resource so it resolves in the new language;
     * labelRes 0 means there is no such resource. Any lookup failure is printed and skipped. The
     * options menu is then rebuilt so its text is localized again.
     */
    public static Locale applyActivityLocale(Activity activity) {
        Locale locale = getAppLocale(activity);

        try {
            int labelRes = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), 0).labelRes;
            if (labelRes != 0) {
                activity.setTitle(labelRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.invalidateOptionsMenu();
        return locale;
    }

    public static ArrayMap<String, Locale> getLocaleMap(Context context) {
        if (localeCache == null) loadLocaleMap(context);
        return localeCache;
    }

    /**
     * An unknown tag, or "auto" (stored as null), falls back to the first system locale.
     * getLocaleMap is called first so the cache exists before the lookup.
     */
    public static Locale getSavedLocale(Context context) {
        String localeTag = PrefsHelper.getLanguage(context);
        getLocaleMap(context);

        Locale locale = localeCache.get(localeTag);
        if (locale != null) return locale;

        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static void registerLocaleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Holds the locale each live activity was created with, one entry for each instance.
            private final HashMap<Activity, Locale> activityLocales = new HashMap<>();

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Records the locale this instance was created with, which onActivityStarted
                // compares against.
                activityLocales.put(activity, applyActivityLocale(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Locale savedInstance = activityLocales.get(activity);
                Locale currentLocale = getSavedLocale(activity);

                // Objects.equals also handles a missing entry, which is null.
                boolean localeUnchanged = Objects.equals(savedInstance, currentLocale);

                if (!localeUnchanged) {
                    Log.d("LangUtils", "Locale changed in activity " + activity.getComponentName());
                    // The recreated instance passes through onActivityCreated and records the new
                    // locale, so it does not recreate again on its next start.
                    ActivityCompat.recreate(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Dropping the entry keeps the map from holding destroyed activities.
                activityLocales.remove(activity);
            }
        });

        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // A system configuration change can reset the language, so the saved locale is
                // applied again on top of it.
                getAppLocale(application);
            }

            @Override
            public void onLowMemory() {
            }
        });

        // Applies the locale to the application right away, before any activity callback fires.
        getAppLocale(application);
    }

    /**
     * Fills the cache with one entry per tag in languages_key. Calling it again reuses the
     * existing map and overwrites entries with the same tag.
     */
    public static void loadLocaleMap(Context context) {
        if (localeCache == null) localeCache = new ArrayMap<>();

        Configuration config = new Configuration(context.getResources().getConfiguration());
        String[] supportedLanguages = context.getResources().getStringArray(R.array.languages_key);

        for (String languageTag : supportedLanguages) {
            config.setLocale(Locale.forLanguageTag(languageTag));
            Context localizedContext = context.createConfigurationContext(config);
            localizedContext.getString(R.string._lang_tag);

            if ("auto".equals(languageTag)) {
                localeCache.put("auto", null);
            } else {
                // config holds only the locale just set, so the stored value is the locale parsed
                // from the tag.
                Locale locale = ConfigurationCompat.getLocales(config).get(0);
                localeCache.put(languageTag, locale);
            }
        }
    }

    /**
     * Puts the desired locale first, followed by the defaults; the LinkedHashSet keeps that order
     * and drops repeats. With desired ms and defaults [en, ms], the result is [ms, en].
     */
    private static void setConfigLocales(Configuration config, Locale desiredLocale) {
        LocaleList defaultLocales = LocaleList.getDefault();
        Set<Locale> set = new LinkedHashSet<>(defaultLocales.size() + 1);
        set.add(desiredLocale);

        for (int i = 0; i < defaultLocales.size(); ++i) {
            set.add(defaultLocales.get(i));
        }
        config.setLocales(new LocaleList(set.toArray(new Locale[]{})));
    }

    private static void updateLocale(Context context, Locale locale) {
        // Runs before the early return, so the JVM default always changes even when resources
        // already match.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();

        // This compares object identity, so an equal but separate Locale object still leads to a
        // resource update.
        if (config.getLocales().get(0) == locale) return;

        Configuration localeConfig = new Configuration(config);
        setConfigLocales(localeConfig, locale);
        resources.updateConfiguration(localeConfig, resources.getDisplayMetrics());
    }
}
