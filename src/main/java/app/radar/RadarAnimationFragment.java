/*
 * Shows a radar animation GIF that it gets from a view model, switching the views between loading,
 * error and playing states as the observed resource changes. onCreateView inflates the layout and
 * attaches the observer. onViewCreated then sets up the toolbar and toggle and requests a load,
 * and the refresh menu item repeats that request. The toggle starts or pauses the current
 * GifDrawable, which the fragment keeps so it can recycle it when it is replaced or the view is
 * destroyed.
 */
package app.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talvalin.bruneiweather.R;

import app.databinding.GifViewBinding;

import app.viewmodel.AdvisoryViewModel;

import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import java.io.BufferedInputStream;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

import data.Resource;

import model.RawStream;

public class RadarAnimationFragment  extends Fragment {

	private AdvisoryViewModel  viewModel;
	private GifDrawable   gifDrawable;

	private GifViewBinding binding;

	/**
	 * Also fired by the code's own setChecked calls, so setting the toggle in onResourceChanged
	 * and onPause starts or pauses playback.
	 */
	private void onAutoPlayToggled(CompoundButton button,boolean isChecked) {
		if (isChecked)
			gifDrawable.start();

		else
			gifDrawable.pause();
	}

	/**
	 * The resource is bound to the layout before the views are switched by status.
	 */
	private void onResourceChanged(Resource resource) {
		if (resource == null) return;

		binding.setModel(resource);

		switch (resource.status) {
		case SUCCESS:
			try {
				// A SUCCESS payload must be a RawStream, or the cast throws ClassCastException.
				BufferedInputStream in = new BufferedInputStream(((RawStream) resource.data).open());
				// The animation it replaces is released first.
				if (gifDrawable != null) gifDrawable.recycle();
				gifDrawable = new GifDrawable(in);

				binding.gifImageView.setImageDrawable(gifDrawable);

				binding.gifImageView.setVisibility(View.VISIBLE);
				binding.progressWheel.setVisibility(View.GONE);
				binding.controlsContainer.setVisibility(View.VISIBLE);
				// Checking the toggle fires onAutoPlayToggled, which starts the newly decoded
				// animation.
				binding.toggleAnimation.setChecked(true);

			} catch (IOException e) {
				// A stream that can't be read is shown as a failed load.
				e.printStackTrace();
				// Re-enters this method with an error resource, so the views take the ERROR
				// layout.
				onResourceChanged(Resource.error(getString(R.string.error_general), null));
			}

			break;

		case ERROR:
			// INVISIBLE rather than GONE keeps the image's space in the layout.
			binding.gifImageView.setVisibility(View.INVISIBLE);
			binding.progressWheel.setVisibility(View.GONE);
			binding.controlsContainer.setVisibility(View.GONE);
			binding.toggleAnimation.setChecked(false);
			break;

		case LOADING:
			binding.gifImageView.setVisibility(View.INVISIBLE);
			binding.progressWheel.setVisibility(View.VISIBLE);
			binding.controlsContainer.setVisibility(View.GONE);
			binding.toggleAnimation.setChecked(false);
			break;
		}
	}

	private void setupViews() {
		((MainActivity)getActivity()).setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.activity_title_radar_animation));
		setHasOptionsMenu(true);

		binding.toggleAnimation.setOnCheckedChangeListener(this::onAutoPlayToggled);
	}

	// region Override(s)

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.refresh, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.activity_radar_animation, container, false);

		// Scoped to this fragment, so the view model and its loaded data outlive configuration
		// changes.
		viewModel = new ViewModelProvider(this).get(AdvisoryViewModel.class);
		viewModel.getRadarAnimation()
				.observe(getViewLifecycleOwner(), this::onResourceChanged);

		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		binding = null;
		// The drawable is released with its view, since a new one is decoded when the view is
		// recreated.
		if (gifDrawable != null) gifDrawable.recycle();
		super.onDestroyView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_refresh) {
			viewModel.loadRadarAnimation();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		if (isAdded()) {
			// Unchecking pauses the animation while the fragment is not in the foreground.
			binding.toggleAnimation.setChecked(false);
		}

		super.onPause();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();

		// Runs for each new view, so a recreated view requests the animation again.
		viewModel.loadRadarAnimation();
	}

	// endregion
}
