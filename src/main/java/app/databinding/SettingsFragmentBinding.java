/*
 * Holds typed references to the settings screen's views: tappable rows, five SwitchCompat toggles,
 * option texts for units and language, a version text and the included toolbar binding. It
 * declares no bound variables and no binding logic; the base ViewDataBinding and a subclass handle
 * rebinding. Every field is final and is set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it only carries the view fields for a subclass to fill and rebind.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    /**
     * The btn fields are not all one type: some are TextViews and others, such as btnLanguage, are
     * LinearLayouts, so the subclass's casts must match each one.
     */
    @NonNull
    public final TextView btnBugReport;
    @NonNull
    public final TextView btnDisclaimer;
    @NonNull
    public final TextView btnFeatureRequest;
    @NonNull
    public final TextView btnGeneralFeedback;
    @NonNull
    public final LinearLayout btnLanguage;
    @NonNull
    public final LinearLayout btnNotificationSound;
    @NonNull
    public final TextView btnPrivacy;
    @NonNull
    public final LinearLayout btnTempUnit;
    /**
     * The scrolling container is held like the other views, so callers can reach its scroll
     * position directly.
     */
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * The five switch fields are plain SwitchCompat references; nothing in this class reads or
     * sets their checked state.
     */
    @NonNull
    public final SwitchCompat switchAdvisory;
    @NonNull
    public final SwitchCompat switchMarineAlerts;
    @NonNull
    public final SwitchCompat switchNewsInfo;
    @NonNull
    public final SwitchCompat switchWeatherAlerts;
    @NonNull
    public final SwitchCompat switchWeatherForecast;
    @Nullable
    public final ToolbarTransparentBinding toolbar;
    /**
     * Each option text, such as tvCelsius and tvFahrenheit, is a separate view, so showing which
     * option is chosen is left to code outside this class.
     */
    @NonNull
    public final TextView tvCelsius;
    @NonNull
    public final TextView tvEnglish;
    @NonNull
    public final TextView tvFahrenheit;
    @NonNull
    public final TextView tvMalay;
    @NonNull
    public final TextView tvNotificationSound;
    @NonNull
    public final TextView tvVersion;
    /**
     * Parameters must arrive in this exact order. Several share a type, so a swapped argument
     * compiles and lands in the wrong field.
     */
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBugReport
        , TextView btnDisclaimer
        , TextView btnFeatureRequest
        , TextView btnGeneralFeedback
        , LinearLayout btnLanguage
        , LinearLayout btnNotificationSound
        , TextView btnPrivacy
        , LinearLayout btnTempUnit
        , ScrollView scrollContainer
        , SwitchCompat switchAdvisory
        , SwitchCompat switchMarineAlerts
        , SwitchCompat switchNewsInfo
        , SwitchCompat switchWeatherAlerts
        , SwitchCompat switchWeatherForecast
        , ToolbarTransparentBinding toolbar
        , TextView tvCelsius
        , TextView tvEnglish
        , TextView tvFahrenheit
        , TextView tvMalay
        , TextView tvNotificationSound
        , TextView tvVersion
    ) {
        // The base constructor runs first with the root view, and then each field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBugReport = btnBugReport;
        this.btnDisclaimer = btnDisclaimer;
        this.btnFeatureRequest = btnFeatureRequest;
        this.btnGeneralFeedback = btnGeneralFeedback;
        this.btnLanguage = btnLanguage;
        this.btnNotificationSound = btnNotificationSound;
        this.btnPrivacy = btnPrivacy;
        this.btnTempUnit = btnTempUnit;
        this.scrollContainer = scrollContainer;
        this.switchAdvisory = switchAdvisory;
        this.switchMarineAlerts = switchMarineAlerts;
        this.switchNewsInfo = switchNewsInfo;
        this.switchWeatherAlerts = switchWeatherAlerts;
        this.switchWeatherForecast = switchWeatherForecast;
        this.toolbar = toolbar;
        this.tvCelsius = tvCelsius;
        this.tvEnglish = tvEnglish;
        this.tvFahrenheit = tvFahrenheit;
        this.tvMalay = tvMalay;
        this.tvNotificationSound = tvNotificationSound;
        this.tvVersion = tvVersion;
    }
}
