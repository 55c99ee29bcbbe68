/*
 * Holds typed references to the views of the weather screen layout, so callers reach them as final
 * fields instead of looking them up by id. The subclass ActivityWeatherBindingImpl finds the
 * views, casts them and passes them to the protected constructor, which stores each one once; no
 * field changes afterwards. The footer text rows come in label and data TextView pairs, and the
 * included toolbar is kept as its own nested binding rather than as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because it only carries the view fields; the rebinding methods that ViewDataBinding
 * needs, such as executeBindings, are implemented by the subclass.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
    /**
     * The three barrier fields are filled from the ids barrier_1, barrier_2 and barrier_4 in the
     * subclass, so barrierFourth pairs with barrier_4 and there is no field for a third barrier.
     */
    @NonNull
    public final Barrier barrierFirst;
    @NonNull
    public final Barrier barrierSecond;
    @NonNull
    public final Barrier barrierFourth;
    @NonNull
    public final ConstraintLayout containerFooter;
    @NonNull
    public final ConstraintLayout containerFooterText;
    @NonNull
    public final ConstraintLayout containerLogo;
    @NonNull
    public final ConstraintLayout containerRoot;
    @NonNull
    public final LinearLayout containerTabLayout;
    /**
     * Despite its container prefix this is a TextView, and the subclass casts its slot to
     * TextView, so changing the layout's view type means changing both this field and that cast.
     */
    @NonNull
    public final TextView containerTop;
    /**
     * The guidelines are held only as references; nothing in these classes moves them.
     */
    @NonNull
    public final Guideline guidelineFooter;
    @NonNull
    public final Guideline guidelineLogoDivider;
    @NonNull
    public final Guideline guidelineScrimLimit;
    @NonNull
    public final AppCompatImageView imgContourMap;
    @NonNull
    public final AppCompatImageView imgLogoJawi;
    @NonNull
    public final AppCompatImageView imgLogoMap;
    @NonNull
    public final AppCompatImageView imgLogoTitle;
    @NonNull
    public final AppCompatImageView scrimFooter;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final ToolbarTransparentBinding toolbar;
    /**
     * Each tvData field has a tvLabel partner with the same suffix, for example tvDataWeb and
     * tvLabelWeb.
     */
    @NonNull
    public final TextView tvDataFb;
    @NonNull
    public final TextView tvDataIg;
    @NonNull
    public final TextView tvDataIssuedBy;
    @NonNull
    public final TextView tvDataTelNo;
    @NonNull
    public final TextView tvDataWeatherLine;
    @NonNull
    public final TextView tvDataWeb;
    @NonNull
    public final TextView tvLabelFb;
    @NonNull
    public final TextView tvLabelIg;
    @NonNull
    public final TextView tvLabelIssuedBy;
    @NonNull
    public final TextView tvLabelTelNo;
    @NonNull
    public final TextView tvLabelWeatherLine;
    @NonNull
    public final TextView tvLabelWeb;
    /**
     * Filled from the id viewpager, which has no underscore, unlike the other ids.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount tells the base class how many observed fields this binding tracks, and the
     * subclass passes 1. Several parameters share a type, so a swapped argument in the subclass's
     * call still compiles and silently puts a view in the wrong field.
     */
    protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierFirst
        , Barrier barrierSecond
        , Barrier barrierFourth
        , ConstraintLayout containerFooter
        , ConstraintLayout containerFooterText
        , ConstraintLayout containerLogo
        , ConstraintLayout containerRoot
        , LinearLayout containerTabLayout
        , TextView containerTop
        , Guideline guidelineFooter
        , Guideline guidelineLogoDivider
        , Guideline guidelineScrimLimit
        , AppCompatImageView imgContourMap
        , AppCompatImageView imgLogoJawi
        , AppCompatImageView imgLogoMap
        , AppCompatImageView imgLogoTitle
        , AppCompatImageView scrimFooter
        , TabLayout tabLayout
        , ToolbarTransparentBinding toolbar
        , TextView tvDataFb
        , TextView tvDataIg
        , TextView tvDataIssuedBy
        , TextView tvDataTelNo
        , TextView tvDataWeatherLine
        , TextView tvDataWeb
        , TextView tvLabelFb
        , TextView tvLabelIg
        , TextView tvLabelIssuedBy
        , TextView tvLabelTelNo
        , TextView tvLabelWeatherLine
        , TextView tvLabelWeb
        , ViewPager viewPager
    ) {
        // The base constructor has to run first, because Java allows no statement before super,
        // and it must receive the root view before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierFirst = barrierFirst;
        this.barrierSecond = barrierSecond;
        this.barrierFourth = barrierFourth;
        this.containerFooter = containerFooter;
        this.containerFooterText = containerFooterText;
        this.containerLogo = containerLogo;
        this.containerRoot = containerRoot;
        this.containerTabLayout = containerTabLayout;
        this.containerTop = containerTop;
        this.guidelineFooter = guidelineFooter;
        this.guidelineLogoDivider = guidelineLogoDivider;
        this.guidelineScrimLimit = guidelineScrimLimit;
        this.imgContourMap = imgContourMap;
        this.imgLogoJawi = imgLogoJawi;
        this.imgLogoMap = imgLogoMap;
        this.imgLogoTitle = imgLogoTitle;
        this.scrimFooter = scrimFooter;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDataFb = tvDataFb;
        this.tvDataIg = tvDataIg;
        this.tvDataIssuedBy = tvDataIssuedBy;
        this.tvDataTelNo = tvDataTelNo;
        this.tvDataWeatherLine = tvDataWeatherLine;
        this.tvDataWeb = tvDataWeb;
        this.tvLabelFb = tvLabelFb;
        this.tvLabelIg = tvLabelIg;
        this.tvLabelIssuedBy = tvLabelIssuedBy;
        this.tvLabelTelNo = tvLabelTelNo;
        this.tvLabelWeatherLine = tvLabelWeatherLine;
        this.tvLabelWeb = tvLabelWeb;
        this.viewPager = viewPager;
    }
}
