/*
 * Wraps a list of Location entries under the JSON key "data" and exposes it through
 * getFavLocations. That getter returns the stored list itself, or null when "data" is absent.
 */
package com.talvalin.bruneiweather.v2.api.response.home;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FavLocationResponse extends BaseResponse implements Serializable {
    
    private List<Location> data;
    
    public List<Location> getFavLocations() {
        return data;
    }
}
