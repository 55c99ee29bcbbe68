/*
 * Binds a card that shows a progress wheel while loading, shows a title and list after a
 * successful load, and shows a subtitle only when a successful load has no events. setItem sets
 * bit 1 of mDirtyFlags, setLoadState sets bit 2 and invalidateAll sets bit 4. executeBindings
 * copies and clears these bits, works out visibilities, and writes only the views whose inputs
 * changed. Bits 8 and up are added only to the local copy during a pass, and of those only bit 64
 * is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import calendar.CalendarEventResponse;
import data.Resource;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

public class ProgressListBinding extends AbstractWeatherCardBinding {
    /**
     * Both are null: with no include and no id map, mapBindings finds all five views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root scroll view; slots 1 to 4 are passed in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (ProgressWheel) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.scrollView.setTag(null);
        this.progressWheel.setTag(null);
        this.recyclerView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoadState(Resource state) {
        this.loadState = state;
        synchronized (this) {
            // Bit 2 lies in masks 6 and 7, so a new state refreshes the wheel, the list, the title
            // visibility and the subtitle visibility.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItem(CalendarEventResponse item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 lies in masks 5 and 7: the title text and subtitle visibility are recomputed,
            // but the visibility writes guarded by mask 6 are skipped.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemTitle = null;
        // 0 equals View.VISIBLE, so the subtitle stays visible unless a later step changes this.
        int textSubtitleVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CalendarEventResponse item = this.item;
        Resource loadState = this.loadState;

        boolean noAdverseEvents = true;
        boolean loadStateSUCCESSloadState;
        // Mask 5 means the item changed or everything was invalidated.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }

        int progressWheelVisibility;
        int recyclerViewVisibility;
        if ((dirtyFlags & 7) != 0) {
            Resource.Status loadStateStatus = null;
            // A null loadState leaves the status null, which matches neither LOADING nor SUCCESS,
            // so the wheel and the list both become GONE.
            if (loadState != null) {
                loadStateStatus = loadState.status;
            }
            if ((dirtyFlags & 6) != 0) {
                boolean loadStateLOADINGloadState = loadStateStatus == Resource.Status.LOADING;
                long j;
                // For example, with status LOADING the wheel is VISIBLE, while the list and title
                // are GONE because the status is not SUCCESS.
                if (loadStateLOADINGloadState) {
                    j = 16;
                } else {
                    j = 8;
                }
                dirtyFlags |= j;
                if (loadStateLOADINGloadState) {
                    progressWheelVisibility = View.VISIBLE;
                } else {
                    progressWheelVisibility = View.GONE;
                }
            } else {
                // These defaults are never applied, since the setVisibility calls below are also
                // guarded by mask 6.
                progressWheelVisibility = View.VISIBLE;
            }
            loadStateSUCCESSloadState = loadStateStatus == Resource.Status.SUCCESS;
            // Bit 64 marks that the event list has to be inspected below.
            if (loadStateSUCCESSloadState) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
            if ((dirtyFlags & 6) != 0) {
                if (loadStateSUCCESSloadState) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (loadStateSUCCESSloadState) {
                    recyclerViewVisibility = View.VISIBLE;
                } else {
                    recyclerViewVisibility = View.GONE;
                }
            } else {
                recyclerViewVisibility = View.VISIBLE;
            }
        } else {
            loadStateSUCCESSloadState = false;
            progressWheelVisibility = View.VISIBLE;
            recyclerViewVisibility = View.VISIBLE;
        }
        // Example: with SUCCESS and three events the count is 3, so the subtitle becomes
        // INVISIBLE. With SUCCESS and an empty list the flag stays true, and the subtitle keeps
        // visibility 0.
        if ((dirtyFlags & 64) != 0) {
            List<?> itemEvents = null;
            if (item != null) {
                itemEvents = item.getEvents();
            }
            // A null item or a null event list counts as zero events.
            int eventCount = itemEvents != null ? itemEvents.size() : 0;
            if (eventCount != 0) {
                noAdverseEvents = false;
            }
        } else {
            noAdverseEvents = false;
        }
        if ((dirtyFlags & 7) != 0) {
            // The subtitle is shown only after a successful load without events.
            if (!loadStateSUCCESSloadState) {
                noAdverseEvents = false;
            }
            if (noAdverseEvents) {
                dirtyFlags |= 256;
            } else {
                dirtyFlags |= 128;
            }
            if (!noAdverseEvents) {
                textSubtitleVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.progressWheel.setVisibility(progressWheelVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            // The title uses the list's visibility, so it is hidden whenever the list is hidden.
            this.textTitle.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setText(this.textTitle, itemTitle);
        }
        if ((dirtyFlags & 7) != 0) {
            this.textSubtitle.setVisibility(textSubtitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes masks 5, 6 and 7, so every view is rewritten on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
    /**
     * No variable is accepted by id; callers use setItem and setLoadState.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
