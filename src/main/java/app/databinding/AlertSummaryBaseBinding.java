/*
 * Declares the abstract binding for an alert summary layout. It holds fixed references to the
 * layout's views plus two nullable variables: a Resource view model and an AlertSummary. A
 * subclass supplies the view instances through the constructor, then implements the two setters to
 * store values and schedule rebinds. Field order and constructor parameter order differ, so the
 * constructor assigns each field by name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import data.Resource;
import model.AlertSummary;

/**
 * Every view field is final and is set only in the constructor, so the references never change
 * after construction.
 */
public abstract class AlertSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contourMapImage;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final TextView endsAtText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelEndsAtText;
    @NonNull
    public final TextView labelIssuedAtText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView issuedAtText;
    @NonNull
    public final LinearLayout containerRow;
    @NonNull
    public final TextView labelStageText;
    @NonNull
    public final TextView labelNasihatText;
    @NonNull
    public final TextView labelRemarksText;
    /**
     * This field is typed as a plain View, so any progress widget in the layout fits.
     */
    @NonNull
    public final View progressView;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView affectedAreaText;
    @NonNull
    public final TextView nasihatDataText;
    /**
     * A subclass reads the status and message from this value. It may be null before the first
     * setViewModel.
     */
    @Nullable
    protected Resource mViewModel;
    /**
     * This holds the alert whose fields fill the texts. It may be null until setWeather is called.
     */
    @Nullable
    protected AlertSummary mWeather;

    /**
     * The parameters are positional. Eleven of the view parameters after containerRow are
     * TextViews, so two swapped arguments would still compile but would wire the wrong views.
     */
    protected AlertSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerMain
        , androidx.constraintlayout.widget.ConstraintLayout containerDetail
        , LinearLayout containerRow
        , TextView headerText
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView contourMapImage
        , View progressView
        , androidx.core.widget.NestedScrollView scrollView
        , TextView nasihatDataText
        , TextView endsAtText
        , TextView issuedAtText
        , TextView remarksText
        , TextView affectedAreaText
        , TextView subtitleText
        , TextView titleText
        , TextView labelNasihatText
        , TextView labelEndsAtText
        , TextView labelIssuedAtText
        , TextView labelRemarksText
        , TextView labelStageText
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
        // tracking with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerDetail = containerDetail;
        this.containerMain = containerMain;
        this.contourMapImage = contourMapImage;
        this.endGuideline = endGuideline;
        this.endsAtText = endsAtText;
        this.headerText = headerText;
        this.startGuideline = startGuideline;
        this.subtitleText = subtitleText;
        this.labelEndsAtText = labelEndsAtText;
        this.labelIssuedAtText = labelIssuedAtText;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.issuedAtText = issuedAtText;
        this.containerRow = containerRow;
        this.labelStageText = labelStageText;
        this.labelNasihatText = labelNasihatText;
        this.labelRemarksText = labelRemarksText;
        this.progressView = progressView;
        this.remarksText = remarksText;
        this.affectedAreaText = affectedAreaText;
        this.nasihatDataText = nasihatDataText;
    }
    /**
     * An implementation stores the value in the matching protected field and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable Resource ViewModel);
    public abstract void setWeather(@Nullable AlertSummary Weather);
}
