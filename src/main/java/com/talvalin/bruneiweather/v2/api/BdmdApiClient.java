package com.talvalin.bruneiweather.v2.api;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

import app.weather.DateTimeUtils;
import app.weather.WeatherMapper;

import ca.e0_2;

import calendarmodel.CalendarResultWrapper;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;
import com.talvalin.bruneiweather.v2.api.request.BaseRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarAddRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRemoveRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;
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
import com.google.firebase.messaging.FirebaseMessaging;

import e6.g_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import ua.d_2;
import ua.f_2;
import ua.w_2;

import common.Resource;

import alerts.DrawerState;

import models.AlertDetail;
import models.AlertItemModel;
import models.AlertSummary;
import models.AirQualityData;
import models.CurrentWeather;
import models.DetailInfo;
import models.DetailModel;
import models.FavouriteLocation;
import models.ForecastViewModel;
import models.LocationCoordinates;
import models.RainfallImageData;
import models.RawStream;
import models.TideData;
import models.WeatherWarningItem;

/**
 * Singleton that issues the API requests and publishes each result into a holder that lives as
 * long as the instance. Most holders carry a Resource, so observers see a loading state, then
 * success or an error message.
 */
public class BdmdApiClient {
    /**
     * These codes are compared as text, not numbers. They stay final with literal values because
     * the switches below use them as case labels, which Java only accepts for constant
     * expressions.
     */
    private final String codeInsufficientFields = "201";
    private final String codeNoApiKey = "301";
    private final String codeInvalidApiKey = "302";
    private static BdmdApiClient instance;

    /**
     * Several constants share "102"; its meaning depends on the endpoint. Two names with the same
     * value can't both be case labels in one switch, because Java rejects duplicate labels.
     */
    private final String codeSuccess = "101";
    private final String codeNoWarning = "102";
    private final String codeNoAdvisory = "102";
    private final String codeNoData = "102";
    private final String codeNoLocation = "102";
    private final String codeLimitReached = "102";
    private final String codeNoEvent = "102";
    private final String codeSuccessAlt = "101";
    private final String codeNoResult = "102";
    private final String codeNoRecord = "102";
    /**
     * Kept so a later tide or calendar load can reach the earlier request. Both are null until the
     * first load.
     */
    private d_2<TideResponse> tideCall;
    private d_2<CalendarResponse> calendarCall;

    /**
     * Every holder is created once here, so each getter returns the same object for the life of
     * the singleton. An observer attached early keeps receiving later loads.
     */
    private BdmdApiClient() {
        this.alerts = new o_2<>();
        this.generalForecast = new o_2<>();
        this.weatherStatus = new o_2<>();
        this.favLocations = new o_2<>();
        this.searchResults = new o_2<>();
        this.addLocationMessage = new o_2<>();
        this.removeLocationMessage = new o_2<>();
        this.weatherWarning = new o_2<>();
        this.weatherAdvisory = new o_2<>();
        this.marineWarning = new o_2<>();
        this.pendingInfo = new o_2<>();
        this.forecastInfo = new o_2<>();
        this.radarSatellite = new o_2<>();
        this.rainfall = new o_2<>();
        this.airQuality = new o_2<>();
        this.watersForecast = new o_2<>();
        this.tide = new o_2<>();
        this.news = new o_2<>();
        this.calendar = new o_2<>();
        this.calendarRemoveMessage = new o_2<>();
        this.calendarAddMessage = new o_2<>();
    }

    /**
     * Created on first use and reused afterwards; all callers share the same holders.
     */
    public static BdmdApiClient getInstance() {
        if (instance == null) {
            instance = new BdmdApiClient();
        }
        return instance;
    }

    /**
     * Turns the request-level error codes 201, 301 and 302 into localized text. The code must not
     * be null, because isEmpty would throw.
     */
    private String resolveErrorMessage(String responseCode) {
        if (!responseCode.isEmpty()) {
            String text = "";
            Context context = MyApplication.getContext();
            switch (responseCode) {
                case codeInsufficientFields: {
                    text = context.getString(R.string.error_insufficient_fields);
                    break;
                }
                case codeNoApiKey: {
                    text = context.getString(R.string.error_no_api_key);
                    break;
                }
                case codeInvalidApiKey: {
                    text = context.getString(R.string.error_invalid_api_key);
                    break;
                }
            }

            // Any other non-empty code, including "101" and "102", leaves text at its empty start
            // value.
            return text;
        } else {
            return "";
        }
    }

    /**
     * Sends the favourites request with the task's result as its token; FavLocationCallback
     * publishes the reply.
     */
    private void uploadFcmToken(g_2 task) {
        BaseRequest request = new BaseRequest();
        // The task result is cast to String, so a result of another type throws here.
        request.setToken((String) task.j());
        ServiceGenerator.getApi().getFavLocations(request).S(new FavLocationCallback(this));
    }

    private o_2<Resource<AirQualityData>> airQuality;

    public LiveData<Resource<AirQualityData>> getAirQuality() {
        return airQuality;
    }

    /**
     * Publishes loading first, then exactly one success or error for each outcome below.
     */
    public void loadAirQuality() {
        airQuality.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        ServiceGenerator.getApi().getAirQuality(request).S(new f_2<AirQualityResponse>() {
            @Override
            public void a(d_2<AirQualityResponse> call, w_2<AirQualityResponse> response) {
                if (response.d()) {
                    if (response.a().getResponseCode().equals(codeSuccess)) {
                        AirQualityData model = WeatherMapper.toAirQuality(response.a());
                        airQuality.j(Resource.success(model));
                    } else {
                        airQuality.j(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    airQuality.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<AirQualityResponse> apiCall, Throwable t) {
                airQuality.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<DrawerState>> alerts;

    public LiveData<Resource<DrawerState>> getAlerts2() {
        return alerts;
    }

    public void loadAlerts() {
        alerts.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        d_2<AlertsResponse> call = ServiceGenerator.getApi().getAlerts(request);
        if (call.a0()) return;

        call.S(new f_2<AlertsResponse>() {
            @Override
            public void a(d_2<AlertsResponse> call, w_2<AlertsResponse> response) {
                if (response.d()) {
                    if (response.a().getResponseCode().equals(codeSuccess)) {
                        AlertsResponse alertsResponse = response.a();
                        DrawerState alertsModel = alertsResponse.getAlerts();
                        alerts.j(Resource.success(alertsModel));
                    } else {
                        alerts.j(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    alerts.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<AlertsResponse> apiCall, Throwable t) {
                alerts.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<CalendarResultWrapper>> calendar;

    public LiveData<Resource<CalendarResultWrapper>> getCalendar() {
        return calendar;
    }

    /**
     * localDate and textMessages are captured by the callback and used only when the reply is
     * mapped.
     */
    public void loadCalendar(CalendarRequest request, LocalDate localDate, Map<String, String> textMessages) {
        // Cancel the previous request, if there was one
        try {
            // On the first call calendarCall is null; the caught NullPointerException covers that
            // case. An earlier request is cancelled before the field is overwritten, since it
            // can't be reached afterwards.
            if (calendarCall.a0()) {
                calendarCall.cancel();
            }
        } catch (NullPointerException ignored) { }

        calendar.j(Resource.loading(null));

        // Stored before the request is started, so a load that follows right away can find and
        // cancel it.
        calendarCall = ServiceGenerator.getApi().getCalendar(request);
        calendarCall.S(new f_2<CalendarResponse>() {
            @Override
            public void a(d_2<CalendarResponse> call, w_2<CalendarResponse> response) {
                if (response.d()) {
                    String responseCode = response.a().getResponseCode();
                    if (responseCode.equals(codeSuccess)) {
                        CalendarResultWrapper result = WeatherMapper.toCalendar(response.a().getData(), localDate, textMessages);
                        calendar.j(Resource.success(result));
                    } else {
                        // Only 201, 301 and 302 produce text here; any other non-success code
                        // publishes an error with an empty message.
                        calendar.j(Resource.error(resolveErrorMessage(responseCode), null));
                    }
                } else {
                    calendar.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<CalendarResponse> apiCall, Throwable t) {
                calendar.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Package-private because FavLocationCallback writes into it directly.
     */
    o_2<Resource<List<FavouriteLocation>>> favLocations;

    public LiveData<Resource<List<FavouriteLocation>>> getFavLocations2() {
        return favLocations;
    }

    /**
     * Publishes loading now. The request itself starts only once the listener's task arrives, and
     * uploadFcmToken then sends the favourites request with that task's result.
     */
    public void loadFavLocations() {
        favLocations.j(Resource.loading(null));

        FirebaseMessaging.n().q().b(task -> uploadFcmToken(task));
    }

    private o_2<Resource<ForecastViewModel>> generalForecast;

    public LiveData<Resource<ForecastViewModel>> getGeneralForecast2() {
        return generalForecast;
    }

    public void loadGeneralForecast(Map<String, String> textMessages) {
        generalForecast.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        d_2<GeneralForecastResponse> call = ServiceGenerator.getApi().getGeneralForecast(request);
        if (call.a0()) return;

        call.S(new f_2<GeneralForecastResponse>() {
            @Override
            public void a(d_2<GeneralForecastResponse> apiCall, w_2<GeneralForecastResponse> response) {
                if (response.d()) {
                    // This endpoint's response code is not checked; any reply accepted by the
                    // first branch goes to the mapper.
                    ForecastViewModel data = WeatherMapper.toTodayForecast(response.a().getGeneralForecast(), textMessages);
                    generalForecast.j(Resource.success(data));
                } else {
                    generalForecast.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<GeneralForecastResponse> apiCall, Throwable t) {
                call.l();
                generalForecast.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<AlertSummary>> marineWarning;

    public LiveData<Resource<AlertSummary>> getMarineWarning() {
        return marineWarning;
    }

    /**
     * Code "102" here means no marine warning. It is published as an error carrying a dedicated
     * message, so observers tell "none issued" from a failure only by that text.
     */
    public void loadMarineWarning(Map<String, String> textMessages) {
        marineWarning.l(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        d_2<MarineWarningResponse> call = ServiceGenerator.getApi().getMarineWarning(request);
        call.S(new f_2<MarineWarningResponse>() {
            @Override
            public void a(d_2<MarineWarningResponse> apiCall, w_2<MarineWarningResponse> response) {
                if (response.d()) {
                    String code = response.a().getResponseCode();
                    if (code.equals(codeNoWarning)) {
                        marineWarning.j(Resource.error(MyApplication.getContext().getString(R.string.error_no_warning), null));
                    } else if (code.equals(codeSuccess)) {
                        AlertSummary summary = WeatherMapper.toMarineWarning(response.a().getWarning(), textMessages);
                        marineWarning.j(Resource.success(summary));
                    }
                } else {
                    marineWarning.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<MarineWarningResponse> apiCall, Throwable t) {
                call.l();
                marineWarning.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<AlertItemModel>> news;

    public LiveData<Resource<AlertItemModel>> getNews() {
        return news;
    }

    public void loadNews(Map<String, String> textMessages) {
        news.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getNewsInfo(request).S(new f_2<NewsInfoResponse>() {
            @Override
            public void a(d_2<NewsInfoResponse> apiCall, w_2<NewsInfoResponse> response) {
                if (response.d()) {
                    if (response.a().getResponseCode().equals(codeSuccess)) {
                        NewsInfoResponse newsInfoResponse = response.a();
                        // The nested special alert must be present on a success reply. Its own
                        // code decides the flag: "101" means true, anything else false.
                        boolean hasSpecialAlert = newsInfoResponse.getSpecialAlert().getResponseCode().equals(codeSuccessAlt);
                        AlertItemModel model = WeatherMapper.toNewsInfo(newsInfoResponse, hasSpecialAlert, textMessages);
                        news.j(Resource.success(model));
                    }
                } else {
                    news.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<NewsInfoResponse> apiCall, Throwable t) {
                news.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<RawStream>> pendingInfo;

    private o_2<Resource<RawStream>> forecastInfo;

    public void loadForecastInfo() {
        pendingInfo.j(Resource.loading(null));
        // This request takes no request object, and its body goes straight to the mapper with no
        // response code check.
        ServiceGenerator.getApi().getForecastInfo().S(new f_2<e0_2>() {
            @Override
            public void a(d_2<e0_2> apiCall, w_2<e0_2> response) {
                if (response.d()) {
                    RawStream data = WeatherMapper.toRawStream(response.a().a());
                    pendingInfo.j(Resource.success(data));
                } else {
                    pendingInfo.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<e0_2> apiCall, Throwable t) {
                pendingInfo.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Exposes pendingInfo, the holder that loadForecastInfo writes.
     */
    public LiveData<Resource<RawStream>> getForecastInfo() {
        return pendingInfo;
    }

    private o_2<Resource<DetailInfo>> radarSatellite;

    public LiveData<Resource<DetailInfo>> getRadarSatellite() {
        return radarSatellite;
    }

    private o_2<Resource<RainfallImageData>> rainfall;

    public void loadRainfall() {
        rainfall.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getRainfall(request).S(new f_2<RainfallResponse>() {
            @Override
            public void a(d_2<RainfallResponse> call, w_2<RainfallResponse> response) {
                if (response.d()) {
                    RainfallResponse rainfallResponse = response.a();
                    if (rainfallResponse.getResponseCode().equals(codeSuccess)) {
                        RainfallImageData model = WeatherMapper.toRainfallImage(rainfallResponse.getData());
                        rainfall.j(Resource.success(model));
                    }
                } else {
                    rainfall.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<RainfallResponse> apiCall, Throwable t) {
                rainfall.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    public LiveData<Resource<RainfallImageData>> getRainfall() {
        return rainfall;
    }

    public void loadRadarSatellite() {
        radarSatellite.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getRadarSatellite(request).S(new f_2<RadarSatelliteResponse>() {
            @Override
            public void a(d_2<RadarSatelliteResponse> call, w_2<RadarSatelliteResponse> response) {
                if (response.d()) {
                    RadarSatelliteResponse satelliteResponse = response.a();
                    if (satelliteResponse.getResponseCode().equals(codeSuccess)) {
                        DetailInfo data = WeatherMapper.toRadarImage(satelliteResponse.getData());
                        radarSatellite.j(Resource.success(data));
                    }
                } else {
                    radarSatellite.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<RadarSatelliteResponse> apiCall, Throwable t) {
                radarSatellite.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<TideData>> tide;

    private o_2<List<LocationCoordinates>> searchResults;

    public LiveData<List<LocationCoordinates>> getSearchResults() {
        return searchResults;
    }

    public LiveData<Resource<TideData>> getTide() {
        return tide;
    }

    /**
     * Cancels any earlier tide request first, as loadCalendar does, so the stored call always
     * refers to the newest date and location.
     */
    public void loadTide(LocalDate date, String locationId) {
        // Cancel the previous request, if there was one
        try {
            if (tideCall.a0()) {
                tideCall.cancel();
            }
        } catch (NullPointerException ignored) {}

        tide.j(Resource.loading(null));
        // The server expects the date as a four-digit year, then two-digit month and day,
        // zero-padded and joined by hyphens.
        TideRequest request = new TideRequest(DateTimeUtils.formatDate(date, "yyyy-MM-dd"), locationId);
        tideCall = ServiceGenerator.getApi().getTide(request);
        tideCall.S(new f_2<TideResponse>() {
            @Override
            public void a(d_2<TideResponse> call, w_2<TideResponse> response) {
                if (response.d()) {
                    String responseCode = response.a().getResponseCode();
                    if (responseCode.equals(codeSuccess)) {
                        TideData data = WeatherMapper.toTide(response.a());
                        tide.j(Resource.success(data));
                    } else if (responseCode.equals(codeNoData)) {
                        tide.j(Resource.success(null));
                    } else {
                        tide.j(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    tide.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<TideResponse> apiCall, Throwable t) {
                tide.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<DetailModel>> watersForecast;

    public LiveData<Resource<DetailModel>> getWatersForecast() {
        return watersForecast;
    }

    public void loadWatersForecast(Map<String, String> textMessages) {
        watersForecast.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getWatersForecast(request).S(new f_2<WatersForecastResponse>() {
            @Override
            public void a(d_2<WatersForecastResponse> apiCall, w_2<WatersForecastResponse> response) {
                if (response.d()) {
                    WatersForecastResponse wfResponse = response.a();
                    if (wfResponse.getResponseCode().equals(codeSuccess)) {
                        DetailModel data = WeatherMapper.toWatersForecast(wfResponse.getForecast(), textMessages);
                        watersForecast.j(Resource.success(data));
                    }
                } else {
                    watersForecast.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<WatersForecastResponse> apiCall, Throwable t) {
                watersForecast.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<CurrentWeather> weatherStatus;

    public LiveData<CurrentWeather> getWeatherStatus() {
        return weatherStatus;
    }

    private o_2<String> addLocationMessage;

    public LiveData<String> getAddLocationMessage() {
        return addLocationMessage;
    }

    private o_2<Resource<WeatherWarningItem>> weatherWarning;

    public LiveData<Resource<WeatherWarningItem>> getWeatherWarning() {
        return weatherWarning;
    }

    public void loadWeatherWarning(final Map<String, String> textMessages) {
        Log.e("BdmdApiClient", "getWeatherWarningApi: ");
        weatherWarning.j(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        d_2<WeatherWarningResponse> call = ServiceGenerator.getApi().getWeatherWarning(request);
        call.S(new f_2<WeatherWarningResponse>() {
            @Override
            public void a(d_2<WeatherWarningResponse> apiCall, w_2<WeatherWarningResponse> response) {
                if (response.d()) {
                    String responseCode = response.a().getResponseCode();
                    // Same rule as the marine warning: "102" becomes an error carrying the
                    // no-warning text.
                    if (responseCode.equals(codeNoWarning)) {
                        weatherWarning.j(Resource.error(MyApplication.getContext().getString(R.string.error_no_warning), null));
                    } else if (responseCode.equals(codeSuccess)) {
                        WeatherWarningItem warning = WeatherMapper.toWeatherWarning(response.a().getWarning(), textMessages);
                        weatherWarning.j(Resource.success(warning));
                    } else {
                        weatherWarning.j(Resource.error(getGeneralErrorMessage(), null));
                    }
                }
            }

            @Override
            public void b(d_2<WeatherWarningResponse> apiCall, Throwable t) {
                call.l();
                weatherWarning.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<AlertDetail>> weatherAdvisory;

    public LiveData<Resource<AlertDetail>> getWeatherAdvisory() {
        return weatherAdvisory;
    }

    public void loadWeatherAdvisory(final Map<String, String> textMessages) {
        weatherAdvisory.l(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        d_2<WeatherAdvisoryResponse> call = ServiceGenerator.getApi().getWeatherAdvisory(request);
        call.S(new f_2<WeatherAdvisoryResponse>() {
            @Override
            public void a(d_2<WeatherAdvisoryResponse> apiCall, w_2<WeatherAdvisoryResponse> response) {
                if (response.d()) {
                    String code = response.a().getResponseCode();
                    if (code.equals(codeNoAdvisory)) {
                        weatherAdvisory.j(Resource.error(MyApplication.getContext().getString(R.string.error_no_advisory), null));
                    } else if (code.equals(codeSuccess)) {
                        AlertDetail advisory = WeatherMapper.toWeatherAdvisory(response.a().getAdvisory(), textMessages);
                        weatherAdvisory.j(Resource.success(advisory));
                    }
                }
            }

            @Override
            public void b(d_2<WeatherAdvisoryResponse> apiCall, Throwable t) {
                call.l();
                weatherAdvisory.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<Resource<String>> calendarAddMessage;

    public LiveData<Resource<String>> getCalendarRemoveMessage() {
        return calendarRemoveMessage;
    }

    private o_2<Resource<String>> calendarRemoveMessage;

    /**
     * Success publishes a localized confirmation. Any other code or reply publishes the general
     * error, and a thrown failure goes through toErrorMessage.
     */
    public void removeCalendarEvent(CalendarRemoveRequest request) {
        calendarRemoveMessage.j(Resource.loading(null));

        ServiceGenerator.getApi().removeCalendarEvent(request).S(new f_2<BaseResponse>() {
            @Override
            public void a(d_2<BaseResponse> apiCall, w_2<BaseResponse> response) {
                if (response.d()) {
                    if (response.a().getResponseCode().equals(codeSuccess)) {
                        calendarRemoveMessage.j(Resource.success(MyApplication.getContext().getString(R.string.event_remove)));
                    } else {
                        calendarRemoveMessage.j(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    calendarRemoveMessage.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<BaseResponse> apiCall, Throwable t) {
                calendarRemoveMessage.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private o_2<String> removeLocationMessage;

    public LiveData<String> getRemoveLocationMessage() {
        return removeLocationMessage;
    }

    public void removeFavLocation(RemoveFavLocationRequest request) {
        ServiceGenerator.getApi().removeFavLocation(request).S(new f_2<BaseResponse>() {
            @Override
            public void a(d_2<BaseResponse> apiCall, w_2<BaseResponse> response) {
                if (response.d()) {
                    String code = response.a().getResponseCode();
                    // The codes are digits only, so ignoring case gives the same result as equals.
                    if (code.equalsIgnoreCase(codeSuccess)) {
                        removeLocationMessage.j(MyApplication.getContext().getString(R.string.location_removed));
                    } else if (code.equalsIgnoreCase(codeNoLocation)) {
                        // An empty string marks "location not found", as distinct from the
                        // confirmation and the general error text.
                        removeLocationMessage.j("");
                    } else {
                        removeLocationMessage.j(getGeneralErrorMessage());
                    }
                } else {
                    removeLocationMessage.j(getGeneralErrorMessage());
                }
            }

            @Override
            public void b(d_2<BaseResponse> apiCall, Throwable t) {
                removeLocationMessage.j(toErrorMessage(t));
            }
        });
    }

    public LiveData<Resource<String>> getCalendarAddMessage() {
        return calendarAddMessage;
    }

    /**
     * Maps a request failure to localized text. Host lookup and connection failures share the
     * internet message, and timeouts get their own.
     */
    public String toErrorMessage(Throwable t) {
        String errorMessage;
        Context context = MyApplication.getContext();

        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            errorMessage = context.getString(R.string.error_internet);
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = context.getString(R.string.error_timeout);
        } else {
            // Only failures other than the three network types reach the crashlytics calls;
            // expected connectivity problems are not passed to them.
            com.google.firebase.crashlytics.a_2 crashlytics = com.google.firebase.crashlytics.a_2.a();
            crashlytics.d(t);
            crashlytics.e("CRASH_KEY_API", "");
            errorMessage = context.getString(R.string.error_general);
        }
        return errorMessage;
    }

    /**
     * Results are a plain list, not a Resource, so there is no loading state. Observers get a list
     * on success and null after a failure.
     */
    public void searchLocation(String keyword) {
        d_2<FavLocationResponse> call = ServiceGenerator.getApi().searchLocation(new SearchLocationRequest(keyword));
        call.S(new f_2<FavLocationResponse>() {
            @Override
            public void a(d_2<FavLocationResponse> apiCall, w_2<FavLocationResponse> response) {
                if (response.d()) {
                    FavLocationResponse data = response.a();
                    List<LocationCoordinates> coordinates = WeatherMapper.toLocationCoordinates(data.getFavLocations());
                    searchResults.j(coordinates);
                }
            }

            @Override
            public void b(d_2<FavLocationResponse> apiCall, Throwable t) {
                call.l();
                // Null marks a failed search, unlike an empty list, which the mapper may return
                // for no matches.
                searchResults.j(null);
            }
        });
    }

    public void addFavLocation(AddFavLocationRequest request) {
        d_2<BaseResponse> call = ServiceGenerator.getApi().addFavLocation(request);
        call.S(new f_2<BaseResponse>() {
            @Override
            public void a(d_2<BaseResponse> apiCall, w_2<BaseResponse> response) {
                if (response.d()) {
                    String code = response.a().getResponseCode();
                    // "101" and "102" have different messages; the shared value of "102" means
                    // this is the location-limit case for this endpoint.
                    switch (code) {
                        case codeSuccess: {
                            String message = MyApplication.getContext().getString(R.string.location_added);
                            addLocationMessage.j(message);
                            break;
                        }
                        case codeLimitReached: {
                            String message = MyApplication.getContext().getString(R.string.location_limit);
                            addLocationMessage.j(message);
                            break;
                        }
                    }
                }
            }

            @Override
            public void b(d_2<BaseResponse> apiCall, Throwable t) {
                call.l();
                // Observers receive an empty string after a thrown failure.
                addLocationMessage.j("");
            }
        });
    }

    public void addCalendarEvent(CalendarAddRequest request) {
        calendarAddMessage.j(Resource.loading(null));

        ServiceGenerator.getApi().addCalendarEvent(request).S(new f_2<BaseResponse>() {
            @Override
            public void a(d_2<BaseResponse> apiCall, w_2<BaseResponse> response) {
                if (response.d()) {
                    if (response.a().getResponseCode().equals(codeSuccess)) {
                        calendarAddMessage.j(Resource.success(MyApplication.getContext().getString(R.string.event_added)));
                    } else {
                        calendarAddMessage.j(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    calendarAddMessage.j(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void b(d_2<BaseResponse> apiCall, Throwable t) {
                calendarAddMessage.j(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Shared fallback text for non-success replies and unrecognized codes.
     */
    public String getGeneralErrorMessage() {
        return MyApplication.getContext().getString(R.string.error_general);
    }

    /**
     * Resets only the listed holders to null; air quality, rainfall, radar, tide, news, waters,
     * forecast info and calendar keep their last values. Observers of the cleared ones must accept
     * null.
     */
    public void clearAll() {
        alerts.l(null);
        generalForecast.l(null);
        weatherStatus.l(null);
        favLocations.l(null);
        searchResults.l(null);
        addLocationMessage.l(null);
        removeLocationMessage.l(null);
        calendarAddMessage.l(null);
        calendarRemoveMessage.l(null);
        weatherWarning.l(null);
        weatherAdvisory.l(null);
        marineWarning.l(null);
    }
}
