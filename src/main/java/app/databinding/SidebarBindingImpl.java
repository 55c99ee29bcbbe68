/*
 * Binds a DrawerState and a MainActivity to the sidebar views. The activity becomes one shared
 * click listener on the sixteen clickable drawer views, and the state sets the visibility of the
 * three icons. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them under the lock and updates only
 * the views whose bits are set. Bit 0x1 marks the activity, 0x2 the state and 0x4 a full
 * invalidation, so the masks 0x5 and 0x6 each include the full-refresh case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.widgets.CustomScrollView;

import drawer.DrawerState;

public class SidebarBindingImpl extends SidebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to fixed slots 20 through 26 of the bindings
     * array by their view ids. The lower slots are filled from layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.tv_alerts, 21);
        sViewsWithIds.put(R.id.tv_alert_warning, 22);
        sViewsWithIds.put(R.id.tv_alert_advisory, 23);
        sViewsWithIds.put(R.id.tv_alert_marine, 24);
        sViewsWithIds.put(R.id.iv_drawer_up, 25);
        sViewsWithIds.put(R.id.iv_drawer_down, 26);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on first need and reused across rebinds, so every view keeps pointing at the same
     * listener object even when the activity changes.
     */
    @Nullable
    private SidebarClickListener clickListener;
    /**
     * All bits are set at first, but the constructor's invalidateAll narrows this to 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public SidebarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 27 slots cover the highest index in use, 26, which holds the down arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    private SidebarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root,
                               @NonNull
                               Object[] bindings
    ) {
        // Each bindings index is cast to the view type the base constructor expects at that
        // position. For example, slot 1 becomes drawerItem5 and slot 12 becomes drawerItem1, so a
        // change to the layout's slot assignment must be mirrored here.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[26]
                , (ImageView) bindings[25]
                , (CustomScrollView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
        );
        // Tags are cleared on each view that mapping found through a tag. The id-mapped views in
        // slots 20 to 26 are left untouched.
        this.drawerItem1.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        this.sectionFour.setTag(null);
        this.drawerItem2.setTag(null);
        this.drawerItem3.setTag(null);
        this.drawerItem4.setTag(null);
        this.drawerItem5.setTag(null);
        this.drawerItem6.setTag(null);
        this.drawerItem7.setTag(null);
        this.drawerItem8.setTag(null);
        this.drawerItem9.setTag(null);
        this.drawerItem10.setTag(null);
        this.drawerItem11.setTag(null);
        this.drawerItem12.setTag(null);
        this.topIcon.setTag(null);
        this.middleIcon.setTag(null);
        this.bottomIcon.setTag(null);
        // Slot 0 is the root LinearLayout, which is kept private rather than exposed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which falls inside both 0x5 and 0x6, so the first pass binds both the
        // listeners and the icon visibility.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setState(@Nullable DrawerState State) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.state = State;
        synchronized (this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Follows the same pattern as setState, using bit 0x1. The cached listener keeps the previous
     * activity until the next pass rebinds it.
     */
    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair.
        MainActivity activity = this.activity;
        DrawerState state = this.state;
        // Tracing the listener branch: after only setState the flags are 0x2, the 0x5 mask misses
        // and the existing listeners stay as they are. After setActivity (0x1) or invalidateAll
        // (0x4) the mask hits. A null activity then yields a null listener, which clears the click
        // handlers below.
        SidebarBindingImpl.SidebarClickListener activityOnSidebarClicked;
        int iconAVisibility = 0;
        int iconBVisibility = 0;
        int iconCVisibility = 0;

        // The click listener is cached and rebound to the current activity.
        if ((dirtyFlags & 0x5L) != 0 && activity != null) {
            SidebarBindingImpl.SidebarClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new SidebarBindingImpl.SidebarClickListener();
                this.clickListener = listener;
            }
            activityOnSidebarClicked = listener.bindActivity(activity);
        } else {
            activityOnSidebarClicked = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean iconAShown;
            boolean iconBShown;
            boolean iconCShown;
            // A null state leaves all three flags false, so every icon is hidden.
            if (state != null) {
                iconAShown = state.isIconAShown();
                iconBShown = state.isIconBShown();
                iconCShown = state.isIconCShown();
            } else {
                iconCShown = false;
                iconAShown = false;
                iconBShown = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= iconAShown ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= iconBShown ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= iconCShown ? 0x40L : 0x20L;
            }
            // INVISIBLE keeps each hidden icon's layout space, so the sidebar rows do not shift
            // when the icons toggle.
            iconAVisibility = iconAShown ? View.VISIBLE : View.INVISIBLE;
            iconBVisibility = iconBShown ? View.VISIBLE : View.INVISIBLE;
            iconCVisibility = iconCShown ? View.VISIBLE : View.INVISIBLE;
        }

        // Runs even when the listener is null, so clearing the activity removes every click
        // handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.drawerItem1.setOnClickListener(activityOnSidebarClicked);
            this.sectionOne.setOnClickListener(activityOnSidebarClicked);
            this.sectionTwo.setOnClickListener(activityOnSidebarClicked);
            this.sectionThree.setOnClickListener(activityOnSidebarClicked);
            this.sectionFour.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem2.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem3.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem4.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem5.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem6.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem7.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem8.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem9.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem10.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem11.setOnClickListener(activityOnSidebarClicked);
            this.drawerItem12.setOnClickListener(activityOnSidebarClicked);
        }
        // This guard matters because the defaults of 0 equal View.VISIBLE. Applying them outside
        // this mask would wrongly show all three icons.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topIcon.setVisibility(iconAVisibility);
            this.middleIcon.setVisibility(iconBVisibility);
            this.bottomIcon.setVisibility(iconCVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains, for example between a setter call and the pass it
        // scheduled.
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
            // Assigns rather than ORs, because the 0x4 bit alone selects both update groups.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A single instance forwards every click from the sidebar views to the bound activity's
     * onSidebarClicked. It passes the clicked view along, so the activity can tell the views
     * apart.
     */
    public static class SidebarClickListener implements View.OnClickListener {
        private MainActivity activity;

        /**
         * Returns this when an activity is given and null otherwise. The caller can pass the
         * result straight to setOnClickListener, where null removes the handlers.
         */
        public SidebarClickListener bindActivity(MainActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls whichever activity was bound most recently.
            activity.onSidebarClicked(arg0);
        }
    }

    /**
     * Variables can be set only through setState and setActivity; this entry rejects every id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
