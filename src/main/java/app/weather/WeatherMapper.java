/*
 * Converts decoded weather-service responses into the app's display models, covering forecasts,
 * station and district summaries, calendar events, alerts, news, tides, marine forecasts and
 * images. Every method is static, and the only shared state is a set of immutable
 * DateTimeFormatter constants. These parse the service's date and time strings, and the parsed
 * values are then handed to DateTimeUtils with a display pattern. toTodayForecast is the composite
 * entry point and delegates to the private helpers for hourly slots, five-day rows and
 * observations. Most public methods take a preference map and use the Ms/Bm fields instead of the
 * English ones when its pref_language entry is "ms". A string that fails to parse throws straight
 * out of the mapper, so no partially built model is ever returned.
 */
package app.weather;

import calendar.AlertItem;
import calendar.CalendarDayCount;
import calendar.CalendarEvent;
import calendar.CalendarEvents2;
import calendar.CalendarEventResponse;
import calendar.CalendarResultWrapper;
import calendar.WatchImageEvent;

import com.talvalin.bruneiweather.v2.api.response.AirQualityResponse;
import com.talvalin.bruneiweather.v2.api.response.TideResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.MarineWarning;
import com.talvalin.bruneiweather.v2.api.response.alerts.WeatherAdvisory;
import com.talvalin.bruneiweather.v2.api.response.alerts.WeatherWarning;
import com.talvalin.bruneiweather.v2.api.response.calendar.CalendarData;
import com.talvalin.bruneiweather.v2.api.response.calendar.CalendarEvents;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventAdvisory;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventBdmd;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventMarine;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventUser;
import com.talvalin.bruneiweather.v2.api.response.calendar.EventWeatherWatch;
import com.talvalin.bruneiweather.v2.api.response.home.GeneralForecast;
import com.talvalin.bruneiweather.v2.api.response.home.Location;
import com.talvalin.bruneiweather.v2.api.response.home.SunData;
import com.talvalin.bruneiweather.v2.api.response.home.UvIndexData;
import com.talvalin.bruneiweather.v2.api.response.news.News;
import com.talvalin.bruneiweather.v2.api.response.news.NewsAlert;
import com.talvalin.bruneiweather.v2.api.response.news.NewsInfoResponse;
import com.talvalin.bruneiweather.v2.api.response.radarsatellite.RadarSatelliteImage;
import com.talvalin.bruneiweather.v2.api.response.rainfall.RainfallImage;
import com.talvalin.bruneiweather.v2.api.response.waters.WatersForecast;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import calendarday.CalendarDay;
import calendarday.MonsoonInfo;
import model.AirQualityData;
import model.AlertDetail;
import model.AlertItemModel;
import model.AlertSummary;
import model.ArcState;
import model.CurrentWeather;
import model.DailyWeather;
import model.DetailInfo;
import model.DetailModel;
import model.FavouriteLocation;
import model.ForecastViewModel;
import model.HourlyForecast;
import model.LocationCoordinates;
import model.NewsInfoState;
import model.RainfallImageData;
import model.RawStream;
import model.SunTimeDetails;
import model.SunTimeViewModel;
import model.TideData;
import model.WeatherWarningItem;

public class WeatherMapper {
    /**
     * Parses clock times such as "6:05 AM" or "6:5 AM", since a single "m" accepts one or more
     * minute digits. The US locale makes the AM/PM marker match the English text, and "am" in
     * lower case would not parse.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:m a").withLocale(Locale.US);
    /**
     * Parses hour-only labels such as "7 AM" into a LocalTime; with no minute field the result
     * resolves to 07:00.
     */
    private static final DateTimeFormatter hourFormatter = DateTimeFormatter.ofPattern("h a").withLocale(Locale.US);
    /**
     * Parses calendar dates as year-month-day. Month and day may be written with or without a
     * leading zero.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter dayOfWeekFormatter = DateTimeFormatter.ofPattern("e");

    /**
     * Parses 24-hour timestamps as year-month-day followed by H:m:s. "14:30:00" parses to 2:30 PM,
     * and the single letters accept both padded and unpadded numbers.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("y-M-d H:m:s");


    /**
     * Sort key for observation UV readings, which orders them by their hour label. An hour label
     * that is not in "h a" form makes the sort throw DateTimeParseException.
     */
    private static LocalTime parseObservationUvTime(final UvIndexData uvIndexData) {
        return LocalTime.parse(uvIndexData.getTime(), hourFormatter);
    }

    /**
     * Sort key for district UV readings, parsed the same way as the observation readings.
     */
    private static LocalTime parseLocationUvTime(final UvIndexData uvIndexData) {
        return LocalTime.parse(uvIndexData.getTime(), hourFormatter);
    }

    /**
     * Builds one DailyWeather row per forecast day. It needs at least five elements, and elements
     * after the fifth are ignored. Element i is read only through its own dayN getters, so element
     * 0 supplies getDay1Date, getDay1Low and the other day-1 values, element 1 supplies the day-2
     * values, and so on.
     */
    private static List<DailyWeather> toDayForecasts(final List<GeneralForecast.FiveDay> fiveDays) {
        final List<DailyWeather> weatherList = new ArrayList<>(fiveDays.size());

        // A list with fewer than five elements throws IndexOutOfBoundsException at the first
        // missing index. The date is parsed from year-month-day form and passed on with the
        // display pattern "dd MMM".
        final GeneralForecast.FiveDay day1 = fiveDays.get(0);

        LocalDate parsedDate = LocalDate.parse(day1.getDay1Date(), dateFormatter);
        final String formattedDate = DateTimeUtils.formatDate(parsedDate, "dd MMM");
        weatherList.add(
                new DailyWeather(
                        formattedDate,
                        day1.getDay1Low(),
                        day1.getDay1High(),
                        day1.isDay1Alert(),
                        day1.getDay1IconString()
                )
        );

        // The second row follows the same steps as the first but reads the day-2 getters of
        // element 1. Rows three to five repeat this pattern.
        final GeneralForecast.FiveDay day2 = fiveDays.get(1);
        parsedDate = LocalDate.parse(day2.getDay2Date(), dateFormatter);
        final String secondFormattedDate = DateTimeUtils.formatDate(parsedDate, "dd MMM");
        weatherList.add(
                new DailyWeather(
                        secondFormattedDate,
                        day2.getDay2Low(),
                        day2.getDay2High(),
                        day2.isDay2Alert(),
                        day2.getDay2IconString()
                )
        );

        final GeneralForecast.FiveDay day3 = fiveDays.get(2);
        parsedDate = LocalDate.parse(day3.getDay3Date(), dateFormatter);
        final String thirdFormattedDate = DateTimeUtils.formatDate(parsedDate, "dd MMM");
        weatherList.add(
                new DailyWeather(
                        thirdFormattedDate,
                        day3.getDay3Low(),
                        day3.getDay3High(),
                        day3.isDay3Alert(),
                        day3.getDay3IconString()
                )
        );

        final GeneralForecast.FiveDay day4 = fiveDays.get(3);
        parsedDate = LocalDate.parse(day4.getDay4Date(), dateFormatter);
        final String fourthFormattedDate = DateTimeUtils.formatDate(parsedDate, "dd MMM");
        weatherList.add(
                new DailyWeather(
                        fourthFormattedDate,
                        day4.getDay4Low(),
                        day4.getDay4High(),
                        day4.isDay4Alert(),
                        day4.getDay4IconString()
                )
        );

        final GeneralForecast.FiveDay day5 = fiveDays.get(4);
        parsedDate = LocalDate.parse(day5.getDay5Date(), dateFormatter);
        final String fifthFormattedDate = DateTimeUtils.formatDate(parsedDate, "dd MMM");
        weatherList.add(
                new DailyWeather(
                        fifthFormattedDate,
                        day5.getDay5Low(),
                        day5.getDay5High(),
                        day5.isDay5Alert(),
                        day5.getDay5IconString()
                )
        );

        return weatherList;
    }

    /**
     * Produces exactly six slots in a fixed order that starts with the morning and wraps past
     * midnight to 2AM - 5AM. The slot labels are literal strings, so they stay the same whatever
     * the language preference.
     */
    private static List<HourlyForecast> toHourlyForecasts(final GeneralForecast.Hourly hourly) {
        final List<HourlyForecast> hourlyForecasts = new ArrayList<>(6);

        hourlyForecasts.add(new HourlyForecast(
                "6AM - 9AM",
                hourly.getTemperature6AM(),
                hourly.getIcon6AM()
        ));

        hourlyForecasts.add(new HourlyForecast(
                "10AM - 1PM",
                hourly.getTemperature10AM(),
                hourly.getIcon10AM()
        ));

        hourlyForecasts.add(new HourlyForecast(
                "2PM - 5PM",
                hourly.getTemperature2PM(),
                hourly.getIcon2PM()
        ));

        hourlyForecasts.add(new HourlyForecast(
                "6PM - 9PM",
                hourly.getTemperature6PM(),
                hourly.getIcon6PM()
        ));

        hourlyForecasts.add(new HourlyForecast(
                "10PM - 1AM",
                hourly.getTemperature10PM(),
                hourly.getIcon10PM()
        ));

        hourlyForecasts.add(new HourlyForecast(
                "2AM - 5AM",
                hourly.getTemperature2AM(),
                hourly.getIcon2AM()
        ));

        return hourlyForecasts;
    }

    /**
     * Turns each observation station into a FavouriteLocation whose CurrentWeather carries the UV
     * chart, sun arc and current readings. No id is passed, unlike toLocationSummaries. Output
     * order follows input order.
     */
    private static List<FavouriteLocation> toObservations(final List<GeneralForecast.Observations> observations) {
        final List<FavouriteLocation> favouriteLocations = new ArrayList<>();
        for (final GeneralForecast.Observations observation : observations) {
            final List<UvIndexData> uvDatum = observation.getUvData();
            final List<Double> doubleUvData = new ArrayList<>();
            // Sorts the UV readings by parsed hour so that the chart values come out in time
            // order. For example, readings labelled "1 PM", "9 AM" and "11 AM" become the 9 AM, 11
            // AM and 1 PM values.
            uvDatum.sort(Comparator.comparing(WeatherMapper::parseObservationUvTime));
            for (final UvIndexData uvIndexData : uvDatum) {
                doubleUvData.add(uvIndexData.getUvIndex());
            }

            // The UV index is kept both as text and as an int. Integer.parseInt throws
            // NumberFormatException for text such as "5.0" or an empty string. The date is taken
            // from LocalDate.now() in the default time zone, not from the response.
            final SunTimeViewModel sunTimeViewModel = new SunTimeViewModel(
                    DateTimeUtils.formatDate(LocalDate.now(), "d MMMM yyyy"),
                    observation.getUvIndex(),
                    Integer.parseInt(observation.getUvIndex()),
                    doubleUvData
            );

            final List<SunTimeDetails> sunTimeDetailsList = new ArrayList<>();

            // Per-day sunrise and sunset strings must match "h:m a". They are re-rendered with the
            // pattern "h:mm ", which includes the trailing space.
            for (SunData sunData : observation.getSunData()) {
                final LocalTime sunrise = LocalTime.parse(sunData.getSunrise(), timeFormatter);
                final LocalTime sunset = LocalTime.parse(sunData.getSunset(), timeFormatter);
                sunTimeDetailsList.add(new SunTimeDetails(
                        sunData.getDay(),
                        DateTimeUtils.formatTime(sunrise, "h:mm "),
                        DateTimeUtils.formatTime(sunset, "h:mm ")
                ));
            }

            // Today's sunrise and sunset come from the observation itself, separate from the
            // per-day list. Together they define the arc endpoints.
            final LocalTime sunrise = LocalTime.parse(observation.getSunrise(), timeFormatter);
            final LocalTime sunset = LocalTime.parse(observation.getSunset(), timeFormatter);

            final ArcState arcStateViewModel = new ArcState(
                    DateTimeUtils.formatDate(LocalDate.now(), "d MMMM yyyy"),
                    DateTimeUtils.formatTime(sunrise, "h:mm "),
                    DateTimeUtils.formatTime(sunset, "h:mm "),
                    sunTimeDetailsList
            );

            // Low and high are ints turned into text. Humidity, like the UV index, is passed both
            // raw and parsed with Integer.parseInt, so it must be plain integer text.
            final CurrentWeather currentWeather = new CurrentWeather(
                    observation.getBgAnimation(),
                    observation.getTempCelsius(),
                    Integer.toString(observation.getLowC()),
                    Integer.toString(observation.getHighC()),
                    observation.getWeatherName(),
                    observation.getStationName(),
                    observation.getTodayRainChance(),
                    observation.getTomorrowRainChance(),
                    observation.getWindSpeed(),
                    observation.getWindDegree(),
                    observation.getHumidity(),
                    Integer.parseInt(observation.getHumidity()),
                    sunTimeViewModel,
                    arcStateViewModel
            );

            // Here the station name serves as both the location label and the CurrentWeather place
            // name.
            favouriteLocations.add(new FavouriteLocation(
                    observation.getStationName(),
                    observation.getTempCelsius(),
                    observation.getWeatherIcon(),
                    currentWeather
            ));
        }
        return favouriteLocations;
    }

    /**
     * Combines the formatted date and the raw time string into a single label, then passes the
     * four district readings through unchanged.
     */
    public static AirQualityData toAirQuality(final AirQualityResponse airQualityResponse) {
        final LocalDate parsedDate = LocalDate.parse(airQualityResponse.getDate(), dateFormatter);
        final String formattedDate = DateTimeUtils.formatDate(parsedDate, "d MMMM yyyy");
        // The label has the form "<date as d MMMM yyyy>, <time>", and the time text is appended
        // exactly as received.
        return new AirQualityData(
                formattedDate + ", " + airQualityResponse.getTime(),
                airQualityResponse.getBelaitReading(),
                airQualityResponse.getTutongReading(),
                airQualityResponse.getBandarReading(),
                airQualityResponse.getTemburongReading()
        );
    }

    /**
     * Walks every event day in the response once. It collects a per-day count, the service events
     * (BDMD, advisory, marine and watch images), the user events kept separately, and the subset
     * of each that falls on selectedDate. It returns all of these together with headers derived
     * from selectedDate and the monsoon name.
     */
    public static CalendarResultWrapper toCalendar(final CalendarData calendarData, final LocalDate selectedDate, final Map<String, String> preferenceDataMap) {
        // This lookup needs the map to contain pref_language, because get returns null for a
        // missing key and the equals call then throws NullPointerException.
        final boolean isMalay = preferenceDataMap.get("pref_language").equals("ms");
        // The English monsoon name is the default. It is replaced after the loop only when the
        // language check passes.
        String monsoon = calendarData.getMonsoonNameEn();


        // eventValues and userEventList hold only the selected day's items. calendarList and
        // calendarUserEventList hold one CalendarDay per response day, and that CalendarDay is
        // created even when the day has no items.
        final List<CalendarDayCount> calendarDayCountList = new ArrayList<>();
        final List<Object> eventValues = new ArrayList<>();
        final List<CalendarDay> calendarList = new ArrayList<>();
        final List<Object> userEventList = new ArrayList<>();
        final List<CalendarDay> calendarUserEventList = new ArrayList<>();

        for (final CalendarEvents calendarEvent : calendarData.getEvents()) {
            final List<Object> eventObjects = new ArrayList<>();
            final List<Object> userEventObjects = new ArrayList<>();
            final LocalDate localDate = LocalDate.parse(calendarEvent.getEventDate(), dateFormatter);
            // The count covers all five event kinds, including user events and watch images. For
            // example, 2 BDMD, 1 advisory, 0 marine, 1 watch and 3 user events give 7.
            final int childSize = calendarEvent.getBdmdEvents().size() + calendarEvent.getAdvisoryEvents().size() + calendarEvent.getMarineEvents().size() + calendarEvent.getWeatherWatch().size() + calendarEvent.getUserEvents().size();
            calendarDayCountList.add(new CalendarDayCount(localDate, childSize));

            for (final EventBdmd eventBdmd : calendarEvent.getBdmdEvents()) {
                String title = eventBdmd.getHeaderEng();
                String remark = eventBdmd.getRemarksEng();
                final LocalDateTime startDate = LocalDateTime.parse(eventBdmd.getIssuedAt(), dateTimeFormatter);
                final LocalDateTime endDate = LocalDateTime.parse(eventBdmd.getEndsAt(), dateTimeFormatter);

                if (isMalay) {
                    title = eventBdmd.getHeaderBm();
                    remark = eventBdmd.getRemarksBm();
                }

                final CalendarEvent eventViewModel = new CalendarEvent(
                        CalendarEvent.EventType.BDMD,
                        title,
                        DateTimeUtils.formatDateTime(startDate, "d MMMM yyyy, h:mm"),
                        DateTimeUtils.formatDateTime(endDate, "d MMMM yyyy, h:mm"),
                        remark
                );
                // An event on the selected date is added both to the selected list and to its own
                // day's list.
                if (localDate.isEqual(selectedDate)) eventValues.add(eventViewModel);
                eventObjects.add(eventViewModel);
            }

            // Advisory events use the same title and remark switch and the same dual insertion as
            // BDMD events.
            for (final EventAdvisory eventAdvisory : calendarEvent.getAdvisoryEvents()) {
                String title = eventAdvisory.getHeaderEng();
                String remark = eventAdvisory.getRemarksEng();
                final LocalDateTime startDate = LocalDateTime.parse(eventAdvisory.getIssuedAt(), dateTimeFormatter);
                final LocalDateTime endDate = LocalDateTime.parse(eventAdvisory.getEndsAt(), dateTimeFormatter);

                if (isMalay) {
                    title = eventAdvisory.getHeaderBm();
                    remark = eventAdvisory.getRemarksBm();
                }

                final CalendarEvent eventViewModel = new CalendarEvent(
                        CalendarEvent.EventType.ADVISORY,
                        title,
                        DateTimeUtils.formatDateTime(startDate, "d MMMM yyyy, h:mm"),
                        DateTimeUtils.formatDateTime(endDate, "d MMMM yyyy, h:mm"),
                        remark
                );

                if (localDate.isEqual(selectedDate)) eventValues.add(eventViewModel);
                eventObjects.add(eventViewModel);
            }

            for (final EventMarine eventMarine : calendarEvent.getMarineEvents()) {
                String title = eventMarine.getHeaderEng();
                // Being final, remark must be assigned on both branches of the language check
                // below, and the compiler enforces this.
                final String remark;
                final LocalDateTime startDate = LocalDateTime.parse(eventMarine.getIssuedAt(), dateTimeFormatter);
                final LocalDateTime endDate = LocalDateTime.parse(eventMarine.getEndsAt(), dateTimeFormatter);

                // In Malay the title and the remark are the Malay ones, as for the other events
                if (isMalay) {
                    title = eventMarine.getHeaderBm();
                    remark = eventMarine.getRemarksBm();
                } else remark = eventMarine.getRemarksEng();

                final CalendarEvent eventViewModel = new CalendarEvent(
                        CalendarEvent.EventType.MARINE,
                        title,
                        DateTimeUtils.formatDateTime(startDate, "d MMMM yyyy, h:mm"),
                        DateTimeUtils.formatDateTime(endDate, "d MMMM yyyy, h:mm"),
                        remark
                );

                if (localDate.isEqual(selectedDate)) eventValues.add(eventViewModel);
                eventObjects.add(eventViewModel);
            }

            // Each watch entry becomes an image-only event whose URL is chosen by language. It is
            // added to the same mixed Object lists as the text events, so consumers must check the
            // element type.
            for (final EventWeatherWatch weatherWatch : calendarEvent.getWeatherWatch()) {
                String imageUrl = weatherWatch.getImgUrlEn();
                if (isMalay) {
                    imageUrl = weatherWatch.getImgUrlMs();
                }

                WatchImageEvent watchImageEvent = new WatchImageEvent(imageUrl);

                if (localDate.isEqual(selectedDate)) eventValues.add(watchImageEvent);
                eventObjects.add(watchImageEvent);
            }

            // User events go into the user lists, never the service-event lists. A location of
            // "n/a", in any letter case, becomes an empty string.
            for (final EventUser eventUser : calendarEvent.getUserEvents()) {
                String locationName = "";
                AlertItem alertItem;
                // Events starting and ending at midnight are shown without times
                if (eventUser.getStartTime().contains("00:00:00") && eventUser.getEndTime().contains("00:00:00")) {
                    locationName = eventUser.getLocation().equalsIgnoreCase("n/a") ? locationName : eventUser.getLocation();
                    alertItem = new AlertItem(
                            eventUser.getId(),
                            eventUser.getTitle(),
                            locationName
                    );
                } else {
                    // Timed events must have complete "y-M-d H:m:s" stamps, and only the time part
                    // is shown, in the form "h:mm ". The midnight test above is a plain substring
                    // check on the raw text, so an event where only one end is midnight takes this
                    // branch.
                    final LocalDateTime startDate = LocalDateTime.parse(eventUser.getStartTime(), dateTimeFormatter);
                    final LocalDateTime endDate = LocalDateTime.parse(eventUser.getEndTime(), dateTimeFormatter);

                    locationName = eventUser.getLocation().equalsIgnoreCase("n/a") ? locationName : eventUser.getLocation();

                    alertItem = new AlertItem(
                            eventUser.getId(),
                            eventUser.getTitle(),
                            locationName,
                            DateTimeUtils.formatDateTime(startDate, "h:mm "),
                            DateTimeUtils.formatDateTime(endDate, "h:mm ")
                    );
                }

                // Selected-day user items are collected apart from the service events. This lets
                // the response object list them on their own.
                if (localDate.isEqual(selectedDate)) userEventList.add(alertItem);
                userEventObjects.add(alertItem);
            }

            // Each day's service events and user events are stored under the same date in parallel
            // lists. Within a day the service events keep the order BDMD, advisory, marine, watch.
            calendarList.add(new CalendarDay(localDate, eventObjects));
            calendarUserEventList.add(new CalendarDay(localDate, userEventObjects));
        }

        // On this path an empty map keeps the English monsoon name. The earlier isMalay lookup has
        // already required pref_language to be present, however.
        if (preferenceDataMap.size() > 0) {
            if (preferenceDataMap.get("pref_language").equals("ms")) {
                monsoon = calendarData.getMonsoonNameMs();
            }
        }

        // Groups the monsoon name and type with month and weekday headers taken from selectedDate,
        // plus the selected day's events and the full per-day list.
        final CalendarEvents2 calendarEvents2Model = new CalendarEvents2(
                new MonsoonInfo(monsoon, calendarData.getMonsoonType()),
                DateTimeUtils.formatDate(selectedDate, "MMMM"),
                DateTimeUtils.formatDate(selectedDate, "EEEE, d MMMM"),
                eventValues,
                calendarList
        );

        // The user-event view reuses the "EEEE, d MMMM" day header, so both views title the
        // selected day the same way.
        final CalendarEventResponse calendarEventResponse = new CalendarEventResponse(
                DateTimeUtils.formatDate(selectedDate, "EEEE, d MMMM"),
                userEventList,
                calendarUserEventList
        );

        // The top-level header shows month and year, and the per-day counts drive day markers
        // independently of the event lists.
        return new CalendarResultWrapper(
                DateTimeUtils.formatDate(selectedDate, "MMMM yyyy"),
                calendarDayCountList,
                calendarEvents2Model,
                calendarEventResponse
        );
    }

    /**
     * Mirrors toObservations for district locations and passes the district id to
     * FavouriteLocation. Parse failures in the UV, humidity or time fields throw the same
     * exceptions as in toObservations.
     */
    public static List<FavouriteLocation> toLocationSummaries(final List<Location> districtList) {
        final List<FavouriteLocation> favouriteLocations = new ArrayList<>();
        for (final Location district : districtList) {
            final List<UvIndexData> uvDatum = district.getUvData();
            final List<Double> doubleUvData = new ArrayList<>();
            // This sort uses the district-specific key, but the ordering rule is the same
            // hour-label order.
            uvDatum.sort(Comparator.comparing(WeatherMapper::parseLocationUvTime));
            for (final UvIndexData uvIndexData : uvDatum) {
                doubleUvData.add(uvIndexData.getUvIndex());
            }

            final SunTimeViewModel sunTimeViewModel = new SunTimeViewModel(
                    DateTimeUtils.formatDate(LocalDate.now(), "d MMMM yyyy"),
                    district.getUvIndex(),
                    Integer.parseInt(district.getUvIndex()),
                    doubleUvData
            );

            final List<SunTimeDetails> sunTimeDetailsList = new ArrayList<>();
            for (final SunData sunData : district.getSunData()) {
                final LocalTime sunrise = LocalTime.parse(sunData.getSunrise(), timeFormatter);
                final LocalTime sunset = LocalTime.parse(sunData.getSunset(), timeFormatter);
                sunTimeDetailsList.add(new SunTimeDetails(
                        sunData.getDay(),
                        DateTimeUtils.formatTime(sunrise, "h:mm "),
                        DateTimeUtils.formatTime(sunset, "h:mm ")
                ));
            }

            final LocalTime sunrise = LocalTime.parse(district.getSunrise(), timeFormatter);
            final LocalTime sunset = LocalTime.parse(district.getSunset(), timeFormatter);

            final ArcState arcStateViewModel = new ArcState(
                    DateTimeUtils.formatDate(LocalDate.now(), "d MMMM yyyy"),
                    DateTimeUtils.formatTime(sunrise, "h:mm "),
                    DateTimeUtils.formatTime(sunset, "h:mm "),
                    sunTimeDetailsList
            );

            final CurrentWeather currentWeather = new CurrentWeather(
                    district.getBgAnimation(),
                    district.getTemperature(),
                    Integer.toString(district.getLowC()),
                    Integer.toString(district.getHighC()),
                    district.getWeatherName(),
                    district.getName(),
                    district.getTodayRainChance(),
                    district.getTomorrowRainChance(),
                    district.getWindSpeed(),
                    district.getWindDegree(),
                    district.getHumidity(),
                    Integer.parseInt(district.getHumidity()),
                    sunTimeViewModel,
                    arcStateViewModel
            );

            // Unlike the observation entries, district entries carry an id as their first
            // argument.
            favouriteLocations.add(new FavouriteLocation(
                    district.getId(),
                    district.getName(),
                    district.getTemperature(),
                    district.getWeatherIcon(),
                    currentWeather
            ));
        }
        return favouriteLocations;
    }

    /**
     * Assembles the full home-screen model. The date line shows only the date part of today's
     * timestamp, and the hourly, five-day and observation helpers are each called once, in that
     * order.
     */
    public static ForecastViewModel toTodayForecast(final GeneralForecast todayForecastTemp, final Map<String, String> preferenceDataMap) {
        final GeneralForecast.Today today = todayForecastTemp.getToday();
        final LocalDateTime parsedDateTime = LocalDateTime.parse(today.getDateTime(), dateTimeFormatter);
        final String formattedDateTime = DateTimeUtils.formatDateTime(parsedDateTime, "d MMMM yyyy");

        String title = today.getTitleGeneralEn();
        String weather = today.getWeatherEn();
        String wind = today.getWindEn();
        // The English fields are kept when the map is empty. A non-empty map without pref_language
        // makes get return null, and the equals call then throws.
        if (preferenceDataMap.size() > 0) {
            if (preferenceDataMap.get("pref_language").equals("ms")) {
                title = today.getTitleGeneralMs();
                weather = today.getWeatherMs();
                wind = today.getWindMs();
            }
        }

        // A helper that throws part-way, such as toDayForecasts with fewer than five days, aborts
        // the whole forecast.
        return new ForecastViewModel(
                formattedDateTime,
                today.getIconGeneral(),
                title,
                today.getLowTemp(),
                today.getHighTemp(),
                WeatherMapper.toHourlyForecasts(todayForecastTemp.getHourly()),
                weather,
                wind,
                WeatherMapper.toDayForecasts(todayForecastTemp.getFiveDayList()),
                WeatherMapper.toObservations(todayForecastTemp.getObservationsList())
        );
    }

    /**
     * Chooses header and remarks by language and splits each timestamp into a time string ("h.mm
     * ", so 14:05 becomes "2.05 ") and a date string ("dd/MM/yyyy"). The warning mode passes
     * through unchanged.
     */
    public static AlertSummary toMarineWarning(final MarineWarning marineWarning, final Map<String, String> preferenceDataMap) {
        String warningHeader = marineWarning.getHeaderEn();
        String warningRemarks = marineWarning.getRemarksEn();
        final LocalDateTime issuedDate = LocalDateTime.parse(marineWarning.getIssuedAt(), dateTimeFormatter);
        final LocalDateTime endDate = LocalDateTime.parse(marineWarning.getEndsAt(), dateTimeFormatter);

        if (preferenceDataMap.size() > 0) {
            if (preferenceDataMap.get("pref_language").equals("ms")) {
                warningHeader = marineWarning.getHeaderMs();
                warningRemarks = marineWarning.getRemarksMs();
            }
        }

        return new AlertSummary(
                marineWarning.getWarningMode(),
                warningHeader,
                DateTimeUtils.formatDateTime(issuedDate, "h.mm "),
                DateTimeUtils.formatDateTime(issuedDate, "dd/MM/yyyy"),
                DateTimeUtils.formatDateTime(endDate, "h.mm "),
                DateTimeUtils.formatDateTime(endDate, "dd/MM/yyyy"),
                warningRemarks
        );
    }

    /**
     * Builds the news list and, only when isNight is true, fills the special-alert fields on the
     * same model. When isNight is false, getSpecialAlert is never read.
     */
    public static AlertItemModel toNewsInfo(final NewsInfoResponse newsInfoResponse, final boolean isNight, final Map<String, String> preferenceDataMap) {
        // The map must contain pref_language, for the same reason as in toCalendar.
        final boolean isMalay = preferenceDataMap.get("pref_language").equals("ms");
        final List<NewsInfoState> newsInfoState = new ArrayList<>();

        for (final News news : newsInfoResponse.getNewsList()) {
            String title = news.getTitleEn();
            String content = news.getContentEn();
            final LocalDateTime newsDate = LocalDateTime.parse(news.getDateTime(), dateTimeFormatter);

            if (isMalay) {
                title = news.getTitleMs();
                content = news.getContentMs();
            }

            // The subtitle is the formatted date and time, " - ", and a relative age from
            // DateTimeUtils.timeAgo, which is given the language flag so the age text can follow
            // the same language.
            newsInfoState.add(new NewsInfoState(
                    DateTimeUtils.formatDateTime(newsDate, "d MMMM yyyy, h:mm") + " - " + DateTimeUtils.timeAgo(newsDate, isMalay),
                    title,
                    content
            ));
        }

        final AlertItemModel alertItemModel = new AlertItemModel(newsInfoState, isNight);
        // The setters run after construction, so the alert fields stay unset unless this branch
        // runs.
        if (isNight) {
            NewsAlert newsAlert = newsInfoResponse.getSpecialAlert().getAlert();
            final LocalDateTime alertDate = LocalDateTime.parse(newsAlert.getDateTime(), dateTimeFormatter);
            String type = newsAlert.getTypeEn();
            String remarks = newsAlert.getRemarksEn();

            // The flag is tested on the English type, so the language setting never changes it.
            // Any letter case of "tropical storm" matches.
            boolean isTropicalStorm = newsAlert.getTypeEn().equalsIgnoreCase("tropical storm");

            if (isMalay) {
                type = newsAlert.getTypeMs();
                remarks = newsAlert.getRemarksMs();
            }

            alertItemModel.setTropicalStorm(isTropicalStorm);
            alertItemModel.setLocation(newsAlert.getLocation());
            alertItemModel.setType(type);
            alertItemModel.setDate(DateTimeUtils.formatDateTime(alertDate, "d MMMM yyyy"));
            alertItemModel.setStormName(newsAlert.getStormName());
            // The magnitude is turned into text and given the suffix " M".
            alertItemModel.setMagnitude((newsAlert.getMagnitude()) + " M");
            alertItemModel.setRemarks(remarks);
        }
        return alertItemModel;
    }

    /**
     * Wraps the stream without reading it, so the stream stays open and the caller remains
     * responsible for closing it.
     */
    public static RawStream toRawStream(final InputStream inputStream) {
        return new RawStream(inputStream);
    }

    /**
     * Keeps only the image URL from the rainfall response.
     */
    public static RainfallImageData toRainfallImage(final RainfallImage rainfallImage) {
        return new RainfallImageData(rainfallImage.getImgUrl());
    }

    /**
     * Pairs the issue time, shown as date with hour and minutes, with the satellite image URL.
     */
    public static DetailInfo toRadarImage(RadarSatelliteImage radarSatelliteImage) {

        LocalDateTime parsedDate = LocalDateTime.parse(radarSatelliteImage.getIssuedAt(), dateTimeFormatter);
        String formattedDate = DateTimeUtils.formatDateTime(parsedDate, "d MMMM yyyy, h:mm");
        return new DetailInfo(formattedDate, radarSatelliteImage.getSatelliteImgUrl());
    }

    /**
     * Produces one entry per location, in input order, holding only its name and coordinates.
     */
    public static List<LocationCoordinates> toLocationCoordinates(final List<Location> locations) {
        final List<LocationCoordinates> locationCoordinatesViewModel = new ArrayList<>();

        for (final Location location : locations) {
            locationCoordinatesViewModel.add(new LocationCoordinates(
                    location.getName(),
                    location.getLatitude(),
                    location.getLongitude()
            ));
        }
        return locationCoordinatesViewModel;
    }

    /**
     * Collects 24 hourly tide levels in clock order, so index i is hour i of the day: index 0 is
     * 12 AM, index 12 is 12 PM and index 23 is 11 PM. The lowest and highest values are then
     * stored as text labels.
     */
    public static TideData toTide(final TideResponse tideResponse) {
        final List<Double> tideLevels = new ArrayList<>();
        final TideData tideData = new TideData();
        // The morning readings begin with the midnight reading (12 AM) and end with 11 AM, which
        // fills indices 0 to 11.
        tideLevels.add(tideResponse.getAm12());
        tideLevels.add(tideResponse.getAm1());
        tideLevels.add(tideResponse.getAm2());
        tideLevels.add(tideResponse.getAm3());
        tideLevels.add(tideResponse.getAm4());
        tideLevels.add(tideResponse.getAm5());
        tideLevels.add(tideResponse.getAm6());
        tideLevels.add(tideResponse.getAm7());
        tideLevels.add(tideResponse.getAm8());
        tideLevels.add(tideResponse.getAm9());
        tideLevels.add(tideResponse.getAm10());
        tideLevels.add(tideResponse.getAm11());

        // The afternoon readings begin with noon (12 PM) and run to 11 PM, which fills indices 12
        // to 23.
        tideLevels.add(tideResponse.getPm12());
        tideLevels.add(tideResponse.getPm1());
        tideLevels.add(tideResponse.getPm2());
        tideLevels.add(tideResponse.getPm3());
        tideLevels.add(tideResponse.getPm4());
        tideLevels.add(tideResponse.getPm5());
        tideLevels.add(tideResponse.getPm6());
        tideLevels.add(tideResponse.getPm7());
        tideLevels.add(tideResponse.getPm8());
        tideLevels.add(tideResponse.getPm9());
        tideLevels.add(tideResponse.getPm10());
        tideLevels.add(tideResponse.getPm11());
        tideData.setTideLevels(tideLevels);

        // Double concatenation keeps the decimal part, so a level of 2 becomes "2.0m" and 1.35
        // becomes "1.35m".
        tideData.setLowestLevel(Collections.min(tideLevels) + "m");
        tideData.setHighestLevel(Collections.max(tideLevels) + "m");
        return tideData;
    }

    /**
     * Chooses forecast, wind and sea-state text by language and formats the update time as a date
     * only. The low and high levels appear both as separate values and inside the combined
     * sea-state line.
     */
    public static DetailModel toWatersForecast(final WatersForecast watersForecast,
                                               final Map<String, String> preferenceDataMap) {
        final LocalDateTime parsedDate = LocalDateTime.parse(watersForecast.getUpdatedAt(), dateTimeFormatter);
        final String formattedDate = DateTimeUtils.formatDateTime(parsedDate, "d MMMM yyyy");
        String forecast = watersForecast.getForecastEn();
        String wind = watersForecast.getWindEn();
        String seaState = watersForecast.getSeaStateEn();
        if (preferenceDataMap.size() > 0) {
            if (preferenceDataMap.get("pref_language").equals("ms")) {
                forecast = watersForecast.getForecastMs();
                wind = watersForecast.getWindMs();
                seaState = watersForecast.getSeaStateMs();
            }
        }

        // The last argument joins the sea-state text directly to the range without adding a space.
        // For example, "Moderate " with 1.5 and 2.5 gives "Moderate 1.5 m - 2.5 m".
        return new DetailModel(
                formattedDate,
                watersForecast.getLevelLow(),
                watersForecast.getLevelHigh(),
                forecast,
                wind,
                seaState + watersForecast.getLevelLow() + " m - " + watersForecast.getLevelHigh() + " m"
        );
    }

    /**
     * Uses the same language switch and time/date split as toMarineWarning but has no mode field.
     */
    public static AlertDetail toWeatherAdvisory(final WeatherAdvisory weatherAdvisory,
                                                final Map<String, String> preferenceDataMap) {
        String warningHeader = weatherAdvisory.getHeaderEn();
        String warningRemarks = weatherAdvisory.getRemarksEn();
        final LocalDateTime issuedDate = LocalDateTime.parse(weatherAdvisory.getIssuedAt(), dateTimeFormatter);
        final LocalDateTime endDate = LocalDateTime.parse(weatherAdvisory.getEndsAt(), dateTimeFormatter);
        if (preferenceDataMap.size() > 0) {
            if (preferenceDataMap.get("pref_language").equals("ms")) {
                warningHeader = weatherAdvisory.getHeaderMs();
                warningRemarks = weatherAdvisory.getRemarksMs();
            }
        }

        // Issued and end moments are each passed as a time string ("h.mm ") followed by a date
        // string ("dd/MM/yyyy").
        return new AlertDetail(warningHeader,
                DateTimeUtils.formatDateTime(issuedDate, "h.mm "),
                DateTimeUtils.formatDateTime(issuedDate, "dd/MM/yyyy"),
                DateTimeUtils.formatDateTime(endDate, "h.mm "),
                DateTimeUtils.formatDateTime(endDate, "dd/MM/yyyy"),
                warningRemarks
        );
    }

    /**
     * Chooses title, stage and remarks by language and splits the stage text into a name part and
     * a bracketed detail part. It then formats issue and end times the same way as the other
     * alerts.
     */
    public static WeatherWarningItem toWeatherWarning(final WeatherWarning weatherWarning,
                                                      final Map<String, String> preferenceDataMap) {
        String stageTitle = weatherWarning.getStageTitleEn();
        String stage = weatherWarning.getStageEn();
        String remarks = weatherWarning.getRemarksEn();

        // Both timestamps are parsed before the language switch, so a malformed time throws
        // whatever the language.
        final LocalDateTime issuedDate = LocalDateTime.parse(weatherWarning.getIssuedAt(), dateTimeFormatter);
        final LocalDateTime endDate = LocalDateTime.parse(weatherWarning.getEndsAt(), dateTimeFormatter);

        String imageFileName = weatherWarning.getImageName();

        if (preferenceDataMap.size() > 0) {
            if (preferenceDataMap.get("pref_language").equals("ms")) {
                stageTitle = weatherWarning.getStageTitleMs();
                stage = weatherWarning.getStageMs();
                remarks = weatherWarning.getRemarksMs();
            }
        }
        // The stage text is split at its first parenthesis into name and detail
        String[] s = stage.split("\\(");

        // For a stage such as "Heavy Rain (Stage 1)", s[0] is "Heavy Rain " and s[1] is "Stage
        // 1)", and the second part is rebuilt as "(Stage 1)". Stage text with no "(" produces a
        // one-element array, and reading s[1] then throws ArrayIndexOutOfBoundsException.
        return new WeatherWarningItem(
                stageTitle,
                s[0],
                "(" + s[1],
                weatherWarning.getWarningColour(),
                DateTimeUtils.formatDateTime(issuedDate, "h.mm "),
                DateTimeUtils.formatDateTime(issuedDate, "dd/MM/yyyy"),
                DateTimeUtils.formatDateTime(endDate, "h.mm "),
                DateTimeUtils.formatDateTime(endDate, "dd/MM/yyyy"),
                remarks,
                imageFileName
        );
    }
}
