/*
 * Shows the advisory tab of the alerts screen. It loads advisory data into a ForecastViewModel
 * scoped to this fragment, binds each result to its layout, and offers info, share and refresh
 * menu items. Loading starts in onViewCreated and on refresh, and results arrive through the
 * LiveData observed in onCreateView. Sharing shows the contour map view and waits for a layout
 * pass. It then captures the scroll container together with the footer taken from the parent's
 * view, previews the bitmap in a dialog and hands it to the parent AlertsFragment's shareImage.
 */
package alerts;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.talvalin.bruneiweather.v2.activities.alert.WarningInfoActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import common.AlertType;
import data.Resource;

import app.databinding.WeatherDetailBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import model.AlertDetail;

import app.viewmodel.ForecastViewModel;

import app.weather.ShareImageHelper;

/**
 * Advisory tab. It expects to be a child of AlertsFragment, which it casts to in onCreate and in the
 * share handler.
 */
public class AdvisoryFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid while this tab's view
     * exists.
     */
    private WeatherDetailBinding binding;
    private ForecastViewModel viewModel;
    private AlertsFragment alertsFragment;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops whatever items the menu already held, so only the
        // info_share_refresh items are shown and handled in onOptionsItemSelected.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts_advisory_v2, container, false);

        // Passing this as the owner gives each AdvisoryFragment instance its own
        // ForecastViewModel, which outlives the view across onDestroyView and onCreateView.
        viewModel = new ViewModelProvider(this).get(ForecastViewModel.class);
        // Tied to this tab's own view, so a result never reaches a destroyed view and a rebuilt
        // view does not add a second observer.
        viewModel.getAdvisory().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    /**
     * A null resource is ignored. Every non-null resource is bound as the summary whatever its
     * status, but the detail state is only replaced on SUCCESS, so a later non-success result
     * leaves the last successful data bound.
     */
    private void handleResult(Resource<AlertDetail> resource) {
        if (resource != null) {
            binding.setWeatherSummary(resource);
            switch (resource.status) {
                case SUCCESS:
                    binding.setDetailState(resource.data);
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroyView() {
        binding = null;
        // The binding is already null at this point. clearForecast acts on the ViewModel, which
        // survives this view, and onViewCreated loads again when the view is rebuilt.
        viewModel.clearForecast();
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Loads with the static MainActivity.preferenceCache, and the result comes back through
        // the observer registered in onCreateView.
        viewModel.loadAdvisory(MainActivity.preferenceCache);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info:
                // Opens the same WarningInfoActivity screen that the warning tab opens.
                startActivity(new Intent(getActivity(), WarningInfoActivity.class));
                return true;
            case R.id.menu_share:
                if (isAdded()) {
                    // The footer lives in the parent AlertsFragment's layout, not this tab's, so
                    // it is found through getParentFragment().getView() and passed to the capture
                    // with this tab's scroll container.
                    final View footer = getParentFragment().getView().findViewById(R.id.container_footer);
                    // Show the share-only view, capture once it is laid out, then hide it again
                    binding.contourMapImage.setVisibility(View.VISIBLE);
                    // Capture waits for a layout pass so contourMapImage is measured and drawn in the
                    // bitmap.
                    binding.contourMapImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so that the capture and the dialog run once per share
                            // tap, not on every later layout.
                            binding.contourMapImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            final Bitmap bitmap = new ShareImageHelper().captureAlertBitmap(
                                    binding.scrollContainer, footer, AlertType.ADVISORY);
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

                            // The preview already holds its own bitmap, so hiding the view now
                            // does not change what is shown or shared.
                            binding.contourMapImage.setVisibility(View.GONE);
                        }

                        // The dialog and which arguments are unused. The parent decides whether a
                        // storage permission request must come before the share.
                        private void onShareConfirmed(Bitmap bitmap, DialogInterface dialog, int which) {
                            ((AlertsFragment) getParentFragment()).shareImage(bitmap);
                        }

                        private void onShareCancelled(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                // The share item is consumed even when isAdded() returns false and nothing is captured.
                return true;
            case R.id.menu_refresh:
                // Repeats the load from onViewCreated, and the existing observer delivers the new
                // result.
                viewModel.loadAdvisory(MainActivity.preferenceCache);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView. A parent of any other type throws ClassCastException here, and
        // a missing parent leaves the field null.
        alertsFragment = (AlertsFragment) getParentFragment();
    }
}
