package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import java.time.LocalDate;
import java.util.Map;

import app.common.Resource;
import app.model.DetailModel;
import app.model.TideData;
import app.repository.WeatherRepository;

// link with repository
public class SettingsViewModel extends w_2 {

    private WeatherRepository repository = WeatherRepository.getInstance();

    public LiveData<Resource<TideData>> getSettingsResult() {
        return repository.getTideData();
    }

    /**
     * This triggers a tide data load for the given date and selectedIll. The result is read
     * through getSettingsResult.
     */
    public void saveSettings(LocalDate selectedDate, String selectedIll) {
        repository.loadTideData(selectedDate, selectedIll);
    }


    public LiveData<Resource<DetailModel>> getSettingsState() {
        return repository.getDetailModel();
    }

    /**
     * The params go to loadDetailModel, and the result is read through getSettingsState.
     */
    public void updateSettings(Map<String, String> params) {
        repository.loadDetailModel(params);
    }
}
