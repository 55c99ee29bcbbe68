/*
 * Holds typed references to the views of the list_item_aqi_detail layout and declares a nullable
 * AirQualityItem variable that a subclass binds into those views. Callers create an instance
 * through one of the static inflate methods. Both pass the layout id to the base ViewDataBinding
 * inflation and return the subclass instance, after which the public final view fields can be used
 * directly. The item reaches the views only through setAqiItem, whose body lives in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import items.AirQualityItem;

public abstract class AqiDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Receives each view already located by the subclass and stores it in its final field. Several
     * parameters share the TextView type, so the subclass must pass them in exactly this order; a
     * swap would still compile but would put the wrong view in a field. localFieldCount goes to
     * the base class unchanged.
     */
    protected AqiDetailItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull Barrier barrierTop, @NonNull Barrier barrierBottom, @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatImageView iconImage, @NonNull View divider, @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4, @NonNull TextView valueText5, @NonNull TextView valueText6, @NonNull TextView valueText7, @NonNull TextView valueText8) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.layoutRoot = layoutRoot;
        this.iconImage = iconImage;
        this.divider = divider;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
    }

    /**
     * Supplies the default binding component from DataBindingUtil, so callers with no custom
     * component can use this overload.
     */
    public static AqiDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AqiDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow the usual LayoutInflater rules, so attachToRoot set to true
        // adds the inflated layout to root.
        return ViewDataBinding.<AqiDetailItemBinding>inflateInternal(inflater, R.layout.list_item_aqi_detail, root, attachToRoot, component);
    }

    /**
     * This is the only way to supply item data. The protected aqiItem field holds the value for
     * the subclass and stays null until the setter runs.
     */
    public abstract void setAqiItem(@Nullable AirQualityItem AqiItem);
    @NonNull
    public final AppCompatImageView iconImage;
    @Nullable
    protected AirQualityItem aqiItem;
    @NonNull
    public final View divider;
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

}
