package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.talvalin.bruneiweather.v2.api.request.RemoveFavLocationRequest;

import java.util.List;
import java.util.Map;

import data.Resource;
import drawer.DrawerState;
import model.FavouriteLocation;
import model.ForecastViewModel;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

//link with repository

public class FavLocationViewModel extends ViewModel {

    private BdmdApiClient repository;

    public FavLocationViewModel() {
        repository = BdmdApiClient.getInstance();
    }

    public LiveData<Resource<DrawerState>> getAlerts() {
        return repository.getAlerts();
    }

    public void loadAlerts() {
        repository.loadAlerts();
    }


    public LiveData<Resource<List<FavouriteLocation>>> getFavLocationList() {
        return repository.getFavLocations();
    }

    /**
     * This triggers loadFavLocations and does not call repository.clearAll(). clearState is the
     * method that clears the repository.
     */
    public void loadFavLocations() {
        repository.loadFavLocations();
    }

    public LiveData<Resource<ForecastViewModel>> getGeneralForecast() {
        return repository.getGeneralForecast();
    }

    /**
     * This triggers loadGeneralForecast, and its result is read through getGeneralForecast.
     */
    public void loadGeneralForecast(Map<String, String> params) {
        repository.loadGeneralForecast(params);
    }

    public LiveData<String> getRemoveFavMessage() {
        return repository.getRemoveLocationMessage();
    }

    /**
     * The result is read as a message through getRemoveFavMessage.
     */
    public void removeFavLocation(RemoveFavLocationRequest removeFavLocationRequest) {
        repository.removeFavLocation(removeFavLocationRequest);
    }

    public void clearState() {
        repository.clearAll();
    }
}
