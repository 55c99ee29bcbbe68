package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import model.AirQualityData;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

/**
 * getWeatherAlerts returns the repository's air quality data, and refreshWeatherAlerts triggers
 * loadAirQuality.
 */
public class WeatherAlertViewModel extends ViewModel {

    private BdmdApiClient repository;

    public WeatherAlertViewModel() {
        repository = BdmdApiClient.getInstance();
    }

    public LiveData<Resource<AirQualityData>> getWeatherAlerts() {
        return repository.getAirQuality();
    }

    public void refreshWeatherAlerts() {
        repository.loadAirQuality();
    }
}
