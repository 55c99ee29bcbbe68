/*
 * Exposes the shared client's news LiveData as articles. loadArticles passes its params on
 * unchanged, and the result arrives through getArticles rather than as a return value.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import data.Resource;
import model.AlertItemModel;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

// link with repository

public class ArticleViewModel extends ViewModel {

    private BdmdApiClient repository = BdmdApiClient.getInstance();

    public LiveData<Resource<AlertItemModel>> getArticles() {
        return repository.getNews();
    }

    public void loadArticles(Map<String, String> params) {
        repository.loadNews(params);
    }
}
