/*
 * Declares the Retrofit interface for the weather server: each method maps one relative path,
 * resolved against the builder's base URL, to a typed Call. Bodies are BaseRequest subclasses
 * serialised by Gson, so the key fields come from that base class and not from each call. Replies
 * are parsed into BaseResponse subclasses, and the caller checks their response code. Each Call
 * runs once through execute or enqueue; clone it to try again.
 */
package com.talvalin.bruneiweather.v2.api;

import com.talvalin.bruneiweather.objects.CurrentLocation;
import com.talvalin.bruneiweather.objects.Request;
import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;
import com.talvalin.bruneiweather.v2.api.request.BaseRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarAddRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRemoveRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;
import com.talvalin.bruneiweather.v2.api.request.PreferenceRequest;
import com.talvalin.bruneiweather.v2.api.request.RemoveFavLocationRequest;
import com.talvalin.bruneiweather.v2.api.request.SearchLocationRequest;
import com.talvalin.bruneiweather.v2.api.request.TideRequest;
import com.talvalin.bruneiweather.v2.api.response.AirQualityResponse;
import com.talvalin.bruneiweather.v2.api.response.BaseResponse;
import com.talvalin.bruneiweather.v2.api.response.TideResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.MarineWarningResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.WeatherAdvisoryResponse;
import com.talvalin.bruneiweather.v2.api.response.alerts.WeatherWarningResponse;
import com.talvalin.bruneiweather.v2.api.response.calendar.CalendarResponse;
import com.talvalin.bruneiweather.v2.api.response.home.AlertsResponse;
import com.talvalin.bruneiweather.v2.api.response.home.FavLocationResponse;
import com.talvalin.bruneiweather.v2.api.response.home.GeneralForecastResponse;
import com.talvalin.bruneiweather.v2.api.response.news.NewsInfoResponse;
import com.talvalin.bruneiweather.v2.api.response.radarsatellite.RadarSatelliteResponse;
import com.talvalin.bruneiweather.v2.api.response.rainfall.RainfallResponse;
import com.talvalin.bruneiweather.v2.api.response.waters.WatersForecastResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The weather server's calls. Each request is posted as JSON and carries the API key; the reply
 * is the server's envelope with its response code. The radar animation is fetched as raw bytes.
 */
public interface ApiService {

    @POST("alerts")
    Call<AlertsResponse> getAlerts(@Body BaseRequest request);

    @POST("forecast/general")
    Call<GeneralForecastResponse> getGeneralForecast(@Body BaseRequest request);

    /**
     * The only call whose body is objects.Request rather than a BaseRequest subclass, and whose
     * reply is CurrentLocation from the objects package rather than a type from this package.
     */
    @POST("location/current")
    Call<CurrentLocation> getCurrentLocation(@Body Request request);

    /**
     * Search results and the saved favourites list share FavLocationResponse, so both are parsed
     * the same way.
     */
    @POST("location/search")
    Call<FavLocationResponse> searchLocation(@Body SearchLocationRequest request);

    @POST("favourite/list")
    Call<FavLocationResponse> getFavLocations(@Body BaseRequest request);

    /**
     * Add and remove reply with the bare envelope, so the caller learns the outcome only from its
     * response code, such as "101" for success.
     */
    @POST("favourite/add")
    Call<BaseResponse> addFavLocation(@Body AddFavLocationRequest request);

    @POST("favourite/remove")
    Call<BaseResponse> removeFavLocation(@Body RemoveFavLocationRequest request);

    @POST("warning/weather")
    Call<WeatherWarningResponse> getWeatherWarning(@Body BaseRequest request);

    @POST("warning/advisory")
    Call<WeatherAdvisoryResponse> getWeatherAdvisory(@Body BaseRequest request);

    @POST("warning/marine")
    Call<MarineWarningResponse> getMarineWarning(@Body BaseRequest request);

    @POST("news")
    Call<NewsInfoResponse> getNewsInfo(@Body BaseRequest request);

    @POST("rainfall")
    Call<RainfallResponse> getRainfall(@Body BaseRequest request);

    @POST("radar_satellite")
    Call<RadarSatelliteResponse> getRadarSatellite(@Body BaseRequest request);

    /**
     * A plain GET with no body, so none of the key fields are sent. The reply is the raw GIF
     * stream, and its ResponseBody must be read or closed to free the connection.
     */
    @GET("radar/animation.gif")
    Call<ResponseBody> getForecastInfo();

    @POST("air_quality")
    Call<AirQualityResponse> getAirQuality(@Body BaseRequest request);

    @POST("waters/forecast")
    Call<WatersForecastResponse> getWatersForecast(@Body BaseRequest request);

    /**
     * Needs a date and a location in TideRequest; the reply holds one value per hour.
     */
    @POST("waters/tide")
    Call<TideResponse> getTide(@Body TideRequest request);

    /**
     * The month is chosen by CalendarRequest's year and month. Events are added and removed
     * through the two calls below, which again answer with the envelope only.
     */
    @POST("calendar")
    Call<CalendarResponse> getCalendar(@Body CalendarRequest request);

    @POST("calendar/add")
    Call<BaseResponse> addCalendarEvent(@Body CalendarAddRequest request);

    @POST("calendar/remove")
    Call<BaseResponse> removeCalendarEvent(@Body CalendarRemoveRequest request);

    /**
     * Sends all the unit, language and notification flags at once, because PreferenceRequest has
     * no partial form.
     */
    @POST("preferences")
    Call<BaseResponse> updateUserPreferences(@Body PreferenceRequest request);
}
