package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import model.RainfallImageData;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

public class MarineViewModel extends ViewModel {

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    /**
     * The marine alerts here are the repository's rainfall image data.
     */
    public LiveData<Resource<RainfallImageData>> getMarineAlerts() {
        return repository.getRainfall();
    }

    public void loadMarineAlerts() {
        repository.loadRainfall();
    }
}
