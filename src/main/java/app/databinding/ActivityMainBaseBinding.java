package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import data.Resource;
import model.AirQualityData;

/**
 * The Base class for the Data Binding of the air quality map layout
 */
public abstract class ActivityMainBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Views are passed by position and many share a type, so a subclass that swaps two arguments
   * still compiles but binds the wrong view. Keep the parameter order and the field assignments in
   * step. _localFieldCount is the number of observed fields the subclass registers, for example 1
   * in MapFragmentBinding for its included toolbar.
   */
  protected ActivityMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout containerRoot, FrameLayout containerFrame,
                                           AppCompatImageView mapImage, AppCompatImageView pinBelait,
                                           AppCompatImageView pinBruneiMuara,
                                           AppCompatImageView pinTemburong,
                                           AppCompatImageView pinTutong,
                                           LinearLayout legendAqiScale1,
                                           LinearLayout legendAqiScale2,
                                           LinearLayout legendAqiScale3,
                                           LinearLayout legendAqiScale4,
                                           View progressWheel,
                                           ToolbarTransparentBinding includedProgress,
                                           TextView aqiBelait, TextView aqiBruneiMuara,
                                           TextView aqiTemburong, TextView aqiTutong,
                                           TextView updatedOn, TextView labelDataSource,
                                           TextView labelUpdatedOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRoot = containerRoot;
        this.containerFrame = containerFrame;
        this.mapImage = mapImage;
        this.pinBelait = pinBelait;
        this.pinBruneiMuara = pinBruneiMuara;
        this.pinTemburong = pinTemburong;
        this.pinTutong = pinTutong;
        this.legendAqiScale1 = legendAqiScale1;
        this.legendAqiScale2 = legendAqiScale2;
        this.legendAqiScale3 = legendAqiScale3;
        this.legendAqiScale4 = legendAqiScale4;
        this.progressWheel = progressWheel;
        this.includedProgress = includedProgress;
        this.aqiBelait = aqiBelait;
        this.aqiBruneiMuara = aqiBruneiMuara;
        this.aqiTemburong = aqiTemburong;
        this.aqiTutong = aqiTutong;
        this.updatedOn = updatedOn;
        this.labelDataSource = labelDataSource;
        this.labelUpdatedOn = labelUpdatedOn;
    }

    /**
     * Holds whatever view is passed first. MapFragmentBinding passes the view with id
     * container_pinch_to_zoom here.
     */
    public final LinearLayout containerRoot;

    /**
     * MapFragmentBinding passes the view with id container_root here.
     */
    public final FrameLayout containerFrame;

    /**
     * The main map image
     */
    public final AppCompatImageView mapImage;

    /**
     * Pin image representing Belait
     */
    public final AppCompatImageView pinBelait;

    /**
     * Pin image representing Brunei-Muara
     */
    public final AppCompatImageView pinBruneiMuara;

    /**
     * Pin image representing Temburong
     */
    public final AppCompatImageView pinTemburong;

    /**
     * Pin image representing Tutong
     */
    public final AppCompatImageView pinTutong;

    /**
     * A {@link LinearLayout} representing an Air quality level of the legend
     */
    public final LinearLayout legendAqiScale1;

    /**
     * A {@link LinearLayout} representing an Air quality level of the legend
     */
    public final LinearLayout legendAqiScale2;

    /**
     * A {@link LinearLayout} representing an Air quality level of the legend
     */
    public final LinearLayout legendAqiScale3;

    /**
     * A {@link LinearLayout} representing an Air quality level of the legend
     */
    public final LinearLayout legendAqiScale4;

    /**
     * The loading indicator, visible while the state is loading.
     */
    public final View progressWheel;

    /**
     * The binding of the included toolbar layout
     */
    public final ToolbarTransparentBinding includedProgress;

    /**
     * The Air Quality data reading at {@link #pinBelait}
     */
    public final TextView aqiBelait;

    /**
     * The Air Quality data reading at {@link #pinBruneiMuara}
     */
    public final TextView aqiBruneiMuara;

    /**
     * The Air Quality data reading at {@link #pinTemburong}
     */
    public final TextView aqiTemburong;

    /**
     * The Air Quality data reading at {@link #pinTutong}
     */
    public final TextView aqiTutong;

    /**
     * The date and time of the reading
     */
    public final TextView updatedOn;

    /**
     * The data source label
     */
    public final TextView labelDataSource;

    /**
     * The label of {@link #updatedOn}
     */
    public final TextView labelUpdatedOn;

    /**
     * The subclass reads this when rebinding to decide whether progressWheel is shown. Change it
     * only through setState so the dirty flag is raised and a rebind is requested.
     */
    protected Resource state;

    /**
     * Source of the updatedOn text. Change it only through setWeather, since assigning the field
     * alone triggers no rebind.
     */
    protected AirQualityData weather;

    /**
     * This is how we set the parameter {@link #weather} into the Base class
     */
    public abstract void setWeather(AirQualityData weather);

    /**
     * This is how we set the parameter {@link #state} into the Base class
     */
    public abstract void setState(Resource state);
}
