/*
 * Holds the views of a summary row (a guideline, a label, and title, value, subtitle and detail
 * texts) together with the AlertItem those texts show. No setter for the item is declared here, so
 * subclasses read the protected field directly when they rebind and decide from it which texts are
 * visible.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import calendar.AlertItem;

public abstract class BaseSummaryBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final TextView labelContainer;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView detailText;
    protected AlertItem item;

    protected BaseSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                 Guideline guideline,
                                 TextView labelContainer,
                                 TextView titleText,
                                 TextView valueText,
                                 TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.labelContainer = labelContainer;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
