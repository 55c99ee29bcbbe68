/*
 * Gives the home screen's binding class typed, final handles to its four menu buttons, their icons
 * and captions, the scroll container, a guideline, a title and an included toolbar. It declares no
 * variables or setters, so a subclass only resolves views and forwards work to the nested toolbar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeBinding extends ViewDataBinding {
    public final View btnEdarussalam;
    public final View btnMetarTaf;
    public final View btnPsiReading;
    public final View btnSunMoonRise;
    public final ScrollView scrollView;
    public final Guideline guideline;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final TextView metarTafText;
    public final TextView psiReadingText;
    public final TextView sunMoonRiseText;
    public final TextView titleText;
    /**
     * A nested binding for the included toolbar layout rather than a plain view; the subclass
     * registers it so the toolbar's pending work and invalidation follow this binding's.
     */
    public final ToolbarTransparentBinding toolbar;

    /**
     * Parameters arrive grouped by kind (buttons, scroll view, guideline, icons, texts, toolbar)
     * and are stored unchanged, so a subclass must pass them in exactly this order.
     */
    protected BaseHomeBinding(Object bindingComponent, View root, int localFieldCount,
                              View btnEdarussalam, View btnMetarTaf, View btnPsiReading, View btnSunMoonRise,
                              ScrollView scrollView,
                              Guideline guideline,
                              ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
                              TextView metarTafText, TextView psiReadingText, TextView sunMoonRiseText, TextView titleText,
                              ToolbarTransparentBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnEdarussalam = btnEdarussalam;
        this.btnMetarTaf = btnMetarTaf;
        this.btnPsiReading = btnPsiReading;
        this.btnSunMoonRise = btnSunMoonRise;
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.metarTafText = metarTafText;

        this.psiReadingText = psiReadingText;
        this.sunMoonRiseText = sunMoonRiseText;
        this.titleText = titleText;

        this.toolbar = toolbar;
    }
}
