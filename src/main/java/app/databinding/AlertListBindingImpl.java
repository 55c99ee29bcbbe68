/*
 * Binds an alert screen to two inputs. An AlertItemModel drives the header, the storm details
 * block and the texts, and a Resource's status and message drive the progress wheel, the list and
 * the error subtitle. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, recomputes only the groups whose bits
 * are set, and writes the results to the views. The included toolbar is a child binding whose
 * changes set bit 0x1, and it is rebound at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import data.Resource;

public class AlertListBindingImpl extends ForecastBaseBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: slot 0 is the root coordinator, slot 1 the collapsing toolbar layout, slot 14
        // the included toolbar binding, slots 15 and 16 the two ids below, and slots 2 to 13 the
        // remaining bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {14},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 15);
        sViewsWithIds.put(R.id.special_alert_content, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public AlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding as local field 0. The casts follow the
        // parent constructor's parameter order, and the parent's field names are those used by the
        // setTag calls below.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (app.databinding.ToolbarTransparentBinding) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the tag by which that view was marked for mapBindings.
        this.containerRoot.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.progressWheel.setTag(null);
        this.recyclerView.setTag(null);
        this.headerLayout.setTag(null);
        this.stormLayout.setTag(null);
        // Registers the toolbar as a contained child, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        this.dateText.setTag(null);
        this.magnitudeText.setTag(null);
        this.categoryText.setTag(null);
        this.locationText.setTag(null);
        this.stormNameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single all-dirty bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit. It is part of both masks, 0xa and 0xc, so the next
                // pass recomputes the forecast group and the status group.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setForecast(@Nullable model.AlertItemModel Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own property. It changes no view; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(11);
        // Only schedules executeBindings, so several setter calls in a row are folded into one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable data.Resource ViewModel) {
        // Same order as setForecast, but with bit 0x4, which only the status mask 0xc tests.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. A pass with just that bit matches neither mask, so it only
        // rebinds the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.AlertItemModel forecast = mForecast;
        java.lang.String forecastDate = null;
        java.lang.String lLoadingStatusMsg = null;
        int lLoadingStatusResource2GONEViewERROR = 0;
        java.lang.String forecastDescription = null;
        java.lang.String forecastMagnitudeStr = null;
        int lLoadingStatusResource2GONEViewLOADING = 0;
        int lLoadingStatusResource2GONEViewLOADING1 = 0;
        data.Resource viewModel = mViewModel;
        java.lang.String forecastLocationStr = null;
        boolean forecastIsTropicalStorm = false;
        boolean forecastHasHeader = false;
        int forecastHasHeaderVISIBLEViewGONE = 0;
        int forecastIsTropicalStormGONEViewVISIBLE = 0;
        boolean viewModelStatusLOADING = false;
        boolean viewModelStatusERROR = false;
        int forecastIsTropicalStormVISIBLEViewGONE = 0;
        data.Resource.Status viewModelStatus = null;
        java.lang.String forecastCategoryStr = null;
        java.lang.String forecastStormNameStr = null;

        // 0xa is forecast (0x2) or all-dirty (0x8). For example, after setForecast alone
        // dirtyFlags is 0x2, so 0x2 & 0xa is nonzero while 0x2 & 0xc is zero, and only the
        // forecast group is recomputed and written.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null forecast, both booleans are false. The header and the storm layout
                // are then GONE, containerRoot is VISIBLE, and all texts are null.
                if (forecast != null) {
                    forecastStormNameStr = forecast.getStormName();
                    forecastHasHeader = forecast.hasHeader();
                    forecastLocationStr = forecast.getLocation();
                    forecastCategoryStr = forecast.getCategory();
                    forecastMagnitudeStr = forecast.getMagnitude();
                    forecastDescription = forecast.getDescription();
                    forecastDate = forecast.getDate();
                    forecastIsTropicalStorm = forecast.isTropicalStorm();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(forecastHasHeader) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(forecastIsTropicalStorm) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read forecast.hasHeader ? View.VISIBLE : View.GONE
                forecastHasHeaderVISIBLEViewGONE = ((forecastHasHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read forecast.isTropicalStorm ? View.VISIBLE : View.GONE
                forecastIsTropicalStormVISIBLEViewGONE = ((forecastIsTropicalStorm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read forecast.isTropicalStorm ? View.GONE : View.VISIBLE
                forecastIsTropicalStormGONEViewVISIBLE = ((forecastIsTropicalStorm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is viewModel (0x4) or all-dirty (0x8), so a forecast-only or toolbar-only change
        // leaves the loading views untouched.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null Resource leaves status null, so both comparisons below are false: the
                // progress wheel is GONE, the list VISIBLE, and the subtitle GONE with null text.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.message
                    lLoadingStatusMsg = viewModel.message;
                }


                // read viewModel.status == Resource.Status2.ERROR
                viewModelStatusERROR = ((viewModelStatus) == (Resource.Status.ERROR));


                // read viewModel.status == Resource.Status2.LOADING
                viewModelStatusLOADING = ((viewModelStatus) == (Resource.Status.LOADING));
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelStatusLOADING) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelStatusERROR) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.status == Resource.Status2.ERROR ? View.VISIBLE : View.GONE
                lLoadingStatusResource2GONEViewERROR = ((viewModelStatusERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.status == Resource.Status2.LOADING ? View.VISIBLE : View.GONE
                lLoadingStatusResource2GONEViewLOADING = ((viewModelStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.status == Resource.Status2.LOADING ? View.INVISIBLE : View.VISIBLE
                lLoadingStatusResource2GONEViewLOADING1 = ((viewModelStatusLOADING) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // containerRoot and stormLayout always have opposite visibility. Only a tropical storm
            // shows the storm layout.
            this.containerRoot.setVisibility(forecastIsTropicalStormGONEViewVISIBLE);
                // The header follows hasHeader alone, so it can show or hide whether or not the
                // storm block is shown.
                this.headerLayout.setVisibility(forecastHasHeaderVISIBLEViewGONE);
                this.stormLayout.setVisibility(forecastIsTropicalStormVISIBLEViewGONE);
                // headerTitle shows the forecast's description, while the other texts show the
                // getter of the same name.
                adapters.BindingAdapters.setText(this.headerTitle, forecastDescription);
                adapters.BindingAdapters.setText(this.dateText, forecastDate);
                adapters.BindingAdapters.setText(this.magnitudeText, forecastMagnitudeStr);
                adapters.BindingAdapters.setText(this.categoryText, forecastCategoryStr);
                adapters.BindingAdapters.setText(this.locationText, forecastLocationStr);
                adapters.BindingAdapters.setText(this.stormNameText, forecastStormNameStr);
        }
        // While LOADING the list is INVISIBLE rather than GONE, so it keeps its layout space. For
        // example, LOADING gives wheel VISIBLE, list INVISIBLE and subtitle GONE, and ERROR gives
        // wheel GONE, list VISIBLE and subtitle VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                this.progressWheel.setVisibility(lLoadingStatusResource2GONEViewLOADING);
                this.recyclerView.setVisibility(lLoadingStatusResource2GONEViewLOADING1);
                // The message text is written on every status change, even when the subtitle is
                // then hidden.
                adapters.BindingAdapters.setText(this.headerSubtitle, lLoadingStatusMsg);
                this.headerSubtitle.setVisibility(lLoadingStatusResource2GONEViewERROR);
        }
        // The toolbar is rebound on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): forecast
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
