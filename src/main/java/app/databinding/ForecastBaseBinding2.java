/*
 * Keeps a scroll container, four images and an included toolbar binding as final fields, which a
 * subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ForecastBaseBinding2 extends ViewDataBinding {
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final NestedScrollView scrollContainer;
    public final ToolbarTransparentBinding toolbarBinding;

    /**
     * The four ImageView parameters share one type, so their position here is all that ties each
     * field to its view.
     */
    protected ForecastBaseBinding2(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollContainer, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ToolbarTransparentBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scrollContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.toolbarBinding = toolbarBinding;
    }
}
