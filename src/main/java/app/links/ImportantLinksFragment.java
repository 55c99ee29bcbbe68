/*
 * Shows the important links as a vertical list. The view is inflated through data binding;
 * onViewCreated then sets the toolbar title through the host MainActivity and fills a RecyclerView
 * with an ImportantLinkAdapter over the list that InfoListFactory builds for this context. The
 * list is built again each time the view is created, and the binding is dropped when the view
 * goes.
 */
package app.links;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.adapter.ImportantLinkAdapter;
import app.databinding.BaseRecyclerListBinding;
import app.weather.InfoListFactory;

/**
 * Important links: the fixed list of InfoListFactory; each row opens its address.
 */
public class ImportantLinksFragment extends Fragment {

    private BaseRecyclerListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_important_links, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.toolbar.toolbar, getString(R.string.links));

        // The RecyclerView needs a layout manager before it can lay out any row; without one it
        // shows nothing.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new factory and adapter are made on every view creation, so nothing from an earlier
        // view is reused.
        binding.recyclerView.setAdapter(new ImportantLinkAdapter(new InfoListFactory().buildImportantLinks(getContext())));
    }

    @Override
    public void onDestroyView() {
        // Dropped so the binding does not outlive the view it wraps.
        binding = null;
        super.onDestroyView();
    }
}
