package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;

import java.util.List;

import app.model.LocationCoordinates;
import app.repository.WeatherRepository;

//link with repository

public class AddFavLocationViewModel extends w_2 {

    private WeatherRepository repository;

    public AddFavLocationViewModel() {
        repository = WeatherRepository.getInstance();
    }

    /**
     * The outcome of addFavLocation is read as a message here.
     */
    public LiveData<String> getAddFavMessage() {
        return repository.getAddFavLocationMessage();
    }

    public void addFavLocation(AddFavLocationRequest addFavLocationRequest) {
        repository.addFavLocation(addFavLocationRequest);
    }


    /**
     * The results of searchLocation are read here as a list of location coordinates.
     */
    public LiveData<List<LocationCoordinates>> getFavLocationNames() {
        return repository.getLocationCoordinates();
    }

    public void searchLocation(String query) {
        repository.searchLocation(query);
    }
}
