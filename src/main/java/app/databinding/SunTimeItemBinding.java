/*
 * Holds typed references to the views of a sunrise and sunset list row: layout guidelines, two
 * icons, a divider and four text views, plus a SunTimeDetails field. The static inflate methods
 * build the row from list_item_suntime and cast the result to this type. The constructor just
 * stores the views it is given, and a concrete subclass decides in setSunTime how the details
 * reach them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import model.SunTimeDetails;

public abstract class SunTimeItemBinding extends ViewDataBinding {

    public final Guideline guidelineTop;

    public final Guideline guidelineBottom;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineCenter;

    public final AppCompatImageView iconSunrise;

    public final AppCompatImageView iconSunset;

    public final View divider;

    public final TextView labelSunrise;

    public final TextView timeSunrise;

    public final TextView totalDaylight;

    public final TextView timeSunset;

    /**
     * Protected so a subclass's setSunTime can keep the details; this class itself never reads the
     * field.
     */
    protected SunTimeDetails mSunTime;

    protected SunTimeItemBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineLeft,
            Guideline guidelineRight, Guideline guidelineCenter, AppCompatImageView iconSunrise,
            AppCompatImageView iconSunset, View divider, TextView labelSunrise, TextView timeSunrise,
            TextView totalDaylight, TextView timeSunset) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineCenter = guidelineCenter;
        this.iconSunrise = iconSunrise;
        this.iconSunset = iconSunset;
        this.divider = divider;
        this.labelSunrise = labelSunrise;
        this.timeSunrise = timeSunrise;
        this.totalDaylight = totalDaylight;
        this.timeSunset = timeSunset;
    }

    /**
     * Delegates to the four-argument overload with the default component from DataBindingUtil.
     * With attachToRoot true and a non-null root, the inflated row is added to that parent.
     */
    @NonNull
    public static SunTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_suntime and casts the binding. The cast holds only if that layout's
        // binding class extends SunTimeItemBinding.
        return (SunTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_suntime, root, attachToRoot, bindingComponent);
    }

    public abstract void setSunTime(@Nullable SunTimeDetails sunTime);

}
