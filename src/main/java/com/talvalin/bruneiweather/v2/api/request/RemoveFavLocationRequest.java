/*
 * Request body naming, by id, the favourite location to remove.
 */
package com.talvalin.bruneiweather.v2.api.request;

public class RemoveFavLocationRequest extends BaseRequest {

    private int id;

    public RemoveFavLocationRequest(int id) {
        this.id = id;
    }
}
