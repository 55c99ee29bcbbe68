/*
 * Declares the abstract binding for a forecast screen with a transparent toolbar, a header, a
 * storm alert block and a RecyclerView list. A subclass passes the views and the included toolbar
 * binding through the constructor, then implements setViewModel and setForecast to store a
 * Resource and an AlertItemModel and schedule rebinds. Each view reference is final once the
 * constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import data.Resource;
import model.AlertItemModel;

public abstract class ForecastBaseBinding3 extends ViewDataBinding {

    /**
     * The view fields carry no nullness annotations, unlike the other base bindings. Nothing here
     * checks the constructor arguments.
     */
    public final LinearLayout containerLinear;
    public final TextView dateText;
    public final TextView categoryText;
    public final LinearLayout stormLayout;
    /**
     * The toolbar is the binding of an included layout, not a view.
     */
    public final ToolbarTransparentBinding toolbar;
    public final LinearLayout specialAlertContent;
    public final LinearLayout headerLayout;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    public final TextView locationText;
    public final ProgressWheel progressWheel;
    public final RecyclerView recyclerView;
    public final RelativeLayout containerRoot;
    public final TextView magnitudeText;
    public final TextView stormNameText;
    /**
     * This holds the load status for the screen. It stays null until setViewModel is called.
     */
    protected Resource mViewModel;
    /**
     * This holds the alert data shown in the storm and header texts. It stays null until
     * setForecast is called.
     */
    protected AlertItemModel mForecast;

    /**
     * The parameters are positional. The rootRelative argument is stored as containerRoot, and the
     * seven trailing TextViews would compile in any order.
     */
    protected ForecastBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootRelative
        , LinearLayout containerLinear
        , ProgressWheel progressWheel
        , RecyclerView recyclerView
        , LinearLayout headerLayout
        , LinearLayout specialAlertContent
        , LinearLayout stormLayout
        , ToolbarTransparentBinding toolbar
        , TextView headerTitle
        , TextView headerSubtitle
        , TextView dateText
        , TextView magnitudeText
        , TextView categoryText
        , TextView locationText
        , TextView stormNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLinear = containerLinear;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.stormLayout = stormLayout;
        this.toolbar = toolbar;
        this.specialAlertContent = specialAlertContent;
        this.headerLayout = headerLayout;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.locationText = locationText;
        this.progressWheel = progressWheel;
        this.recyclerView = recyclerView;
        this.containerRoot = rootRelative;
        this.magnitudeText = magnitudeText;
        this.stormNameText = stormNameText;
    }
    /**
     * An implementation stores the value in mViewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable Resource ViewModel);
    /**
     * An implementation stores the value in mForecast and requests a rebind.
     */
    public abstract void setForecast(@Nullable AlertItemModel Forecast);
}
