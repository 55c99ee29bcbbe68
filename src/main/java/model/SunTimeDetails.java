/*
 * Holds one day's sunrise and sunset as "h:mm AM" text and works out the daylight length from them
 * on demand.
 */
package model;

import java.time.Duration;
import java.time.LocalTime;

import app.weather.DateTimeUtils;

/**
 * Sunrise and sunset of one day, both as "h:mm AM" text.
 */
public class SunTimeDetails {
    private final String day;
    private final String timeSunrise;
    private final String timeSunset;

    public SunTimeDetails(String day, String timeSunrise, String timeSunset) {
        this.day = day;
        this.timeSunrise = timeSunrise;
        this.timeSunset = timeSunset;
    }

    public String getDay() {
        return day;
    }

    public String getTimeSunrise() {
        return timeSunrise;
    }

    public String getTimeSunset() {
        return timeSunset;
    }

    /**
     * Daylight between sunrise and sunset, such as "12h 5m".
     */
    public String getTotalDaylight() {
        // Both times are parsed with the "h:mm a" pattern from DateTimeUtils.localeFormatter. For
        // 6:10 AM to 6:15 PM the duration is 12 h 5 min, so toHours gives 12 and toMinutes % 60
        // gives 5, which yields "12h 5m". Text that does not fit the pattern throws
        // DateTimeParseException.
        Duration daylight = Duration.between(
                LocalTime.parse(timeSunrise, DateTimeUtils.localeFormatter("h:mm a")),
                LocalTime.parse(timeSunset, DateTimeUtils.localeFormatter("h:mm a")));
        return daylight.toHours() + "h " + daylight.toMinutes() % 60 + "m";
    }
}
