package com.talvalin.bruneiweather.v2.api;

import com.talvalin.bruneiweather.v2.api.response.home.FavLocationResponse;

import java.util.ArrayList;
import java.util.List;

import ua.d_2;
import ua.f_2;
import ua.w_2;

import app.weather.WeatherMapper;

import common.Resource;

import models.FavouriteLocation;

/**
 * Handles the favourite locations response and publishes the result to the client's LiveData.
 */
class FavLocationCallback implements f_2<FavLocationResponse> {
    /**
     * Writes into the client's favourites holder.
     */
    final BdmdApiClient client;

    FavLocationCallback(BdmdApiClient client) {
        this.client = client;
    }

    @Override
    public void a(d_2<FavLocationResponse> apiCall, w_2<FavLocationResponse> response) {
        if (response.d()) {
            FavLocationResponse data = response.a();

            String code = data.getResponseCode();
            // These literals must match the client's "101" and "102" codes. "102" publishes an
            // empty list, meaning no saved favourites.
            if (code.equals("102")) {
                List<FavouriteLocation> additionOnly = new ArrayList<>();
                client.favLocations.j(Resource.success(additionOnly));
            } else if (code.equals("101")) {
                List<FavouriteLocation> summaries = WeatherMapper.toLocationSummaries(data.getFavLocations());
                client.favLocations.j(Resource.success(summaries));
            }
        }
    }

    @Override
    public void b(d_2<FavLocationResponse> apiCall, Throwable t) {
        // A thrown failure publishes an error with an empty message, not the text from
        // toErrorMessage.
        client.favLocations.j(Resource.error("", null));
    }
}
