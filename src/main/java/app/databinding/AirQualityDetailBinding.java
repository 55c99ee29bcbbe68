/*
 * Binds one AirQualityItem to four text views in an air-quality detail layout. The constructor
 * maps the inflated views into a 14-slot array and passes most of them to the superclass. It keeps
 * the root itself and then marks everything dirty. setAqiItem stores the item and sets bit 0, and
 * invalidateAll sets bit 1. executeBindings takes and clears those bits under the object lock, and
 * if either bit is set it writes the value, health implication, category and cautionary texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import items.AirQualityItem;

public class AirQualityDetailBinding extends AqiDetailItemBinding  {

    /**
     * No included layouts exist here, so the map below is the only extra input to mapBindings
     * besides the views' own binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array. The constructor's casts for slots 5 to
        // 13 depend on these numbers matching exactly.
        viewsWithIds.put(R.id.container_content, 5);
        viewsWithIds.put(R.id.img_pin, 6);
        viewsWithIds.put(R.id.tv_label_value, 7);
        viewsWithIds.put(R.id.barrier_vertical_1, 8);
        viewsWithIds.put(R.id.tv_label_category, 9);
        viewsWithIds.put(R.id.tv_label_health_implication, 10);
        viewsWithIds.put(R.id.tv_label_cautionary_statement, 11);
        viewsWithIds.put(R.id.barrier_horizontal_1, 12);
        viewsWithIds.put(R.id.separator, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public AirQualityDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slots 0 to 4 hold the root and the four value texts, and slots 5
        // to 13 hold the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private AirQualityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout. It is held here instead of in the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The four value texts (slots 1 to 4) have their tags cleared just like the root.
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        // The first rebind is requested with only bit 1 set, so the texts are written (as null)
        // even before any item arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is dropped. Bit 1 alone
                // still passes the 0x3 mask, so no text is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the rebind-all bit left by the
            // constructor.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setAqiItem(@Nullable AirQualityItem AqiItem) {
        // The field is written before the flag is set, so any pass that sees bit 0 reads the new
        // item.
        this.aqiItem = AqiItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observed local fields, so every id falls to the default and reports
        // no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and gets another pass, instead of having its change wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirQualityItem aqiItem = this.aqiItem;
        java.lang.String aqiItemQualityCategory = null;
        java.lang.String aqiItemCautionaryStatement = null;
        java.lang.String aqiItemValue = null;
        java.lang.String aqiItemHealthImplication = null;
        // Mask 0x3 means item or rebind-all. Example: construction leaves 0x2 and setAqiItem ORs
        // in 0x1, so the snapshot is 0x3 and the four getters run once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, and the views are still written
                // with them.
                if (aqiItem != null) {
                    aqiItemQualityCategory = aqiItem.getQualityCategory();
                    aqiItemCautionaryStatement = aqiItem.getCautionaryStatement();
                    aqiItemValue = aqiItem.getValue();
                    aqiItemHealthImplication = aqiItem.getHealthImplication();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.valueText1.setText(aqiItemValue);
            this.valueText2.setText(aqiItemHealthImplication);
            this.valueText3.setText(aqiItemQualityCategory);
            this.valueText4.setText(aqiItemCautionaryStatement);
        }
    }
    // bit 0: aqi item, bit 1: rebind everything
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Every variable id is rejected here, so values reach this binding through setAqiItem.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
