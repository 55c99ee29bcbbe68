/*
 * Binds an alert's detail state and a loading Resource to an alert detail screen. The constructor
 * maps a 23-slot view array, hands most views to the superclass and keeps the root layout and
 * error text. It then requests a full rebind. setDetailState sets bit 0 and setWeatherSummary sets
 * bit 1. executeBindings takes and clears the flags under the lock and updates the detail texts
 * and visibility for bit 0 or 2, and the error and progress views for bit 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvalin.bruneiweather.R;

import data.Resource;
import model.AlertDetail;

public class AlertDetailBinding extends WeatherDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 11 to 22 come from these ids. Slots 0 to 10 are the tagged views that the
        // constructor clears.
        viewsWithIds.put(R.id.progress_wheel, 11);
        viewsWithIds.put(R.id.img_contour_map, 12);
        viewsWithIds.put(R.id.tv_label_bil_nasihat, 13);
        viewsWithIds.put(R.id.tv_data_bil_nasihat, 14);
        viewsWithIds.put(R.id.container_detail, 15);
        viewsWithIds.put(R.id.guideline_1, 16);
        viewsWithIds.put(R.id.guideline_2, 17);
        viewsWithIds.put(R.id.tv_label_issued_at, 18);
        viewsWithIds.put(R.id.tv_label_ends_at, 19);
        viewsWithIds.put(R.id.tv_label_remarks, 20);
        viewsWithIds.put(R.id.tv_label_affected_area, 21);
        viewsWithIds.put(R.id.img_data_affected_area, 22);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private final TextView errorText;

    public AlertDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the 11 tagged views and the 12 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private AlertDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[3]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[22]
            , (View) bindings[11]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            );
        this.cardTop.setTag(null);
        this.titleText.setTag(null);
        // Slots 1 and 2 are kept in this class rather than the superclass: the inner root layout
        // and the error text.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        // Slot 0, the NestedScrollView, is the root view of the inflated tree.
        this.scrollContainer.setTag(null);
        this.headerText.setTag(null);
        this.issuedDateText.setTag(null);
        this.issuedTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.endDateText.setTag(null);
        this.remarksText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone still satisfies both the 0x5 and 0x6 masks, so one
                // invalidation refreshes both groups.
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
    public void setWeatherSummary(@Nullable Resource ViewModel) {
        // The Resource's status and message drive the error text and progress wheel. Its data is
        // not read here.
        this.weatherSummary = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDetailState(@Nullable AlertDetail DetailState) {
        // The field is written before bit 0 is set, so a pass that sees the bit reads this state.
        this.weatherDetailState = DetailState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so nothing is ever reported as changed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock. A setter racing with this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertDetail weatherDetailState = this.weatherDetailState;
        Resource weatherSummary = this.weatherSummary;
        int weatherDetailStateVisible = 0;
        java.lang.String weatherSummaryValue = null;
        boolean weatherDetailStateShowDetail = false;
        java.lang.String weatherDetailStateHeaderValue = null;
        java.lang.String weatherDetailStateIssuedTimeValue = null;
        java.lang.String weatherDetailStateRemarksValue = null;
        Resource.Status weatherSummaryStatusValue = null;
        int weatherSummaryStatusVisible = 0;
        int weatherSummaryLoadingVisible = 0;
        java.lang.String weatherDetailStateIssuedDateValue = null;
        java.lang.String weatherDetailStateEndDateValue = null;
        java.lang.String weatherDetailStateEndTimeValue = null;
        // Mask 0x5 means detail-state or rebind-all. Example: construction (0x4) followed by
        // setDetailState (0x1) gives 0x5, so the seven getters run.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null state leaves showDetail false and all strings null, which hides the card
                // and clears the texts.
                if (weatherDetailState != null) {
                    weatherDetailStateShowDetail = weatherDetailState.showDetail();
                    weatherDetailStateHeaderValue = weatherDetailState.getHeader();
                    weatherDetailStateEndDateValue = weatherDetailState.getEndDate();
                    weatherDetailStateIssuedTimeValue = weatherDetailState.getIssuedTime();
                    weatherDetailStateRemarksValue = weatherDetailState.getRemarks();
                    weatherDetailStateIssuedDateValue = weatherDetailState.getIssuedDate();
                    weatherDetailStateEndTimeValue = weatherDetailState.getEndTime();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(weatherDetailStateShowDetail) {
                        // These branch bits go only into the local snapshot. The later group
                        // checks use the 0x5 and 0x6 masks, which do not include them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // showDetail true maps to VISIBLE and false maps to GONE, so hidden views take no
                // layout space.
                weatherDetailStateVisible = ((weatherDetailStateShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means summary or rebind-all.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null summary the status stays null, so both checks below are false and
                // both views are GONE.
                if (weatherSummary != null) {
                    weatherSummaryStatusValue = weatherSummary.status;
                    weatherSummaryValue = weatherSummary.message;
                }
                // Status is compared by reference against the enum constants. Example: LOADING
                // gives error false and loading true, which shows the wheel and hides the error
                // text.
                boolean weatherSummaryStatusError = (weatherSummaryStatusValue) == (Resource.Status.ERROR);
                boolean weatherSummaryStatusLoading = (weatherSummaryStatusValue) == (Resource.Status.LOADING);
            if((dirtyFlags & 0x6L) != 0) {
                if(weatherSummaryStatusError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(weatherSummaryStatusLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the error message shows on error, the progress view while loading
                weatherSummaryStatusVisible = ((weatherSummaryStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                weatherSummaryLoadingVisible = ((weatherSummaryStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only cardTop, titleText and remarksText follow showDetail. The other texts are
            // written even while their card is hidden.
            this.cardTop.setVisibility(weatherDetailStateVisible);
            this.titleText.setVisibility(weatherDetailStateVisible);
            // The library setter is used here instead of TextView.setText directly.
            TextViewBindingAdapter.setText(this.headerText, weatherDetailStateHeaderValue);
            TextViewBindingAdapter.setText(this.issuedDateText, weatherDetailStateIssuedDateValue);
            TextViewBindingAdapter.setText(this.issuedTimeText, weatherDetailStateIssuedTimeValue);
            TextViewBindingAdapter.setText(this.endTimeText, weatherDetailStateEndTimeValue);
            TextViewBindingAdapter.setText(this.endDateText, weatherDetailStateEndDateValue);
            TextViewBindingAdapter.setText(this.remarksText, weatherDetailStateRemarksValue);
            this.remarksText.setVisibility(weatherDetailStateVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The message is written on every summary pass, even when the status is not ERROR and
            // the text stays hidden.
            TextViewBindingAdapter.setText(this.errorText, weatherSummaryValue);
            this.errorText.setVisibility(weatherSummaryStatusVisible);
            this.progressWheel.setVisibility(weatherSummaryLoadingVisible);
        }
    }
    // bit 0: detail state, bit 1: view model, bit 2: rebind everything
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * No variable id is accepted, so values arrive through the two typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
