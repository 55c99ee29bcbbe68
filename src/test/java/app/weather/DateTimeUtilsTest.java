package app.weather;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDateTime;

public class DateTimeUtilsTest {

    /** Twelve-hour patterns get AM/PM; the 24-hour pattern of the add-event request gets none. */
    @Test
    public void onlyTwelveHourPatternsGetTheSuffix() {
        LocalDateTime time = LocalDateTime.of(2026, 12, 15, 14, 5, 0);

        assertEquals("2.05 PM", DateTimeUtils.formatDateTime(time, "h.mm "));
        assertEquals("15/12/2026", DateTimeUtils.formatDateTime(time, "dd/MM/yyyy"));
        assertEquals("2026-12-15 14:05:00", DateTimeUtils.formatDateTime(time, "yyyy-MM-dd HH:mm:ss"));
    }
}
