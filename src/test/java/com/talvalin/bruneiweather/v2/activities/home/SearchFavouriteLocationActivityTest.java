/*
 * Searches for a place on the favourite-location screen and adds the match, then checks that
 * StandInServer kept it. The Firebase token is saved first, then the activity is built and its
 * binding read from the content view. StandInServer.first and StandInServer.load each run an
 * action against one of the client's results: the search is sent through the keyboard's search
 * action, a row click adds the place, and loadFavLocations fetches the saved list.
 */
package com.talvalin.bruneiweather.v2.activities.home;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.ListItemLocationSearchResultBinding;
import app.databinding.SearchFavouriteLocationBinding;
import app.weather.PrefsHelper;
import data.Resource;
import model.FavouriteLocation;

import static com.talvalin.bruneiweather.v2.api.StandInServer.first;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFavouriteLocationActivityTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    @Test
    public void searchListsMatchesAndAddingOneReachesTheServer() {
        PrefsHelper.setFirebaseToken(RuntimeEnvironment.getApplication(), FirebaseMessaging.getInstance().getToken().getResult());
        SearchFavouriteLocationActivity activity = Robolectric.buildActivity(SearchFavouriteLocationActivity.class).setup().get();
        SearchFavouriteLocationBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        BdmdApiClient client = BdmdApiClient.getInstance();

        binding.searchInput.setText("kuala");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key; first waits for
        // the first search result, and idling afterwards lets the list lay out its rows.
        first(client.getSearchResults(), () -> binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one match, Kuala Belait, comes back for "kuala".
        assertEquals(1, binding.recyclerView.getChildCount());
        ListItemLocationSearchResultBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("Kuala Belait", row.textLabel.getText().toString());

        // Tapping the row adds the place; the toast then confirms with R.string.location_added.
        first(client.getAddLocationMessage(), () -> row.getRoot().performClick());
        assertEquals(activity.getString(R.string.location_added), ShadowToast.getTextOfLatestToast());
        List<Resource<List<FavouriteLocation>>> saved = StandInServer.load(client.getFavLocations(), client::loadFavLocations);
        // The last value of the reload holds the list, whose first entry is the place just added.
        assertEquals("Kuala Belait", saved.get(saved.size() - 1).data.get(0).getTitle());
    }
}
