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

import adapter.FavouriteLocationAdapter;
import com.talvalin.bruneiweather.R;
import data.Resource;
import app.databinding.BaseFavouriteLocationBinding;
import app.viewmodel.FavLocationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of the home pager that lists favourite locations. It shares HomeFragment's
 * FavLocationViewModel, so removals made there refresh this list.
 */
public class FavouriteLocationFragment extends Fragment {

  private BaseFavouriteLocationBinding binding;
  private FavouriteLocationAdapter favouriteAdapter;
  private HomeFragment homeFragment;
  private FavLocationViewModel viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = DataBindingUtil
        .inflate(inflater, R.layout.card_favourite_location, container, false);

    // Scoped to homeFragment, so this is the same instance HomeFragment uses, not a per-page copy.
    viewModel = new ViewModelProvider(homeFragment).get(FavLocationViewModel.class);

    viewModel.getFavLocationList()

        .observe(homeFragment.getViewLifecycleOwner(), this::showLocations);

    // Every non-null removal message reloads the favourites through retryLoad.
    viewModel.getRemoveFavMessage()

        .observe(homeFragment.getViewLifecycleOwner(), this::retryLoad);

    binding.setLocation(homeFragment);

    return binding.getRoot();

  }

  @Override
  public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    // Reloads the shared favourite list before delegating.
    viewModel.loadFavLocations();
    super.onResume();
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
    favouriteAdapter = new FavouriteLocationAdapter(homeFragment);
  }

  private void setupRecycler() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    binding.recyclerView.setAdapter(favouriteAdapter);
  }

  private void showLocations(Resource resource) {
    if (resource != null) {
      // Load state is bound before the switch, so the layout reflects every status, including
      // ERROR, which the switch ignores.
      binding.setLoadState(resource);

      List locations = (List) resource.data;

      switch (resource.status) {

        case LOADING:
          binding.emptyLabel.setVisibility(View.GONE);
          break;

        case SUCCESS:
          // On SUCCESS the data must be a non-null List.
          if (!locations.isEmpty()) {
            favouriteAdapter.setItems(locations);
            binding.emptyLabel.setVisibility(View.GONE);
          } else {
            // An empty result swaps in a fresh empty list so stale rows disappear behind the empty
            // label.
            favouriteAdapter.setItems(new ArrayList<>());
            binding.emptyLabel.setVisibility(View.VISIBLE);
          }
          break;

        default:
          break;

      }
    }
  }

  private void retryLoad(String message) {
    if (message != null) {
      viewModel.loadFavLocations();
    }
  }

}
