/*
 * Declares an abstract data binding base for a screen with previous and next icons, a
 * FlexibleCalendarView, a scroll container, a tab layout with a view pager, an included toolbar
 * binding and a title text. A subclass passes these views through the constructor and implements
 * two nullable setters, one for a CalendarResultWrapper and one for a Resource load state. Each
 * setter has a protected field that the subclass can store the value in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.p_v.flexiblecalendar.FlexibleCalendarView;

import calendar.CalendarResultWrapper;
import data.Resource;

public abstract class AbstractTabbedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconPrevious;
    @NonNull
    public final ImageView iconNext;
    @NonNull
    public final FlexibleCalendarView calendarView;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Holds the included toolbar's binding, not a view, and is assigned from the toolbarInclude
     * parameter.
     */
    @NonNull
    public final ToolbarTransparentBinding containerToolbar;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ViewPager viewPager;

    protected CalendarResultWrapper tabsData;

    protected Resource loadState;

    /**
     * Stores each argument in the same-named field unchecked, so callers must pass the views in
     * this order; localFieldCount goes straight to ViewDataBinding.
     */
    protected AbstractTabbedBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                              ImageView iconPrevious, ImageView iconNext, FlexibleCalendarView calendarView, ScrollView scrollContainer, TabLayout tabLayout, ToolbarTransparentBinding toolbarInclude, TextView textTitle, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.iconPrevious = iconPrevious;
        this.iconNext = iconNext;
        this.calendarView = calendarView;
        this.scrollContainer = scrollContainer;
        this.tabLayout = tabLayout;
        this.containerToolbar = toolbarInclude;
        this.textTitle = textTitle;
        this.viewPager = viewPager;
    }

    public abstract void setTabsData(@Nullable CalendarResultWrapper tabsData);

    public abstract void setState(@Nullable Resource loadState);

}
