/*
 * Declares the abstract binding type for the weather detail screen. It holds a final reference to
 * each view of the layout, keeps protected slots for the screen's bound objects and leaves the
 * variable setters abstract. A concrete binding finds the views and passes them to the constructor
 * in its fixed parameter order. The constructor copies each one into a public field, renaming
 * several on the way. Callers reach views through these fields and supply data through the five
 * setters, and the ViewDataBinding base schedules and runs the rebinds those setters request.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import model.ArcState;
import model.CurrentWeather;
import model.SunTimeViewModel;
import app.viewmodel.ProfileViewModel;

/**
 * Abstract because the setters and the binding logic live in a concrete class; this type only
 * fixes the set of fields and the order of the constructor's parameters.
 */
public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
  /**
   * Bound variables are protected so the concrete binding can read them when it rebinds; nothing
   * in this type writes them, so each stays null until an implementation stores a value.
   */
  protected WeatherDetailActivity activity;
  protected ProfileViewModel viewModel;
  protected CurrentWeather weatherSummary;
  /**
   * Holds an ArcState even though it is named for a forecast; setSuntime is the setter that
   * accepts this type.
   */
  protected ArcState weatherForecast;
  /**
   * Holds a SunTimeViewModel, the type that setUvIndex accepts.
   */
  protected SunTimeViewModel weatherDetails;
  @NonNull
  public final View view1;
  @NonNull
  public final AppBarLayout appBarLayout;
  /**
   * Filled from the constructor's view2 parameter, not from a parameter of the same name;
   * detailsClickArea below takes view3.
   */
  @NonNull
  public final View forecastClickArea;
  @NonNull
  public final View detailsClickArea;
  @NonNull
  public final ConstraintLayout constraintLayout1;
  @NonNull
  public final ConstraintLayout constraintLayout2;
  @NonNull
  public final ConstraintLayout constraintLayout3;
  @NonNull
  public final ConstraintLayout constraintLayout4;
  /**
   * Filled from the imageView1 parameter; the numbered imageView fields that follow keep the names
   * of their parameters.
   */
  @NonNull
  public final AppCompatImageView imgWindArrow;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ConstraintLayout constraintLayout5;
  @NonNull
  public final ConstraintLayout constraintLayout6;
  @NonNull
  public final ConstraintLayout constraintLayout7;
  @NonNull
  public final ConstraintLayout constraintLayout8;
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final Guideline guideline3;
  @NonNull
  public final AppCompatImageView imageView2;
  @NonNull
  public final AppCompatImageView imageView3;
  @NonNull
  public final AppCompatImageView imageView4;
  @NonNull
  public final AppCompatImageView imageView5;
  @NonNull
  public final AppCompatImageView imageView6;
  @NonNull
  public final AppCompatImageView imageView7;
  @NonNull
  public final AppCompatImageView imageView8;
  @NonNull
  public final AppCompatImageView imageView9;
  @NonNull
  public final AppCompatImageView imageView10;
  /**
   * Filled from the lottieView parameter, so the field and the parameter have different names.
   */
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final AppCompatSeekBar seekBar;
  @NonNull
  public final View view4;
  @NonNull
  public final View view5;
  @NonNull
  public final View view6;
  /**
   * Holds the included toolbar layout's own binding object rather than a View, so the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarLayout;
  /**
   * Filled from the view7 parameter.
   */
  @NonNull
  public final View headerBackground;
  @NonNull
  public final ImageView imageView11;
  /**
   * The tv-prefixed fields from here down take textView1 to textView18 in order, except textView5,
   * textView9 and textView15, which keep their own names. For example, tvHumidity takes textView4
   * and tvWindSpeed takes textView17. textView19 to textView33 also keep their names.
   */
  @NonNull
  public final TextView tvHeaderTitle;
  @NonNull
  public final TextView tvHeaderTemperature;
  @NonNull
  public final TextView tvHeaderSubtitle;
  @NonNull
  public final TextView tvHumidity;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView tvSunrise;
  @NonNull
  public final TextView tvSunset;
  @NonNull
  public final TextView tvTemperature;
  @NonNull
  public final TextView textView9;
  @NonNull
  public final TextView tvTemperatureHigh;
  @NonNull
  public final TextView tvTemperatureLow;
  @NonNull
  public final TextView tvRainChanceToday;
  @NonNull
  public final TextView tvRainChanceTomorrow;
  @NonNull
  public final TextView tvDetailsValue;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView tvDetailsDescription;
  @NonNull
  public final TextView tvWindSpeed;
  @NonNull
  public final TextView tvTemperatureUnit;
  @NonNull
  public final TextView textView19;
  @NonNull
  public final TextView textView20;
  @NonNull
  public final TextView textView21;
  @NonNull
  public final TextView textView22;
  @NonNull
  public final TextView textView23;
  @NonNull
  public final TextView textView24;
  @NonNull
  public final TextView textView25;
  @NonNull
  public final TextView textView26;
  @NonNull
  public final TextView textView27;
  @NonNull
  public final TextView textView28;
  @NonNull
  public final TextView textView29;
  @NonNull
  public final TextView textView30;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView textView32;
  @NonNull
  public final TextView textView33;
  /**
   * imgIndicator1 to imgIndicator5 take the imageView12 to imageView16 parameters in order;
   * imageView17 to imageView21 keep their names.
   */
  @NonNull
  public final ImageView imgIndicator1;
  @NonNull
  public final ImageView imgIndicator2;
  @NonNull
  public final ImageView imgIndicator3;
  @NonNull
  public final ImageView imgIndicator4;
  @NonNull
  public final ImageView imgIndicator5;
  @NonNull
  public final ImageView imageView17;
  @NonNull
  public final ImageView imageView18;
  @NonNull
  public final ImageView imageView19;
  @NonNull
  public final ImageView imageView20;
  @NonNull
  public final ImageView imageView21;

  /**
   * Each parameter is stored in exactly one field, matched by position. If a caller passes two
   * views of the same class in swapped positions, the fields end up swapped without any error; the
   * compiler only catches a view of the wrong class. _localFieldCount tells the base how many
   * observable local fields it tracks.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view1, AppBarLayout appBarLayout, View view2, View view3,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, AppCompatImageView imageView1, FrameLayout frameLayout,
      LinearLayout linearLayout, NestedScrollView scrollView, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8,
      AppCompatImageView imageView9, AppCompatImageView imageView10, LottieAnimationView lottieView,
      AppCompatSeekBar seekBar, View view4, View view5, View view6, ToolbarTransparentBinding toolbarBinding,
      View view7, ImageView imageView11,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30,
      TextView textView31, TextView textView32, TextView textView33,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19,
      ImageView imageView20, ImageView imageView21) {
    // Java requires this call first, so the ViewDataBinding base is set up with the binding
    // component, the root view and the count of observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.appBarLayout = appBarLayout;
    this.forecastClickArea = view2;
    this.detailsClickArea = view3;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imgWindArrow = imageView1;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.animationView = lottieView;
    this.seekBar = seekBar;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.toolbarLayout = toolbarBinding;
    this.headerBackground = view7;
    this.imageView11 = imageView11;
    this.tvHeaderTitle = textView1;
    this.tvHeaderTemperature = textView2;
    this.tvHeaderSubtitle = textView3;
    this.tvHumidity = textView4;
    this.textView5 = textView5;
    this.tvSunrise = textView6;
    this.tvSunset = textView7;
    this.tvTemperature = textView8;
    this.textView9 = textView9;
    this.tvTemperatureHigh = textView10;
    this.tvTemperatureLow = textView11;
    this.tvRainChanceToday = textView12;
    this.tvRainChanceTomorrow = textView13;
    this.tvDetailsValue = textView14;
    this.textView15 = textView15;
    this.tvDetailsDescription = textView16;
    this.tvWindSpeed = textView17;
    this.tvTemperatureUnit = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.imgIndicator1 = imageView12;
    this.imgIndicator2 = imageView13;
    this.imgIndicator3 = imageView14;
    this.imgIndicator4 = imageView15;
    this.imgIndicator5 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
  }

  /**
   * Every setter is abstract and accepts null; the implementation decides where each value is
   * stored and which rebind it requests.
   */
  public abstract void setActivity(@Nullable WeatherDetailActivity activity);

  public abstract void setWeather(@Nullable CurrentWeather currentWeather);

  /**
   * Accepts a SunTimeViewModel, the type of the weatherDetails field, even though the method is
   * named for a UV index.
   */
  public abstract void setUvIndex(@Nullable SunTimeViewModel sunTime);

  /**
   * Accepts an ArcState, the type of the weatherForecast field.
   */
  public abstract void setSuntime(@Nullable ArcState arcState);

  /**
   * Takes a ProfileViewModel, the same type as the viewModel field.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
