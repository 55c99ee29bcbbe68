package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.time.LocalDate;
import java.util.Map;

import data.Resource;
import model.DetailModel;
import model.TideData;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

// link with repository
public class SettingsViewModel extends ViewModel {

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    public LiveData<Resource<TideData>> getTide() {
        return repository.getTide();
    }

    /**
     * This triggers a tide data load for the given date and locationKey. The result is read
     * through getTide.
     */
    public void loadTide(LocalDate selectedDate, String locationKey) {
        repository.loadTide(selectedDate, locationKey);
    }


    public LiveData<Resource<DetailModel>> getWatersForecast() {
        return repository.getWatersForecast();
    }

    /**
     * The params go to loadWatersForecast, and the result is read through getWatersForecast.
     */
    public void loadWatersForecast(Map<String, String> params) {
        repository.loadWatersForecast(params);
    }
}
