/*
 * Holds the views of a contact layout as public final fields, which a subclass fills once through
 * the constructor; the class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the contact screen with eight contact buttons, a scroll container and an included
 * toolbar binding.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    public final TextView btnEmail;
    public final TextView btnPhone;
    public final TextView btnTelegram;
    public final TextView btnWeb;
    public final TextView btnFacebook;
    public final TextView btnAddress;
    public final TextView btnYoutube;
    public final TextView btnIg;
    public final ScrollView scrollContainer;
    public final ToolbarTransparentBinding toolbarBinding;

    /**
     * The parameters come in a different order from the field declarations. All eight buttons
     * share the type TextView, so a subclass that passes them out of order still compiles but ties
     * each field to the wrong view.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAddress, TextView btnEmail, TextView btnFacebook, TextView btnIg, TextView btnPhone, TextView btnTelegram, TextView btnWeb, TextView btnYoutube, ScrollView scrollContainer, ToolbarTransparentBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddress = btnAddress;
        this.btnEmail = btnEmail;
        this.btnFacebook = btnFacebook;
        this.btnIg = btnIg;
        this.btnPhone = btnPhone;
        this.btnTelegram = btnTelegram;
        this.btnWeb = btnWeb;
        this.btnYoutube = btnYoutube;
        this.scrollContainer = scrollContainer;
        this.toolbarBinding = toolbarBinding;
    }
}
