/*
 * Binds an AlertSummary and a loading Resource to the alert summary views declared by
 * AlertSummaryBaseBinding. The constructor maps a 24-slot view array, passes 21 views to the base
 * and keeps the root layout, stage text and error text. setWeather sets bit 0 and setViewModel
 * sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock, then refreshes the alert texts and detail visibility (bit 0 or 2) and the error and
 * progress views (bit 1 or 2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvalin.bruneiweather.R;

import data.Resource;
import model.AlertSummary;

public class AlertSummaryBinding extends AlertSummaryBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 13 to 23 come from these ids. Slots 0 to 12 are the tagged views cleared in the
        // constructor.
        viewsWithIds.put(R.id.progress_wheel, 13);
        viewsWithIds.put(R.id.img_contour_map, 14);
        viewsWithIds.put(R.id.tv_label_stage, 15);
        viewsWithIds.put(R.id.tv_label_bil_nasihat, 16);
        viewsWithIds.put(R.id.tv_data_bil_nasihat, 17);
        viewsWithIds.put(R.id.container_detail, 18);
        viewsWithIds.put(R.id.guideline_1, 19);
        viewsWithIds.put(R.id.guideline_2, 20);
        viewsWithIds.put(R.id.tv_label_issued_at, 21);
        viewsWithIds.put(R.id.tv_label_ends_at, 22);
        viewsWithIds.put(R.id.tv_label_remarks, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final TextView stageText;
    private final TextView errorText;

    public AlertSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover 13 tagged views and 11 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    private AlertSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (View) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            );
        this.containerMain.setTag(null);
        this.containerRow.setTag(null);
        this.headerText.setTag(null);
        // Slots 1, 12 and 2 are kept privately: the inner root layout, the stage text and the
        // error text. The base class has no fields for them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.stageText = (TextView) bindings[12];
        this.stageText.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        // Slot 0, the NestedScrollView, is the root of the inflated tree.
        this.scrollView.setTag(null);
        this.endsAtText.setTag(null);
        this.issuedAtText.setTag(null);
        this.remarksText.setTag(null);
        this.affectedAreaText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes both the 0x5 and 0x6 masks, so every view group is rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable Resource ViewModel) {
        // The Resource supplies only the status and message in this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable AlertSummary Weather) {
        // The field is written before the flag is set, so the pass that sees bit 0 reads the new
        // alert.
        this.mWeather = Weather;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked block. A setter that runs mid-pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertSummary weather = mWeather;
        Resource viewModel = mViewModel;
        int weatherDetailVisibility = 0;
        boolean weatherShowDetail = false;
        java.lang.String weatherTitle = null;
        java.lang.String weatherStage = null;
        java.lang.String weatherRemarks = null;
        java.lang.String weatherAffectedArea = null;
        java.lang.String weatherIssuedAt = null;
        java.lang.String weatherEndsAt = null;
        java.lang.String weatherSubtitle = null;
        Resource.Status viewModelStatus = null;
        java.lang.String viewModelMessage = null;
        int viewModelStatusVisibilityError = 0;
        int viewModelStatusVisibilityLoading = 0;
        // Mask 0x5 means weather or rebind-all. Example: 0x4 from the constructor plus 0x1 from
        // setWeather gives 0x5, so all eight getters run.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null alert keeps every string null and showDetail false, which clears the
                // texts and hides the detail views.
                if (weather != null) {
                    weatherTitle = weather.getTitle();
                    weatherStage = weather.getStage();
                    weatherRemarks = weather.getRemarks();
                    weatherAffectedArea = weather.getAffectedArea();
                    weatherIssuedAt = weather.getIssuedAt();
                    weatherEndsAt = weather.getEndsAt();
                    // The subtitle needs a Context, which is taken from the root view.
                    weatherSubtitle = weather.getSubtitle(getRoot().getContext());
                    weatherShowDetail = weather.showDetail();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(weatherShowDetail) {
                        // These branch bits are set only on the local snapshot. The later checks
                        // test 0x5 and 0x6, which do not cover them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // showDetail true maps to VISIBLE and false maps to GONE.
                weatherDetailVisibility = ((weatherShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the status null, so both checks are false and the error
                // and progress views are GONE.
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                    viewModelMessage = viewModel.message;
                }
                // Example: a status of ERROR makes error true and loading false, so the message is
                // shown and the progress view is hidden.
                boolean viewModelStatusError = (viewModelStatus) == (Resource.Status.ERROR);
                boolean viewModelStatusLoading = (viewModelStatus) == (Resource.Status.LOADING);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStatusError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStatusLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                viewModelStatusVisibilityError = ((viewModelStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStatusVisibilityLoading = ((viewModelStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only containerMain, containerRow, headerText and titleText follow showDetail. The
            // other texts are written even while their containers are hidden.
            this.containerMain.setVisibility(weatherDetailVisibility);
            this.containerRow.setVisibility(weatherDetailVisibility);
            this.headerText.setVisibility(weatherDetailVisibility);
            TextViewBindingAdapter.setText(this.stageText, weatherStage);
            TextViewBindingAdapter.setText(this.endsAtText, weatherEndsAt);
            TextViewBindingAdapter.setText(this.issuedAtText, weatherIssuedAt);
            TextViewBindingAdapter.setText(this.remarksText, weatherRemarks);
            TextViewBindingAdapter.setText(this.affectedAreaText, weatherAffectedArea);
            TextViewBindingAdapter.setText(this.subtitleText, weatherSubtitle);
            TextViewBindingAdapter.setText(this.titleText, weatherTitle);
            this.titleText.setVisibility(weatherDetailVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The message is written on every view-model pass, even while the error text is
            // hidden.
            TextViewBindingAdapter.setText(this.errorText, viewModelMessage);
            this.errorText.setVisibility(viewModelStatusVisibilityError);
            this.progressView.setVisibility(viewModelStatusVisibilityLoading);
        }
    }
    // bit 0: weather, bit 1: view model, bit 2: rebind everything
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Every variable id is rejected here, so values come only through setWeather and setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
