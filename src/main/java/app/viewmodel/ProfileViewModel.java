/*
 * Exposes the shared client's weather status as current weather LiveData. There is no method here
 * that starts a load.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import model.CurrentWeather;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

public class ProfileViewModel extends ViewModel {

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    public LiveData<CurrentWeather> getCurrentWeather() {
        return repository.getWeatherStatus();
    }
}
