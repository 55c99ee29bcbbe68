/*
 * Shows the weather warning tab, which is the first page of AlertsFragment. It loads warning data
 * into a ForecastViewModel scoped to this fragment, binds each result to its layout, and offers
 * info, share and refresh items. Results flow from loadWeatherWarning through the observed
 * LiveData into handleResult. Sharing shows imgContourMap, waits for a layout pass, captures the
 * scroll view with the parent's footer and shows a preview dialog. On Share, it hands the bitmap
 * to AlertsFragment.shareImage.
 */
package alerts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.alert.WarningInfoActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import common.AlertType;
import data.Resource;

import app.databinding.WarningDetailBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import model.WeatherWarningItem;

import app.viewmodel.ForecastViewModel;

import app.weather.ShareImageHelper;

public class WarningFragment extends Fragment {

    private WarningDetailBinding binding;
    private ForecastViewModel viewModel;
    /**
     * Assigned in onCreate from getParentFragment(). The share handler casts the parent again
     * instead of reading this field.
     */
    private AlertsFragment alertsFragment;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        // Clearing replaces any items already in the menu with the info_share_refresh set.
        menu.clear();
        inflater.inflate(R.menu.info_share_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_warning_v2, container, false);
        // The data binding follows the fragment's lifecycle, while the observer below follows the
        // view lifecycle, which ends earlier, at onDestroyView.
        binding.setLifecycleOwner(WarningFragment.this);
        // Logs at error level, under the tag "TAG", every time the view is created.
        Log.e("TAG", "onCreateView: ");

        // The owner is this fragment, so this tab's ViewModel is separate from the one
        // MarineWarningFragment takes from the parent.
        viewModel = new ViewModelProvider(WarningFragment.this).get(ForecastViewModel.class);
        // The observer is tied to the value of this fragment's own getViewLifecycleOwner().
        viewModel.getWeatherWarning().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    /**
     * Null is ignored. Every other resource is bound with setModel, and setForecast only receives
     * data on SUCCESS, so the last successful warning stays bound through later non-success
     * results.
     */
    private void handleResult(Resource<WeatherWarningItem> resource) {
        if (resource != null) {
            binding.setModel(resource);
            switch (resource.status) {
                case SUCCESS:
                    binding.setForecast(resource.data);
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        // Runs after the binding is nulled. The ViewModel survives the view, and onViewCreated
        // loads again when the tab's view is rebuilt.
        viewModel.clearForecast();
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Uses MainActivity's static preferenceCache as the input for the load.
        viewModel.loadWeatherWarning(MainActivity.preferenceCache);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info:
                // Opens the same info screen that the advisory tab opens.
                startActivity(new Intent(getActivity(), WarningInfoActivity.class));
                return true;
            case R.id.menu_share:
                if (isAdded()) {
                    // Looked up in the parent's view because the footer belongs to
                    // AlertsFragment's layout.
                    final View footer = getParentFragment().getView().findViewById(R.id.container_footer);
                    // Show the share-only view, capture once it is laid out, then hide it again
                    binding.imgContourMap.setVisibility(View.VISIBLE);
                    // imgContourMap must be measured before capture, so the capture runs on the
                    // next global layout.
                    binding.imgContourMap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.imgContourMap.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            final Bitmap bitmap = new ShareImageHelper().captureAlertBitmap(
                                    binding.scrollView, footer, AlertType.WARNING);
                            final LayoutInflater inflater = LayoutInflater.from(getContext());
                            @SuppressLint("InflateParams") final View view = inflater.inflate(
                                    R.layout.dialog_image_share, null, false);
                            final AppCompatImageView ivPreview = view.findViewById(R.id.img_preview);
                            ivPreview.setImageBitmap(bitmap);

                            // The Share button passes the captured bitmap on to the parent, and
                            // Cancel only dismisses the dialog.
                            new MaterialAlertDialogBuilder(getContext())
                                    .setView(view)
                                    .setPositiveButton("Share", (dialog, which) -> onShareConfirmed(bitmap, dialog, which))
                                    .setNegativeButton("Cancel", (dialog, which) -> onShareCancelled(dialog, which))
                                    .show();

                            // The preview keeps its own bitmap, so hiding the map again here
                            // leaves the dialog unchanged.
                            binding.imgContourMap.setVisibility(View.GONE);
                        }

                        private void onShareConfirmed(Bitmap bitmap, DialogInterface dialog, int which) {
                            ((AlertsFragment) getParentFragment()).shareImage(bitmap);
                        }

                        private void onShareCancelled(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                // Consumed whether or not isAdded() allowed the capture.
                return true;
            case R.id.menu_refresh:
                // Repeats the load from onViewCreated, and the existing observer receives the
                // result.
                viewModel.loadWeatherWarning(MainActivity.preferenceCache);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent of any other type throws ClassCastException here, and a missing parent leaves
        // the field null.
        alertsFragment = (AlertsFragment) getParentFragment();
    }

}
