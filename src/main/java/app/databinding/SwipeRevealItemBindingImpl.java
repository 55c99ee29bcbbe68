/*
 * Binds an AlertItem to a swipe-to-reveal row, filling the start, end, detail and note texts and
 * switching between a title layout and a start-plus-note layout. setItem stores the item and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes a snapshot of the flags and clears
 * them. It updates text and visibility when either bit is set, and attaches the root click
 * listener only on a full invalidation. Clicks go through a ClickHandler created with this object
 * and id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import callback.ClickHandler;
import calendar.AlertItem;

public class SwipeRevealItemBindingImpl extends BaseCalendarEventSwipeRevealBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The delete button and the guideline carry no binding tag, so they are placed by view id
        // in slots 7 and 8.
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the root layout during a full pass.
     */
    @NonNull
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public SwipeRevealItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable AlertItem Item) {
        // The item is stored before its bit is set, so the scheduled pass reads the new value.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private SwipeRevealItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull
                                       Object[] bindings
    ) {
        // Slot 0 is the SwipeRevealLayout root and slot 1 the inner ConstraintLayout. The TextView
        // slots must be passed in the base constructor's parameter order, because a swap compiles
        // but binds text to the wrong view.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (Guideline) bindings[8]
                , (SwipeRevealLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it is ready when the scheduled pass attaches it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int position, @Nullable View view) {
        // This layout binds no click action.
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertItem item = this.item;
        String startText = null;
        String detailText = null;
        String noteText = null;
        String endText = null;
        boolean titleShown = false;
        int titleVisibility = 0;
        int startAndNoteVisibility = 0;

        // Example: after setItem alone the flags are 0x1, so this block runs. The click-listener
        // block below needs 0x2 and is skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every text stays null and titleShown stays false. The row then
            // shows the start and note views with null values.
            if (item != null) {
                endText = item.getEndText();
                detailText = item.getDetailText();
                startText = item.getStartText();
                titleShown = item.isTitleShown();
                noteText = item.getNoteText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleShown) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // The two visibilities are exact opposites. A title row hides start and note with
            // GONE, which removes their space, and a non-title row hides the title in the same
            // way.
            titleVisibility = ((titleShown) ? (View.VISIBLE) : (View.GONE));
            startAndNoteVisibility = ((titleShown) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full invalidation; later item changes reuse the listener already
            // attached.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setVisibility(titleVisibility);
            // Text is applied through BindingAdapters.setText rather than by calling setText on
            // the view directly.
            BindingAdapters.setText(this.startText, startText);
            this.startText.setVisibility(startAndNoteVisibility);
            BindingAdapters.setText(this.endText, endText);
            BindingAdapters.setText(this.detailText, detailText);
            BindingAdapters.setText(this.noteText, noteText);
            this.noteText.setVisibility(startAndNoteVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, but the 0x3 mask also covers that bit, so one full pass refreshes
            // both the item views and the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
