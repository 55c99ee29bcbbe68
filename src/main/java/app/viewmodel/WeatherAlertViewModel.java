/*
 * Despite the class name, the only data handled here is air quality, which is fetched and held by
 * the BdmdApiClient singleton obtained in the constructor. The view model keeps no state of its
 * own.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import model.AirQualityData;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

/**
 * getAirQuality returns the repository's air quality data, which loadAirQuality reloads.
 */
public class WeatherAlertViewModel extends ViewModel {

    private BdmdApiClient repository;

    public WeatherAlertViewModel() {
        repository = BdmdApiClient.getInstance();
    }

    public LiveData<Resource<AirQualityData>> getAirQuality() {
        return repository.getAirQuality();
    }

    public void loadAirQuality() {
        repository.loadAirQuality();
    }
}
