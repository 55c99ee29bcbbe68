package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import model.AlertDetail;
import data.Resource;

/**
 * Base binding for the weather detail screen, with the variables detailState and weatherSummary.
 * Both may be null.
 */
public abstract class WeatherDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardTop;
    @NonNull
    public final ConstraintLayout cardBottom;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are taken by position. Twelve of them are TextViews, so swapping two in the
     * subclass call compiles and then shows the wrong values.
     */
    protected WeatherDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout cardTop, @NonNull ConstraintLayout cardBottom, @NonNull TextView titleText, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight, @NonNull View divider, @NonNull NestedScrollView scrollContainer, @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4, @NonNull TextView valueText5, @NonNull TextView valueText6, @NonNull TextView valueText7, @NonNull TextView valueText8, @NonNull TextView valueText9, @NonNull TextView valueText10, @NonNull TextView valueText11, @NonNull TextView valueText12) {
        super(bindingComponent, root, localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
    }

    /**
     * The value is stored in weatherDetailState. The setter name and the field name differ.
     */
    public abstract void setDetailState(@Nullable AlertDetail detailState);

    /**
     * Stored in weatherSummary.
     */
    public abstract void setWeatherSummary(@Nullable Resource weatherSummary);
    /**
     * The guidelines are held only for layout positioning and carry no bound data.
     */
    @NonNull
    public final Guideline guidelineStart;
    @Nullable
    protected Resource weatherSummary;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatImageView iconLeft;
    @Nullable
    protected AlertDetail weatherDetailState;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView valueText9;

    @NonNull
    public final TextView valueText10;

    @NonNull
    public final TextView valueText11;

    @NonNull
    public final TextView valueText12;

}
