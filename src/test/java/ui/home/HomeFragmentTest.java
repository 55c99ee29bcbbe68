package ui.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.home.SearchFavouriteLocationActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.activities.weatherdetail.WeatherDetailActivity;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;
import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding.BaseFavouriteLocationBinding;
import app.databinding.ForecastDetailBinding;
import app.weather.PrefsHelper;
import data.Resource;
import model.FavouriteLocation;
import model.ForecastViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen (MainActivity's default screen) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public StandInServer server = new StandInServer();

    private MainActivity activity;
    private HomeFragment home;
    private ForecastDetailBinding binding;

    @Before
    public void openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // This works only if the fragment's root view was inflated through data binding; otherwise
        // there is no binding to return.
        binding = DataBindingUtil.getBinding(home.requireView());
    }

    @Test
    public void reloadShowsTheServersForecastAndArrowsMoveThePager() {
        List<Resource<ForecastViewModel>> states = StandInServer.load(
                BdmdApiClient.getInstance().getGeneralForecast(), binding.reloadButton::performClick);
        idle();
        // The last collected state is the one the request ended in; the states before it are the
        // loading steps.
        Resource<ForecastViewModel> last = states.get(states.size() - 1);
        assertEquals(Resource.Status.SUCCESS, last.status);
        assertEquals("Cloudy with thundery showers over a few places in the afternoon.", binding.weatherText.getText().toString());
        int hourly = last.data.getHourlyForecasts().size();
        assertTrue(hourly > 0);
        assertEquals(hourly, binding.hourlyRecycler.getAdapter().getItemCount());
        // The daily list always shows five cards, while the hourly count is taken from the
        // server's data.
        assertEquals(5, binding.dailyRecycler.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_go_end).performClick();
        idle();
        // Going to the end lands on index 1, so the pager here has two pages.
        assertEquals(1, binding.viewPager.getCurrentItem());
        activity.findViewById(R.id.btn_go_start).performClick();
        idle();
        assertEquals(0, binding.viewPager.getCurrentItem());

        // a swipe moves the page the arrows count from
        binding.viewPager.setCurrentItem(1);
        idle();
        // The clickable image marks which page the arrows treat as current; a swipe to page two
        // makes imageTwo clickable.
        assertTrue(binding.imageTwo.isClickable());
        activity.findViewById(R.id.btn_go_start).performClick();
        idle();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(binding.imageOne.isClickable());
    }

    @Test
    public void favouriteOpensDetailRemovalReachesTheServerAndSearchOpens() {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The same token is stored in preferences and set on the add request, so the add and the
        // later list requests carry one token.
        PrefsHelper.setFirebaseToken(MyApplication.getContext(), token);
        AddFavLocationRequest add = new AddFavLocationRequest("Gadong", 4.9059, 114.916);
        add.setToken(token);
        // Waiting for the add's first reply before loading the list keeps the list from being
        // fetched before the location exists.
        StandInServer.first(BdmdApiClient.getInstance().getAddLocationMessage(),
                () -> BdmdApiClient.getInstance().addFavLocation(add));
        StandInServer.load(BdmdApiClient.getInstance().getFavLocations(),
                () -> BdmdApiClient.getInstance().loadFavLocations());
        idle();

        // The favourites card is taken to be the first child fragment of the home screen.
        Fragment page = home.getChildFragmentManager().getFragments().get(0);
        BaseFavouriteLocationBinding card = DataBindingUtil.getBinding(page.requireView());
        RecyclerView list = card.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        // The view holder exists only once the list has been laid out, which the idle above
        // ensures.
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.container_content).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherDetailActivity.class.getName(), detail.getComponent().getClassName());
        FavouriteLocation shown = detail.getParcelableExtra("BUNDLE_WEATHER_DETAIL");
        assertEquals("Gadong", shown.getTitle());

        List<Resource<List<FavouriteLocation>>> reload = StandInServer.load(
                BdmdApiClient.getInstance().getFavLocations(),
                row.findViewById(R.id.btn_delete)::performClick);
        // The reload that the delete click starts ends with an empty list, which shows the removal
        // reached the server.
        assertTrue(reload.get(reload.size() - 1).data.isEmpty());
        idle();
        // The adapter and the empty label change only after the main looper runs the observers.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card.emptyLabel.getVisibility());

        card.actionButton.performClick();
        assertEquals(SearchFavouriteLocationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void idle() {
        // Runs every task already due on the main looper without advancing its clock, so delayed
        // tasks stay pending.
        shadowOf(activity.getMainLooper()).idle();
    }
}
