/*
 * Base binding for a weather alert detail screen. It exposes a top and a bottom card, a title, two
 * guidelines, a contour map image, an affected-area image, a progress view and a scroll container.
 * It also holds value TextViews for the advisory number, header, issue and end date and time, and
 * remarks, each with a matching label TextView. Two variables, an AlertDetail and a Resource, are
 * declared through abstract setters alongside protected fields of the same types, and a subclass
 * turns them into view content.
 */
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

public abstract class WeatherDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardTop;
    @NonNull
    public final ConstraintLayout cardBottom;
    @NonNull
    public final TextView titleText;

    /**
     * All view parameters are non-null and positional, so the subclass must pass them in exactly
     * this order. Many share the TextView type, so a swap would compile but wire the wrong view.
     */
    protected WeatherDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout cardTop, @NonNull ConstraintLayout cardBottom, @NonNull TextView titleText, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView contourMapImage, @NonNull AppCompatImageView affectedAreaImage, @NonNull View progressWheel, @NonNull NestedScrollView scrollContainer, @NonNull TextView advisoryNumberText, @NonNull TextView headerText, @NonNull TextView issuedDateText, @NonNull TextView issuedTimeText, @NonNull TextView endTimeText, @NonNull TextView endDateText, @NonNull TextView remarksText, @NonNull TextView affectedAreaLabel, @NonNull TextView advisoryNumberLabel, @NonNull TextView endsAtLabel, @NonNull TextView issuedAtLabel, @NonNull TextView remarksLabel) {
        super(bindingComponent, root, localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.contourMapImage = contourMapImage;
        this.affectedAreaImage = affectedAreaImage;
        this.progressWheel = progressWheel;
        this.scrollContainer = scrollContainer;
        this.advisoryNumberText = advisoryNumberText;
        this.headerText = headerText;
        this.issuedDateText = issuedDateText;
        this.issuedTimeText = issuedTimeText;
        this.endTimeText = endTimeText;
        this.endDateText = endDateText;
        this.remarksText = remarksText;
        this.affectedAreaLabel = affectedAreaLabel;
        this.advisoryNumberLabel = advisoryNumberLabel;
        this.endsAtLabel = endsAtLabel;
        this.issuedAtLabel = issuedAtLabel;
        this.remarksLabel = remarksLabel;
    }

    /**
     * Takes the AlertDetail variable. weatherDetailState is the protected field of that type
     * available to subclasses, and it is null until set.
     */
    public abstract void setDetailState(@Nullable AlertDetail detailState);

    /**
     * Takes the Resource variable, with weatherSummary as the matching protected field.
     */
    public abstract void setWeatherSummary(@Nullable Resource weatherSummary);
    @NonNull
    public final Guideline guidelineStart;
    @Nullable
    protected Resource weatherSummary;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatImageView contourMapImage;
    @Nullable
    protected AlertDetail weatherDetailState;
    @NonNull
    public final AppCompatImageView affectedAreaImage;
    /**
     * Declared as a plain View, so only View methods such as visibility changes are available
     * without a cast.
     */
    @NonNull
    public final View progressWheel;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView advisoryNumberText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView issuedDateText;

    @NonNull
    public final TextView issuedTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView affectedAreaLabel;

    @NonNull
    public final TextView advisoryNumberLabel;

    @NonNull
    public final TextView endsAtLabel;

    @NonNull
    public final TextView issuedAtLabel;

    @NonNull
    public final TextView remarksLabel;

}
