/*
 * Shows the marine warning tab. It loads marine warning data, binds each result to its layout, and
 * offers share and refresh menu items. Unlike the warning and advisory tabs, it takes its
 * ForecastViewModel from the parent AlertsFragment rather than from itself. Sharing shows the
 * contour map view and waits one layout pass. It then captures the scroll view with the parent's
 * footer, previews the bitmap in a dialog and, on Share, passes it to AlertsFragment.shareImage.
 */
package alerts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import common.AlertType;
import data.Resource;

import app.databinding.AlertSummaryBaseBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import model.AlertSummary;

import app.viewmodel.ForecastViewModel;

import app.weather.ShareImageHelper;

public class MarineWarningFragment extends Fragment {

    private AlertSummaryBaseBinding binding;
    private ForecastViewModel viewModel;
    /**
     * Set in onCreate from getParentFragment(). onCreateView uses it as the ViewModel owner, so
     * this tab needs an AlertsFragment parent.
     */
    private AlertsFragment alertsFragment;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This tab inflates share_refresh, and its handler covers only menu_share and
        // menu_refresh.
        menu.clear();
        inflater.inflate(R.menu.share_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_marine_warning_v2, container, false);

        // Scoped to alertsFragment rather than this fragment, so any fragment scoped to that owner
        // shares this ForecastViewModel. alertsFragment must already be set by onCreate here.
        viewModel = new ViewModelProvider(alertsFragment).get(ForecastViewModel.class);
        viewModel.getMarineWarning().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    /**
     * Null is skipped. Every other resource goes to setViewModel, and setWeather only receives
     * data on SUCCESS, so the last successful summary stays bound through later non-success
     * results.
     */
    private void handleResult(Resource<AlertSummary> resource) {
        if (resource != null) {
            binding.setViewModel(resource);
            switch (resource.status) {
                case SUCCESS:
                    binding.setWeather(resource.data);
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        // This ViewModel belongs to the parent, so clearForecast acts on an object that outlives
        // this tab's view and is shared with anything else scoped to that parent.
        viewModel.clearForecast();
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // A fresh load runs each time the view is created, and the refresh item repeats it.
        viewModel.loadMarineWarning(MainActivity.preferenceCache);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                if (isAdded()) {
                    // container_footer is in the parent's layout, so it is found through the
                    // parent's view.
                    final View footer = getParentFragment().getView().findViewById(R.id.container_footer);
                    // Show the share-only view, capture once it is laid out, then hide it again
                    binding.contourMapImage.setVisibility(View.VISIBLE);
                    binding.contourMapImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Unregistering first limits the capture and the dialog to one run per
                            // tap.
                            binding.contourMapImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // The capture is taken while contourMapImage is visible, so the map
                            // appears in the bitmap.
                            final Bitmap bitmap = new ShareImageHelper().captureAlertBitmap(
                                    binding.scrollView, footer, AlertType.MARINE);
                            final LayoutInflater inflater = LayoutInflater.from(getContext());
                            @SuppressLint("InflateParams") final View view = inflater.inflate(
                                    R.layout.dialog_image_share, null, false);
                            final AppCompatImageView ivPreview = view.findViewById(R.id.img_preview);
                            ivPreview.setImageBitmap(bitmap);

                            new MaterialAlertDialogBuilder(getContext())
                                    .setView(view)
                                    .setPositiveButton("Share", (dialog, which) -> onShareConfirmed(bitmap, dialog, which))
                                    .setNegativeButton("Cancel", (dialog, which) -> onShareCancelled(dialog, which))
                                    .show();

                            // The preview already holds its bitmap, so hiding the map here does
                            // not affect it.
                            binding.contourMapImage.setVisibility(View.GONE);
                        }

                        // Delegates to the parent, which handles any storage permission step
                        // before sharing.
                        private void onShareConfirmed(Bitmap bitmap, DialogInterface dialog, int which) {
                            ((AlertsFragment) getParentFragment()).shareImage(bitmap);
                        }

                        private void onShareCancelled(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                // Returned even when isAdded() is false and nothing is captured.
                return true;
            case R.id.menu_refresh:
                viewModel.loadMarineWarning(MainActivity.preferenceCache);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment lifecycle runs this before onCreateView, which reads this field as the
        // ViewModel owner.
        alertsFragment = (AlertsFragment) getParentFragment();
    }
}
