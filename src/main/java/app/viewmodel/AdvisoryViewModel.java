package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import app.common.Resource;
import app.model.RawStream;
import app.repository.WeatherRepository;

// link with repository

public class AdvisoryViewModel extends w_2 {

    private WeatherRepository repository;

    public AdvisoryViewModel() {
        repository = WeatherRepository.getInstance();
    }

    /**
     * The advisories here are the repository's raw stream, which loadAdvisories reloads.
     */
    public LiveData<Resource<RawStream>> getAdvisories() {
        return repository.getRawStream();
    }

    public void loadAdvisories() {
        repository.loadRawStream();
    }
}
