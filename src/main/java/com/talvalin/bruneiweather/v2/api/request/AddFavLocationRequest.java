/*
 * Request body for adding a favourite location: the name and coordinates are sent under these
 * field names, along with BaseRequest's fields.
 */
package com.talvalin.bruneiweather.v2.api.request;

public class AddFavLocationRequest extends BaseRequest {

    private String name;
    private double latitude;
    private double longitude;

    public AddFavLocationRequest(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
