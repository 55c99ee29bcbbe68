/*
 * Shows a tide chart screen. A TideData summary fills the high and low tide texts, and a Resource
 * state switches between the content and a progress wheel. A TideInformationFragment receives
 * clicks from the location card and the next-day and previous-day buttons. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings snapshots and clears the bits under
 * the lock and touches only the views whose inputs changed. Listeners are attached on a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.common.utils.VerticalTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

import callback.ClickHandler;
import data.Resource;
import model.TideData;
import app.brunei.waters.TideInformationFragment;

/**
 * Binds TideData, a Resource state and a TideInformationFragment. The bits are: 0x1 summary, 0x2
 * chart data, 0x4 state, 0x8 full invalidate. Clicks on the three controls are routed to
 * onClick by id.
 */
public class TideForecastBinding extends ChartBaseBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These ids map views to slots 8 to 19 of the 20-slot array. Slots 0 to 7 are cast
        // directly in the constructor, and slot 0 is the root ScrollView.
        VIEW_IDS.put(R.id.progress_wheel, 8);
        VIEW_IDS.put(R.id.tv_data_selected_location, 9);
        VIEW_IDS.put(R.id.container_date_picker, 10);
        VIEW_IDS.put(R.id.tv_data_selected_date, 11);
        VIEW_IDS.put(R.id.guideline_mid, 12);
        VIEW_IDS.put(R.id.tv_label_high_tide, 13);
        VIEW_IDS.put(R.id.tv_label_low_tide, 14);
        VIEW_IDS.put(R.id.tv_label_metre, 15);
        VIEW_IDS.put(R.id.tv_label_hour, 16);
        VIEW_IDS.put(R.id.container_tide_legend, 17);
        VIEW_IDS.put(R.id.container_pinch_to_zoom, 18);
        VIEW_IDS.put(R.id.tv_label_data_source, 19);
    }

    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final View.OnClickListener onNextDayClickListener;
    private final View.OnClickListener onLocationClickListener;
    private final View.OnClickListener onPreviousDayClickListener;

    public TideForecastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, NO_INCLUDES, VIEW_IDS));
    }

    private TideForecastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the ChartBaseBinding parameter order. localFieldCount is 0
        // because nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2],
                (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[10],
                (LinearLayout) bindings[18], (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[17], (Guideline) bindings[12], (LineChart) bindings[7],
                (View) bindings[8], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[19],
                (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[14],
                (VerticalTextView) bindings[15]);
        this.chartCard.setTag(null);
        this.nextDayButton.setTag(null);
        this.previousDayButton.setTag(null);
        this.layoutLeft.setTag(null);
        this.containerLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.highTideText.setTag(null);
        this.lowTideText.setTag(null);
        setRootTag(root);
        // listeners
        onNextDayClickListener = new ClickHandler(this, 3);
        onLocationClickListener = new ClickHandler(this, 1);
        onPreviousDayClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setChartData(TideInformationFragment chartData) {
        this.chartData = chartData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setState(Resource state) {
        this.viewState = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSummary(TideData summary) {
        this.weatherSummary = summary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The null check and the call use the same local copy. When no fragment is set, a click does
     * nothing, and ids other than 1 to 3 are ignored.
     */
    @Override
    public final void onClick(int id, View view) {
        // localize variables for thread safety
        TideInformationFragment chartData = this.chartData;
        boolean chartDataJavaLangObjectNull = false;

        switch (id) {
            case 1:
                chartDataJavaLangObjectNull = (chartData) != (null);
                if (chartDataJavaLangObjectNull) {
                    chartData.showLocationPicker();
                }
                break;
            case 2:
                chartDataJavaLangObjectNull = (chartData) != (null);
                if (chartDataJavaLangObjectNull) {
                    chartData.previousDay();
                }
                break;
            case 3:
                chartDataJavaLangObjectNull = (chartData) != (null);
                if (chartDataJavaLangObjectNull) {
                    chartData.nextDay();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TideData summary = this.weatherSummary;
        java.lang.String summaryHighTide = null;
        java.lang.String summaryLowTide = null;
        int contentVisibility = 0;
        int progressVisibility = 0;

        Resource state = this.viewState;
        Resource.Status status = null;

        // The mask 0x9 means the summary bit (0x1) or the full-invalidate bit (0x8). A null
        // summary leaves both tide strings null, which clears the two text views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (summary != null) {
                summaryLowTide = summary.getLowTide();
                summaryHighTide = summary.getHighTide();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (state != null) {
                status = state.status;
            }
            boolean statusLoading = status == Resource.Status.LOADING;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= statusLoading ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= statusLoading ? 0x80L : 0x40L;
            }
            // With LOADING, the container is INVISIBLE, which keeps its space in the layout, and
            // the wheel is VISIBLE. With ERROR or a null state, the container is VISIBLE and the
            // wheel is GONE.
            contentVisibility = statusLoading ? View.INVISIBLE : View.VISIBLE;
            // The progress wheel shows only while LOADING. A null state counts as not loading.
            progressVisibility = statusLoading ? View.VISIBLE : View.GONE;
        }
        // The listener objects never change, so attaching them on the full-invalidate bit alone is
        // enough; later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chartCard.setOnClickListener(onLocationClickListener);
            this.nextDayButton.setOnClickListener(onNextDayClickListener);
            this.previousDayButton.setOnClickListener(onPreviousDayClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.containerLayout.setVisibility(contentVisibility);
            this.progressWheel.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.highTideText.setText(summaryHighTide);
            this.lowTideText.setText(summaryLowTide);
        }
    }

    /**
     * There is no contained binding here, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 start value, so the first pass sees only 0x8. That bit still
            // satisfies the 0x9 and 0xc checks, so everything is bound.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
        }
        return result;
    }

    /**
     * Returns false for every id. Values arrive only through the typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
