package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import com.talvalin.bruneiweather.v2.api.request.RemoveFavLocationRequest;

import java.util.List;
import java.util.Map;

import app.common.Resource;
import app.drawer.DrawerState;
import app.model.FavouriteLocation;
import app.model.ForecastData;
import app.repository.WeatherRepository;

//link with repository

public class FavLocationViewModel extends w_2 {

    private WeatherRepository repository;

    public FavLocationViewModel() {
        repository = WeatherRepository.getInstance();
    }

    public LiveData<Resource<DrawerState>> getFavLocations() {
        return repository.getDrawerState();
    }

    public void refreshFavLocations() {
        repository.loadDrawerState();
    }


    public LiveData<Resource<List<FavouriteLocation>>> getFavLocationList() {
        return repository.getFavouriteLocations();
    }

    /**
     * This triggers loadFavouriteLocations and does not call repository.clear(). clearState is the
     * method that clears the repository.
     */
    public void clearFavLocations() {
        repository.loadFavouriteLocations();
    }

    public LiveData<Resource<ForecastData>> getRemoveFavResult() {
        return repository.getForecastData();
    }

    /**
     * This overload triggers loadForecastData, and its result is read through getRemoveFavResult.
     */
    public void removeFavLocation(Map<String, String> params) {
        repository.loadForecastData(params);
    }

    public LiveData<String> getRemoveFavMessage() {
        return repository.getRemoveFavLocationMessage();
    }

    /**
     * This overload's result is read as a message through getRemoveFavMessage.
     */
    public void removeFavLocation(RemoveFavLocationRequest removeFavLocationRequest) {
        repository.removeFavLocation(removeFavLocationRequest);
    }

    public void clearState() {
        repository.clear();
    }
}
