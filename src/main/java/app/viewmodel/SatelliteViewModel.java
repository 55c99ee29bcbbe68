/*
 * Forwards to the shared client's radar and satellite data. loadSatelliteImages starts the load,
 * and getSatelliteImages returns the Resource-wrapped LiveData where the result arrives.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import model.DetailInfo;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

public class SatelliteViewModel extends ViewModel {

    private BdmdApiClient repository;

    public SatelliteViewModel() {
        repository = BdmdApiClient.getInstance();
    }

    public LiveData<Resource<DetailInfo>> getSatelliteImages() {
        return repository.getRadarSatellite();
    }

    public void loadSatelliteImages() {
        repository.loadRadarSatellite();
    }
}
