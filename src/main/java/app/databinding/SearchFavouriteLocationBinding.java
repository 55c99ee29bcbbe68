/*
 * Declares the view holder for the favourite-location search screen. It holds final references to
 * the screen's containers, search input, icons, progress wheel, list and a nested toolbar binding,
 * plus the activity the layout binds against. The constructor only stores what a subclass passes
 * in, and setActivity is left for that subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalin.bruneiweather.v2.activities.home.SearchFavouriteLocationActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class SearchFavouriteLocationBinding extends ViewDataBinding {
    public final ConstraintLayout containerRoot;
    /**
     * Holds the screen's activity; it is written only by a subclass, through setActivity.
     */
    protected SearchFavouriteLocationActivity activity;
    public final ConstraintLayout containerLocations;
    public final ScrollView scrollView;
    public final ConstraintLayout containerEmpty;
    public final TextInputEditText searchInput;
    public final Guideline guideline;
    public final ImageView iconSearch;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconLocation;
    public final AppCompatImageView iconClear;
    public final AppCompatImageView iconFavourite;
    public final ImageView iconMap;
    public final ProgressWheel progressWheel;
    public final RecyclerView recyclerView;
    /**
     * This is the binding of the included transparent toolbar layout, not a plain view, so the
     * actual Toolbar is reached as toolbar.toolbar.
     */
    public final ToolbarTransparentBinding toolbar;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order. Swapping
     * two arguments of the same type, such as iconBack and iconLocation, still compiles but leaves
     * each field pointing at the other view.
     */
    protected SearchFavouriteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerRoot,
                                             ConstraintLayout containerLocations, ScrollView scrollView, ConstraintLayout containerEmpty,
                                             TextInputEditText searchInput, Guideline guideline, ImageView iconSearch, AppCompatImageView iconBack,
                                             AppCompatImageView iconLocation,
                                             AppCompatImageView iconClear, AppCompatImageView iconFavourite, ImageView iconMap,
                                             ProgressWheel progressWheel, RecyclerView recyclerView,
                                             ToolbarTransparentBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRoot = containerRoot;
        this.containerLocations = containerLocations;
        this.scrollView = scrollView;
        this.containerEmpty = containerEmpty;
        this.searchInput = searchInput;
        this.guideline = guideline;
        this.iconSearch = iconSearch;
        this.iconBack = iconBack;
        this.iconLocation = iconLocation;
        this.iconClear = iconClear;
        this.iconFavourite = iconFavourite;
        this.iconMap = iconMap;
        this.progressWheel = progressWheel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarBinding;
    }

    public abstract void setActivity(SearchFavouriteLocationActivity activity);
}
