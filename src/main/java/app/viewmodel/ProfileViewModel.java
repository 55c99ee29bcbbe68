package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import app.model.CurrentWeather;
import app.repository.WeatherRepository;

public class ProfileViewModel extends w_2 {

    private WeatherRepository repository = WeatherRepository.getInstance();

    /**
     * This returns the repository's current weather. The class triggers no load of it.
     */
    public LiveData<CurrentWeather> getProfile() {
        return repository.getCurrentWeather();
    }
}
