/*
 * Shows a static legend page: onCreateView inflates the layout through data binding and keeps the
 * binding, onViewCreated gives its toolbar and the legend title to the host MainActivity, and
 * onDestroyView drops the binding.
 */
package app.legends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.databinding.ToolbarScrollBinding;

/**
 * Legends: a fixed page under the screen's toolbar.
 */
public class LegendsFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private ToolbarScrollBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legends, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.legend));
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment, which can outlive its view (for example on the back stack), no
        // longer references the destroyed view tree.
        binding = null;
        super.onDestroyView();
    }
}
