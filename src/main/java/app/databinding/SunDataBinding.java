/*
 * Binds a SunTimeDetails model to three text views of a row layout. A setter stores the model and
 * marks it dirty, and a later executeBindings pass copies its sunrise, sunset and total daylight
 * strings into the views. Views and guidelines are found once in the constructor by mapBindings
 * and handed to SunTimeItemBinding's constructor. A single mDirtyFlags word, guarded by
 * synchronizing on the binding, records what changed between the setter or invalidateAll and the
 * bind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SunDataBinding extends SunTimeItemBinding  {

    /**
     * This row includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 have no entry; mapBindings
        // fills them from the tags data binding puts on bound views, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.guideline_1, 4);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.guideline_2, 5);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.guideline_2_1, 6);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.guideline_3, 7);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.guideline_3_1, 8);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_data_temperature, 9);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.img_label_sunrise, 10);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.img_label_sunset, 11);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.separator, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SunDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SunDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because this layout observes no fields. The casts pull each
        // slot out as the type the superclass constructor expects, so a slot holding another view
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // With the views now held in fields, the tags used to find them are reset to null.
        this.rootLayout.setTag(null);
        this.timeSunrise.setTag(null);
        this.timeSunset.setTag(null);
        this.totalDaylight.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it replaces the all-ones value from
                // the field initializer, so after construction only this bit is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSunTime(@Nullable model.SunTimeDetails SunTime) {
        // Bit 0x1 marks sunTime as changed. notifyPropertyChanged informs registered observers of
        // this property id, and requestRebind schedules executeBindings rather than running it
        // immediately.
        this.mSunTime = SunTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every change notification is ignored and reported as
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter call that arrives during
            // the bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.SunTimeDetails sunTime = mSunTime;
        java.lang.String sunTimeTimeSunrise = null;
        java.lang.String sunTimeTotalDaylight = null;
        java.lang.String sunTimeTimeSunset = null;

        // Mask 0x3 covers both bits, so either setSunTime (0x1) or invalidateAll (0x2) causes the
        // three strings to be read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and are still written to the views
                // below.
                if (sunTime != null) {
                    // read sunTime.getTimeSunrise()
                    sunTimeTimeSunrise = sunTime.getTimeSunrise();
                    // read sunTime.getTotalDaylight()
                    sunTimeTotalDaylight = sunTime.getTotalDaylight();
                    // read sunTime.getTimeSunset()
                    sunTimeTimeSunset = sunTime.getTimeSunset();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSunrise, sunTimeTimeSunrise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSunset, sunTimeTimeSunset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDaylight, sunTimeTotalDaylight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Every variable id is reported as unknown, so sunTime can only be set through setSunTime.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
