package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;

import java.util.Map;

import app.common.Resource;
import app.model.AlertItemModel;
import app.repository.WeatherRepository;

// link with repository

public class ArticleViewModel extends w_2 {

    private WeatherRepository repository = WeatherRepository.getInstance();

    /**
     * The articles here are the repository's alert item model, loaded with the given params.
     */
    public LiveData<Resource<AlertItemModel>> getArticles() {
        return repository.getAlertItemModel();
    }

    public void loadArticles(Map<String, String> params) {
        repository.loadAlertItemModel(params);
    }
}
