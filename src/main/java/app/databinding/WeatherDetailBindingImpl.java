/*
 * Binds the forecast detail screen. Four setters store a view model, two HomeFragment presenters
 * and a load Resource, each setting its own dirty bit, and executeBindings turns those bits into
 * view updates. The view model fills the header texts and an icon, secondaryState becomes the
 * click target of two arrow images, and loadState decides whether the error text and reload button
 * are shown. reloadButton clicks come back through onClick, which calls reloadWeather on the
 * forecastState read at click time. The included toolbar binding is invalidated, given the
 * lifecycle owner and rebound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kazakago.parallaximageview.ParallaxImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import adapters.BindingAdapters;
import callback.ClickHandler;
import data.Resource;
import ui.home.HomeFragment;
import model.ForecastViewModel;

/**
 * Implements ClickHandler.Listener so the ClickHandler built in the constructor can route
 * reloadButton clicks back to onClick.
 */
public class WeatherDetailBindingImpl extends ForecastDetailBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and never replaced; it is attached to reloadButton only when
     * the full-invalidation bit is set.
     */
    private final View.OnClickListener onClickListener;
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final TextView errorText;
    @NonNull
    private final ConstraintLayout contentLayout2;

    /**
     * Bits: 0x1 toolbar changed, 0x2 forecastViewModel, 0x4 forecastState, 0x8 secondaryState,
     * 0x10 loadState, 0x20 full invalidation. Every bit is set until the constructor's
     * invalidateAll sets the value to 32.
     */
    private long dirtyFlags = -1L;

    static {
        // 42 slots. Slot 0 is the root CoordinatorLayout, slot 1 is the CollapsingToolbarLayout
        // that hosts the included toolbar at slot 15, and slots 14 and 16 to 41 are the views
        // listed by id below. Slots 2 to 13 are views not listed by id.
        sIncludes = new IncludedLayouts(42);
        sIncludes.setIncludes(1,
                new String[]{ "toolbar_transparent"},
                new int[]{ 15 },
                new int[]{ R.layout.toolbar_transparent });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_forecast_header, 14);
        sViewsWithIds.put(R.id.frameLayout, 16);
        sViewsWithIds.put(R.id.container_root, 17);
        sViewsWithIds.put(R.id.lottie_animation_view, 18);
        sViewsWithIds.put(R.id.img_bdmd_logo, 19);
        sViewsWithIds.put(R.id.tv_label_updated_on, 20);
        sViewsWithIds.put(R.id.container_temperatures, 21);
        sViewsWithIds.put(R.id.guideline_mid, 22);
        sViewsWithIds.put(R.id.tv_label_temperature_low, 23);
        sViewsWithIds.put(R.id.tv_label_temperature_high, 24);
        sViewsWithIds.put(R.id.separator_1, 25);
        sViewsWithIds.put(R.id.rv_hourly_weather, 26);
        sViewsWithIds.put(R.id.img_arrow_end, 27);
        sViewsWithIds.put(R.id.img_arrow_start, 28);
        sViewsWithIds.put(R.id.tv_label_swipe_to_see_more_1, 29);
        sViewsWithIds.put(R.id.separator_2, 30);
        sViewsWithIds.put(R.id.tv_label_weather_description, 31);
        sViewsWithIds.put(R.id.tv_label_wind_description, 32);
        sViewsWithIds.put(R.id.img_bg_clouds, 33);
        sViewsWithIds.put(R.id.viewpager, 34);
        sViewsWithIds.put(R.id.dots_indicator, 35);
        sViewsWithIds.put(R.id.tv_label_5_day_forecast, 36);
        sViewsWithIds.put(R.id.tv_data_5_day_forecast, 37);
        sViewsWithIds.put(R.id.rv_5_day_forecast, 38);
        sViewsWithIds.put(R.id.btn_scroll_more, 39);
        sViewsWithIds.put(R.id.container_loading, 40);
        sViewsWithIds.put(R.id.lottie_loading, 41);
    }

    // listeners
    @Nullable
    private ClickListenerImpl clickListener;

    public WeatherDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 42-slot array, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private WeatherDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One observed local field, the toolbar binding at slot 15. The long argument list follows
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1,
                ((ImageView) bindings[11]),
                ((ImageView) bindings[10]),
                ((ImageView) bindings[12]),
                ((ImageView) bindings[39]),
                ((ConstraintLayout) bindings[40]),
                ((NestedScrollView) bindings[17]),
                ((ConstraintLayout) bindings[21]),
                ((DotsIndicator) bindings[35]),
                ((FrameLayout) bindings[16]),
                ((Guideline) bindings[22]),
                ((AppCompatImageView) bindings[27]),
                ((AppCompatImageView) bindings[28]),
                ((AppCompatImageView) bindings[19]),
                ((ParallaxImageView) bindings[33]),
                ((AppCompatImageView) bindings[4]),
                ((ParallaxImageView) bindings[18]),
                ((LottieAnimationView) bindings[41]),
                ((RecyclerView) bindings[38]),
                ((RecyclerView) bindings[26]),
                ((View) bindings[25]),
                ((View) bindings[30]),
                ((ToolbarTransparentBinding) bindings[15]),
                ((TextView) bindings[37]),
                ((TextView) bindings[5]),
                ((TextView) bindings[7]),
                ((TextView) bindings[6]),
                ((TextView) bindings[3]),
                ((TextView) bindings[8]),
                ((TextView) bindings[9]),
                ((TextView) bindings[36]),
                ((TextView) bindings[29]),
                ((TextView) bindings[24]),
                ((TextView) bindings[23]),
                ((TextView) bindings[20]),
                ((TextView) bindings[31]),
                ((TextView) bindings[32]),
                ((View) bindings[14]),
                ((ViewPager) bindings[34]));
        // Clears the binding tags on the views this class writes to; mapBindings has already used
        // them.
        this.arrowThree.setTag(null);
        this.arrowTwo.setTag(null);
        this.reloadButton.setTag(null);
        this.arrowFour.setTag(null);
        this.coordinatorRoot = ((CoordinatorLayout) bindings[0]);
        this.coordinatorRoot.setTag(null);
        this.collapsingToolbar = ((CollapsingToolbarLayout) bindings[1]);
        this.collapsingToolbar.setTag(null);
        this.errorText = ((TextView) bindings[13]);
        this.errorText.setTag(null);
        this.contentLayout2 = ((ConstraintLayout) bindings[2]);
        this.contentLayout2.setTag(null);
        // Registers the included toolbar as a child binding before any rebind runs.
        setContainedBinding(this.toolbarBinding);
        this.labelLocalTime.setTag(null);
        this.lowTemperatureText.setTag(null);
        this.highTemperatureText.setTag(null);
        this.weatherText.setTag(null);
        this.windText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        onClickListener = new ClickHandler(this, 1);
        // Runs after the click handler exists, so the first rebind, driven by the
        // full-invalidation bit, can attach that handler to reloadButton.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20. Every mask in executeBindings includes it, so a full invalidation
            // refreshes every view group and also attaches the reload listener.
            dirtyFlags = 32;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes the same lifecycle as this
        // one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setForecastViewModel(@Nullable ForecastViewModel forecastViewModel) {
        this.mForecastViewModel = forecastViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property observers and then requests a rebind; the views are written later, in
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setForecastState(@Nullable HomeFragment forecastState) {
        this.mForecastState = forecastState;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x4. forecastState is read only when
            // reloadButton is clicked, so storing it needs no view update.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSecondaryState(@Nullable HomeFragment secondaryState) {
        this.mSecondaryState = secondaryState;
        synchronized (this) {
            // Bit 0x8 falls in mask 0x28, so a new secondaryState rebinds only the two arrow click
            // listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLoadState(@Nullable Resource loadState) {
        this.mLoadState = loadState;
        synchronized (this) {
            // Bit 0x10 falls in mask 0x30, so a new loadState updates only the error text and the
            // reload button. For example, flags of 0x10 give 0x10 & 0x22 = 0, which leaves the
            // forecast texts untouched.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a setter called during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals default to null or 0, and those defaults are what the views receive when the
        // matching variable is null.
        java.lang.String forecastViewModelLowTemperature = null;
        java.lang.String forecastViewModelLocalTime = null;
        java.lang.String forecastViewModelTitle = null;
        int forecastViewModelIconRes = 0;
        java.lang.String forecastViewModelWeather = null;
        java.lang.String forecastViewModelHighTemperature = null;
        java.lang.String forecastViewModelWind = null;
        int loadStateStatusErrorViewVisible = 0;
        java.lang.String loadStateMessage = null;
        View.OnClickListener forecastStateArrowScrollAndroidViewViewOnClickListenerNull = null;
        // Fields are read once into locals, so every check and write in this pass works on the
        // same objects.
        ForecastViewModel forecastViewModel = mForecastViewModel;
        HomeFragment secondaryState = mSecondaryState;
        Resource loadState = mLoadState;

        // Mask 0x22 means a new view model or a full invalidation. The getters that take a Context
        // receive the root view's context.
        if ((dirtyFlags & 0x22L) != 0) {
                if (forecastViewModel != null) {
                    // read forecastViewModel.getLowTemperature(getRoot().getContext())
                    forecastViewModelLowTemperature = forecastViewModel.getLowTemperature(getRoot().getContext());
                    // read forecastViewModel.getLocalTime()
                    forecastViewModelLocalTime = forecastViewModel.getLocalTime();
                    // read forecastViewModel.getTitle()
                    forecastViewModelTitle = forecastViewModel.getTitle();
                    // read forecastViewModel.getIconRes(getRoot().getContext())
                    forecastViewModelIconRes = forecastViewModel.getIconRes(getRoot().getContext());
                    // read forecastViewModel.getWeather()
                    forecastViewModelWeather = forecastViewModel.getWeather();
                    // read forecastViewModel.getHighTemperature(getRoot().getContext())
                    forecastViewModelHighTemperature = forecastViewModel.getHighTemperature(getRoot().getContext());
                    // read forecastViewModel.getWind()
                    forecastViewModelWind = forecastViewModel.getWind();
                }
        }
        // Mask 0x28 means a new secondaryState or a full invalidation. One ClickListenerImpl is
        // created on first use and then reused with its presenter swapped. When secondaryState is
        // null the listener local stays null, so the arrows' click listeners are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
                if (secondaryState != null) {
                    // secondaryState::onArrowClick
                    forecastStateArrowScrollAndroidViewViewOnClickListenerNull = ((clickListener == null) ? (clickListener = new ClickListenerImpl()) : clickListener).setPresenter(secondaryState);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // A null loadState leaves the status null, which is not ERROR, so the error views
                // are hidden and the message stays null.
                Resource.Status loadStateStatus = null;
                if (loadState != null) {
                    // read loadState.message
                    loadStateMessage = loadState.message;
                    // read loadState.status
                    loadStateStatus = loadState.status;
                }
                boolean loadStateHasError = loadStateStatus == Resource.Status.ERROR;
            if((dirtyFlags & 0x30L) != 0) {
                if(loadStateHasError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Error text and reloadButton are VISIBLE only for Resource.Status.ERROR. Otherwise
                // they are GONE, so they take no layout space.
                loadStateStatusErrorViewVisible = loadStateHasError ? View.VISIBLE : View.GONE;
        }
        // arrowThree and arrowTwo share one listener; both forward the clicked view to
        // secondaryState's onArrowClick.
        if ((dirtyFlags & 0x28L) != 0) {
            this.arrowThree.setOnClickListener(forecastStateArrowScrollAndroidViewViewOnClickListenerNull);
            this.arrowTwo.setOnClickListener(forecastStateArrowScrollAndroidViewViewOnClickListenerNull);
        }
        // Only the full-invalidation bit attaches the reload listener, since onClickListener never
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.reloadButton.setOnClickListener(onClickListener);
        }
        // Worked case: a loadState with status ERROR makes both views VISIBLE and shows its
        // message. Any other status, or a null loadState, gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            this.reloadButton.setVisibility(loadStateStatusErrorViewVisible);
            BindingAdapters.setText(this.errorText, loadStateMessage);
            this.errorText.setVisibility(loadStateStatusErrorViewVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null view model, the icon resource passed here is 0 and every text is null.
            this.arrowFour.setImageResource(forecastViewModelIconRes);
            BindingAdapters.setText(this.labelLocalTime, forecastViewModelLocalTime);
            BindingAdapters.setText(this.lowTemperatureText, forecastViewModelLowTemperature);
            BindingAdapters.setText(this.highTemperatureText, forecastViewModelHighTemperature);
            BindingAdapters.setText(this.weatherText, forecastViewModelWeather);
            BindingAdapters.setText(this.windText, forecastViewModelWind);
            BindingAdapters.setText(this.titleText, forecastViewModelTitle);
        }
        // Runs the included toolbar's pending bindings at the end of every pass, whatever flags
        // were set.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Handles clicks on reloadButton. sourceId is not checked because only source 1 is registered. A
     * reload happens only if forecastState is set at click time; otherwise the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Read once into a local, so the null check and the call act on the same reference even if
        // setForecastState runs in between.
        HomeFragment forecastStateReloadWeather = mForecastState;
        // presenter != null
        boolean forecastStateReloadWeatherJavaLangObjectNull = false;

        forecastStateReloadWeatherJavaLangObjectNull = (forecastStateReloadWeather) != (null);
        if (forecastStateReloadWeatherJavaLangObjectNull) {

            forecastStateReloadWeather.reloadWeather();
        }
    }
    /**
     * Adapts a HomeFragment presenter to View.OnClickListener. The single instance kept in
     * clickListener is reused across rebinds by replacing its presenter.
     */
    public static class ClickListenerImpl  implements View.OnClickListener{
        private HomeFragment value;
        public ClickListenerImpl setPresenter(HomeFragment value) {
            this.value = value;
            // Returns null for a null presenter so the caller installs no listener; otherwise it
            // returns itself so the result can go straight into setOnClickListener.
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because setPresenter returns
            // this only for a non-null presenter.
            this.value.onArrowClick(arg0); 
        }
    }
    /**
     * Always false: variables here are set only through the typed setters above.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
