/*
 * Reads rainfall image data through the shared BdmdApiClient instance. The view model keeps no
 * state of its own, so everything it shows is held by the client.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import data.Resource;
import model.RainfallImageData;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

public class MarineViewModel extends ViewModel {

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    /**
     * The rainfall forecast image, which loadRainfall reloads.
     */
    public LiveData<Resource<RainfallImageData>> getRainfall() {
        return repository.getRainfall();
    }

    public void loadRainfall() {
        repository.loadRainfall();
    }
}
