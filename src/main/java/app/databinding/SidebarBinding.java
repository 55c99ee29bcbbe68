/*
 * Base binding for the sidebar layout. It holds twelve drawer item TextViews, four section
 * LinearLayouts, three indicator icons, up and down arrow images, a CustomScrollView, and three
 * alert TextViews plus an alerts title. It also declares the DrawerState and MainActivity
 * variables in protected fields. SidebarBindingImpl implements their setters to drive click
 * handling and icon visibility. The view fields are assigned only in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.widgets.CustomScrollView;

import drawer.DrawerState;

public abstract class SidebarBinding extends ViewDataBinding {
    /**
     * Current drawer state, read by the subclass when it rebinds. It may be null, and in
     * SidebarBindingImpl a null state hides all three icons.
     */
    @Nullable
    protected DrawerState state;
    /**
     * Activity that receives sidebar clicks. In SidebarBindingImpl, a null activity means the
     * clickable views get a null listener.
     */
    @Nullable
    protected MainActivity activity;
    @NonNull
    public final TextView drawerItem1;

    /**
     * Parameters are positional and must match the order in which the subclass passes the views.
     * Many share a type, so a swap compiles silently and wires the wrong view.
     */
    protected SidebarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView drawerItem1, @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo, @NonNull LinearLayout sectionThree, @NonNull LinearLayout sectionFour, @NonNull TextView drawerItem2, @NonNull TextView drawerItem3, @NonNull TextView drawerItem4, @NonNull TextView drawerItem5, @NonNull TextView drawerItem6, @NonNull TextView drawerItem7, @NonNull TextView drawerItem8, @NonNull TextView drawerItem9, @NonNull TextView drawerItem10, @NonNull TextView drawerItem11, @NonNull TextView drawerItem12, @NonNull ImageView iconA, @NonNull ImageView iconB, @NonNull ImageView iconC, @NonNull ImageView drawerDown, @NonNull ImageView drawerUp, @NonNull CustomScrollView scrollView, @NonNull TextView alertAdvisory, @NonNull TextView alertMarine, @NonNull TextView alertWarning, @NonNull TextView alertsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.drawerItem1 = drawerItem1;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.drawerItem2 = drawerItem2;
        this.drawerItem3 = drawerItem3;
        this.drawerItem4 = drawerItem4;
        this.drawerItem5 = drawerItem5;
        this.drawerItem6 = drawerItem6;
        this.drawerItem7 = drawerItem7;
        this.drawerItem8 = drawerItem8;
        this.drawerItem9 = drawerItem9;
        this.drawerItem10 = drawerItem10;
        this.drawerItem11 = drawerItem11;
        this.drawerItem12 = drawerItem12;
        // The three icons are renamed on assignment: iconA is stored as topIcon, iconB as
        // middleIcon and iconC as bottomIcon.
        this.topIcon = iconA;
        this.middleIcon = iconB;
        this.bottomIcon = iconC;
        this.drawerDown = drawerDown;
        this.drawerUp = drawerUp;
        this.scrollView = scrollView;
        this.alertAdvisory = alertAdvisory;
        this.alertMarine = alertMarine;
        this.alertWarning = alertWarning;
        this.alertsTitle = alertsTitle;
    }

    /**
     * In SidebarBindingImpl these setters only store the value and schedule a rebind. The views
     * change on the next binding pass, not inside the call.
     */
    public abstract void setState(@Nullable DrawerState state);

    public abstract void setActivity(@Nullable MainActivity activity);
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final TextView drawerItem2;

    @NonNull
    public final TextView drawerItem3;

    @NonNull
    public final TextView drawerItem4;

    @NonNull
    public final TextView drawerItem5;

    @NonNull
    public final TextView drawerItem6;

    @NonNull
    public final TextView drawerItem7;

    @NonNull
    public final TextView drawerItem8;

    @NonNull
    public final TextView drawerItem9;

    @NonNull
    public final TextView drawerItem10;

    @NonNull
    public final TextView drawerItem11;

    @NonNull
    public final TextView drawerItem12;

    /**
     * Follows the state's first icon flag. When hidden it becomes INVISIBLE rather than GONE, so
     * its space in the layout stays reserved.
     */
    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView drawerDown;

    @NonNull
    public final ImageView drawerUp;

    /**
     * Custom scroll container, found by its view id rather than by a binding tag.
     */
    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final TextView alertAdvisory;

    @NonNull
    public final TextView alertMarine;

    @NonNull
    public final TextView alertWarning;

    @NonNull
    public final TextView alertsTitle;

}
