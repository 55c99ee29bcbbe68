package ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CurrentObservationAdapter;
import com.talvalin.bruneiweather.R;
import data.Resource;
import app.databinding.BaseLocationListBinding;
import model.ForecastViewModel;
import app.viewmodel.FavLocationViewModel;

/**
 * Page of the home pager that lists current observations. It reads the FavLocationViewModel scoped
 * to homeFragment, so it sees the same results HomeFragment observes.
 */
public class CurrentObservationFragment extends Fragment {

  private BaseLocationListBinding binding;
  private CurrentObservationAdapter observationAdapter;
  private HomeFragment homeFragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = DataBindingUtil
        .inflate(inflater, R.layout.card_current_observation, container, false);

    // Scoping to homeFragment returns the instance HomeFragment created, so homeFragment must
    // already be set. The observer follows the parent's view lifecycle, not this fragment's.
    new ViewModelProvider(homeFragment).get(FavLocationViewModel.class)

        .getGeneralForecast()

        .observe(homeFragment.getViewLifecycleOwner(), this::showObservation);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecycler();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    homeFragment = (HomeFragment) getParentFragment();
    // The adapter is created before any view exists so setupRecycler can attach it in
    // onViewCreated.
    observationAdapter = new CurrentObservationAdapter(homeFragment);
  }

  private void setupRecycler() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
    binding.recyclerView.setAdapter(observationAdapter);
  }

  private void showObservation(Resource resource) {
    if (resource != null) {
      ForecastViewModel observation = (ForecastViewModel) resource.data;
      switch (resource.status) {
        case SUCCESS:
          // An empty observation list leaves the previous data and rows on screen. Statuses other
          // than SUCCESS change nothing.
          if (!observation.getObservations().isEmpty()) {
            binding.setData(observation);
            observationAdapter.setItems(observation.getObservations());
          }
          break;

        default:
          break;
      }
    }
  }

}
