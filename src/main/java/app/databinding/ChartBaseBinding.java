/*
 * Holds the views of a tide chart layout, among them a card, previous and next day buttons, a
 * LineChart, several text views and a VerticalTextView. It also holds the three values a binding
 * for it works with: a TideInformationFragment, TideData and a Resource. A subclass passes the
 * already-inflated views into the constructor, which assigns each to a public final field. The
 * subclass also implements the three abstract setters that put values into the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import data.Resource;
import model.TideData;
import app.brunei.waters.TideInformationFragment;

public abstract class ChartBaseBinding extends ViewDataBinding {

    /**
     * Takes the views in a fixed order, and a subclass must pass them in that order. Neighbouring
     * views of the same type, such as the two ImageView buttons or the four textValue views, would
     * be swapped without any compile error.
     */
    protected ChartBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView chartCard
            , android.widget.ImageView nextDayButton
            , android.widget.ImageView previousDayButton
            , android.widget.LinearLayout layoutLeft
            , android.widget.LinearLayout layoutRight
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout
            , android.widget.LinearLayout layoutBottom
            , androidx.constraintlayout.widget.Guideline guideline
            , com.github.mikephil.charting.charts.LineChart tideChart
            , android.view.View progressWheel
            , android.widget.TextView highTideText
            , android.widget.TextView lowTideText
            , android.widget.TextView dateText
            , android.widget.TextView locationText
            , android.widget.TextView textValue5
            , android.widget.TextView textValue6
            , android.widget.TextView textValue7
            , android.widget.TextView textValue8
            , com.talvalin.bruneiweather.v2.common.utils.VerticalTextView verticalLabel
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartCard = chartCard;
        this.nextDayButton = nextDayButton;
        this.previousDayButton = previousDayButton;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.containerLayout = containerLayout;
        this.layoutBottom = layoutBottom;
        this.guideline = guideline;
        this.tideChart = tideChart;
        this.progressWheel = progressWheel;
        this.highTideText = highTideText;
        this.lowTideText = lowTideText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.verticalLabel = verticalLabel;
    }
    /**
     * The view fields are final, so each reference is set once in the constructor and stays the
     * same for the life of the binding.
     */
    public final com.google.android.material.card.MaterialCardView chartCard;
    public final android.widget.ImageView nextDayButton;
    public final android.widget.ImageView previousDayButton;
    public final android.widget.LinearLayout layoutLeft;
    public final android.widget.LinearLayout layoutRight;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.LinearLayout layoutBottom;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.github.mikephil.charting.charts.LineChart tideChart;
    /**
     * progressWheel is typed as a plain View, so any view type can fill this slot.
     */
    public final android.view.View progressWheel;
    public final android.widget.TextView highTideText;
    public final android.widget.TextView lowTideText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView locationText;
    public final android.widget.TextView textValue5;
    public final android.widget.TextView textValue6;
    public final android.widget.TextView textValue7;
    public final android.widget.TextView textValue8;
    public final com.talvalin.bruneiweather.v2.common.utils.VerticalTextView verticalLabel;
    /**
     * These fields start null and hold only what subclasses store in them; this class never reads
     * or assigns them.
     */
    protected TideInformationFragment chartData;
    protected TideData weatherSummary;
    protected Resource viewState;

    /**
     * Declared abstract, so each concrete binding decides how storing a value marks it for
     * rebinding.
     */
    public abstract void setChartData(TideInformationFragment chartData);
    public abstract void setSummary(TideData weatherSummary);
    public abstract void setState(Resource viewState);

}
