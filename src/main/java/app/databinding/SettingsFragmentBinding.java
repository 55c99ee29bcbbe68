package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings fragment's views. There are no bound variables and no inflate helpers here,
 * only final view references set once by a subclass.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout rowContainer;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final LinearLayout sectionContainer;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final SwitchCompat alertSwitch;
    @NonNull
    public final SwitchCompat notifySwitch;
    @NonNull
    public final SwitchCompat soundSwitch;
    @NonNull
    public final SwitchCompat vibrateSwitch;
    @NonNull
    public final SwitchCompat autoSwitch;
    /**
     * The only nullable field, because it comes from an included layout. Every other reference is
     * a plain view.
     */
    @Nullable
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView labelDetailText;
    @NonNull
    public final TextView labelFooterText;
    @NonNull
    public final TextView labelNoteText;
    @NonNull
    public final TextView labelTitleText;
    @NonNull
    public final TextView labelSubtitleText;
    /**
     * The arguments are matched by position. Fourteen TextViews and five SwitchCompats sit side by
     * side, so a swapped order compiles but binds the wrong view.
     */
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView summaryText
        , TextView valueText
        , TextView footerText
        , LinearLayout rowContainer
        , LinearLayout detailContainer
        , TextView sectionTitle
        , LinearLayout sectionContainer
        , ScrollView scrollContainer
        , SwitchCompat alertSwitch
        , SwitchCompat notifySwitch
        , SwitchCompat soundSwitch
        , SwitchCompat vibrateSwitch
        , SwitchCompat autoSwitch
        , ToolbarTransparentBinding toolbar
        , TextView labelText
        , TextView labelDetailText
        , TextView labelFooterText
        , TextView labelNoteText
        , TextView labelTitleText
        , TextView labelSubtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.rowContainer = rowContainer;
        this.detailContainer = detailContainer;
        this.sectionTitle = sectionTitle;
        this.sectionContainer = sectionContainer;
        this.scrollContainer = scrollContainer;
        this.alertSwitch = alertSwitch;
        this.notifySwitch = notifySwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.autoSwitch = autoSwitch;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.labelDetailText = labelDetailText;
        this.labelFooterText = labelFooterText;
        this.labelNoteText = labelNoteText;
        this.labelTitleText = labelTitleText;
        this.labelSubtitleText = labelSubtitleText;
    }
}
