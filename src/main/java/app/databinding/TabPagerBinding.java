/*
 * Holds typed references to a tabbed screen's views: the root and content layouts, a TabLayout, a
 * ViewPager and the included transparent toolbar's binding. The constructor only stores what a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayout contentLayout;

    public final TabLayout tabLayout;

    /**
     * Binding of the included transparent toolbar layout.
     */
    public final ToolbarTransparentBinding toolbarBinding;

    public final ViewPager viewPager;

    /**
     * Each argument goes to the public final field of the same name. localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, LinearLayout contentLayout, TabLayout tabLayout,
            ToolbarTransparentBinding toolbarBinding, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
