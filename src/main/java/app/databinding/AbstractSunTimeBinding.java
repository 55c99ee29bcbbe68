/*
 * Declares an abstract data binding base that exposes one screen's views as public final fields: a
 * nested scroll view, a constraint layout with a guideline, an MPAndroidChart line chart, an
 * included toolbar binding, fifteen text views and ten image views. A concrete subclass gathers
 * these objects and passes them all up through the single protected constructor. It also
 * implements setSunTimeData, which accepts a nullable SunTimeViewModel, and the protected
 * sunTimeData field is available to hold it. The fields never change after construction, so code
 * holding the binding can keep references to them for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import model.SunTimeViewModel;

public abstract class AbstractSunTimeBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LineChart lineChart;
    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a view,
     * and it is filled from the constructor parameter named toolbarInclude.
     */
    @NonNull
    public final ToolbarTransparentBinding containerToolbar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textNinth;
    @NonNull
    public final TextView textTenth;
    @NonNull
    public final TextView textEleventh;
    @NonNull
    public final TextView textTwelfth;
    @NonNull
    public final TextView textThirteenth;
    @NonNull
    public final TextView textFourteenth;
    @NonNull
    public final TextView textFifteenth;
    @NonNull
    public final ImageView iconSunrise;
    @NonNull
    public final ImageView iconSunset;
    @NonNull
    public final ImageView iconMoonrise;
    @NonNull
    public final ImageView iconMoonset;
    @NonNull
    public final ImageView iconWind;
    @NonNull
    public final ImageView iconSlotA;
    @NonNull
    public final ImageView iconSlotB;
    @NonNull
    public final ImageView iconSlotC;
    @NonNull
    public final ImageView iconSlotD;
    @NonNull
    public final ImageView iconSlotE;

    /**
     * Protected and not final, so a subclass's setSunTimeData can keep the latest model here;
     * nothing in this class writes it, so it stays null until a subclass does.
     */
    protected SunTimeViewModel sunTimeData;

    protected AbstractSunTimeBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                              NestedScrollView scrollView, ConstraintLayout containerLayout, Guideline guideline, LineChart lineChart, ToolbarTransparentBinding toolbarInclude, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth, TextView textEleventh, TextView textTwelfth, TextView textThirteenth, TextView textFourteenth, TextView textFifteenth, ImageView iconSunrise, ImageView iconSunset, ImageView iconMoonrise, ImageView iconMoonset, ImageView iconWind, ImageView iconSlotA, ImageView iconSlotB, ImageView iconSlotC, ImageView iconSlotD, ImageView iconSlotE) {
        // Java requires the ViewDataBinding constructor to run first; it receives the component,
        // the root view and the field count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.lineChart = lineChart;
        this.containerToolbar = toolbarInclude;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.iconSunrise = iconSunrise;
        this.iconSunset = iconSunset;
        this.iconMoonrise = iconMoonrise;
        this.iconMoonset = iconMoonset;
        this.iconWind = iconWind;
        this.iconSlotA = iconSlotA;
        this.iconSlotB = iconSlotB;
        this.iconSlotC = iconSlotC;
        this.iconSlotD = iconSlotD;
        this.iconSlotE = iconSlotE;
    }

    public abstract void setSunTimeData(@Nullable SunTimeViewModel sunTimeData);

}
