/*
 * Base class of every request body; Gson serialises its private fields alongside each subclass's
 * own fields.
 */
package com.talvalin.bruneiweather.v2.api.request;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;

/**
 * Fields every request carries: the API key from the app's resources, the client type and, where
 * the caller sets it, the push token that identifies the user.
 */
public class BaseRequest {

    /**
     * Read when each request is constructed, so requests must be built after
     * MyApplication.onCreate has stored the context.
     */
    private String api_key = MyApplication.getContext().getString(R.string.api_key);
    private int client_type = 1;
    /**
     * Null until setToken is called; by default Gson leaves null fields out of the JSON, so the
     * key is then absent.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
