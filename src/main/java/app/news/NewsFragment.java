/*
 * Shows the news screen from ArticleViewModel's article LiveData. onCreateView gets the
 * fragment-scoped view model and starts observing, onViewCreated builds the adapter and requests a
 * load, and the refresh menu item requests another. Each load request passes
 * MainActivity.preferenceCache, and each result goes to the binding, with SUCCESS also filling the
 * list. Results are observed with the view lifecycle owner, so updates stop once the view is
 * destroyed.
 */
package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.adapter.NewsInfoAdapter;
import app.databinding.ForecastBaseBinding3;
import app.viewmodel.ArticleViewModel;

import data.Resource;

import model.AlertItemModel;

/**
 * News and info: the special alert (a storm or an earthquake) when there is one, above the news
 * list, in the language of MainActivity.preferenceCache.
 */
public class NewsFragment extends Fragment {

    private ForecastBaseBinding3 binding;
    private ArticleViewModel viewModel;
    private NewsInfoAdapter adapter;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);
        // The observer is registered before the adapter exists. This works because LiveData
        // delivers only once the view lifecycle is started, which comes after onViewCreated has
        // created the adapter.
        viewModel.getArticles().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.toolbar.toolbar, getString(R.string.news_info));
        // Without this call onCreateOptionsMenu is never invoked, and the refresh item never
        // appears.
        setHasOptionsMenu(true);

        adapter = new NewsInfoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Each view creation asks for a fresh load, even when a retained view model already holds
        // articles.
        viewModel.loadArticles(MainActivity.preferenceCache);
    }

    /**
     * Every status reaches the binding (wheel while loading, the message on ERROR); SUCCESS shows
     * the special alert and the list.
     */
    private void handleResult(Resource<AlertItemModel> resource) {
        // A null value is ignored and leaves the screen as it was.
        if (resource == null) return;

        binding.setViewModel(resource);
        // Only SUCCESS reads resource.data. On LOADING or ERROR the adapter is not touched, so the
        // earlier list stays visible under the status.
        if (resource.status == Resource.Status.SUCCESS) {
            binding.setForecast(resource.data);
            adapter.setItems(resource.data.getNewsInfoStates());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            // Refresh repeats the load with the current contents of preferenceCache, which
            // PreferencesFragment updates when the unit or language changes.
            viewModel.loadArticles(MainActivity.preferenceCache);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
