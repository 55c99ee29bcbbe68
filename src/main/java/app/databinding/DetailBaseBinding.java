package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a detail screen with eight labelled text values, a scroll container and an included
 * toolbar binding.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    public final TextView detailDate;
    public final TextView detailHumidity;
    public final TextView detailPressure;
    public final TextView detailRain;
    public final TextView detailTemp;
    public final TextView detailTitle;
    public final TextView detailUv;
    public final TextView detailWind;
    public final ScrollView scrollContainer;
    public final ToolbarTransparentBinding toolbarBinding;

    /**
     * The eight TextViews share one type, so an argument passed out of order compiles but fills
     * the wrong field.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView detailTitle, TextView detailDate, TextView detailTemp, TextView detailWind, TextView detailHumidity, TextView detailPressure, TextView detailRain, TextView detailUv, ScrollView scrollContainer, ToolbarTransparentBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.detailTitle = detailTitle;
        this.detailDate = detailDate;
        this.detailTemp = detailTemp;
        this.detailWind = detailWind;
        this.detailHumidity = detailHumidity;
        this.detailPressure = detailPressure;
        this.detailRain = detailRain;
        this.detailUv = detailUv;
        this.scrollContainer = scrollContainer;
        this.toolbarBinding = toolbarBinding;
    }
}
