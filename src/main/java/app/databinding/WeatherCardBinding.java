/*
 * Binds two nullable inputs to a ten-view card layout: a CalendarEvents2 list state supplies the
 * icon, summary, footer and hint, and a Resource status decides what is visible. setListState and
 * setResource each store their value, set one dirty bit and request a rebind. executeBindings
 * reads both values and derives LOADING, SUCCESS and an empty-events case from them. It then
 * writes only the view properties whose inputs changed. The root bits are 0x1 for listState, 0x2
 * for resource and 0x4 for invalidateAll. Higher bits are set only on the local copy during a
 * pass, and of those only 0x40 changes what gets read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeatherCardBinding extends ResourceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ids and no includes, mapBindings finds all ten views, in slots 0 to 9, through
        // their data binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WeatherCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WeatherCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since no observable fields are tracked; slot 0 is the root view,
        // passed in as the scroll view.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find the views are reset to null now that the views are held in fields.
        this.scrollView.setTag(null);
        this.iconView.setTag(null);
        this.progressWheel.setTag(null);
        this.recyclerView.setTag(null);
        this.actionsLayout.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches every mask in executeBindings, so the first pass after
                // construction writes all properties.
                mDirtyFlags = 0x4L;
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
    public void setListState(@Nullable calendar.CalendarEvents2 ListState) {
        this.mListState = ListState;
        synchronized(this) {
            // Bit 0x1 hits the 0x5 and 0x7 masks. The icon and texts are rewritten and the detail
            // text visibility is recomputed, but the content and progress wheel visibilities are
            // not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x2 hits the 0x6 and 0x7 masks, so every visibility is recomputed from the new
            // status while the list state's icon and texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so bits set by a setter during the pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        calendar.CalendarEvents2 listState = mListState;
        data.Resource resource = mResource;
        int listStateIconResource = 0;
        java.lang.String listStateSummary = null;
        java.lang.String listStateFooter = null;
        java.lang.String listStateInfoHint = null;
        boolean resourceIsSuccess = false;
        int progressWheelVisibility = 0;
        int contentVisibility = 0;
        // true while the resource succeeded with an empty event list
        boolean successWithoutEvents = true;
        int detailTextVisibility = 0;

        // When listState is null the icon stays 0 and the three texts stay null, and those values
        // are still applied below.
        if ((dirtyFlags & 0x5L) != 0) {
                calendarday.MonsoonInfo listStateInfo = null;

                if (listState != null) {
                    // read listState.getIconResource(getRoot().getContext())
                    listStateIconResource = listState.getIconResource(getRoot().getContext());
                    // read listState.getInfo()
                    listStateInfo = listState.getInfo();
                    // read listState.getSummary()
                    listStateSummary = listState.getSummary();
                    // read listState.getFooter()
                    listStateFooter = listState.getFooter();
                }

                // The hint needs both listState and its info to be non-null; otherwise it stays
                // null.
                if (listStateInfo != null) {
                    // read listState.getInfo().getHint()
                    listStateInfoHint = listStateInfo.getHint();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                data.Resource.Status resourceStatus = null;

                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.status;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: status LOADING makes the wheel VISIBLE, while any other status,
                // including the null status of a null resource, makes it GONE.
                boolean resourceIsLoading = resourceStatus == data.Resource.Status.LOADING;
                if((dirtyFlags & 0x6L) != 0) {
                    if(resourceIsLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read resource.status == LOADING ? View.VISIBLE : View.GONE
                progressWheelVisibility = ((resourceIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // A null status is not SUCCESS, so a null resource counts as not successful.
                resourceIsSuccess = resourceStatus == data.Resource.Status.SUCCESS;
            if((dirtyFlags & 0x7L) != 0) {
                if(resourceIsSuccess) {
                        // Setting 0x40 on the local copy is what allows the events to be read
                        // below, and it is set only when the status is SUCCESS.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(resourceIsSuccess) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The icon, title, summary, list and actions share this value: VISIBLE only for
            // SUCCESS, otherwise GONE.
            if((dirtyFlags & 0x6L) != 0) {
                // read resource.status == SUCCESS ? View.VISIBLE : View.GONE
                contentVisibility = ((resourceIsSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with SUCCESS and an empty or null event list the flag stays true. With three
        // events it becomes false, and it is also false whenever 0x40 was not set.
        if ((dirtyFlags & 0x40L) != 0) {
                java.util.List<?> listStateEvents = null;

                if (listState != null) {
                    // read listState.getEvents()
                    listStateEvents = listState.getEvents();
                }
                if (((listStateEvents != null) ? (listStateEvents.size()) : (0)) != 0) {
                    successWithoutEvents = false;
                }
        }
        else {
                successWithoutEvents = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // A status other than SUCCESS clears the flag whatever the events are.
                if (!resourceIsSuccess) {
                    successWithoutEvents = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(successWithoutEvents) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Uses INVISIBLE rather than GONE, so the detail text keeps its space in the
                // layout while hidden.
                detailTextVisibility = ((successWithoutEvents) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Applied only for bit 0x2 or 0x4, so a list state change alone leaves these visibilities
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconView.setVisibility(contentVisibility);
            this.progressWheel.setVisibility(progressWheelVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.actionsLayout.setVisibility(contentVisibility);
            this.titleText.setVisibility(contentVisibility);
            this.summaryText.setVisibility(contentVisibility);
        }
        // Applied only for bit 0x1 or 0x4, so a resource change alone leaves the icon and texts as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.iconView.setImageResource(listStateIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, listStateSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, listStateFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, listStateInfoHint);
        }
        // Applied for any root bit, since both inputs feed the detail text's visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.detailText.setVisibility(detailTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Every variable id is reported as unknown, so the inputs are set only through setListState
     * and setResource.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
