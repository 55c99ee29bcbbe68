package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import app.common.Resource;
import app.model.RainfallImageData;
import app.repository.WeatherRepository;

public class MarineViewModel extends w_2 {

    private WeatherRepository repository = WeatherRepository.getInstance();

    /**
     * The marine alerts here are the repository's rainfall image data.
     */
    public LiveData<Resource<RainfallImageData>> getMarineAlerts() {
        return repository.getRainfallImageData();
    }

    public void loadMarineAlerts() {
        repository.loadRainfallImageData();
    }
}
