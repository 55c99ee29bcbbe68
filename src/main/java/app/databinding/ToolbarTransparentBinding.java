/*
 * Declares the binding for the transparent toolbar layout, exposing its single Toolbar view to any
 * binding that includes that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTransparentBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
