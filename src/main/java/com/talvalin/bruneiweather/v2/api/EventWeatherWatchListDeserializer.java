/*
 * Gson deserializer that turns a weather_watch value of varying shape into a list. An array yields
 * one entry per element, and a single object yields a one-entry list. Any other value, such as a
 * string or a number, yields an empty list rather than a parse error.
 */
package com.talvalin.bruneiweather.v2.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventWeatherWatch;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a day's weather_watch entry: a list of images, a single image object, or an empty value
 * (such as ""), as a list so the calendar can count and walk it.
 */
public class EventWeatherWatchListDeserializer implements JsonDeserializer<List<EventWeatherWatch>> {

    @Override
    public List<EventWeatherWatch> deserialize(JsonElement json, Type typeOfT,
                                               JsonDeserializationContext context) throws JsonParseException {
        List<EventWeatherWatch> watches = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                // Each element goes back through the context, so EventWeatherWatch's own field
                // mapping and adapters still apply.
                watches.add(context.deserialize(element, EventWeatherWatch.class));
            }
        } else if (json.isJsonObject()) {
            watches.add(context.deserialize(json, EventWeatherWatch.class));
        }
        return watches;
    }
}
