/*
 * Holds two arrays of message topic names, English and Malay, with five entries each.
 */
package app.weather;

public class TopicKeys {
    /**
     * Index i in both arrays names the same category in the same order.
     */
    public static final String[] englishTopics = new String[]{
            "warning_en",
            "forecast_en",
            "advisory_en",
            "marine_en",
            "news_en"
    };

    public static final String[] malayTopics = new String[]{
            "warning_ms",
            "forecast_ms",
            "advisory_ms",
            "marine_ms",
            "news_ms"
    };
}
