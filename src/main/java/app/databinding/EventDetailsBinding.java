/*
 * Declares typed references to every view of an event details layout: panels, icons, dividers,
 * guidelines and label and value text views, plus a bindable DetailModel slot. The abstract class
 * fixes the field set and constructor order; a concrete subclass passes each inflated view in and
 * supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import model.DetailModel;

/**
 * Abstract, so a layout-specific subclass provides the binding logic. Callers get direct typed
 * access to each view through these public fields.
 */
public abstract class EventDetailsBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected DetailModel viewModel;
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final ConstraintLayout panel1;

  @NonNull
  public final ConstraintLayout panel2;

  @NonNull
  public final ConstraintLayout panel3;

  @NonNull
  public final ConstraintLayout panel4;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView forecastText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView seaStateText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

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

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views must be passed in the declared order. Many share a type, such as the eleven
   * valueText TextViews and seven divider Views, so swapped arguments still compile and silently
   * bind the wrong view.
   */
  protected EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3,
      ConstraintLayout panel1, ConstraintLayout panel2, ConstraintLayout panel3,
      ConstraintLayout panel4, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, AppCompatImageView icon4, AppCompatImageView icon5,
      AppCompatImageView icon6, View divider6, View divider7, TextView forecastText,
      TextView titleText2, TextView titleText3, TextView seaStateText, TextView windText,
      TextView dateText, TextView labelText4, TextView labelText5, TextView labelText6,
      TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4,
      TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8,
      TextView valueText9, TextView valueText10, TextView valueText11) {
    // The superclass must be set up with the component and root before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.forecastText = forecastText;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.seaStateText = seaStateText;
    this.windText = windText;
    this.dateText = dateText;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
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
  }

  /**
   * Implemented by the subclass; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable DetailModel viewModel);
}
