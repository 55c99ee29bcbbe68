/*
 * Binds one favourite location row inside a swipe-reveal layout. setItem stores the location and
 * marks it dirty. executeBindings later reads the icon, title and subtitle from it and pushes them
 * into the arrow image and two text views. The 12 slots hold the swipe layout, title, subtitle and
 * arrow image in slots 0 to 3, which are filled from tags, while slots 4 to 11 are only located by
 * id. No child observables are tracked, so only setItem or invalidateAll lead to new values on
 * screen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.FavouriteLocation;
import adapters.BindingAdapters;

import com.talvalin.bruneiweather.R;

public class SwipeItemBinding extends ListItemFavouriteLocationBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 4 to 11. These must stay in line with the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.container_foreground, 5);
        sViewsWithIds.put(R.id.container_content, 6);
        sViewsWithIds.put(R.id.guideline_1, 7);
        sViewsWithIds.put(R.id.guideline_2, 8);
        sViewsWithIds.put(R.id.guideline_3, 9);
        sViewsWithIds.put(R.id.img_arrow_go_suntime, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public SwipeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These four views come from tagged slots 0 to 3 and have their tags set to null after
        // mapping.
        this.arrowImage.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 1. executeBindings treats it the same as an
                // item change.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(FavouriteLocation Item) {
        // Stores the item, sets bit 0, notifies property id 8 and requests a rebind. The views
        // change later when executeBindings runs, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read after the flags are cleared, so a setItem that lands during this call sets
        // bit 0 again and leads to another pass.
        FavouriteLocation item = mItem;
        int ItemGetIconContext = 0;
        String ItemGetSubTitleContext = null;
        String ItemTitle = null;

        // Mask 0x3 covers bit 0 (item) and bit 1 (full invalidation). Either one means all three
        // values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay: icon 0, and null title and subtitle. The
                // context for getIcon and getSubTitle comes from the root view.
                if (item != null) {
                    // read context
                    android.content.Context context = getRoot().getContext();
                    // read item.getIcon(context)
                    ItemGetIconContext = item.getIcon(context);
                    // read item.getSubTitle(context)
                    ItemGetSubTitleContext = item.getSubTitle(context);
                    // read item.getTitle()
                    ItemTitle = item.getTitle();
                }
        }
        // views are bound even without an item, falling back to empty values
        if ((dirtyFlags & 0x3L) != 0) {
            arrowImage.setImageResource(ItemGetIconContext);
            // Title and subtitle go through BindingAdapters.setText, so the handling of a null
            // value is decided there.
            BindingAdapters.setText(titleText, ItemTitle);
            BindingAdapters.setText(subtitleText, ItemGetSubTitleContext);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
