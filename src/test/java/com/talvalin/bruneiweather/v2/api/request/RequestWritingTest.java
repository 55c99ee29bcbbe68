package com.talvalin.bruneiweather.v2.api.request;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests carry the API key from the app's resources, the client type and the caller's fields. */
@RunWith(RobolectricTestRunner.class)
public class RequestWritingTest {

    @Test
    public void calendarEventRequestCarriesKeyTokenAndItsFields() {
        CalendarAddRequest request = new CalendarAddRequest("Picnic", "Muara", "Beach", 2,
                "2026-12-20 09:00:00", "2026-12-20 11:00:00");
        request.setToken("token-1");

        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();

        assertEquals("bdmd-app-key", json.get("api_key").getAsString());
        assertEquals(1, json.get("client_type").getAsInt());
        assertEquals("token-1", json.get("token").getAsString());
        assertEquals("Picnic", json.get("title").getAsString());
        assertEquals(2, json.get("reminder").getAsInt());
        assertEquals("2026-12-20 09:00:00", json.get("start_time").getAsString());
        assertEquals("2026-12-20 11:00:00", json.get("end_time").getAsString());
    }
}
