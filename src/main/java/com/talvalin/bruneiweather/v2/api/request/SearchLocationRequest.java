/*
 * Request body for a location search by keyword.
 */
package com.talvalin.bruneiweather.v2.api.request;

import com.google.gson.annotations.SerializedName;

public class SearchLocationRequest extends BaseRequest {

    /**
     * Sent under the key search, not keyword.
     */
    @SerializedName("search")
    private String keyword;

    public SearchLocationRequest(String keyword) {
        this.keyword = keyword;
    }
}
