/*
 * Base binding for the main drawer screen, exposing the DrawerLayout, a FrameLayout, a
 * NavigationView and the nested SidebarBinding for the sidebar content. It declares two variables,
 * a DrawerState and the MainActivity, held in protected fields and set through abstract setters
 * that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import drawer.DrawerState;

public abstract class MainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    protected DrawerState sidebarState;
    @Nullable
    protected MainActivity activity;
    /**
     * Child binding for the sidebar, so its views are reached through this field rather than
     * directly from this binding.
     */
    @NonNull
    public final SidebarBinding contentBinding;

    protected MainDrawerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull DrawerLayout drawerLayout, @NonNull SidebarBinding contentBinding, @NonNull FrameLayout frameLayout, @NonNull NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentBinding = contentBinding;
        this.frameLayout = frameLayout;
        this.navigationView = navigationView;
    }

    /**
     * Both setters are implemented by a subclass; the state and activity fields hold null until a
     * value is set.
     */
    public abstract void setState(@Nullable DrawerState state);

    public abstract void setActivity(@Nullable MainActivity activity);
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NavigationView navigationView;

}
