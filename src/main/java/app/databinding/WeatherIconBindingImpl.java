/*
 * Binds one daily weather row to a DailyWeather model. setDailyWeather stores the model, sets
 * dirty bit 0x1 and requests a rebind; executeBindings reads the model's strings, icon resource
 * and alert colour, several of them through the root view's Context, and writes them to the row's
 * views. The views are found once through a 12-slot array, with five ids listed in the static
 * table. There is no included layout and no observed field, so onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

public class WeatherIconBindingImpl extends DailyWeatherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 hold the guidelines and the separator, slot 0 holds the root layout, and
        // slots 1 to 6 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_1, 7);
        sViewsWithIds.put(R.id.guideline_2, 8);
        sViewsWithIds.put(R.id.guideline_3, 9);
        sViewsWithIds.put(R.id.guideline_4, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WeatherIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, six bound views and five ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WeatherIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the tag by which that view was marked for mapBindings.
        this.alertImage.setTag(null);
        this.weatherImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxTempText.setTag(null);
        this.dateText.setTag(null);
        this.temperatureText.setTag(null);
        this.cautionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the all-dirty bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the all-dirty bit, and the mask 0x3 in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, pending work depends only on this binding's own flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setDailyWeather(@Nullable model.DailyWeather DailyWeather) {
        // Stored before bit 0x1 is set, so the next pass reads this model. Null is accepted.
        this.mDailyWeather = DailyWeather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property; the views change only in
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setDailyWeather
            // from being lost; it sets a fresh bit for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyWeatherMaxTempString = null;
        java.lang.String dailyWeatherDateString = null;
        java.lang.String dailyWeatherTemperatureRangeString = null;
        int dailyWeatherIconInt = 0;
        int dailyWeatherAlertColorInt = 0;
        int cautionTextGONEViewVISIBLE = 0;
        boolean dailyWeatherHasAlert = false;
        model.DailyWeather dailyWeather = mDailyWeather;
        int alertImageVISIBLEViewINVISIBLE = 0;

        // 0x3 is dailyWeather (0x1) or all-dirty (0x2). Either bit recomputes every value, because
        // this row has only one input.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null, the icon and colour stay 0, and
                // hasAlert is false. That gives an INVISIBLE icon and a VISIBLE caution text.
                if (dailyWeather != null) {
                    // The icon is returned as an int and passed to setImageResource below, so it
                    // is a drawable resource id.
                    dailyWeatherIconInt = dailyWeather.getIcon(getRoot().getContext());
                    dailyWeatherTemperatureRangeString = dailyWeather.getTemperatureRange(getRoot().getContext());
                    dailyWeatherMaxTempString = dailyWeather.getMaxTemp();
                    dailyWeatherDateString = dailyWeather.getDate(getRoot().getContext());
                    dailyWeatherAlertColorInt = dailyWeather.getAlertColor(getRoot().getContext());
                    dailyWeatherHasAlert = dailyWeather.hasAlert();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dailyWeatherHasAlert) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read dailyWeather.hasAlert ? View.GONE : View.VISIBLE
                cautionTextGONEViewVISIBLE = ((dailyWeatherHasAlert) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read dailyWeather.hasAlert ? View.VISIBLE : View.INVISIBLE
                alertImageVISIBLEViewINVISIBLE = ((dailyWeatherHasAlert) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // image tint lists need API 21
                if (getBuildSdkInt() >= 21) {
                    // The tint is applied even when the alert image is hidden. A null model gives
                    // colour 0.
                    this.alertImage.setImageTintList(app.adapters.ColorConverter.toColorStateList(dailyWeatherAlertColorInt));
                }
                // hasAlert true gives the alert image VISIBLE and the caution text GONE; false
                // gives the alert image INVISIBLE, which keeps its space, and the caution text
                // VISIBLE.
                this.alertImage.setVisibility(alertImageVISIBLEViewINVISIBLE);
                this.weatherImage.setImageResource(dailyWeatherIconInt);
                adapters.BindingAdapters.setText(this.maxTempText, dailyWeatherMaxTempString);
                adapters.BindingAdapters.setText(this.dateText, dailyWeatherDateString);
                // temperatureText shows the low / high range and maxTempText the high alone.
                adapters.BindingAdapters.setText(this.temperatureText, dailyWeatherTemperatureRangeString);
                // Unlike the alert image, the caution text collapses to GONE when hidden, so the
                // views around it can shift.
                this.cautionText.setVisibility(cautionTextGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyWeather
        flag 1 (0x2L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
