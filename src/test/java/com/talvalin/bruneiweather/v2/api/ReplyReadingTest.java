/*
 * Parses literal JSON, shaped as the server sends it, with Gson into the app's reply classes, and
 * checks that each field lands in the right getter. The general forecast case covers nested today,
 * hourly, five-day and observation objects, with numbers given both as strings and as JSON
 * numbers. The calendar case covers weather_watch arriving as an array, a single object or an
 * empty string, and the registered EventWeatherWatchListDeserializer turns each of these into a
 * list. No Android runtime is involved, so this runs as a plain JUnit test.
 */
package com.talvalin.bruneiweather.v2.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talvalin.bruneiweather.v2.api.response.calendar.CalendarEvents;
import com.talvalin.bruneiweather.v2.api.response.calendar.CalendarResponse;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventWeatherWatch;
import com.talvalin.bruneiweather.v2.api.response.home.GeneralForecast;
import com.talvalin.bruneiweather.v2.api.response.home.GeneralForecastResponse;

import org.junit.Test;

import java.util.List;

/** Replies as the server sends them read into the app's reply classes. */
public class ReplyReadingTest {

    /**
     * The anonymous TypeToken subclass captures the generic type List<EventWeatherWatch>, so Gson
     * applies the adapter to fields of exactly that type and to no other lists.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<List<EventWeatherWatch>>() {
            }.getType(), new EventWeatherWatchListDeserializer())
            .create();

    @Test
    public void generalForecastReadsTodayHourlyFiveDaysAndObservations() {
        // Only some keys are present, such as two hourly entries and two of the five days, so the
        // test checks the mapping without a full reply.
        String json = "{\"response_code\":\"101\",\"data\":{"
                + "\"today\":{\"date\":\"2026-12-15 06:00:00\",\"icon\":\"rain.png\",\"low\":\"23\",\"high\":\"31\","
                + "\"weather_eng\":\"Showers\",\"weather_bm\":\"Hujan\"},"
                + "\"hourly\":{\"s6am\":\"cloudy.png\",\"t6am\":\"24\",\"t2pm\":\"30\"},"
                + "\"five_days\":[{\"day1_date\":\"2026-12-16\",\"day1_high\":\"32\",\"day1_rh\":80,"
                + "\"day5_date\":\"2026-12-20\",\"day5_low\":\"22\"}],"
                + "\"observations\":[{\"station_name\":\"Brunei Airport\",\"high_c\":31,\"high_f\":88,"
                + "\"wind_degree\":45.5,\"uv_data\":[{\"time\":\"9 AM\",\"uv_index\":3.5}]}]}}";

        GeneralForecastResponse reply = gson.fromJson(json, GeneralForecastResponse.class);
        GeneralForecast forecast = reply.getGeneralForecast();

        assertEquals("101", reply.getResponseCode());
        assertEquals("31", forecast.getToday().getHighTemp());
        // The key weather_bm is read through getWeatherMs, so this assertion pins a mapping whose
        // key and getter names differ.
        assertEquals("Hujan", forecast.getToday().getWeatherMs());
        assertEquals("cloudy.png", forecast.getHourly().getIcon6AM());
        assertEquals("30", forecast.getHourly().getTemperature2PM());
        // five_days is an array holding one object with flattened day1 to day5 keys; keys it lacks
        // are left at their Java defaults.
        GeneralForecast.FiveDay days = forecast.getFiveDayList().get(0);
        assertEquals("32", days.getDay1High());
        // day1_rh arrives as a JSON number and is read as the int 80, while day1_high is a string.
        assertEquals(80, days.getDay1RH());
        assertEquals("22", days.getDay5Low());
        GeneralForecast.Observations station = forecast.getObservationsList().get(0);
        assertEquals("Brunei Airport", station.getStationName());
        assertEquals(88, station.getHighF());
        // 45.5 is exact in binary, so a delta of 0 is safe for the float comparison.
        assertEquals(45.5f, station.getWindDegree(), 0f);
        assertEquals("9 AM", station.getUvData().get(0).getTime());
    }

    @Test
    public void calendarReadsWeatherWatchAsListSingleObjectOrEmpty() {
        // Three days carry the three weather_watch shapes: a two-element array, a lone object and
        // an empty string.
        String json = "{\"response_code\":\"101\",\"data\":{\"monsoon_type\":1,\"events\":["
                + "{\"event_date\":\"2026-12-01\",\"weather_watch\":[{\"ww_en\":\"a_en.png\",\"ww_bm\":\"a_bm.png\"},"
                + "{\"ww_en\":\"b_en.png\"}],\"user\":[{\"id\":7,\"title\":\"Picnic\"}]},"
                + "{\"event_date\":\"2026-12-02\",\"weather_watch\":{\"ww_en\":\"c_en.png\"}},"
                + "{\"event_date\":\"2026-12-03\",\"weather_watch\":\"\"}]}}";

        CalendarResponse reply = gson.fromJson(json, CalendarResponse.class);
        List<CalendarEvents> days = reply.getData().getEvents();

        assertEquals(1, reply.getData().getMonsoonType());
        assertEquals(2, days.get(0).getWeatherWatch().size());
        assertEquals("a_bm.png", days.get(0).getWeatherWatch().get(0).getImgUrlMs());
        assertEquals("b_en.png", days.get(0).getWeatherWatch().get(1).getImgUrlEn());
        // The user array is read into the day's user events, separately from its weather watch.
        assertEquals(1, days.get(0).getUserEvents().size());
        assertEquals("c_en.png", days.get(1).getWeatherWatch().get(0).getImgUrlEn());
        // An empty string yields an empty list rather than null, so callers can iterate without a
        // null check.
        assertTrue(days.get(2).getWeatherWatch().isEmpty());
    }
}
