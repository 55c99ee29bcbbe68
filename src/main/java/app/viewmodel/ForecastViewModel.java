package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import data.Resource;
import model.AlertDetail;
import model.AlertSummary;
import model.WeatherWarningItem;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

// link with repositry

public class ForecastViewModel extends ViewModel {

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    /**
     * Marine warning, advisory and weather warning map to alert summary, alert detail and weather
     * warning item. Each load passes its params straight to the repository.
     */
    public LiveData<Resource<AlertSummary>> getMarineWarning() {
        return repository.getMarineWarning();
    }

    public void loadMarineWarning(Map<String, String> params) {
        repository.loadMarineWarning(params);
    }

    public LiveData<Resource<AlertDetail>> getAdvisory() {
        return repository.getWeatherAdvisory();
    }

    public void loadAdvisory(Map<String, String> params) {
        repository.loadWeatherAdvisory(params);
    }

    public LiveData<Resource<WeatherWarningItem>> getWeatherWarning() {
        return repository.getWeatherWarning();
    }

    public void loadWeatherWarning(Map<String, String> params) {
        repository.loadWeatherWarning(params);
    }


    /**
     * This clears the repository instance that every view model here obtains from getInstance.
     */
    public void clearForecast() {
        repository.clearAll();
    }


}
