/*
 * Fills in one calendar event row. setItem stores the event and marks it dirty, and the next
 * binding pass copies the event's date, location name, time and title description into the four
 * text views. Dirty state is one bit mask guarded by this object's lock: bit 0x1 means a new item
 * and 0x2 means a full refresh. executeBindings takes and clears the mask, then rewrites all four
 * texts if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import calendar.CalendarEvent;

public class ListCalendarEventBindingImpl extends ListCalendarEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5, the icon, is found by view id; slots 0 to 4 are the root and the four text
        // views, which is why six slots are mapped below.
        sViewsWithIds.put(R.id.img_icon, 5);
    }
    /**
     * This all-ones start value is replaced by 0x2 when the constructor calls invalidateAll, so
     * the first pass fills the texts even if setItem is never called.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout containerRoot;

    public ListCalendarEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListCalendarEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.containerRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once their references are stored, the tags used to locate these views during mapping are
        // cleared.
        this.containerRoot.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 alone already forces executeBindings to
                // rewrite every text.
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
    public void setItem(CalendarEvent Item) {
        // The item is stored before the flag is raised, so the pass that requestRebind schedules
        // sees the new value; a null item blanks all four texts on that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock, so a setItem call during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleDescription = null;
        java.lang.String itemDate = null;
        java.lang.String itemTime = null;
        java.lang.String itemLocationName = null;
        CalendarEvent item = mItem;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero. With a non-null item
        // the four strings are fetched; with a null item they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitleDescription = item.getTitleDescription(getRoot().getContext());
                    itemDate = item.getDate();
                    itemTime = item.getTime();
                    itemLocationName = item.getLocationName(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are paired by field name, not by layout order: primaryText shows the date,
            // secondaryText the location name, tertiaryText the time and extraText the title
            // description.
            BindingAdapters.setText(primaryText, itemDate);
            BindingAdapters.setText(secondaryText, itemLocationName);
            BindingAdapters.setText(tertiaryText, itemTime);
            BindingAdapters.setText(extraText, itemTitleDescription);
        }
    }
    /**
     * Always false, so the item can only arrive through setItem and never through the generic
     * variable setter.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
