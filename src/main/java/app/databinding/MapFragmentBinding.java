/*
 * Binds a map of district pins, air quality readings and a legend. The last-updated text comes
 * from an AirQualityData value, and the progress wheel is shown only while a Resource's status is
 * LOADING. setWeather, setState, a change in the included toolbar binding and invalidateAll set
 * bits 0x2, 0x4, 0x1 and 0x8 in dirtyFlags. executeBindings then rebinds only the views whose bits
 * are set. The included toolbar binding is invalidated, checked for pending work, rebound and
 * given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import data.Resource;
import model.AirQualityData;

public class MapFragmentBinding extends ActivityMainBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the collapsing toolbar, includes toolbar_transparent, whose binding goes in slot
        // 5 of the 23-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                1, new String[] {"toolbar_transparent"},
                new int[] {5}, new int[] {R.layout.toolbar_transparent});
        // Views found by id take slot 4 and slots 6 to 22. Slots 0 to 3 come from binding tags,
        // and slot 3 is the updatedOn text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_wheel, 4);
        sViewsWithIds.put(R.id.container_root, 6);
        sViewsWithIds.put(R.id.img_map_of_brunei, 7);
        sViewsWithIds.put(R.id.img_pin_tutong, 8);
        sViewsWithIds.put(R.id.tv_data_air_quality_index_tutong, 9);
        sViewsWithIds.put(R.id.img_pin_brunei_muara, 10);
        sViewsWithIds.put(R.id.tv_data_air_quality_index_brunei_muara, 11);
        sViewsWithIds.put(R.id.img_pin_belait, 12);
        sViewsWithIds.put(R.id.tv_data_air_quality_index_belait, 13);
        sViewsWithIds.put(R.id.img_pin_temburong, 14);
        sViewsWithIds.put(R.id.tv_data_air_quality_index_temburong, 15);
        sViewsWithIds.put(R.id.tv_label_updated_on, 16);
        sViewsWithIds.put(R.id.container_pinch_to_zoom, 17);
        sViewsWithIds.put(R.id.legend_aqi_scale_1, 18);
        sViewsWithIds.put(R.id.legend_aqi_scale_2, 19);
        sViewsWithIds.put(R.id.legend_aqi_scale_3, 20);
        sViewsWithIds.put(R.id.legend_aqi_scale_4, 21);
        sViewsWithIds.put(R.id.tv_label_data_source, 22);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public MapFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MapFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. So slot 17
        // (container_pinch_to_zoom) becomes containerRoot and slot 6 (container_root) becomes
        // containerFrame. The pins take slots 12, 10, 14 and 8 for Belait, Brunei-Muara, Temburong
        // and Tutong. A local field count of 1 reserves field 0 for the included toolbar.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.view.View) bindings[4]
                , (app.databinding.ToolbarTransparentBinding) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Registers includedProgress as a contained binding, so its changes arrive in
        // onFieldChange as local field 0.
        setContainedBinding(includedProgress);

        // updatedOn was found by its binding tag in slot 3, not by id, so its tag is cleared like
        // the three above.
        this.updatedOn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xa and 0xc, so the first pass writes both the
                // updated-on text and the progress wheel visibility.
                dirtyFlags = 0x8L;
        }
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings ends by
        // rebinding it.
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedProgress((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedProgress(app.databinding.ToolbarTransparentBinding IncludedProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither 0xa nor 0xc, so a toolbar change only reruns
                        // executeBindingsOn(includedProgress).
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirQualityData weather = this.weather;
        Resource resource = this.state;
        java.lang.String weatherLastUpdatedHumanReadableDate = null;
        Resource.Status resourceStatus = null;

        boolean isShowProgressWheel = false;
        int progressWheelVisibility = 0;

        // Example: after setWeather alone the flags are 0x2. Since 0x2 & 0xa = 0x2, the text is
        // read and written, while 0x2 & 0xc = 0 leaves the progress wheel as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null weather leaves the text null, and that null is still passed to
                // BindingAdapters.setText.
                if (weather != null) {
                    // read weather.lastUpdatedHumanReadableDate
                    weatherLastUpdatedHumanReadableDate = weather.getLastUpdatedHumanReadableDate();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // A null state leaves status null, which is not LOADING, so the wheel becomes
                // GONE.
                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.status;
                }


                // read resource.status == Status.LOADING
                isShowProgressWheel = (resourceStatus) == (Resource.Status.LOADING);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowProgressWheel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read resource.status == Status.LOADING ? View.VISIBLE : View.GONE
                progressWheelVisibility = isShowProgressWheel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressWheel.setVisibility(progressWheelVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setText(this.updatedOn, weatherLastUpdatedHumanReadableDate);
        }
        executeBindingsOn(includedProgress);
    }
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setWeather(AirQualityData Weather) {
        // The value is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new value.
        this.weather = Weather;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setState(Resource State) {
        // Bit 0x4 rebinds only the progress wheel, through the 0xc mask; the updated-on text stays
        // as it is.
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Returns false for every id, so weather and state reach this binding through setWeather and
     * setState.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
