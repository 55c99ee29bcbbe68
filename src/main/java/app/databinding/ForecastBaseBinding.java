package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import common.Resource;
import model.DetailInfo;

/**
 * Base for a layout with a ProgressWheel, an included toolbar and three text views. item and
 * viewState are its two bindable variables.
 */
public abstract class ForecastBaseBinding extends ViewDataBinding {

    /**
     * Views are passed by position, and textTitle, textValue and textSubtitle share a type, so a
     * swapped argument compiles but binds the wrong view.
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
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.textSubtitle = textSubtitle;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView imageIcon;
    public final com.pnikosis.materialishprogress.ProgressWheel progressWheel;
    public final app.databinding.ToolbarTransparentBinding toolbar;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textValue;
    public final android.widget.TextView textSubtitle;
    /**
     * Written by the setters below. Assigning the field directly requests no rebind.
     */
    protected DetailInfo item;
    protected Resource viewState;

    public abstract void setItem(DetailInfo item);
    public abstract void setState(Resource viewState);

}
