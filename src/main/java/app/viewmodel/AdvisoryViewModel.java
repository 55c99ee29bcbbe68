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
     * The advisories here are the repository's raw stream, which loadAdvisories reloads.
     */
    public LiveData<Resource<RawStream>> getAdvisories() {
        return repository.getForecastInfo();
    }

    public void loadAdvisories() {
        repository.loadForecastInfo();
    }
}
