/*
 * Concrete binding for the warning detail screen that maps 30 view slots and keeps a bit set of
 * pending changes for two variables, the warning item and the loading resource. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings copies and clears the bits under
 * a lock. It refreshes the warning views when the item bit or the initial bit is set, and the
 * progress and error views when the resource bit or the initial bit is set. Nothing is observed,
 * so only the setters and invalidateAll trigger work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import app.adapters.ColorConverter;
import app.adapters.ViewAdapters;
import data.Resource;
import model.WeatherWarningItem;

public class WarningDetailBindingImpl extends WarningDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // View ids for slots 14 to 29; slots 0 to 13 are found through their layout tags, which
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_wheel, 14);
        sViewsWithIds.put(R.id.img_contour_map, 15);
        sViewsWithIds.put(R.id.tv_label_bil_nasihat, 16);
        sViewsWithIds.put(R.id.tv_data_bil_nasihat, 17);
        sViewsWithIds.put(R.id.details_header, 18);
        sViewsWithIds.put(R.id.guideline_1, 19);
        sViewsWithIds.put(R.id.guideline_2, 20);
        sViewsWithIds.put(R.id.tv_label_issued_at, 21);
        sViewsWithIds.put(R.id.tv_label_ends_at, 22);
        sViewsWithIds.put(R.id.tv_label_stage, 23);
        sViewsWithIds.put(R.id.tv_label_remarks, 24);
        sViewsWithIds.put(R.id.tv_label_affected_area, 25);
        sViewsWithIds.put(R.id.warning_legend_1, 26);
        sViewsWithIds.put(R.id.warning_legend_2, 27);
        sViewsWithIds.put(R.id.warning_legend_3, 28);
        sViewsWithIds.put(R.id.warning_legend_4, 29);
    }
    // views
    private final ConstraintLayout mboundView1;
    /**
     * Slot 2 text view that shows the resource message when the status is ERROR.
     */
    private final TextView mboundView2;

    public WarningDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns 30 views indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private WarningDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, which matches onFieldChange always returning false.
        // Each argument is a slot from the tables above, e.g. scrollView is slot 0 and
        // detailsHeader is slot 18, found by its id.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[3]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (View) bindings[14]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[29]
                );
        // All 14 tagged views, slots 0 to 13, have their binding tags cleared once mapped.
        this.containerDetail.setTag(null);
        this.tvTitle.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        this.tvDataLevel.setTag(null);
        this.tvDataIssuedAt.setTag(null);
        this.tvDataEndsAt.setTag(null);
        this.tvDataTitle.setTag(null);
        this.tvDataValidUntil.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDataRemarks.setTag(null);
        this.tvDataStage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 (bit 0x4) replaces the all-ones starting value. That bit lies inside
            // both the 0x5 and 0x6 masks, so the first pass binds the warning views and the status
            // views even if neither setter was called.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(Resource model) {
        this.mModel = model;
        // Bit 0x2 marks the resource dirty; 14 is the property id announced to observers.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setForecast(WeatherWarningItem forecast) {
        this.mForecast = forecast;
        // Bit 0x1 marks the warning item dirty; 23 is its property id.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherWarningItem forecast = mForecast;
        Resource model = mModel;
        java.lang.String forecastTitleText = null;
        java.lang.String forecastRemarksText = null;
        java.lang.String forecastImageURL = null;
        java.lang.String forecastIssuedAtText = null;
        java.lang.String forecastValidUntilText = null;
        // forecast.showNasihat
        boolean forecastShowNasihat = false;
        java.lang.String forecastDescriptionText = null;
        int forecastLevelTextColor = 0;
        java.lang.String forecastEndsAtText = null;
        java.lang.String forecastStageText = null;
        java.lang.String forecastLevelText = null;
        int forecastShowNasihatViewVISIBLEViewGONE = 0;
        // model.status
        Resource.Status modelStatus = null;
        // model.message
        java.lang.String modelMessage = null;
        // model.status == LOADING
        boolean isModelStatusLOADING = false;
        // model.status == ERROR
        boolean isModelStatusERROR = false;
        int visibilityLoading = 0;
        int visibilityError = 0;

        // Mask 0x5 is the item bit or the initial bit; a resource-only change (0x2) leaves every
        // warning view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item every text stays null, showNasihat stays false and the level color
            // stays 0, so the detail container, title and stage views become GONE.
            if (forecast != null) {
                // read forecast.title
                forecastTitleText = forecast.getTitle();
                // read forecast.remarks
                forecastRemarksText = forecast.getRemarks();
                // read forecast.imageURL
                forecastImageURL = forecast.getImageUrl();
                // read forecast.issuedAtText
                forecastIssuedAtText = forecast.getIssuedAtText();
                // read forecast.validUntilText
                forecastValidUntilText = forecast.getValidUntilText();
                // read forecast.showNasihat
                forecastShowNasihat = forecast.isShowNasihat();
                // read forecast.description
                forecastDescriptionText = forecast.getDescription();
                // read forecast.levelTextColor
                forecastLevelTextColor = forecast.getLevelTextColor(getRoot().getContext());
                // read forecast.endsAtText
                forecastEndsAtText = forecast.getEndsAtText();
                // read forecast.stage
                forecastStageText = forecast.getStageText();
                // read forecast.levelText
                forecastLevelText = forecast.getLevelText();
            }

            // Bits 0x100 and 0x80 record which branch of the visibility expression applied; they
            // are not read later in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(forecastShowNasihat) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read forecast.showNasihat ? View.VISIBLE : View.GONE
            forecastShowNasihatViewVISIBLEViewGONE = ((forecastShowNasihat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the resource bit or the initial bit.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null resource leaves the status null, so neither LOADING nor ERROR matches and
            // both status views become GONE.
            if (model != null) {
                // read model.message
                modelMessage = model.message;
                // read model.status
                modelStatus = model.status;
            }
            // read model.status == LOADING
            isModelStatusLOADING = (modelStatus) == (Resource.Status.LOADING);
            // read model.status == ERROR
            isModelStatusERROR = (modelStatus) == (Resource.Status.ERROR);


            // Bits 0x40/0x20 here and 0x10/0x8 below record the LOADING and ERROR branches; like
            // 0x100/0x80 they are not read afterwards.
            if((dirtyFlags & 0x6L) != 0) {
                if(isModelStatusLOADING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isModelStatusERROR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read visibilityLoading
            visibilityLoading = (isModelStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read visibilityError
            visibilityError = (isModelStatusERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One visibility value drives the detail container, the title and the stage view
            // together; showNasihat false hides all three, while the stage text is still set.
            this.containerDetail.setVisibility(forecastShowNasihatViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(forecastShowNasihatViewVISIBLEViewGONE);
            // Called even when the image URL is null, e.g. for a null item.
            WeatherWarningItem.loadImage(this.imgIcon, forecastImageURL);
            BindingAdapters.setText(this.tvDataLevel, forecastLevelText);
            BindingAdapters.setText(this.tvDataIssuedAt, forecastIssuedAtText);
            BindingAdapters.setText(this.tvDataEndsAt, forecastEndsAtText);
            BindingAdapters.setText(this.tvDataTitle, forecastTitleText);
            BindingAdapters.setText(this.tvDataValidUntil, forecastValidUntilText);
            BindingAdapters.setText(this.tvDescription, forecastDescriptionText);
            BindingAdapters.setText(this.tvDataRemarks, forecastRemarksText);
            // The stage view's background comes from the level color passed through
            // ColorConverter; a null item, for example, gives color 0 as the input.
            ViewAdapters.setBackground(this.tvDataStage, ColorConverter.convertColor(forecastLevelTextColor));
            BindingAdapters.setText(this.tvDataStage, forecastStageText);
            this.tvDataStage.setVisibility(forecastShowNasihatViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // LOADING shows the progress view and hides the message. ERROR shows the message text
            // and hides the progress view. Any other status, or null, hides both.
            BindingAdapters.setText(this.mboundView2, modelMessage);
            this.mboundView2.setVisibility(visibilityError);
            this.progressWheel.setVisibility(visibilityLoading);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): forecast
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.status == ERROR ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.status == ERROR ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.status == LOADING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.status == LOADING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): forecast.showNasihat ? View.VISIBLE : View.GONE
        flag 8 (0x100L): forecast.showNasihat ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
