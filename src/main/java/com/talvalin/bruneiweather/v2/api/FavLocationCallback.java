/*
 * Publishes the reply to the favourites request sent by uploadFcmToken into the client's
 * favLocations holder: mapped locations on success, an empty list when the server reports none,
 * and an error otherwise.
 */
package com.talvalin.bruneiweather.v2.api;

import com.talvalin.bruneiweather.v2.api.response.home.FavLocationResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.weather.WeatherMapper;

import data.Resource;

import model.FavouriteLocation;

/**
 * Handles the favourite locations response and publishes the result to the client's LiveData.
 */
class FavLocationCallback implements Callback<FavLocationResponse> {
    /**
     * The client whose favLocations holder and general error text this callback uses.
     */
    final BdmdApiClient client;

    FavLocationCallback(BdmdApiClient client) {
        this.client = client;
    }

    @Override
    public void onResponse(Call<FavLocationResponse> apiCall, Response<FavLocationResponse> response) {
        if (response.isSuccessful()) {
            FavLocationResponse data = response.body();

            String code = data.getResponseCode();
            // These literals equal the client's codeNoData and codeSuccess values. A 102 reply is
            // published as a success with an empty list, so observers show no favourites rather
            // than an error.
            if (code.equals("102")) {
                List<FavouriteLocation> noFavourites = new ArrayList<>();
                client.favLocations.postValue(Resource.success(noFavourites));
            } else if (code.equals("101")) {
                List<FavouriteLocation> summaries = WeatherMapper.toLocationSummaries(data.getFavLocations());
                client.favLocations.postValue(Resource.success(summaries));
            } else {
                client.favLocations.postValue(Resource.error(client.getGeneralErrorMessage(), null));
            }
        } else {
            client.favLocations.postValue(Resource.error(client.getGeneralErrorMessage(), null));
        }
    }

    @Override
    public void onFailure(Call<FavLocationResponse> apiCall, Throwable t) {
        // A transport failure gives an error with an empty message rather than a text from
        // toErrorMessage.
        client.favLocations.postValue(Resource.error("", null));
    }
}
