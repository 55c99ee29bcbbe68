/*
 * Wraps the weather service's endpoints in one shared instance that publishes each result into its
 * own LiveData holder for screens to observe. Most load methods post a loading state, enqueue a
 * Retrofit call from ServiceGenerator.getApi(), and in the callback turn the reply into a success
 * or error Resource. An HTTP-successful reply whose body code matches is mapped through
 * WeatherMapper; other replies get the general error text; transport failures are translated by
 * toErrorMessage. Tide, calendar and search loads keep their last Call so that a newer load
 * cancels the older one. The favourites load first fetches a Firebase Messaging token and hands
 * the reply to FavLocationCallback, which writes the package-visible favLocations holder.
 */
package com.talvalin.bruneiweather.v2.api;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.weather.DateTimeUtils;
import app.weather.WeatherMapper;

import okhttp3.ResponseBody;

import calendar.CalendarResultWrapper;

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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import data.Resource;

import drawer.DrawerState;

import model.AlertDetail;
import model.AlertItemModel;
import model.AlertSummary;
import model.AirQualityData;
import model.CurrentWeather;
import model.DetailInfo;
import model.DetailModel;
import model.FavouriteLocation;
import model.ForecastViewModel;
import model.LocationCoordinates;
import model.RainfallImageData;
import model.RawStream;
import model.TideData;
import model.WeatherWarningItem;

public class BdmdApiClient {
    /**
     * Request-problem codes that resolveErrorMessage turns into readable text. They are final
     * fields with literal values, which makes them compile-time constants, so the switch
     * statements can use them as case labels.
     */
    private final String codeInsufficientFields = "201";
    private final String codeNoApiKey = "301";
    private final String codeInvalidApiKey = "302";
    private static BdmdApiClient instance;

    /**
     * Several names share one value: every "no ..." code below and codeLimitReached are "102", and
     * codeSuccessAlt equals codeSuccess. What a 102 reply means therefore depends on the endpoint
     * that sent it, and one switch may not list two of these equal names as cases.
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
     * Kept so a later tide, calendar or search load can reach the earlier request. Each is null
     * until the first load.
     */
    private Call<TideResponse> tideCall;
    private Call<CalendarResponse> calendarCall;
    private Call<FavLocationResponse> searchCall;

    /**
     * Creates every holder before any load, so the getters return a usable LiveData from the start
     * and the load methods and clearAll can post into them without null checks.
     */
    private BdmdApiClient() {
        this.alerts = new MutableLiveData<>();
        this.generalForecast = new MutableLiveData<>();
        this.weatherStatus = new MutableLiveData<>();
        this.favLocations = new MutableLiveData<>();
        this.searchResults = new MutableLiveData<>();
        this.addLocationMessage = new MutableLiveData<>();
        this.removeLocationMessage = new MutableLiveData<>();
        this.weatherWarning = new MutableLiveData<>();
        this.weatherAdvisory = new MutableLiveData<>();
        this.marineWarning = new MutableLiveData<>();
        this.pendingInfo = new MutableLiveData<>();
        this.forecastInfo = new MutableLiveData<>();
        this.radarSatellite = new MutableLiveData<>();
        this.rainfall = new MutableLiveData<>();
        this.airQuality = new MutableLiveData<>();
        this.watersForecast = new MutableLiveData<>();
        this.tide = new MutableLiveData<>();
        this.news = new MutableLiveData<>();
        this.calendar = new MutableLiveData<>();
        this.calendarRemoveMessage = new MutableLiveData<>();
        this.calendarAddMessage = new MutableLiveData<>();
    }

    /**
     * Creates the single instance on the first call, and later calls return the same object, so
     * every caller observes the same holders and the same stored tide, calendar and search calls.
     */
    public static BdmdApiClient getInstance() {
        if (instance == null) {
            instance = new BdmdApiClient();
        }
        return instance;
    }

    /**
     * Maps the three request-problem codes to their string resources. An empty code, or any code
     * not among them, yields an empty string: "302" returns the invalid-key text, while "102"
     * returns "". The code must not be null, because isEmpty is called on it first.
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

            // Reached with an empty string when no case matched, so the caller gets an error with
            // no message text.
            return text;
        } else {
            return "";
        }
    }

    /**
     * Runs when the token task started by loadFavLocations completes. On success it sends the
     * token to the favourites endpoint, and the reply is handled by FavLocationCallback.
     */
    private void uploadFcmToken(Task<String> task) {
        // A failed task has no token to send, so the favourites end in an error.
        if (!task.isSuccessful()) {
            favLocations.postValue(Resource.error(getGeneralErrorMessage(), null));
            return;
        }
        // Only the favourites request sets a token on its BaseRequest in this class.
        BaseRequest request = new BaseRequest();
        request.setToken(task.getResult());
        ServiceGenerator.getApi().getFavLocations(request).enqueue(new FavLocationCallback(this));
    }

    private MutableLiveData<Resource<AirQualityData>> airQuality;

    public LiveData<Resource<AirQualityData>> getAirQuality() {
        return airQuality;
    }

    /**
     * Posts loading, then success only when the reply is HTTP-successful and its body code equals
     * codeSuccess. Any other code or an HTTP error gives the general error text, and a transport
     * failure gives the text chosen by toErrorMessage.
     */
    public void loadAirQuality() {
        airQuality.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        ServiceGenerator.getApi().getAirQuality(request).enqueue(new Callback<AirQualityResponse>() {
            @Override
            public void onResponse(Call<AirQualityResponse> call, Response<AirQualityResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode().equals(codeSuccess)) {
                        AirQualityData model = WeatherMapper.toAirQuality(response.body());
                        airQuality.postValue(Resource.success(model));
                    } else {
                        airQuality.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    airQuality.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<AirQualityResponse> apiCall, Throwable t) {
                airQuality.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<DrawerState>> alerts;

    public LiveData<Resource<DrawerState>> getAlerts() {
        return alerts;
    }

    /**
     * Follows the same loading, success and error flow as loadAirQuality, but publishes the body's
     * alerts as they come, with no WeatherMapper step.
     */
    public void loadAlerts() {
        alerts.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        Call<AlertsResponse> call = ServiceGenerator.getApi().getAlerts(request);
        if (call.isExecuted()) return;

        call.enqueue(new Callback<AlertsResponse>() {
            @Override
            public void onResponse(Call<AlertsResponse> call, Response<AlertsResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode().equals(codeSuccess)) {
                        alerts.postValue(Resource.success(response.body().getAlerts()));
                    } else {
                        alerts.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    alerts.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<AlertsResponse> apiCall, Throwable t) {
                alerts.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<CalendarResultWrapper>> calendar;

    public LiveData<Resource<CalendarResultWrapper>> getCalendar() {
        return calendar;
    }

    /**
     * localDate and textMessages are not sent; they are passed to WeatherMapper.toCalendar when
     * the reply arrives. Of all the loads here, only this one explains a non-success body code
     * through resolveErrorMessage, so a 201, 301 or 302 reply shows its own text and any other
     * code gives an error with an empty message.
     */
    public void loadCalendar(CalendarRequest request, LocalDate localDate, Map<String, String> textMessages) {
        // Cancel the previous request, if there was one
        try {
            // On the first load calendarCall is null, so isExecuted throws a NullPointerException
            // that the catch swallows. On later loads the stored call has been enqueued, so
            // isExecuted is true and the call is cancelled.
            if (calendarCall.isExecuted()) {
                calendarCall.cancel();
            }
        } catch (NullPointerException ignored) { }

        // The cancelled call's onFailure checks isCanceled and posts nothing, so this loading
        // state stays until the new reply arrives.
        calendar.postValue(Resource.loading(null));

        // Stored before enqueue so the next loadCalendar can find and cancel it.
        calendarCall = ServiceGenerator.getApi().getCalendar(request);
        calendarCall.enqueue(new Callback<CalendarResponse>() {
            @Override
            public void onResponse(Call<CalendarResponse> call, Response<CalendarResponse> response) {
                if (response.isSuccessful()) {
                    String responseCode = response.body().getResponseCode();
                    if (responseCode.equals(codeSuccess)) {
                        CalendarResultWrapper result = WeatherMapper.toCalendar(response.body().getData(), localDate, textMessages);
                        calendar.postValue(Resource.success(result));
                    } else {
                        calendar.postValue(Resource.error(resolveErrorMessage(responseCode), null));
                    }
                } else {
                    calendar.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<CalendarResponse> apiCall, Throwable t) {
                // A call cancelled for a newer load is no failure; the newer load answers.
                if (apiCall.isCanceled()) return;
                calendar.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Package-visible so FavLocationCallback, which lives in the same package, can post the
     * favourites result into it.
     */
    MutableLiveData<Resource<List<FavouriteLocation>>> favLocations;

    public LiveData<Resource<List<FavouriteLocation>>> getFavLocations() {
        return favLocations;
    }

    /**
     * Posts loading at once, but the request itself waits for the Firebase Messaging token. The
     * result arrives through uploadFcmToken and FavLocationCallback, or as an error if the token
     * task fails.
     */
    public void loadFavLocations() {
        favLocations.postValue(Resource.loading(null));

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> uploadFcmToken(task));
    }

    private MutableLiveData<Resource<ForecastViewModel>> generalForecast;

    public LiveData<Resource<ForecastViewModel>> getGeneralForecast() {
        return generalForecast;
    }

    /**
     * No response code is checked here: any HTTP-successful reply has its general forecast part
     * handed to WeatherMapper.toTodayForecast together with the caller's textMessages.
     */
    public void loadGeneralForecast(Map<String, String> textMessages) {
        generalForecast.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        Call<GeneralForecastResponse> call = ServiceGenerator.getApi().getGeneralForecast(request);
        if (call.isExecuted()) return;

        call.enqueue(new Callback<GeneralForecastResponse>() {
            @Override
            public void onResponse(Call<GeneralForecastResponse> apiCall, Response<GeneralForecastResponse> response) {
                if (response.isSuccessful()) {
                    ForecastViewModel data = WeatherMapper.toTodayForecast(response.body().getGeneralForecast(), textMessages);
                    generalForecast.postValue(Resource.success(data));
                } else {
                    generalForecast.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<GeneralForecastResponse> apiCall, Throwable t) {
                call.cancel();
                generalForecast.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<AlertSummary>> marineWarning;

    public LiveData<Resource<AlertSummary>> getMarineWarning() {
        return marineWarning;
    }

    /**
     * The loading state uses setValue, which LiveData allows only on the main thread, so this
     * method must be called from there. The reply itself is posted.
     */
    public void loadMarineWarning(Map<String, String> textMessages) {
        marineWarning.setValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        Call<MarineWarningResponse> call = ServiceGenerator.getApi().getMarineWarning(request);
        call.enqueue(new Callback<MarineWarningResponse>() {
            @Override
            public void onResponse(Call<MarineWarningResponse> apiCall, Response<MarineWarningResponse> response) {
                if (response.isSuccessful()) {
                    String code = response.body().getResponseCode();
                    // The no-warning code is checked before the success code and is published as
                    // an error carrying the no-warning text, so observers show it as a message
                    // rather than as data.
                    if (code.equals(codeNoWarning)) {
                        marineWarning.postValue(Resource.error(MyApplication.getContext().getString(R.string.error_no_warning), null));
                    } else if (code.equals(codeSuccess)) {
                        AlertSummary summary = WeatherMapper.toMarineWarning(response.body().getWarning(), textMessages);
                        marineWarning.postValue(Resource.success(summary));
                    } else {
                        marineWarning.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    marineWarning.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<MarineWarningResponse> apiCall, Throwable t) {
                call.cancel();
                marineWarning.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<AlertItemModel>> news;

    public LiveData<Resource<AlertItemModel>> getNews() {
        return news;
    }

    /**
     * Publishes an AlertItemModel built by WeatherMapper.toNewsInfo from the whole body, a
     * special-alert flag and the caller's textMessages.
     */
    public void loadNews(Map<String, String> textMessages) {
        news.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getNewsInfo(request).enqueue(new Callback<NewsInfoResponse>() {
            @Override
            public void onResponse(Call<NewsInfoResponse> apiCall, Response<NewsInfoResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode().equals(codeSuccess)) {
                        NewsInfoResponse newsInfoResponse = response.body();
                        // A special alert counts as present only when its own nested response code
                        // equals codeSuccessAlt. Any other code sets the flag to false, while the
                        // outer code still decides success.
                        boolean hasSpecialAlert = newsInfoResponse.getSpecialAlert().getResponseCode().equals(codeSuccessAlt);
                        AlertItemModel model = WeatherMapper.toNewsInfo(newsInfoResponse, hasSpecialAlert, textMessages);
                        news.postValue(Resource.success(model));
                    } else {
                        news.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    news.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<NewsInfoResponse> apiCall, Throwable t) {
                news.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Holds the forecast info stream: loadForecastInfo writes it and getForecastInfo returns it.
     */
    private MutableLiveData<Resource<RawStream>> pendingInfo;

    private MutableLiveData<Resource<RawStream>> forecastInfo;

    /**
     * Takes no request object and checks no response code; the raw byte stream of an
     * HTTP-successful reply goes to WeatherMapper.toRawStream.
     */
    public void loadForecastInfo() {
        pendingInfo.postValue(Resource.loading(null));
        ServiceGenerator.getApi().getForecastInfo().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> apiCall, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    RawStream data = WeatherMapper.toRawStream(response.body().byteStream());
                    pendingInfo.postValue(Resource.success(data));
                } else {
                    pendingInfo.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> apiCall, Throwable t) {
                pendingInfo.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Returns pendingInfo, the holder that loadForecastInfo posts into.
     */
    public LiveData<Resource<RawStream>> getForecastInfo() {
        return pendingInfo;
    }

    private MutableLiveData<Resource<DetailInfo>> radarSatellite;

    public LiveData<Resource<DetailInfo>> getRadarSatellite() {
        return radarSatellite;
    }

    private MutableLiveData<Resource<RainfallImageData>> rainfall;

    /**
     * Follows the same flow as loadAirQuality, but only the body's data part is mapped, by
     * WeatherMapper.toRainfallImage.
     */
    public void loadRainfall() {
        rainfall.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getRainfall(request).enqueue(new Callback<RainfallResponse>() {
            @Override
            public void onResponse(Call<RainfallResponse> call, Response<RainfallResponse> response) {
                if (response.isSuccessful()) {
                    RainfallResponse rainfallResponse = response.body();
                    if (rainfallResponse.getResponseCode().equals(codeSuccess)) {
                        RainfallImageData model = WeatherMapper.toRainfallImage(rainfallResponse.getData());
                        rainfall.postValue(Resource.success(model));
                    } else {
                        rainfall.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    rainfall.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<RainfallResponse> apiCall, Throwable t) {
                rainfall.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    public LiveData<Resource<RainfallImageData>> getRainfall() {
        return rainfall;
    }

    /**
     * Follows the same flow as loadRainfall, mapping the body's data part through
     * WeatherMapper.toRadarImage into a DetailInfo.
     */
    public void loadRadarSatellite() {
        radarSatellite.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getRadarSatellite(request).enqueue(new Callback<RadarSatelliteResponse>() {
            @Override
            public void onResponse(Call<RadarSatelliteResponse> call, Response<RadarSatelliteResponse> response) {
                if (response.isSuccessful()) {
                    RadarSatelliteResponse satelliteResponse = response.body();
                    if (satelliteResponse.getResponseCode().equals(codeSuccess)) {
                        DetailInfo data = WeatherMapper.toRadarImage(satelliteResponse.getData());
                        radarSatellite.postValue(Resource.success(data));
                    } else {
                        radarSatellite.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    radarSatellite.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<RadarSatelliteResponse> apiCall, Throwable t) {
                radarSatellite.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<TideData>> tide;

    /**
     * Holds a plain list with no Resource wrapper. searchLocation posts the mapped list, or null
     * on a real failure, and clearAll sets null, so observers must treat null as no results.
     */
    private MutableLiveData<List<LocationCoordinates>> searchResults;

    public LiveData<List<LocationCoordinates>> getSearchResults() {
        return searchResults;
    }

    public LiveData<Resource<TideData>> getTide() {
        return tide;
    }

    /**
     * Loads tides for one date and location id. As in loadCalendar, a newer call cancels the older
     * one.
     */
    public void loadTide(LocalDate date, String locationId) {
        // Cancel the previous request, if there was one
        try {
            // On the first load tideCall is null and the NullPointerException is swallowed. Later
            // loads cancel the stored call, whose onFailure then returns without posting.
            if (tideCall.isExecuted()) {
                tideCall.cancel();
            }
        } catch (NullPointerException ignored) {}

        tide.postValue(Resource.loading(null));
        // The date is sent as text in year-month-day form, using the pattern given here.
        TideRequest request = new TideRequest(DateTimeUtils.formatDate(date, "yyyy-MM-dd"), locationId);
        tideCall = ServiceGenerator.getApi().getTide(request);
        tideCall.enqueue(new Callback<TideResponse>() {
            @Override
            public void onResponse(Call<TideResponse> call, Response<TideResponse> response) {
                if (response.isSuccessful()) {
                    String responseCode = response.body().getResponseCode();
                    if (responseCode.equals(codeSuccess)) {
                        TideData data = WeatherMapper.toTide(response.body());
                        tide.postValue(Resource.success(data));
                    } else if (responseCode.equals(codeNoData)) {
                        tide.postValue(Resource.success(null));
                    } else {
                        tide.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    tide.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<TideResponse> apiCall, Throwable t) {
                // A call cancelled for a newer load is no failure; the newer load answers.
                if (apiCall.isCanceled()) return;
                tide.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<DetailModel>> watersForecast;

    public LiveData<Resource<DetailModel>> getWatersForecast() {
        return watersForecast;
    }

    /**
     * Follows the same flow as loadAirQuality; the forecast part of the body and the caller's
     * textMessages go to WeatherMapper.toWatersForecast.
     */
    public void loadWatersForecast(Map<String, String> textMessages) {
        watersForecast.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();
        ServiceGenerator.getApi().getWatersForecast(request).enqueue(new Callback<WatersForecastResponse>() {
            @Override
            public void onResponse(Call<WatersForecastResponse> apiCall, Response<WatersForecastResponse> response) {
                if (response.isSuccessful()) {
                    WatersForecastResponse wfResponse = response.body();
                    if (wfResponse.getResponseCode().equals(codeSuccess)) {
                        DetailModel data = WeatherMapper.toWatersForecast(wfResponse.getForecast(), textMessages);
                        watersForecast.postValue(Resource.success(data));
                    } else {
                        watersForecast.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    watersForecast.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<WatersForecastResponse> apiCall, Throwable t) {
                watersForecast.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<CurrentWeather> weatherStatus;

    public LiveData<CurrentWeather> getWeatherStatus() {
        return weatherStatus;
    }

    /**
     * Carries a plain message for adding a favourite, with no loading or error state.
     * addFavLocation posts the result text, and its failure path posts an empty string.
     */
    private MutableLiveData<String> addLocationMessage;

    public LiveData<String> getAddLocationMessage() {
        return addLocationMessage;
    }

    private MutableLiveData<Resource<WeatherWarningItem>> weatherWarning;

    public LiveData<Resource<WeatherWarningItem>> getWeatherWarning() {
        return weatherWarning;
    }

    /**
     * Follows the same pattern as loadMarineWarning, but the loading state is posted rather than
     * set, so any thread may call it. A success is mapped into a WeatherWarningItem.
     */
    public void loadWeatherWarning(final Map<String, String> textMessages) {
        Log.e("BdmdApiClient", "getWeatherWarningApi: ");
        weatherWarning.postValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        Call<WeatherWarningResponse> call = ServiceGenerator.getApi().getWeatherWarning(request);
        call.enqueue(new Callback<WeatherWarningResponse>() {
            @Override
            public void onResponse(Call<WeatherWarningResponse> apiCall, Response<WeatherWarningResponse> response) {
                if (response.isSuccessful()) {
                    String responseCode = response.body().getResponseCode();
                    if (responseCode.equals(codeNoWarning)) {
                        weatherWarning.postValue(Resource.error(MyApplication.getContext().getString(R.string.error_no_warning), null));
                    } else if (responseCode.equals(codeSuccess)) {
                        WeatherWarningItem warning = WeatherMapper.toWeatherWarning(response.body().getWarning(), textMessages);
                        weatherWarning.postValue(Resource.success(warning));
                    } else {
                        weatherWarning.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    weatherWarning.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<WeatherWarningResponse> apiCall, Throwable t) {
                call.cancel();
                weatherWarning.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<Resource<AlertDetail>> weatherAdvisory;

    public LiveData<Resource<AlertDetail>> getWeatherAdvisory() {
        return weatherAdvisory;
    }

    /**
     * Like loadMarineWarning, it sets the loading state with setValue and so must run on the main
     * thread. A no-advisory reply becomes an error carrying the no-advisory text.
     */
    public void loadWeatherAdvisory(final Map<String, String> textMessages) {
        weatherAdvisory.setValue(Resource.loading(null));
        BaseRequest request = new BaseRequest();

        Call<WeatherAdvisoryResponse> call = ServiceGenerator.getApi().getWeatherAdvisory(request);
        call.enqueue(new Callback<WeatherAdvisoryResponse>() {
            @Override
            public void onResponse(Call<WeatherAdvisoryResponse> apiCall, Response<WeatherAdvisoryResponse> response) {
                if (response.isSuccessful()) {
                    String code = response.body().getResponseCode();
                    if (code.equals(codeNoAdvisory)) {
                        weatherAdvisory.postValue(Resource.error(MyApplication.getContext().getString(R.string.error_no_advisory), null));
                    } else if (code.equals(codeSuccess)) {
                        AlertDetail advisory = WeatherMapper.toWeatherAdvisory(response.body().getAdvisory(), textMessages);
                        weatherAdvisory.postValue(Resource.success(advisory));
                    } else {
                        weatherAdvisory.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    weatherAdvisory.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<WeatherAdvisoryResponse> apiCall, Throwable t) {
                call.cancel();
                weatherAdvisory.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Result holders for calendar add and remove requests: loading, then the confirmation text as
     * success data, or an error message.
     */
    private MutableLiveData<Resource<String>> calendarAddMessage;

    public LiveData<Resource<String>> getCalendarRemoveMessage() {
        return calendarRemoveMessage;
    }

    private MutableLiveData<Resource<String>> calendarRemoveMessage;

    /**
     * Posts loading, then the event-removed text as success data on a success code. Other codes
     * and HTTP errors give the general error text.
     */
    public void removeCalendarEvent(CalendarRemoveRequest request) {
        calendarRemoveMessage.postValue(Resource.loading(null));

        ServiceGenerator.getApi().removeCalendarEvent(request).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> apiCall, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode().equals(codeSuccess)) {
                        calendarRemoveMessage.postValue(Resource.success(MyApplication.getContext().getString(R.string.event_remove)));
                    } else {
                        calendarRemoveMessage.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    calendarRemoveMessage.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> apiCall, Throwable t) {
                calendarRemoveMessage.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    private MutableLiveData<String> removeLocationMessage;

    public LiveData<String> getRemoveLocationMessage() {
        return removeLocationMessage;
    }

    /**
     * Posts no loading state. The result is a single string in removeLocationMessage: the removed
     * text on success, an empty string for the no-location code, and otherwise an error text.
     */
    public void removeFavLocation(RemoveFavLocationRequest request) {
        ServiceGenerator.getApi().removeFavLocation(request).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> apiCall, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    String code = response.body().getResponseCode();
                    // equalsIgnoreCase gives the same result as equals here, because the constants
                    // contain only digits, which have no case.
                    if (code.equalsIgnoreCase(codeSuccess)) {
                        removeLocationMessage.postValue(MyApplication.getContext().getString(R.string.location_removed));
                    } else if (code.equalsIgnoreCase(codeNoLocation)) {
                        removeLocationMessage.postValue("");
                    } else {
                        removeLocationMessage.postValue(getGeneralErrorMessage());
                    }
                } else {
                    removeLocationMessage.postValue(getGeneralErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> apiCall, Throwable t) {
                removeLocationMessage.postValue(toErrorMessage(t));
            }
        });
    }

    public LiveData<Resource<String>> getCalendarAddMessage() {
        return calendarAddMessage;
    }

    /**
     * Turns a transport failure into user text by exception type. An unknown host or a refused
     * connection gives the no-internet text, a socket timeout gives the timeout text, and anything
     * else is recorded in Crashlytics and gives the general text. For example, a DNS failure
     * raises UnknownHostException, so the user sees the internet message and nothing is reported.
     */
    public String toErrorMessage(Throwable t) {
        String errorMessage;
        Context context = MyApplication.getContext();

        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            errorMessage = context.getString(R.string.error_internet);
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = context.getString(R.string.error_timeout);
        } else {
            // Only failures outside the connectivity and timeout cases reach Crashlytics.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(t);
            crashlytics.setCustomKey("CRASH_KEY_API", "");
            errorMessage = context.getString(R.string.error_general);
        }
        return errorMessage;
    }

    /**
     * Searches locations by keyword and posts the coordinates mapped by
     * WeatherMapper.toLocationCoordinates to searchResults. No loading state is posted.
     */
    public void searchLocation(String keyword) {
        // A newer search cancels the one before, so only the newer reply is shown.
        if (searchCall != null) searchCall.cancel();
        Call<FavLocationResponse> call = ServiceGenerator.getApi().searchLocation(new SearchLocationRequest(keyword));
        searchCall = call;
        call.enqueue(new Callback<FavLocationResponse>() {
            @Override
            public void onResponse(Call<FavLocationResponse> apiCall, Response<FavLocationResponse> response) {
                // An HTTP error posts nothing, so observers keep the previous list.
                if (response.isSuccessful()) {
                    FavLocationResponse data = response.body();
                    List<LocationCoordinates> coordinates = WeatherMapper.toLocationCoordinates(data.getFavLocations());
                    searchResults.postValue(coordinates);
                }
            }

            @Override
            public void onFailure(Call<FavLocationResponse> apiCall, Throwable t) {
                // A failure caused by a newer search's cancel is ignored; a real failure posts
                // null.
                if (apiCall.isCanceled()) return;
                call.cancel();
                searchResults.postValue(null);
            }
        });
    }

    /**
     * Posts no loading state; the reply becomes one of three texts in addLocationMessage.
     */
    public void addFavLocation(AddFavLocationRequest request) {
        Call<BaseResponse> call = ServiceGenerator.getApi().addFavLocation(request);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> apiCall, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    String code = response.body().getResponseCode();
                    // In this switch a 102 reply is read as the favourites limit. Any code other
                    // than 101 and 102 gives the general error text.
                    switch (code) {
                        case codeSuccess: {
                            addLocationMessage.postValue(MyApplication.getContext().getString(R.string.location_added));
                            break;
                        }
                        case codeLimitReached: {
                            addLocationMessage.postValue(MyApplication.getContext().getString(R.string.location_limit));
                            break;
                        }
                        default:
                            addLocationMessage.postValue(getGeneralErrorMessage());
                    }
                } else {
                    addLocationMessage.postValue(getGeneralErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> apiCall, Throwable t) {
                call.cancel();
                // A transport failure posts an empty string rather than a text from
                // toErrorMessage.
                addLocationMessage.postValue("");
            }
        });
    }

    /**
     * Mirrors removeCalendarEvent: loading, then the event-added text as success data, or the
     * general error text.
     */
    public void addCalendarEvent(CalendarAddRequest request) {
        calendarAddMessage.postValue(Resource.loading(null));

        ServiceGenerator.getApi().addCalendarEvent(request).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> apiCall, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode().equals(codeSuccess)) {
                        calendarAddMessage.postValue(Resource.success(MyApplication.getContext().getString(R.string.event_added)));
                    } else {
                        calendarAddMessage.postValue(Resource.error(getGeneralErrorMessage(), null));
                    }
                } else {
                    calendarAddMessage.postValue(Resource.error(getGeneralErrorMessage(), null));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> apiCall, Throwable t) {
                calendarAddMessage.postValue(Resource.error(toErrorMessage(t), null));
            }
        });
    }

    /**
     * Reads the general error string resource from the application context on each call. Every
     * error path in this class that does not use toErrorMessage or resolveErrorMessage shows this
     * text.
     */
    public String getGeneralErrorMessage() {
        return MyApplication.getContext().getString(R.string.error_general);
    }

    /**
     * Resets twelve holders to null with setValue, so it must run on the main thread. The tide,
     * calendar, news, air quality, rainfall, radar, waters forecast and forecast info holders keep
     * their last values, and observers of the reset holders receive null.
     */
    public void clearAll() {
        alerts.setValue(null);
        generalForecast.setValue(null);
        weatherStatus.setValue(null);
        favLocations.setValue(null);
        searchResults.setValue(null);
        addLocationMessage.setValue(null);
        removeLocationMessage.setValue(null);
        calendarAddMessage.setValue(null);
        calendarRemoveMessage.setValue(null);
        weatherWarning.setValue(null);
        weatherAdvisory.setValue(null);
        marineWarning.setValue(null);
    }
}
