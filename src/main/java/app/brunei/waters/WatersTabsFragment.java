/*
 * Hosts the waters screen. It sets the activity toolbar title, then fills a ViewPager with a
 * forecast tab and a tide information tab and links the pager to the tab layout. The pages are
 * built on the child fragment manager, which is why both page fragments can cast getParentFragment
 * to this class.
 */
package app.brunei.waters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBinding;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import adapter.CalendarPagerAdapter;

public class WatersTabsFragment extends Fragment
{
    private TabPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_brunei_waters, container, false);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        configureView();
    }

    /**
     * The hosting activity must be MainActivity, or the cast in the toolbar call throws.
     */
    private void configureView()
    {
        ((MainActivity) getActivity()).setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.activity_title_brunei_waters));

        setHasOptionsMenu(true);

        setupViewPager(binding.viewPager);
    }

    public void setupViewPager(ViewPager viewPager)
    {
        CalendarPagerAdapter adapter = new CalendarPagerAdapter(getChildFragmentManager());

        // The order of addFragment calls sets the tab order: forecast first, tide information
        // second.
        adapter.addFragment(new ForecastFragment(), getString(R.string.brunei_waters_tab_label_forecast));
        adapter.addFragment(new TideInformationFragment(), getString(R.string.brunei_waters_tab_label_tide_information));

        // Turns off saving and restoring the pager's state through its parent's saved view
        // hierarchy.
        viewPager.setSaveFromParentEnabled(false);

        // With two pages, a limit of one keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(viewPager);
    }
}
