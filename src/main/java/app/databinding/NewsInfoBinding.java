/*
 * Binding for a news list item that exposes its container, four text views and a news-info
 * variable set through an abstract setter. Instances are created through the static inflate
 * methods rather than the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.NewsInfoState;

import com.talvalin.bruneiweather.R;

public abstract class NewsInfoBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView dateText;
    public final TextView descriptionText;
    protected NewsInfoState mNewsInfo;
    public final TextView sourceText;
    public final TextView titleText;

    /**
     * The text views arrive as title, date, source, description, an order that differs from the
     * field declarations, so a subclass must follow this signature.
     */
    protected NewsInfoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView titleText, TextView dateText, TextView sourceText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.sourceText = sourceText;
        this.descriptionText = descriptionText;
    }

    public static NewsInfoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Delegates to the four-argument overload with the library's default binding component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsInfoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // Inflates the list_news_info layout. The cast succeeds only when that layout's binding is
        // a NewsInfoBinding, and otherwise throws ClassCastException.
        return (NewsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_news_info, container, attachToParent, bindingComponent);
    }

    public abstract void setNewsInfo(NewsInfoState newsInfo);
}
