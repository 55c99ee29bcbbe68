/*
 * Declares the view fields of a forecast screen, together with four binding variables that
 * subclasses set through abstract setters. The constructor only stores the views it is handed. The
 * protected variable fields are never assigned in this class, so each stays null until a subclass
 * writes it. Loading, summary, chart, pager and recycler views are all kept side by side, so one
 * binding can reach every part of the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import data.Resource;
import model.ForecastViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.kazakago.parallaximageview.ParallaxImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ui.home.HomeFragment;

public abstract class ForecastDetailBinding extends ViewDataBinding {
    public final AppCompatImageView arrowFour;
    public final AppCompatImageView arrowOne;
    public final AppCompatImageView arrowThree;
    public final AppCompatImageView arrowTwo;
    public final TextView labelWindDescription;
    public final FrameLayout chartContainer;
    public final ConstraintLayout loadingLayout;
    /**
     * One of four protected variable fields; nothing here assigns it, so it is null until a
     * subclass sets it.
     */
    protected ForecastViewModel mForecastViewModel;
    /**
     * Typed as the fragment class, like mSecondaryState, so two separate fragment references can
     * be held at once.
     */
    protected HomeFragment mForecastState;
    public final DotsIndicator dotsIndicator;
    public final Guideline guideline;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView reloadButton;
    public final ImageView imageTwo;
    public final TextView labelWeatherDescription;
    public final TextView labelDate;
    public final TextView labelLocalTime;
    public final TextView lowTemperatureText;
    public final TextView weatherText;
    public final TextView titleText;
    public final TextView labelSwipeToSeeMore;
    public final TextView labelTemperatureLow;
    public final TextView highTemperatureText;
    public final TextView windText;
    public final TextView labelFiveDayForecast;
    public final TextView labelTemperatureHigh;
    public final TextView labelUpdatedOn;
    /**
     * Filled from the constructor parameter named lottieAnimation, not from one named after this
     * field.
     */
    public final LottieAnimationView revealAnimation;
    public final ParallaxImageView parallaxOne;
    public final ParallaxImageView parallaxTwo;
    public final RecyclerView dailyRecycler;
    public final RecyclerView hourlyRecycler;
    protected HomeFragment mSecondaryState;
    public final ConstraintLayout summaryLayout;
    public final View separatorOne;
    public final View separatorThree;
    public final View separatorTwo;
    public final NestedScrollView scrollContainer;
    public final ToolbarTransparentBinding toolbarBinding;
    /**
     * Holds the load state passed to setLoadState by an implementing subclass; null until then.
     */
    protected Resource mLoadState;
    public final ViewPager viewPager;

    /**
     * A subclass must pass views in exactly this order. Many neighbouring parameters share a type,
     * for example separatorOne and separatorTwo, arrowOne to arrowFour, and the long run of
     * TextViews near the end. A swap among them compiles and quietly binds the wrong view.
     */
    protected ForecastDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFour, ImageView imageOne, ImageView reloadButton, ImageView imageTwo, ConstraintLayout loadingLayout, NestedScrollView scrollContainer, ConstraintLayout summaryLayout, DotsIndicator dotsIndicator, FrameLayout chartContainer, Guideline guideline, AppCompatImageView arrowFour, AppCompatImageView arrowOne, AppCompatImageView arrowThree, ParallaxImageView parallaxOne, AppCompatImageView arrowTwo, ParallaxImageView parallaxTwo, LottieAnimationView lottieAnimation, RecyclerView dailyRecycler, RecyclerView hourlyRecycler, View separatorOne, View separatorTwo, ToolbarTransparentBinding toolbarBinding, TextView labelDate, TextView labelLocalTime, TextView lowTemperatureText, TextView highTemperatureText, TextView weatherText, TextView windText, TextView titleText, TextView labelFiveDayForecast, TextView labelSwipeToSeeMore, TextView labelTemperatureHigh, TextView labelTemperatureLow, TextView labelUpdatedOn, TextView labelWeatherDescription, TextView labelWindDescription, View separatorThree, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.reloadButton = reloadButton;
        this.imageTwo = imageTwo;
        this.loadingLayout = loadingLayout;
        this.scrollContainer = scrollContainer;
        this.summaryLayout = summaryLayout;
        this.dotsIndicator = dotsIndicator;
        this.chartContainer = chartContainer;
        this.guideline = guideline;
        this.arrowFour = arrowFour;
        this.arrowOne = arrowOne;
        this.arrowThree = arrowThree;
        this.parallaxOne = parallaxOne;
        this.arrowTwo = arrowTwo;
        this.parallaxTwo = parallaxTwo;
        // The only place the lottieAnimation parameter is used; a search for the field name will
        // not find it.
        this.revealAnimation = lottieAnimation;
        this.dailyRecycler = dailyRecycler;
        this.hourlyRecycler = hourlyRecycler;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.toolbarBinding = toolbarBinding;
        this.labelDate = labelDate;
        this.labelLocalTime = labelLocalTime;
        this.lowTemperatureText = lowTemperatureText;
        this.highTemperatureText = highTemperatureText;
        this.weatherText = weatherText;
        this.windText = windText;
        this.titleText = titleText;
        this.labelFiveDayForecast = labelFiveDayForecast;
        this.labelSwipeToSeeMore = labelSwipeToSeeMore;
        this.labelTemperatureHigh = labelTemperatureHigh;
        this.labelTemperatureLow = labelTemperatureLow;
        this.labelUpdatedOn = labelUpdatedOn;
        this.labelWeatherDescription = labelWeatherDescription;
        this.labelWindDescription = labelWindDescription;
        this.separatorThree = separatorThree;
        this.viewPager = viewPager;
    }

    /**
     * The parameter is named forecastData, while the matching field is mForecastViewModel.
     */
    public abstract void setForecastViewModel(ForecastViewModel forecastData);

    /**
     * Takes a fragment instance; nothing in this class reads it.
     */
    public abstract void setForecastState(HomeFragment forecastState);

    /**
     * Left to the subclass; this class does not read mLoadState.
     */
    public abstract void setLoadState(Resource loadState);

    /**
     * Has the same parameter type as setForecastState, so a caller must choose the setter by name.
     */
    public abstract void setSecondaryState(HomeFragment secondaryState);
}
