package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import java.util.Map;

import app.common.Resource;
import app.model.AlertDetail;
import app.model.AlertSummary;
import app.model.WeatherWarningItem;
import app.repository.WeatherRepository;

// link with repositry

public class ForecastViewModel extends w_2 {

    private WeatherRepository repository = WeatherRepository.getInstance();

    /**
     * Forecast, advisory and marine map to alert summary, alert detail and weather warning item.
     * Each load passes its params straight to the repository.
     */
    public LiveData<Resource<AlertSummary>> getForecast() {
        return repository.getAlertSummary();
    }

    public void loadForecast(Map<String, String> params) {
        repository.loadAlertSummary(params);
    }

    public LiveData<Resource<AlertDetail>> getAdvisory() {
        return repository.getAlertDetail();
    }

    public void loadAdvisory(Map<String, String> params) {
        repository.loadAlertDetail(params);
    }

    public LiveData<Resource<WeatherWarningItem>> getMarine() {
        return repository.getWeatherWarningItem();
    }

    public void loadMarine(Map<String, String> params) {
        repository.loadWeatherWarningItem(params);
    }


    /**
     * This clears the repository instance that every view model here obtains from getInstance.
     */
    public void clearForecast() {
        repository.clear();
    }


}
