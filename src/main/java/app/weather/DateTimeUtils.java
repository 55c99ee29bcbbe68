/*
 * Static helpers that format and parse java.time values for display. Formatting methods build a
 * formatter from the caller's pattern on each call, and formatDateTime and formatTime may glue an
 * English AM or PM suffix onto the result. timeAgo turns a past moment into a relative phrase in
 * English or, when bm is true, Malay. The parse helpers join plain ints into strings and read them
 * back with shared unpadded formatters. The class keeps no mutable state, so call order does not
 * matter.
 */
package app.weather;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * Single-letter fields accept unpadded numbers, so parseDate's joined text with month 3 and
     * day 5 (written as "-3-5") parses without zero padding.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("y-M-d");
    /**
     * Unpadded hour, minute and second, so parseTime(9, 5, 0) parses the text "9:5:0".
     */
    private static final DateTimeFormatter timeFormatter = new DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendPattern("H:m:s")
            .toFormatter();

    /**
     * English locale plus case-insensitive parsing means text month or day names such as "jan" or
     * "JAN" match whatever the device language is.
     */
    public static DateTimeFormatter localeFormatter(String pattern) {
        return new DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendPattern(pattern)
                .toFormatter(Locale.ENGLISH);
    }

    /**
     * The formatter uses the default locale, so text fields such as month names follow whatever
     * locale was last set as default.
     */
    public static String formatDate(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Adds "AM" or "PM" only when the pattern has "mm" and a 12-hour "h", with no space. Hour 14
     * with "h:mm" gives "2:30PM".
     */
    public static String formatDateTime(LocalDateTime dateTime, String pattern) {
        // The test is case-sensitive: "HH:mm" has no lowercase "h", so a 24-hour pattern gets no
        // suffix.
        String amPm = pattern.contains("mm") && pattern.contains("h")
                ? dateTime.getHour() >= 12
                    ? "PM"
                    : "AM"
                : "";

        return dateTime.format(DateTimeFormatter.ofPattern(pattern)) + amPm;
    }

    public static String formatTime(LocalTime time, String pattern) {
        // The suffix is added for every pattern: hours 0 to 11 give "AM", 12 to 23 give "PM", so
        // 12:00 ends in "PM".
        String amPm = time.getHour() >= 12 ? "PM" : "AM";
        return time.format(DateTimeFormatter.ofPattern(pattern)) + amPm;
    }

    /**
     * Converts the time through the system zone to epoch milliseconds and picks a phrase from
     * fixed bands: under a minute, under two, minutes up to 50, "an hour" up to 90 minutes, hours
     * up to 24, "yesterday" up to 48, days up to 30, then 30-day months and 360-day years.
     */
    public static String timeAgo(LocalDateTime time, boolean bm) {
        String result;
        String years, months;
        long eventTime, timeDifference;

        eventTime = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Values below 10^12 are taken as seconds and scaled to milliseconds before comparing with
        // the clock.
        if (eventTime < 1000000000000L)
            eventTime = eventTime * 1000;

        long now = System.currentTimeMillis();
        // Callers get null, not text, for a time in the future or at or before the epoch.
        if (eventTime > now || eventTime <= 0) return null;
        timeDifference = now - eventTime;

        if (timeDifference < 60 * 1000L) {//less than a minute ago
            result = bm ? "baru kini" : "just now";
        } else if (timeDifference < 2 * 60 * 1000L) {//less than 2 minutes ago
            result = bm ? "seminit yang lalu" : "a minute ago";
        } else if (timeDifference < 50 * 60 * 1000L) { //less than 50 minute
            long minutes = (timeDifference / (60 * 1000L)); //minutes ago
            result = bm ? minutes + " minit yang lalu" : minutes + " minutes ago";
        } else if (timeDifference < 90 * 60 * 1000L) { //less than 1hour30min
            result = bm ? "sejam yang lalu" : "an hour ago";
        } else if (timeDifference < 24 * 60 * 60 * 1000L) { //24hrs
            // Hours are truncated: 5 hours 50 minutes gives "5 hours ago".
            long hours = (timeDifference / (60 * 60 * 1000L)); //hrs ago
            result = bm ? hours + " jam yang lalu" : hours + " hours ago";
        } else if (timeDifference < 48 * 60 * 60 * 1000L) { //48hrs
            result = bm ? "kelmarin" : "yesterday";
        } else if (timeDifference < 30 * 24 * 60 * 60 * 1000L) { //30 days
            long days = (timeDifference / (24 * 60 * 60 * 1000L)); //days ago
            if (days == 1) {
                result = bm ? "sehari yang lalu" : "a day ago";
            } else {
                result = bm ? days + " hari yang lalu" : days + " days ago";
            }
        } else if (timeDifference < 12 * 30 * 24 * 60 * 60 * 1000L) { //less than 1year
            // Months are 30-day blocks, truncated: 45 days gives 1, so "a month ago".
            long monthsAgo = (timeDifference / (30 * 24 * 60 * 60 * 1000L)); //months ago
            if (monthsAgo == 1) {
                result = bm ? "sebulan yang lalu" : "a month ago";
            } else {
                result = bm ? monthsAgo + " bulan yang lalu" : monthsAgo + " months ago";
            }
        } else {//more than 1year
            // A year here is 12 such months, 360 days. For 400 days: monthsAgo is 13, yearsAgo is
            // 1, the remainder is 1, giving "1 year 1 month ago".
            long monthsAgo = (timeDifference / (30 * 24 * 60 * 60 * 1000L));
            long yearsAgo = (timeDifference / (12 * 30 * 24 * 60 * 60 * 1000L));
            monthsAgo = monthsAgo - yearsAgo * 12; //the remainder months
            years = yearsAgo + " years ";
            months = monthsAgo + " months ago";

            if (bm) {
                years = yearsAgo + " tahun ";
                months = monthsAgo + " bulan yang lalu";
            }

            if (yearsAgo == 1) {
                if (bm) {
                    years = "1 tahun ";
                } else
                    years = "1 year ";
            }
            if (monthsAgo == 1) {
                months = bm ? "1 bulan yang lalu" : "1 month ago";
            }

            result = years + months;
        }

        return result;
    }

    /**
     * The ints are joined without padding and parsed with the shared formatter; a month outside 1
     * to 12 makes parsing throw DateTimeParseException.
     */
    public static LocalDate parseDate(int year, int month, int day) {
        return LocalDate.parse(year + "-" + month + "-" + day, dateFormatter);
    }

    /**
     * Joins hour, minute and second the same way and parses them with the unpadded time formatter.
     */
    public static LocalTime parseTime(int hour, int minute, int second) {
        return LocalTime.parse(hour + ":" + minute + ":" + second, timeFormatter);
    }
}
