/*
 * Holds the views of a detail layout, among them an icon, a ProgressWheel, an included toolbar
 * binding and three text views. It declares abstract setters for a DetailInfo item and a Resource
 * state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import data.Resource;
import model.DetailInfo;

public abstract class ForecastBaseBinding extends ViewDataBinding {

    /**
     * Three parameters are stored under different field names: toolbar becomes toolbarBinding,
     * textTitle becomes detailText and textSubtitle becomes hintText.
     */
    protected ForecastBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.ImageView imageIcon
            , com.pnikosis.materialishprogress.ProgressWheel progressWheel
            , app.databinding.ToolbarTransparentBinding toolbar
            , android.widget.TextView textTitle
            , android.widget.TextView textValue
            , android.widget.TextView textSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.imageIcon = imageIcon;
        this.progressWheel = progressWheel;
        this.toolbarBinding = toolbar;
        this.detailText = textTitle;
        this.textValue = textValue;
        this.hintText = textSubtitle;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView imageIcon;
    public final com.pnikosis.materialishprogress.ProgressWheel progressWheel;
    public final app.databinding.ToolbarTransparentBinding toolbarBinding;
    public final android.widget.TextView detailText;
    public final android.widget.TextView textValue;
    public final android.widget.TextView hintText;
    /**
     * These fields start null; this class never assigns them and leaves that to subclasses.
     */
    protected DetailInfo item;
    protected Resource viewState;

    /**
     * Subclasses supply these setters; they are how a caller passes the item and the view state
     * in.
     */
    public abstract void setItem(DetailInfo item);
    public abstract void setState(Resource viewState);

}
