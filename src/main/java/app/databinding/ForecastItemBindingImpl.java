/*
 * Binds one news item layout to a NewsInfoState. setNewsInfo stores the item and marks it dirty.
 * executeBindings then copies the item's title, date and description into three text views through
 * BindingAdapters.setText. Bit 0x1 marks a new item and bit 0x2 marks a full invalidation, and
 * either bit triggers the same text update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import model.NewsInfoState;

public class ForecastItemBindingImpl extends NewsInfoBinding {

    /**
     * No included layouts. Only tv_read_more is mapped by id, at slot 4, and this class never
     * writes a value to it.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_read_more, 4);
    }

    public ForecastItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ForecastItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero observed local fields, so onFieldChange below never has a field to handle.
        super(bindingComponent, root, 0,
                ((LinearLayout) bindings[0]),
                ((TextView) bindings[3]),
                ((TextView) bindings[1]),
                ((TextView) bindings[4]),
                ((TextView) bindings[2]));
        // Clears the binding tags that mapBindings read to find these four views; the view at slot
        // 4 was found by id and is left unchanged.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setNewsInfo(@Nullable NewsInfoState newsInfo) {
        this.mNewsInfo = newsInfo;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so an update made during a rebind is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers of this variable before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and zeroes the shared flags, so setter calls made after this point
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsInfoState newsInfo = mNewsInfo;
        java.lang.String newsInfoTitle = null;
        java.lang.String newsInfoDescription = null;
        java.lang.String newsInfoDate = null;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 is nonzero, so
        // the texts are written even if no item was ever set. With a null item the three locals
        // stay null and are still passed to the text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (newsInfo != null) {
                    // read newsInfo.title
                    newsInfoTitle = newsInfo.getTitle();
                    // read newsInfo.description
                    newsInfoDescription = newsInfo.getDescription();
                    // read newsInfo.date
                    newsInfoDate = newsInfo.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, newsInfoTitle);
            BindingAdapters.setText(this.dateText, newsInfoDate);
            BindingAdapters.setText(this.descriptionText, newsInfoDescription);
        }
    }
    /**
     * Always false, so the item can only be supplied through setNewsInfo.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
