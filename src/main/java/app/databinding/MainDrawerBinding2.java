/*
 * Binds the main drawer screen, forwarding an activity and a drawer state to the SidebarBinding of
 * an included drawer_v2 layout. The constructor maps a 4-slot array, registers the included
 * binding as a contained binding and requests a full rebind. Setters set bits 1 and 2, and a
 * change reported by the included binding sets bit 0. executeBindings forwards the values whose
 * bits are set, then always runs the included binding's own pending work. invalidateAll and
 * hasPendingBindings cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import drawer.DrawerState;

public  class MainDrawerBinding2 extends MainDrawerBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 4 is the array size. setIncludes says that the view in slot 1 contains drawer_v2, and
        // that its binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1, 
            new String[] {"drawer_v2"},
            new int[] {2},
            new int[] {R.layout.drawer_v2});
        viewsWithIds = new SparseIntArray();
        // The fragment container takes slot 3, and slot 0 is the DrawerLayout root.
        viewsWithIds.put(R.id.fragment_container, 3);
    }

    public MainDrawerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The same includes and id map used in the static block size and fill this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MainDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the included sidebar binding.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (SidebarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        this.drawerLayout.setTag(null);
        // Registering the contained binding lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.contentBinding);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit passes both forwarding masks, 0xc and 0xa.
                dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches the sidebar as well.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sidebar counts as pending here, so callers see one combined answer.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The value reaches the sidebar only on the next executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable DrawerState State) {
        // The state is not applied here. executeBindings passes it on to contentBinding.setState.
        this.sidebarState = State;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included sidebar. Other ids are not observed and fall through
            // to false.
            case 0 :
                return onIncludedChanged((SidebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(SidebarBinding included, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the sidebar marks this binding dirty. Any other id is ignored.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainActivity activity = this.activity;
        DrawerState sidebarState = this.sidebarState;
        // Mask 0xc means state or rebind-all. Example: construction leaves 0x8 and setState ORs in
        // 0x4, giving 0xc; since 0xc & 0xa is 0x8, the activity is forwarded as well, even if it
        // is still null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.contentBinding.setState(sidebarState);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.contentBinding.setActivity(activity);
        }
        // This runs on every pass, even when only bit 0 is set, so the sidebar binds in the same
        // pass as this binding.
        executeBindingsOn(contentBinding);
    }
    // bit 0: included drawer, bit 1: activity, bit 2: state, bit 3: rebind everything
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * No variable id is accepted, so the activity and state arrive through their typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
