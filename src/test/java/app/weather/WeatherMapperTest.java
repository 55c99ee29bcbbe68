/*
 * Parses JSON replies shaped as the server sends them into response classes with Gson, passes them
 * to WeatherMapper's static to… methods, and checks the resulting screen models, including texts
 * they format with a Context. Language comes from a preference map, as the view models pass it,
 * and the temperature unit comes from PrefsHelper. Some tests also send a reply or model through a
 * Parcel, to check that nothing is lost when it moves between screens. The default locale is
 * pinned to US before each test so month names and AM/PM texts come out in English.
 */
package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.EventWeatherWatchListDeserializer;
import com.talvalin.bruneiweather.v2.api.response.AirQualityResponse;
import com.talvalin.bruneiweather.v2.api.response.TideResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.MarineWarningResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.WeatherAdvisoryResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.WeatherWarningResponse;
import com.talvalin.bruneiweather.v2.api.response.calendar.CalendarResponse;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventWeatherWatch;
import com.talvalin.bruneiweather.v2.api.response.home.FavLocationResponse;
import com.talvalin.bruneiweather.v2.api.response.home.GeneralForecast;
import com.talvalin.bruneiweather.v2.api.response.home.GeneralForecastResponse;
import com.talvalin.bruneiweather.v2.api.response.news.NewsInfoResponse;
import com.talvalin.bruneiweather.v2.api.response.radarsatellite.RadarSatelliteResponse;
import com.talvalin.bruneiweather.v2.api.response.rainfall.RainfallResponse;
import com.talvalin.bruneiweather.v2.api.response.waters.WatersForecastResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import calendar.AlertItem;
import calendar.CalendarEvent;
import calendar.CalendarResultWrapper;
import calendar.WatchImageEvent;
import model.AlertDetail;
import model.AlertItemModel;
import model.AlertSummary;
import model.CurrentWeather;
import model.DailyWeather;
import model.DetailModel;
import model.FavouriteLocation;
import model.ForecastViewModel;
import model.LocationCoordinates;
import model.TideData;
import model.WeatherWarningItem;

/** Each mapping job of WeatherMapper, from a reply as the server sends it to what the screens read. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMapperTest {

    /**
     * The adapter handles weather_watch lists: in CALENDAR one day carries an array and another an
     * empty string, which Gson alone would reject where a list is expected.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<List<EventWeatherWatch>>() {
            }.getType(), new EventWeatherWatchListDeserializer())
            .create();

    private Context context;

    @Before
    public void setUp() {
        // Month names and AM/PM markers follow the default locale, so pinning it keeps
        // expectations such as "15 December 2026" stable on any machine.
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * A mutable HashMap like the preferences the view models pass; pref_language is the key the
     * mapper reads for the language.
     */
    private static Map<String, String> language(String language) {
        Map<String, String> map = new HashMap<>();
        map.put("pref_language", language);
        return map;
    }

    /**
     * Station fields shared by the forecast observation and the favourite-location reply; sunrise
     * "6:5 AM" has a one-digit minute and uv_data is out of time order, so the mapper's
     * normalizing is exercised.
     */
    private static final String STATION = "\"animation\":\"rain.json\",\"high_c\":31,\"low_c\":24,"
            + "\"weather_desc\":\"Cloudy\",\"icon\":\"cloudy.png\",\"temperature\":\"30\",\"todayrain\":\"40%\","
            + "\"tomorrowrain\":\"60%\",\"wind_degree\":45.5,\"humidity\":\"80\",\"uv_index\":\"7\","
            + "\"sunrise\":\"6:5 AM\",\"sunset\":\"6:15 PM\","
            + "\"sun_data\":[{\"day\":\"Wed\",\"sunrise\":\"6:06 AM\",\"sunset\":\"6:16 PM\"}],"
            + "\"uv_data\":[{\"uv_time\":\"10 AM\",\"uv_index\":5.0},{\"uv_time\":\"7 AM\",\"uv_index\":1.0}]";

    /**
     * Only the 6 AM hourly keys and only day 1's full values are given, and the other days are
     * bare dates, so these tests show how the mapper fills the gaps.
     */
    private static final String FORECAST = "{\"response_code\":\"101\",\"data\":{"
            + "\"today\":{\"date\":\"2026-12-15 06:00:00\",\"icon\":\"rain.png\",\"weather_title\":\"Rain\","
            + "\"weather_short_en\":\"Showers\",\"weather_short_bm\":\"Hujan\","
            + "\"low\":\"23\",\"high\":\"31\",\"weather_eng\":\"Afternoon showers\",\"weather_bm\":\"Hujan petang\","
            + "\"wind_eng\":\"Light\",\"wind_bm\":\"Lemah\"},"
            + "\"hourly\":{\"s6am\":\"cloudy.png\",\"t6am\":\"24\"},"
            + "\"five_days\":[{\"day1_date\":\"2026-12-16\",\"day1_low\":\"23\",\"day1_high\":\"32\",\"day1_icon\":\"rain.png\",\"day1_alert\":\"1\"},"
            + "{\"day2_date\":\"2026-12-17\"},{\"day3_date\":\"2026-12-18\"},{\"day4_date\":\"2026-12-19\"},"
            + "{\"day5_date\":\"2026-12-20\"}],"
            + "\"observations\":[{\"station_name\":\"Brunei Airport\",\"wind\":\"10 km/h\"," + STATION + "}]}}";

    @Test
    public void generalForecastInEnglishAndCelsius() {
        GeneralForecastResponse reply = gson.fromJson(FORECAST, GeneralForecastResponse.class);
        ForecastViewModel forecast = WeatherMapper.toTodayForecast(reply.getGeneralForecast(), language("en"));

        // Only the date part of the today timestamp is kept, written as day, month name and year.
        assertEquals("15 December 2026", forecast.getLocalTime());
        assertEquals("Showers", forecast.getTitle());
        assertEquals("Afternoon showers", forecast.getWeather());
        assertEquals("Light", forecast.getWind());
        // With no unit preference set, the raw "23" gets the Celsius sign.
        assertEquals("23°C", forecast.getLowTemperature(context));
        assertEquals(R.drawable.rain_v2, forecast.getIconRes(context));

        // The mapper gives six slots even though the reply holds only s6am and t6am; the first
        // slot is 6AM - 9AM and the last is 2AM - 5AM.
        assertEquals(6, forecast.getHourlyForecasts().size());
        assertEquals("6AM - 9AM", forecast.getHourlyForecasts().get(0).getTime());
        assertEquals("24°C", forecast.getHourlyForecasts().get(0).getValueText(context));
        assertEquals("2AM - 5AM", forecast.getHourlyForecasts().get(5).getTime());

        assertEquals(5, forecast.getDailyForecasts().size());
        DailyWeather day = forecast.getDailyForecasts().get(0);
        // "2026-12-16" shows as "16 Dec", and low and high join as "23 / 32°C"; day1_alert "1"
        // sets the alert, while day 2 has no alert field and so no alert.
        assertEquals("16 Dec", day.getDate(context));
        assertEquals("23 / 32°C", day.getTemperatureRange(context));
        assertTrue(day.hasAlert());
        assertFalse(forecast.getDailyForecasts().get(1).hasAlert());
        assertEquals("20 Dec", forecast.getDailyForecasts().get(4).getDate(context));

        FavouriteLocation station = forecast.getObservations().get(0);
        assertEquals("Brunei Airport", station.getTitle());
        assertEquals("30°C", station.getSubTitle(context));
        CurrentWeather weather = station.getCurrentWeather();
        assertEquals("10 km/h", weather.getWindSpeed());
        assertEquals("24°C", weather.getLowTemperature(context));
        assertEquals(80, weather.getHumidityProgress());
        // The one-digit minute is padded: "6:5 AM" becomes "6:05 AM".
        assertEquals("6:05 AM", weather.getSuntime().getSunrise());
        assertEquals("6:15 PM", weather.getSuntime().getSunset());
        // Daylight is sunset minus sunrise from sun_data: 6:06 AM to 6:16 PM gives 12h 10m.
        assertEquals("12h 10m", weather.getSuntime().getDetails().get(0).getTotalDaylight());
        // UV samples come in time order, not text order
        assertEquals(Arrays.asList(1.0, 5.0), weather.getUvIndex().getUvIndexValues());
        // The current uv_index of "7" is expected to show indicator 3 and take the
        // uv_index_scale_3 color.
        assertTrue(weather.getUvIndex().showIndicator3());
        assertEquals(ContextCompat.getColor(context, R.color.uv_index_scale_3), weather.getUvIndex().getTextColor(context));
    }

    @Test
    public void generalForecastInMalayAndFahrenheitAndWithoutPreferences() {
        // The formatting methods below take a context, and through it the Fahrenheit preference
        // applies.
        PrefsHelper.setTemperatureUnit(context, "fahrenheit");
        GeneralForecastResponse reply = gson.fromJson(FORECAST, GeneralForecastResponse.class);
        ForecastViewModel malay = WeatherMapper.toTodayForecast(reply.getGeneralForecast(), language("ms"));

        assertEquals("Hujan", malay.getTitle());
        assertEquals("Hujan petang", malay.getWeather());
        assertEquals("Lemah", malay.getWind());
        // 23°C converts to 73.4°F and shows as "73°F"; the hourly 24 becomes 75.2, shown as
        // "75°F"; the station's 30 becomes 86.
        assertEquals("73°F", malay.getLowTemperature(context));
        assertEquals("75°F", malay.getHourlyForecasts().get(0).getValueText(context));
        CurrentWeather weather = malay.getObservations().get(0).getCurrentWeather();
        assertFalse(weather.isCelsius(context));
        // With false, the result is the number without a unit sign.
        assertEquals("86", weather.getTemperature(context, false));

        // With an empty map, where pref_language is missing, the English texts are used.
        ForecastViewModel none = WeatherMapper.toTodayForecast(
                gson.fromJson(FORECAST, GeneralForecastResponse.class).getGeneralForecast(), new HashMap<>());
        assertEquals("Afternoon showers", none.getWeather());
    }

    /** The value written to a parcel and read back, as a Bundle or an Intent carries it. */
    private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        // Parcel.obtain takes a parcel from the pool, and recycle returns it once the copy has
        // been read.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before the creator reads,
        // or the read would start past the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void generalForecastKeepsEveryPartThroughAParcel() {
        // The copy, not the parsed reply, is mapped, so every nested part must survive
        // writeToParcel and CREATOR.
        GeneralForecast copy = throughParcel(
                gson.fromJson(FORECAST, GeneralForecastResponse.class).getGeneralForecast(), GeneralForecast.CREATOR);

        ForecastViewModel forecast = WeatherMapper.toTodayForecast(copy, language("en"));
        assertEquals("Showers", forecast.getTitle());
        assertEquals("6AM - 9AM", forecast.getHourlyForecasts().get(0).getTime());
        assertEquals("23 / 32°C", forecast.getDailyForecasts().get(0).getTemperatureRange(context));
        CurrentWeather weather = forecast.getObservations().get(0).getCurrentWeather();
        assertEquals("12h 10m", weather.getSuntime().getDetails().get(0).getTotalDaylight());
        assertEquals(Arrays.asList(1.0, 5.0), weather.getUvIndex().getUvIndexValues());
    }

    @Test
    public void favouriteLocationsKeepTheirWeatherThroughAParcel() {
        // The favourite reply reuses the STATION fields next to its own id, name, wind speed and
        // coordinates.
        String json = "{\"response_code\":\"101\",\"data\":[{\"id\":7,\"name\":\"Tutong\",\"wind_speed\":\"5 km/h\","
                + "\"latitude\":4.8,\"longitude\":114.6," + STATION + "}]}";
        FavLocationResponse reply = gson.fromJson(json, FavLocationResponse.class);
        // The location is mapped first and then parceled, so the CurrentWeather inside
        // FavouriteLocation has to travel with it.
        FavouriteLocation location = WeatherMapper.toLocationSummaries(reply.getFavLocations()).get(0);
        FavouriteLocation copy = throughParcel(location, FavouriteLocation.CREATOR);

        assertEquals(7, copy.getLocationId());
        assertEquals("Tutong", copy.getTitle());
        CurrentWeather weather = copy.getCurrentWeather();
        // The station's name and weather_desc become the current weather's title and subtitle.
        assertEquals("Tutong", weather.getTitle());
        assertEquals("Cloudy", weather.getSubtitle());
        assertEquals("5 km/h", weather.getWindSpeed());
        // wind_degree 45.5 becomes the rotation; the 0 delta requires the exact value.
        assertEquals(45.5f, weather.getWindRotation(), 0f);
        assertEquals("60%", weather.getRainChanceTomorrow());
        assertEquals("6:16 PM", weather.getSuntime().getDetails().get(0).getTimeSunset());
        assertEquals(Arrays.asList(1.0, 5.0), weather.getUvIndex().getUvIndexValues());
        // The value text is the raw uv_index string, not one of the uv_data samples.
        assertEquals("7", weather.getUvIndex().getValueText());

        // The same reply also maps to search results, which keep the name and coordinates.
        LocationCoordinates found = WeatherMapper.toLocationCoordinates(reply.getFavLocations()).get(0);
        assertEquals("Tutong", found.getName());
        assertEquals(4.8, found.getLatitude(), 0);
    }

    @Test
    public void weatherWarningSplitsTheStageInEitherLanguage() {
        String json = "{\"response_code\":\"101\",\"data\":{\"issued_at\":\"2026-12-15 14:30:00\","
                + "\"ends_at\":\"2026-12-16 8:00:00\",\"colour\":\"amber\",\"header_eng\":\"Thunderstorm\","
                + "\"header_bm\":\"Ribut petir\",\"stage_eng\":\"Stage 2 (Heavy Rain)\",\"stage_bm\":\"Tahap 2 (Hujan Lebat)\","
                + "\"remarks_eng\":\"Stay indoors\",\"remarks_bm\":\"Duduk di rumah\",\"image_name\":\"http://host/w2.png\"}}";

        WeatherWarningItem english = WeatherMapper.toWeatherWarning(
                gson.fromJson(json, WeatherWarningResponse.class).getWarning(), language("en"));
        assertEquals("Thunderstorm", english.getTitle());
        // The stage is split at the opening parenthesis: "Stage 2 (Heavy Rain)" gives "Stage 2 ",
        // trailing space included, and "(Heavy Rain)".
        assertEquals("Stage 2 ", english.getStageText());
        assertEquals("(Heavy Rain)", english.getLevelText());
        // "14:30:00" shows as "2.30 PM" on a 12-hour clock with a dot, followed by the day-first
        // date; the end time and its date come back as two separate texts.
        assertEquals("2.30 PM 15/12/2026", english.getIssuedAtText());
        assertEquals("8.00 AM", english.getEndsAtText());
        assertEquals("16/12/2026", english.getValidUntilText());
        assertEquals("http://host/w2.png", english.getImageUrl());
        // The colour field "amber" selects the stage_amber color resource.
        assertEquals(ContextCompat.getColor(context, R.color.stage_amber), english.getLevelTextColor(context));

        WeatherWarningItem malay = WeatherMapper.toWeatherWarning(
                gson.fromJson(json, WeatherWarningResponse.class).getWarning(), language("ms"));
        assertEquals("Ribut petir", malay.getTitle());
        // The Malay stage is split the same way.
        assertEquals("Tahap 2 ", malay.getStageText());
        assertEquals("(Hujan Lebat)", malay.getLevelText());
        assertEquals("Duduk di rumah", malay.getRemarks());
    }

    @Test
    public void advisoryAndMarineWarningInEitherLanguage() {
        // The shared times have a one-digit hour "9:05" and a 24-hour "21:00", expected as "9.05
        // AM" and "9.00 PM".
        String times = "\"issued_at\":\"2026-12-15 9:05:00\",\"ends_at\":\"2026-12-15 21:00:00\",";
        String advisory = "{\"response_code\":\"101\",\"data\":{" + times + "\"header_eng\":\"Haze\","
                + "\"header_bm\":\"Jerebu\",\"remarks_eng\":\"Wear masks\",\"remarks_bm\":\"Pakai pelitup\"}}";
        AlertDetail english = WeatherMapper.toWeatherAdvisory(
                gson.fromJson(advisory, WeatherAdvisoryResponse.class).getAdvisory(), language("en"));
        assertEquals("Haze", english.getHeader());
        assertEquals("9.05 AM", english.getIssuedTime());
        assertEquals("9.00 PM", english.getEndTime());
        assertEquals("Wear masks", english.getRemarks());
        AlertDetail malay = WeatherMapper.toWeatherAdvisory(
                gson.fromJson(advisory, WeatherAdvisoryResponse.class).getAdvisory(), language("ms"));
        assertEquals("Jerebu", malay.getHeader());
        assertEquals("Pakai pelitup", malay.getRemarks());

        String marine = "{\"response_code\":\"101\",\"data\":{" + times + "\"warningMode\":\"Strong wind\","
                + "\"header_eng\":\"Rough seas\",\"header_bm\":\"Laut bergelora\",\"remarks_eng\":\"No boats\","
                + "\"remarks_bm\":\"Tiada bot\"}}";
        // warningMode becomes the stage unchanged in either language, while the title and remarks
        // follow the language.
        AlertSummary summary = WeatherMapper.toMarineWarning(
                gson.fromJson(marine, MarineWarningResponse.class).getWarning(), language("ms"));
        assertEquals("Strong wind", summary.getStage());
        assertEquals("Laut bergelora", summary.getTitle());
        assertEquals("Tiada bot", summary.getRemarks());
        assertEquals("9.05 AM", summary.getIssuedAt());
        // The affected area is expected to hold the issue date, day first.
        assertEquals("15/12/2026", summary.getAffectedArea());
        assertEquals("Rough seas", WeatherMapper.toMarineWarning(
                gson.fromJson(marine, MarineWarningResponse.class).getWarning(), language("en")).getTitle());
    }

    @Test
    public void newsWithASpecialAlertInEitherLanguage() {
        String json = "{\"response_code\":\"101\",\"data\":[{\"header_eng\":\"Floods\",\"header_bm\":\"Banjir\","
                + "\"content_eng\":\"Roads closed\",\"content_bm\":\"Jalan ditutup\",\"date\":\"2024-01-01 8:00:00\"}],"
                + "\"special_alert\":{\"response_code\":\"101\",\"data\":{\"alert_type\":\"Tropical Storm\","
                + "\"alert_type_bm\":\"Ribut Tropika\",\"remarks\":\"Moving west\",\"remarks_bm\":\"Bergerak ke barat\","
                + "\"alert_date\":\"2026-12-14 9:00:00\",\"storm_name\":\"Ana\",\"location\":\"South China Sea\","
                + "\"magnitude\":5.2}}}";

        // true maps the special alert as a header; with false, below, hasHeader is false and the
        // category is null.
        AlertItemModel english = WeatherMapper.toNewsInfo(gson.fromJson(json, NewsInfoResponse.class), true, language("en"));
        assertEquals("Floods", english.getNewsInfoStates().get(0).getTitle());
        assertEquals("Roads closed", english.getNewsInfoStates().get(0).getDescription());
        // The date ends with a relative age measured from the current clock, so only its start and
        // its end are checked.
        assertTrue(english.getNewsInfoStates().get(0).getDate().startsWith("1 January 2024, 8:00AM - "));
        assertTrue(english.getNewsInfoStates().get(0).getDate().endsWith(" ago"));
        assertTrue(english.hasHeader());
        assertTrue(english.isTropicalStorm());
        assertEquals("Tropical Storm", english.getCategory());
        assertEquals("14 December 2026", english.getDate());
        assertEquals("Ana", english.getStormName());
        // The magnitude 5.2 is shown with an " M" suffix.
        assertEquals("5.2 M", english.getMagnitude());

        AlertItemModel malay = WeatherMapper.toNewsInfo(gson.fromJson(json, NewsInfoResponse.class), true, language("ms"));
        assertEquals("Banjir", malay.getNewsInfoStates().get(0).getTitle());
        // In Malay the age ends in " yang lalu" instead of " ago".
        assertTrue(malay.getNewsInfoStates().get(0).getDate().endsWith(" yang lalu"));
        assertEquals("Ribut Tropika", malay.getCategory());
        assertEquals("Bergerak ke barat", malay.getDescription());
        assertTrue(malay.isTropicalStorm());

        AlertItemModel plain = WeatherMapper.toNewsInfo(gson.fromJson(json, NewsInfoResponse.class), false, language("en"));
        assertFalse(plain.hasHeader());
        assertNull(plain.getCategory());
    }

    /**
     * Two days of one month: the first has one BDMD event, one advisory, a weather watch and two
     * user events; the second has only a marine warning, with weather_watch as an empty string.
     */
    private static final String CALENDAR = "{\"response_code\":\"101\",\"data\":{\"monsoon_type\":1,"
            + "\"monsoon\":\"Northeast Monsoon\",\"monsoon_bm\":\"Monsun Timur Laut\",\"events\":["
            + "{\"event_date\":\"2026-12-15\","
            + "\"bdmd\":[{\"header_eng\":\"Open Day\",\"header_bm\":\"Hari Terbuka\",\"remarks_eng\":\"All welcome\","
            + "\"remarks_bm\":\"Semua dialu-alukan\",\"issued_at\":\"2026-12-15 8:00:00\",\"ends_at\":\"2026-12-15 17:00:00\"}],"
            + "\"advisory\":[{\"header_eng\":\"Haze\",\"header_bm\":\"Jerebu\",\"remarks_eng\":\"Masks\",\"remarks_bm\":\"Pelitup\","
            + "\"issued_at\":\"2026-12-15 9:00:00\",\"ends_at\":\"2026-12-15 18:00:00\"}],\"marine\":[],"
            + "\"weather_watch\":[{\"ww_en\":\"watch_en.png\",\"ww_bm\":\"watch_bm.png\"}],"
            + "\"user\":[{\"id\":3,\"title\":\"Picnic\",\"start_time\":\"2026-12-15 00:00:00\",\"end_time\":\"2026-12-16 00:00:00\",\"location\":\"N/A\"},"
            + "{\"id\":4,\"title\":\"Meeting\",\"start_time\":\"2026-12-15 14:00:00\",\"end_time\":\"2026-12-15 15:30:00\",\"location\":\"Office\"}]},"
            + "{\"event_date\":\"2026-12-16\",\"bdmd\":[],\"advisory\":[],\"weather_watch\":\"\",\"user\":[],"
            + "\"marine\":[{\"header_eng\":\"Rough seas\",\"header_bm\":\"Laut bergelora\",\"remarks_eng\":\"No boats\","
            + "\"remarks_bm\":\"Tiada bot\",\"issued_at\":\"2026-12-16 6:00:00\",\"ends_at\":\"2026-12-16 18:00:00\"}]}]}}";

    @Test
    public void calendarMonthWithDayCountsOfficialAndUserEvents() {
        LocalDate selected = LocalDate.of(2026, 12, 15);
        CalendarResultWrapper month = WeatherMapper.toCalendar(
                gson.fromJson(CALENDAR, CalendarResponse.class).getData(), selected, language("en"));

        // The title comes from the selected date's month and year.
        assertEquals("December 2026", month.getTitle());
        assertEquals(LocalDate.of(2026, 12, 16), month.getDayCounts().get(1).getDate());
        // Day counts add official and user events: 1 BDMD + 1 advisory + 1 watch + 2 user = 5 on
        // the first day, and the single marine warning gives 1 on the second.
        assertEquals(5, month.getDayCounts().get(0).getCount());
        assertEquals(1, month.getDayCounts().get(1).getCount());

        assertEquals("Northeast Monsoon", month.getEvents().getInfo().getHint());
        // The summary names the selected day, and the event list holds that day's official items
        // in the order BDMD, advisory, watch image.
        assertEquals("Tuesday, 15 December", month.getEvents().getSummary());
        List<Object> official = month.getEvents().getEventList();
        assertEquals(3, official.size());
        CalendarEvent bdmd = (CalendarEvent) official.get(0);
        // Titles get a prefix naming their source, such as "BDMD: " or "Weather Advisory: "; the
        // time gives the date and the start, with no space before AM.
        assertEquals("BDMD: Open Day", bdmd.getTitleDescription(context));
        assertEquals("15 December 2026, 8:00AM", bdmd.getTime());
        assertEquals("Weather Advisory: Haze", ((CalendarEvent) official.get(1)).getTitleDescription(context));
        assertEquals("watch_en.png", ((WatchImageEvent) official.get(2)).getImageUrl());
        // Official events for other days sit under getDays; a marine event's location name is
        // expected to be its remarks text.
        CalendarEvent marine = (CalendarEvent) month.getEvents().getDays().get(1).getEvents().get(0);
        assertEquals("No boats", marine.getLocationName(context));

        // User events are kept under getEventResponse, apart from the official ones.
        List<Object> user = month.getEventResponse().getEvents();
        assertEquals(2, user.size());
        AlertItem allDay = (AlertItem) user.get(0);
        assertEquals(3, allDay.getEventId());
        // The location "N/A" gives an empty note; this event, which runs from midnight to
        // midnight, is expected to show its title.
        assertEquals("", allDay.getNoteText());
        assertTrue(allDay.isTitleShown());
        AlertItem timed = (AlertItem) user.get(1);
        // Timed events show their start and end on a 12-hour clock.
        assertEquals("2:00 PM", timed.getStartText());
        assertEquals("3:30 PM", timed.getEndText());
        assertEquals("Office", timed.getNoteText());
        // The second day has no user events, so its list is empty rather than missing.
        assertTrue(month.getEventResponse().getDays().get(1).getEvents().isEmpty());
    }

    @Test
    public void calendarInMalayReadsTheMalayTextsAndImage() {
        CalendarResultWrapper month = WeatherMapper.toCalendar(
                gson.fromJson(CALENDAR, CalendarResponse.class).getData(), LocalDate.of(2026, 12, 15), language("ms"));

        // In Malay the monsoon hint, titles, remarks and watch image all come from the _bm fields.
        assertEquals("Monsun Timur Laut", month.getEvents().getInfo().getHint());
        assertEquals("BDMD: Hari Terbuka", ((CalendarEvent) month.getEvents().getEventList().get(0)).getTitleDescription(context));
        assertEquals("watch_bm.png", ((WatchImageEvent) month.getEvents().getEventList().get(2)).getImageUrl());
        CalendarEvent marine = (CalendarEvent) month.getEvents().getDays().get(1).getEvents().get(0);
        assertEquals("Tiada bot", marine.getLocationName(context));
    }

    @Test
    public void watersForecastInEitherLanguage() {
        // Each sea state description ends with ", " and is followed by the low and high levels in
        // metres.
        String json = "{\"response_code\":\"101\",\"data\":{\"date\":\"2026-12-15 6:00:00\","
                + "\"weather_forecast_eng\":\"Fair\",\"weather_forecast_bm\":\"Baik\",\"wind_eng\":\"Northeast\","
                + "\"wind_bm\":\"Timur laut\",\"sea_state_description_eng\":\"Slight, \","
                + "\"sea_state_description_bm\":\"Tenang, \",\"sea_state_low\":0.5,\"sea_state_high\":1.0}}";

        DetailModel english = WeatherMapper.toWatersForecast(
                gson.fromJson(json, WatersForecastResponse.class).getForecast(), language("en"));
        assertEquals("15 December 2026", english.getDate());
        assertEquals("Fair", english.getForecast());
        assertEquals("Northeast", english.getWind());
        // "Slight, " followed by 0.5 and 1.0 gives "Slight, 0.5 m - 1.0 m".
        assertEquals("Slight, 0.5 m - 1.0 m", english.getSeaState());
        assertEquals(0.5f, english.getLowLevel(), 0f);
        assertEquals(1.0f, english.getHighLevel(), 0f);

        DetailModel malay = WeatherMapper.toWatersForecast(
                gson.fromJson(json, WatersForecastResponse.class).getForecast(), language("ms"));
        assertEquals("Baik", malay.getForecast());
        assertEquals("Tenang, 0.5 m - 1.0 m", malay.getSeaState());
    }

    @Test
    public void tideLevelsRunFromMidnightWithTheDaysExtremes() {
        // Builds a reply with one key per hour, all at the top level next to response_code.
        StringBuilder json = new StringBuilder("{\"response_code\":\"101\"");
        for (int hour = 0; hour < 24; hour++) {
            // Hour 0 gives am12, hours 1 to 11 give am1 to am11, hour 12 gives pm12, and hours 13
            // to 23 give pm1 to pm11.
            String key = (hour < 12 ? "am" : "pm") + (hour % 12 == 0 ? 12 : hour % 12);
            // The level is hour/10 and hour%10 joined by a dot, so hour 12 gives 1.2 and hour 23
            // gives 2.3.
            json.append(",\"").append(key).append("\":").append(hour / 10).append(".").append(hour % 10);
        }
        // toTide takes the whole response, and the closing brace is appended just before parsing.
        TideData tide = WeatherMapper.toTide(gson.fromJson(json.append("}").toString(), TideResponse.class));

        assertEquals(24, tide.getTideLevels().size());
        // Levels run from midnight, so index 0 is am12 and index 12 is pm12, whatever order the
        // keys appear in.
        assertEquals(0.0, tide.getTideLevels().get(0), 1e-9);
        assertEquals(1.2, tide.getTideLevels().get(12), 1e-9);
        assertEquals(2.3, tide.getTideLevels().get(23), 1e-9);
        // Low and high are the smallest and largest of the 24 levels, each with one decimal and
        // "m".
        assertEquals("0.0m", tide.getLowTide());
        assertEquals("2.3m", tide.getHighTide());
    }

    @Test
    public void airQualityAndImages() throws Exception {
        // The date has a one-digit day, "5", and the time text is kept as given.
        String air = "{\"response_code\":\"101\",\"date\":\"2026-12-5\",\"time\":\"8:00 AM\",\"belait\":\"25\","
                + "\"tutong\":\"30\",\"brunei_muara\":\"41\",\"temburong\":\"12\"}";
        model.AirQualityData quality = WeatherMapper.toAirQuality(gson.fromJson(air, AirQualityResponse.class));
        assertEquals("5 December 2026, 8:00 AM", quality.getLastUpdatedHumanReadableDate());
        // getBandar reads brunei_muara's "41".
        assertEquals("41", quality.getBandar());

        String satellite = "{\"response_code\":\"101\",\"data\":{\"issued_at\":\"2026-12-15 14:05:00\","
                + "\"radar_image\":\"http://host/radar.png\",\"satellite_image\":\"http://host/sat.png\"}}";
        model.DetailInfo image = WeatherMapper.toRadarImage(gson.fromJson(satellite, RadarSatelliteResponse.class).getData());
        // The issue time 14:05 shows as "2:05PM", and the image URL is the satellite image, not
        // the radar one.
        assertEquals("15 December 2026, 2:05PM", image.getText());
        assertEquals("http://host/sat.png", image.getImageUrl());

        String rainfall = "{\"response_code\":\"101\",\"data\":{\"rainfall_image\":\"http://host/rain.png\"}}";
        assertEquals("http://host/rain.png", WeatherMapper.toRainfallImage(
                gson.fromJson(rainfall, RainfallResponse.class).getData()).getImageUrl());

        // Three bytes are enough, since only the first byte is read back.
        InputStream gif = new ByteArrayInputStream(new byte[]{'G', 'I', 'F'});
        // open() on the mapped value must give a stream that starts at the first byte, 'G'.
        assertEquals('G', WeatherMapper.toRawStream(gif).open().read());
    }
}
