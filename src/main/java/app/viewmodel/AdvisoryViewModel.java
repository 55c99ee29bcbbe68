package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import model.RawStream;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

// link with repository

public class AdvisoryViewModel extends ViewModel {

    private BdmdApiClient repository;

    public AdvisoryViewModel() {
        repository = BdmdApiClient.getInstance();
    }

    /**
     * The radar animation here is the repository's raw stream, which loadRadarAnimation reloads.
     */
    public LiveData<Resource<RawStream>> getRadarAnimation() {
        return repository.getForecastInfo();
    }

    public void loadRadarAnimation() {
        repository.loadForecastInfo();
    }
}
