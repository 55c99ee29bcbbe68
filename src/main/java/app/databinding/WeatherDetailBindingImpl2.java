/*
 * Binds the weather detail screen. setWeather supplies a CurrentWeather whose values fill the
 * header, temperature, rain chance, wind, humidity, sunrise/sunset and UV-detail views. The
 * activity and the objects passed to setSuntime and setUvIndex are read only when one of two click
 * areas is tapped. Each setter stores a field, sets one bit in mDirtyFlags under the lock and
 * requests a rebind; executeBindings takes and clears that mask and redraws every weather view
 * when bit 0x2 (weather) or 0x40 (full refresh) is set. The included toolbar binding is
 * invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import adapters.ProgressAdapters;
import callback.ClickHandler;
import app.viewmodel.ProfileViewModel;
import model.ArcState;
import model.CurrentWeather;
import model.SunTimeViewModel;

public class WeatherDetailBindingImpl2 extends ActivityWeatherDetailBinding  implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 81 binding slots; slot 1, the bottom container, includes the
        // toolbar_transparent layout, and that layout's binding lands in slot 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        sIncludes.setIncludes(1, new String[]{"toolbar_transparent"},
                new int[]{26}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Slots 27 to 80 are found by view id, and slots 0 to 25 are tagged views. The constructor
        // casts each slot by number, so changing a slot here means changing the matching cast
        // there.
        sViewsWithIds.put(R.id.app_bar_layout, 27);
        sViewsWithIds.put(R.id.toolbar_background, 28);
        sViewsWithIds.put(R.id.lottie_animation_view, 29);
        sViewsWithIds.put(R.id.container_root, 30);
        sViewsWithIds.put(R.id.guideline_mid, 31);
        sViewsWithIds.put(R.id.action_bar_spacer, 32);
        sViewsWithIds.put(R.id.container_header, 33);
        sViewsWithIds.put(R.id.card_1, 34);
        sViewsWithIds.put(R.id.guideline_mid_card_1, 35);
        sViewsWithIds.put(R.id.img_label_temperature, 36);
        sViewsWithIds.put(R.id.tv_label_temperature, 37);
        sViewsWithIds.put(R.id.tv_data_temperature_description, 38);
        sViewsWithIds.put(R.id.tv_label_temperature_low, 39);
        sViewsWithIds.put(R.id.tv_label_temperature_high, 40);
        sViewsWithIds.put(R.id.separator_temperature_and_rain_chances, 41);
        sViewsWithIds.put(R.id.img_label_rain_chances, 42);
        sViewsWithIds.put(R.id.tv_label_rain_chances, 43);
        sViewsWithIds.put(R.id.tv_label_chances, 44);
        sViewsWithIds.put(R.id.tv_label_tomorrow, 45);
        sViewsWithIds.put(R.id.img_droplet, 46);
        sViewsWithIds.put(R.id.card_2, 47);
        sViewsWithIds.put(R.id.img_label_wind, 48);
        sViewsWithIds.put(R.id.tv_label_wind, 49);
        sViewsWithIds.put(R.id.container_compass, 50);
        sViewsWithIds.put(R.id.container_wind_speed, 51);
        sViewsWithIds.put(R.id.tv_label_wind_speed, 52);
        sViewsWithIds.put(R.id.card_3, 53);
        sViewsWithIds.put(R.id.img_label_humidity, 54);
        sViewsWithIds.put(R.id.tv_label_humidity, 55);
        sViewsWithIds.put(R.id.tv_label_min_percent, 56);
        sViewsWithIds.put(R.id.tv_label_max_percent, 57);
        sViewsWithIds.put(R.id.tv_data_humidity_description, 58);
        sViewsWithIds.put(R.id.card_4, 59);
        sViewsWithIds.put(R.id.separator_uv_index_and_suntime, 60);
        sViewsWithIds.put(R.id.img_label_uv_index, 61);
        sViewsWithIds.put(R.id.tv_label_uv_index, 62);
        sViewsWithIds.put(R.id.img_arrow_go_uv_index, 63);
        sViewsWithIds.put(R.id.container_uv_index_scale, 64);
        sViewsWithIds.put(R.id.guideline_mid_uv_index, 65);
        sViewsWithIds.put(R.id.uv_index_thumb_background_1, 66);
        sViewsWithIds.put(R.id.uv_index_thumb_background_2, 67);
        sViewsWithIds.put(R.id.uv_index_thumb_background_3, 68);
        sViewsWithIds.put(R.id.uv_index_thumb_background_4, 69);
        sViewsWithIds.put(R.id.uv_index_thumb_background_5, 70);
        sViewsWithIds.put(R.id.tv_data_uv_index_description, 71);
        sViewsWithIds.put(R.id.img_label_suntime, 72);
        sViewsWithIds.put(R.id.tv_label_uv_suntime, 73);
        sViewsWithIds.put(R.id.img_arrow_go_suntime, 74);
        sViewsWithIds.put(R.id.container_sunrise, 75);
        sViewsWithIds.put(R.id.tv_label_sunrise, 76);
        sViewsWithIds.put(R.id.container_sunset, 77);
        sViewsWithIds.put(R.id.tv_label_sunset, 78);
        sViewsWithIds.put(R.id.spacer, 79);
        sViewsWithIds.put(R.id.toolbar_shadow, 80);
    }
    /**
     * Bit map: 0x1 toolbar changed, 0x2 weather, 0x4 setUvIndex, 0x8 activity, 0x20 setSuntime,
     * 0x40 full refresh. The all-ones start value is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout containerTop;
    private final androidx.constraintlayout.widget.ConstraintLayout containerBottom;
    // listeners
    private final android.view.View.OnClickListener onClickListener2;
    /**
     * Both listeners are created once in the constructor; each pairs this binding with a source
     * id, 2 or 1, that onClick switches on.
     */
    private final android.view.View.OnClickListener onClickListener1;

    public WeatherDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private WeatherDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the included toolbar, which
        // onFieldChange handles. The casts are positional, so each slot must line up with the
        // matching constructor parameter of the parent binding.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[32]
                , (com.google.android.material.appbar.AppBarLayout) bindings[27]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.core.widget.NestedScrollView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[35]
                , (androidx.constraintlayout.widget.Guideline) bindings[65]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (com.airbnb.lottie.LottieAnimationView) bindings[29]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[60]
                , (android.view.View) bindings[79]
                , (ToolbarTransparentBinding) bindings[26]
                , (android.view.View) bindings[28]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[52]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.ImageView) bindings[70]
        );
        this.forecastClickArea.setTag(null);
        this.detailsClickArea.setTag(null);
        this.imgWindArrow.setTag(null);
        // The two containers are kept here because the parent binding has no field for them: slot
        // 0 is the top container and slot 1 the bottom one that holds the toolbar include.
        this.containerTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerTop.setTag(null);
        this.containerBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerBottom.setTag(null);
        this.seekBar.setTag(null);
        // Registers the included toolbar binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(toolbarLayout);
        this.tvHeaderTitle.setTag(null);
        this.tvHeaderTemperature.setTag(null);
        this.tvHeaderSubtitle.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvSunrise.setTag(null);
        this.tvSunset.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvTemperatureHigh.setTag(null);
        this.tvTemperatureLow.setTag(null);
        this.tvRainChanceToday.setTag(null);
        this.tvRainChanceTomorrow.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvDetailsDescription.setTag(null);
        this.tvWindSpeed.setTag(null);
        this.tvTemperatureUnit.setTag(null);
        this.imgIndicator1.setTag(null);
        this.imgIndicator2.setTag(null);
        this.imgIndicator3.setTag(null);
        this.imgIndicator4.setTag(null);
        this.imgIndicator5.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener2 = new ClickHandler(this, 2);
        onClickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone attaches the listeners and redraws
                // all weather views. The toolbar is invalidated too, so both bindings report
                // pending work.
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs the toolbar's pass as its last step.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivity Activity) {
        // Only onClick reads the activity, at tap time, so bit 0x8 leads to no view update even
        // though a rebind is requested.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWeather(CurrentWeather WeatherSummary) {
        // Bit 0x2 is the only setter bit that executeBindings tests, so this is the setter that
        // redraws the screen; a null summary blanks the texts on the next pass.
        this.weatherSummary = WeatherSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSuntime(ArcState WeatherForecast) {
        // Kept for the forecast click handler, which passes it to openSuntime. The sunrise and
        // sunset texts come from the summary's own ArcState, not from this object.
        this.weatherForecast = WeatherForecast;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUvIndex(SunTimeViewModel WeatherDetails) {
        // Kept for the details click handler, which passes it to openUvIndex. The UV detail views
        // read the SunTimeViewModel held by the weather summary instead.
        this.weatherDetails = WeatherDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        // Stored without a dirty bit or a rebind request, and no binding pass reads it, so a new
        // view model changes nothing on screen.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included toolbar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 on the toolbar sets bit 0x1; returning true tells the caller that the
        // change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 comes from the details click area and source 2 from the forecast click area.
        // Each case reads the current fields at tap time, so a tap before setActivity does
        // nothing, while a null detail object is passed on as null.
        switch(sourceId) {
            case 1: {
                SunTimeViewModel weatherDetails = this.weatherDetails;
                com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openUvIndex(weatherDetails);
                }
                break;
            }
            case 2: {
                ArcState weatherForecast = this.weatherForecast;
                com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openSuntime(weatherForecast);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentWeather weatherSummary = this.weatherSummary;
        String lowTemperature;
        String highTemperature;
        int humidityProgress;
        int indicator4Visibility;
        String windSpeed;
        int indicator2Visibility;
        String detailsValue;
        String sunsetText;
        String temperatureText;
        String temperatureUnit;
        String humidityText;
        String subtitle;
        String detailsDescription;
        int indicator3Visibility;
        int detailsTextColor;
        String title;
        int indicator5Visibility;
        float windRotation;
        String sunriseText;
        int indicator1Visibility;
        String headerTemperature;
        String rainChanceTomorrowText;
        String rainChanceTodayText;

        // 0x42 means weather (0x2) or full refresh (0x40). Example: setWeather alone gives a mask
        // of 0x2, and 0x2 & 0x42 is nonzero, so every weather value is recomputed; setActivity
        // alone (0x8) skips this block.
        if ((dirtyFlags & 0x42L) != 0) {
            ArcState arcState;
            String rainChanceToday;
            boolean celsius;
            String temperature;
            String rainChanceTomorrow;
            String humidity;
            SunTimeViewModel sunTime;
            if (weatherSummary != null) {
                // Each value is fetched once from the summary, and the getters that take a context
                // get the root view's context. getTemperature is called twice: with true for the
                // header text and with false for the card text.
                lowTemperature = weatherSummary.getLowTemperature(getRoot().getContext());
                arcState = weatherSummary.getArcState();
                highTemperature = weatherSummary.getHighTemperature(getRoot().getContext());
                rainChanceToday = weatherSummary.getRainChanceToday();
                celsius = weatherSummary.isCelsius(getRoot().getContext());
                title = weatherSummary.getTitle();
                headerTemperature = weatherSummary.getTemperature(getRoot().getContext(), true);
                windRotation = weatherSummary.getWindRotation();
                humidityProgress = weatherSummary.getHumidityProgress();
                rainChanceTomorrow = weatherSummary.getRainChanceTomorrow();
                windSpeed = weatherSummary.getWindSpeed();
                humidity = weatherSummary.getHumidity();
                sunTime = weatherSummary.getSunTimeViewModel();
                subtitle = weatherSummary.getSubtitle();
                temperature = weatherSummary.getTemperature(getRoot().getContext(), false);
            } else {
                // A null summary leaves the numbers at zero, the texts null and celsius false, so
                // the Fahrenheit label is picked below.
                humidityProgress = 0;
                celsius = false;
                windRotation = 0.0F;
                temperature = null;
                headerTemperature = null;
                rainChanceTomorrow = null;
                humidity = null;
                sunTime = null;
                lowTemperature = null;
                arcState = null;
                highTemperature = null;
                rainChanceToday = null;
                title = null;
                windSpeed = null;
                subtitle = null;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                // The chosen unit is recorded as a bit in the local copy of the mask only;
                // mDirtyFlags is left untouched.
                dirtyFlags |= celsius ? 262144L : 131072L;
            }
            // A null ArcState leaves both the sunrise and sunset texts null.
            if (arcState != null) {
                sunsetText = arcState.getSunsetText();
                sunriseText = arcState.getSunriseText();
            } else {
                sunsetText = null;
                sunriseText = null;
            }
            // Java concatenation turns "40" into "40%" and a null value into "null%"; the same
            // applies to tomorrow's chance and to humidity.
            rainChanceTodayText = rainChanceToday + "%";
            // The unit label is loaded from the resources of the view that shows it: the Celsius
            // string when celsius is true, otherwise the Fahrenheit string.
            temperatureUnit = tvTemperatureUnit.getResources()
                    .getString(celsius ? R.string.weather_detail_label_celsius
                    : R.string.weather_detail_label_fahrenheit);
            rainChanceTomorrowText = rainChanceTomorrow + "%";
            humidityText = humidity + "%";
            // Appends the degree sign, so "31" becomes "31°", and a null temperature becomes
            // "null°".
            temperatureText = temperature + "\u00b0";
            boolean showIndicator1;
            boolean showIndicator3;
            boolean showIndicator4;
            boolean showIndicator2;
            boolean showIndicator5;
            // The UV detail texts, their color and the five indicator flags all come from the
            // summary's SunTimeViewModel; without one, every indicator is hidden and the color is
            // 0.
            if (sunTime != null) {
                showIndicator1 = sunTime.showIndicator1();
                detailsTextColor = sunTime.getTextColor(getRoot().getContext());
                showIndicator5 = sunTime.showIndicator5();
                detailsDescription = sunTime.getDescription(getRoot().getContext());
                showIndicator2 = sunTime.showIndicator2();
                showIndicator3 = sunTime.showIndicator3();
                detailsValue = sunTime.getValueText();
                showIndicator4 = sunTime.showIndicator4();
            } else {
                detailsTextColor = 0;
                showIndicator4 = false;
                showIndicator1 = false;
                detailsDescription = null;
                showIndicator5 = false;
                showIndicator2 = false;
                showIndicator3 = false;
                detailsValue = null;
            }
            // As with the unit, these bits only mark the chosen branch in the local mask copy.
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= showIndicator1 ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= showIndicator5 ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= showIndicator2 ? 256L : 128L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= showIndicator3 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= showIndicator4 ? 4096L : 2048L;
            }
            // Each flag maps to VISIBLE or GONE. Example: showIndicator3 true with the rest false
            // shows only the third indicator and removes the others from the layout.
            indicator1Visibility = showIndicator1 ? View.VISIBLE : View.GONE;
            indicator5Visibility = showIndicator5 ? View.VISIBLE : View.GONE;
            indicator4Visibility = showIndicator4 ? View.VISIBLE : View.GONE;
            indicator2Visibility = showIndicator2 ? View.VISIBLE : View.GONE;
            indicator3Visibility = showIndicator3 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults exist only to satisfy Java's definite-assignment rule; every read
            // below is gated by the same 0x42 test, so they are never applied to views.
            windRotation = 0.0F;
            rainChanceTomorrowText = null;
            sunsetText = null;
            sunriseText = null;
            title = null;
            subtitle = null;
            temperatureText = null;
            rainChanceTodayText = null;
            humidityProgress = 0;
            lowTemperature = null;
            highTemperature = null;
            humidityText = null;
            headerTemperature = null;
            indicator5Visibility = 0;
            indicator4Visibility = 0;
            indicator3Visibility = 0;
            indicator2Visibility = 0;
            indicator1Visibility = 0;
            temperatureUnit = null;
            detailsDescription = null;
            detailsTextColor = 0;
            detailsValue = null;
            windSpeed = null;
        }
        // The listeners never change, so they are attached only on a full refresh, and the
        // constructor's invalidateAll makes the first pass one.
        if ((dirtyFlags & 0x40L) != 0) {
            forecastClickArea.setOnClickListener(onClickListener2);
            detailsClickArea.setOnClickListener(onClickListener1);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // rotation is only bound on API 11 and above
            if (getBuildSdkInt() >= 11) {
                imgWindArrow.setRotation(windRotation);
            }
            // Humidity progress goes to the seek bar through ProgressAdapters and is 0 when there
            // is no summary.
            ProgressAdapters.setProgress(seekBar, humidityProgress);
            BindingAdapters.setText(tvHeaderTitle, title);
            BindingAdapters.setText(tvHeaderTemperature, headerTemperature);
            BindingAdapters.setText(tvHeaderSubtitle, subtitle);
            BindingAdapters.setText(tvHumidity, humidityText);
            // Sunrise and sunset call TextView.setText directly, which shows a null text as empty;
            // the other texts go through BindingAdapters.setText.
            tvSunrise.setText(sunriseText);
            tvSunset.setText(sunsetText);
            BindingAdapters.setText(tvTemperature, temperatureText);
            BindingAdapters.setText(tvTemperatureHigh, highTemperature);
            BindingAdapters.setText(tvTemperatureLow, lowTemperature);
            BindingAdapters.setText(tvRainChanceToday, rainChanceTodayText);
            BindingAdapters.setText(tvRainChanceTomorrow, rainChanceTomorrowText);
            BindingAdapters.setText(tvDetailsValue, detailsValue);
            // A color int of 0 is fully transparent in Android's ARGB format, which is what a
            // missing SunTimeViewModel produces.
            tvDetailsValue.setTextColor(detailsTextColor);
            BindingAdapters.setText(tvDetailsDescription, detailsDescription);
            BindingAdapters.setText(tvWindSpeed, windSpeed);
            BindingAdapters.setText(tvTemperatureUnit, temperatureUnit);
            imgIndicator1.setVisibility(indicator1Visibility);
            imgIndicator2.setVisibility(indicator2Visibility);
            imgIndicator3.setVisibility(indicator3Visibility);
            imgIndicator4.setVisibility(indicator4Visibility);
            imgIndicator5.setVisibility(indicator5Visibility);
        }
        // Runs the included toolbar's pass on every pass, whatever bits were set, which clears the
        // toolbar's own pending state.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Always false: every variable here is set through its typed setter, never through the generic
     * one.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
