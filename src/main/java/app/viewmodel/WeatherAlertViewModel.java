package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import app.common.Resource;
import app.model.AirQualityData;
import app.repository.WeatherRepository;

/**
 * getWeatherAlerts returns the repository's air quality data, and refreshWeatherAlerts triggers
 * loadAirQualityData.
 */
public class WeatherAlertViewModel extends w_2 {

    private WeatherRepository repository;

    public WeatherAlertViewModel() {
        repository = WeatherRepository.getInstance();
    }

    public LiveData<Resource<AirQualityData>> getWeatherAlerts() {
        return repository.getAirQualityData();
    }

    public void refreshWeatherAlerts() {
        repository.loadAirQualityData();
    }
}
