package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import app.common.Resource;
import app.model.DetailInfo;
import app.repository.WeatherRepository;

public class SatelliteViewModel extends w_2 {

    private WeatherRepository repository;

    public SatelliteViewModel() {
        repository = WeatherRepository.getInstance();
    }

    /**
     * The satellite images here are the repository's detail info, which loadSatelliteImages
     * reloads.
     */
    public LiveData<Resource<DetailInfo>> getSatelliteImages() {
        return repository.getDetailInfo();
    }

    public void loadSatelliteImages() {
        repository.loadDetailInfo();
    }
}
