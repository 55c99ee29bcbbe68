/*
 * Connects the add-favourite screen to the shared BdmdApiClient instance. addFavLocation and
 * searchLocation start work there, and their outcomes come back through the LiveData from
 * getAddFavMessage and getFavLocationNames.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;

import java.util.List;

import model.LocationCoordinates;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

//link with repository

public class AddFavLocationViewModel extends ViewModel {

    private BdmdApiClient repository;

    public AddFavLocationViewModel() {
        repository = BdmdApiClient.getInstance();
    }

    public LiveData<String> getAddFavMessage() {
        return repository.getAddLocationMessage();
    }

    public void addFavLocation(AddFavLocationRequest addFavLocationRequest) {
        repository.addFavLocation(addFavLocationRequest);
    }


    /**
     * These are the client's search results, so they reflect the latest searchLocation call.
     */
    public LiveData<List<LocationCoordinates>> getFavLocationNames() {
        return repository.getSearchResults();
    }

    public void searchLocation(String query) {
        repository.searchLocation(query);
    }
}
