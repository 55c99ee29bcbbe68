/*
 * Binds a tide screen with scale and description legends, pointers, guidelines and labels, and
 * writes four texts from a DetailModel: forecast, sea state, wind and date. setViewModel sets bit
 * 0x2 and invalidateAll sets 0x4. executeBindings copies and clears the flags, and when either bit
 * is set (mask 0x6) it reads the model's four getters and passes each value to
 * BindingAdapters.setText. Every other view is only mapped into a field at construction, and
 * executeBindings writes none of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import model.DetailModel;

public class TideFragmentBinding extends EventDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used. Views found by id take slots 5 to 42; slot 0 is the
        // ScrollView root, and slots 1 to 4 are the tagged text views that executeBindings writes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_updated_on, 5);
        sViewsWithIds.put(R.id.container_tide_level, 6);
        sViewsWithIds.put(R.id.container_tide_pointers, 7);
        sViewsWithIds.put(R.id.guideline_pointer_low, 8);
        sViewsWithIds.put(R.id.guideline_pointer_high, 9);
        sViewsWithIds.put(R.id.pointer_low, 10);
        sViewsWithIds.put(R.id.ic_tide_indicator_low, 11);
        sViewsWithIds.put(R.id.tv_data_tide_metre_low, 12);
        sViewsWithIds.put(R.id.tv_label_low, 13);
        sViewsWithIds.put(R.id.pointer_high, 14);
        sViewsWithIds.put(R.id.ic_tide_indicator_high, 15);
        sViewsWithIds.put(R.id.tv_data_tide_metre_high, 16);
        sViewsWithIds.put(R.id.tv_label_high, 17);
        sViewsWithIds.put(R.id.guideline_max, 18);
        sViewsWithIds.put(R.id.guideline_mid, 19);
        sViewsWithIds.put(R.id.guideline_min, 20);
        sViewsWithIds.put(R.id.img_tide_level, 21);
        sViewsWithIds.put(R.id.container_tide_level_legend, 22);
        sViewsWithIds.put(R.id.arrow_5, 23);
        sViewsWithIds.put(R.id.arrow_4, 24);
        sViewsWithIds.put(R.id.arrow_3, 25);
        sViewsWithIds.put(R.id.arrow_2, 26);
        sViewsWithIds.put(R.id.arrow_1, 27);
        sViewsWithIds.put(R.id.tv_label_tide_scale_5, 28);
        sViewsWithIds.put(R.id.tv_label_tide_scale_4, 29);
        sViewsWithIds.put(R.id.tv_label_tide_scale_3, 30);
        sViewsWithIds.put(R.id.tv_label_tide_scale_2, 31);
        sViewsWithIds.put(R.id.tv_label_tide_scale_1, 32);
        sViewsWithIds.put(R.id.container_tide_description_legend, 33);
        sViewsWithIds.put(R.id.arrow_description_3, 34);
        sViewsWithIds.put(R.id.arrow_description_2, 35);
        sViewsWithIds.put(R.id.arrow_description_1, 36);
        sViewsWithIds.put(R.id.tv_label_tide_description_3, 37);
        sViewsWithIds.put(R.id.tv_label_tide_description_2, 38);
        sViewsWithIds.put(R.id.tv_label_tide_description_1, 39);
        sViewsWithIds.put(R.id.tv_label_weather, 40);
        sViewsWithIds.put(R.id.tv_label_wind, 41);
        sViewsWithIds.put(R.id.tv_label_sea_state, 42);
    }
    private final android.widget.ScrollView scrollView;

    public TideFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 43 is the highest slot index, 42, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private TideFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, so onFieldChange never triggers a
        // rebind. Arguments follow the parent constructor's parameter order, not slot order, so
        // any change to that order must be mirrored here. Many neighbouring arguments share a
        // type, such as the five arrow Views and the run of TextViews, and a swap would still
        // compile.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                );
        // The root ScrollView and the four text views written by executeBindings were found by
        // binding tag rather than id, so their tags are cleared here.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.forecastText.setTag(null);
        this.seaStateText.setTag(null);
        this.windText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the pass after construction or after any
                // invalidateAll writes all four texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags decide.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: no observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps a setViewModel made during this pass
        // as a pending bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailModel viewModel = this.viewModel;
        java.lang.String viewModelSeaState = null;
        java.lang.String viewModelWind = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelForecast = null;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so all four texts
        // are refreshed together; no bit rebinds just one of them.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all four values null, and each null is still passed to its
                // setText call.
                if (viewModel != null) {
                    // read viewModel.seaState
                    viewModelSeaState = viewModel.getSeaState();
                    // read viewModel.wind
                    viewModelWind = viewModel.getWind();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.forecast
                    viewModelForecast = viewModel.getForecast();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setText(this.forecastText, viewModelForecast);
            BindingAdapters.setText(this.seaStateText, viewModelSeaState);
            BindingAdapters.setText(this.windText, viewModelWind);
            BindingAdapters.setText(this.dateText, viewModelDate);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(DetailModel Model) {
        // The model is stored before the bit is set and notifyPropertyChanged is called, so the
        // rebind requested afterwards reads the new model.
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Returns false for every id, so the model reaches this binding only through setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
