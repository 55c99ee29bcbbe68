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

/**
 * Base for the forecast detail screen. It holds view references, and the four protected values are
 * set through the abstract setters.
 */
public abstract class ForecastDetailBinding extends ViewDataBinding {
    public final AppCompatImageView arrowFour;
    public final AppCompatImageView arrowOne;
    public final AppCompatImageView arrowThree;
    public final AppCompatImageView arrowTwo;
    public final TextView aboutText;
    public final FrameLayout chartContainer;
    public final ConstraintLayout contentLayout;
    /**
     * Both this and the two HomeFragment fields below are written only by the subclass setters.
     */
    protected ForecastViewModel mForecastViewModel;
    protected HomeFragment mForecastState;
    public final DotsIndicator dotsIndicator;
    public final Guideline guideline;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final TextView labelAbout;
    public final TextView labelDate;
    public final TextView labelLocalTime;
    public final TextView labelScale1;
    public final TextView labelScale2;
    public final TextView labelScale3;
    public final TextView labelScale4;
    public final TextView labelScale5;
    public final TextView labelScaleDescription1;
    public final TextView labelScaleDescription2;
    public final TextView labelScaleDescription3;
    public final TextView labelScaleDescription4;
    public final TextView labelScaleDescription5;
    public final LottieAnimationView revealAnimation;
    public final ParallaxImageView parallaxOne;
    public final ParallaxImageView parallaxTwo;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    protected HomeFragment mSecondaryState;
    public final ConstraintLayout summaryLayout;
    public final View separatorOne;
    public final View separatorThree;
    public final View separatorTwo;
    public final NestedScrollView scrollContainer;
    public final ToolbarTransparentBinding toolbarBinding;
    protected Resource mLoadState;
    public final ViewPager viewPager;

    /**
     * The parameter order is fixed, and subclasses must pass views in this exact order. Many
     * parameters share a type: four ImageViews, several ConstraintLayouts, arrows, parallax views
     * and thirteen TextViews. Any swap compiles silently and attaches a view to the wrong field.
     */
    protected ForecastDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFour, ImageView imageOne, ImageView imageThree, ImageView imageTwo, ConstraintLayout contentLayout, NestedScrollView scrollContainer, ConstraintLayout summaryLayout, DotsIndicator dotsIndicator, FrameLayout chartContainer, Guideline guideline, AppCompatImageView arrowFour, AppCompatImageView arrowOne, AppCompatImageView arrowThree, ParallaxImageView parallaxOne, AppCompatImageView arrowTwo, ParallaxImageView parallaxTwo, LottieAnimationView lottieAnimation, RecyclerView recyclerOne, RecyclerView recyclerTwo, View separatorOne, View separatorTwo, ToolbarTransparentBinding toolbarBinding, TextView labelDate, TextView labelLocalTime, TextView labelScale1, TextView labelScaleDescription1, TextView labelScale2, TextView labelScaleDescription2, TextView labelScale3, TextView labelScaleDescription3, TextView labelScale4, TextView labelScaleDescription4, TextView labelScale5, TextView labelScaleDescription5, TextView labelAbout, TextView aboutText, View separatorThree, ViewPager viewPager) {
        // localFieldCount is passed through unchanged. The subclass decides which fields are
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.contentLayout = contentLayout;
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
        this.revealAnimation = lottieAnimation;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.toolbarBinding = toolbarBinding;
        this.labelDate = labelDate;
        this.labelLocalTime = labelLocalTime;
        this.labelScale1 = labelScale1;
        this.labelScaleDescription1 = labelScaleDescription1;
        this.labelScale2 = labelScale2;
        this.labelScaleDescription2 = labelScaleDescription2;
        this.labelScale3 = labelScale3;
        this.labelScaleDescription3 = labelScaleDescription3;
        this.labelScale4 = labelScale4;
        this.labelScaleDescription4 = labelScaleDescription4;
        this.labelScale5 = labelScale5;
        this.labelScaleDescription5 = labelScaleDescription5;
        this.labelAbout = labelAbout;
        this.aboutText = aboutText;
        this.separatorThree = separatorThree;
        this.viewPager = viewPager;
    }

    /**
     * The two HomeFragment setters take the same type, so a caller can mix them up without a
     * compile error.
     */
    public abstract void setForecastViewModel(ForecastViewModel forecastData);

    public abstract void setForecastState(HomeFragment forecastState);

    public abstract void setLoadState(Resource loadState);

    public abstract void setSecondaryState(HomeFragment secondaryState);
}
