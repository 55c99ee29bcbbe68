/*
 * Drives each view model against a StandInServer and checks what reaches its LiveData after a
 * request passes through BdmdApiClient, Retrofit and WeatherMapper. Check.loadsTo and
 * StandInServer.first trigger a load and collect what the LiveData emits. loadsTo also requires a
 * LOADING value first and SUCCESS last. The tests that add and remove favourites or calendar
 * events depend on the server keeping what earlier calls in the same test stored, so their steps
 * must run in the order written.
 */
package app.viewmodel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.StandInServer;
import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRemoveRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;
import com.talvalin.bruneiweather.v2.api.request.RemoveFavLocationRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;

import app.weather.PrefsHelper;
import calendar.AlertItem;
import calendar.CalendarResultWrapper;
import data.Resource;
import model.FavouriteLocation;
import model.ForecastViewModel;
import model.LocationCoordinates;

import static app.viewmodel.ViewModelsTest.Check.loadsTo;
import static com.talvalin.bruneiweather.v2.api.StandInServer.first;
import static com.talvalin.bruneiweather.v2.api.StandInServer.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each view model's job through the whole chain: view model, BdmdApiClient, Retrofit, the
 * stand-in server, WeatherMapper.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    /**
     * JUnit builds a fresh test instance for every test method, so each test gets its own
     * StandInServer.
     */
    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * Preference map the load calls read the language from; "en" selects the English texts the
     * assertions expect.
     */
    private static final Map<String, String> ENGLISH = Map.of("pref_language", "en");

    static class Check {
        /** Loading first, then success; returns the mapped data. */
        static <T> T loadsTo(androidx.lifecycle.LiveData<Resource<T>> live, Runnable load) {
            // load runs the trigger and returns every value the LiveData emitted, in order; an
            // empty list would fail at get(0).
            List<Resource<T>> values = load(live, load);
            assertEquals(Resource.Status.LOADING, values.get(0).status);
            // Only the last value must be SUCCESS, so values between the first and last are not
            // checked; its message becomes the failure text, showing why a load ended in another
            // status.
            Resource<T> last = values.get(values.size() - 1);
            assertEquals(last.message, Resource.Status.SUCCESS, last.status);
            return last.data;
        }
    }

    /**
     * Reading from the app's resources makes the assertions follow the string resources instead of
     * repeating their wording.
     */
    private static String text(int id) {
        return MyApplication.getContext().getString(id);
    }

    @Test
    public void homeDrawerAndForecast() {
        FavLocationViewModel viewModel = new FavLocationViewModel();
        assertEquals("amber", loadsTo(viewModel.getAlerts(), viewModel::loadAlerts).getTopStageColor());

        // A lambda is needed here because loadGeneralForecast takes the preference map, while
        // loadsTo accepts only a Runnable.
        ForecastViewModel forecast = loadsTo(viewModel.getGeneralForecast(), () -> viewModel.loadGeneralForecast(ENGLISH));
        assertEquals(6, forecast.getHourlyForecasts().size());
        assertEquals(5, forecast.getDailyForecasts().size());
        assertEquals("Brunei Airport", forecast.getObservations().get(0).getTitle());
    }

    @Test
    public void favouritesSearchAddListRemove() {
        AddFavLocationViewModel search = new AddFavLocationViewModel();
        // first keeps only the first emitted value; the search LiveData carries the list itself
        // rather than a Resource, so loadsTo does not apply.
        List<LocationCoordinates> found = first(search.getFavLocationNames(), () -> search.searchLocation("kuala"));
        assertEquals(1, found.size());
        LocationCoordinates place = found.get(0);
        assertEquals("Kuala Belait", place.getName());

        // The token is read once and set on both the add and the remove request.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        AddFavLocationRequest add = new AddFavLocationRequest(place.getName(), place.getLatitude(), place.getLongitude());
        add.setToken(token);
        assertEquals(text(R.string.location_added), first(search.getAddFavMessage(), () -> search.addFavLocation(add)));

        // A second, separate view model lists the favourites, so the added location must have come
        // back from the server rather than from the search view model.
        FavLocationViewModel home = new FavLocationViewModel();
        List<FavouriteLocation> saved = loadsTo(home.getFavLocationList(), home::loadFavLocations);
        assertEquals(1, saved.size());
        assertEquals("Kuala Belait", saved.get(0).getTitle());

        RemoveFavLocationRequest remove = new RemoveFavLocationRequest(saved.get(0).getLocationId());
        remove.setToken(token);
        assertEquals(text(R.string.location_removed), first(home.getRemoveFavMessage(), () -> home.removeFavLocation(remove)));
        // Listing again after the removal must still end in SUCCESS, now with an empty list.
        assertTrue(loadsTo(home.getFavLocationList(), home::loadFavLocations).isEmpty());
        // removing it again: the server has no such favourite (102), told apart by an empty message
        assertEquals("", first(home.getRemoveFavMessage(), () -> home.removeFavLocation(remove)));
    }

    @Test
    public void alertTabs() {
        // Fully qualified because model.ForecastViewModel, the mapped forecast, is imported under
        // the same simple name.
        app.viewmodel.ForecastViewModel viewModel = new app.viewmodel.ForecastViewModel();
        assertEquals("Strong wind", loadsTo(viewModel.getMarineWarning(), () -> viewModel.loadMarineWarning(ENGLISH)).getStage());
        assertTrue(loadsTo(viewModel.getAdvisory(), () -> viewModel.loadAdvisory(ENGLISH)).showDetail());
        String image = loadsTo(viewModel.getWeatherWarning(), () -> viewModel.loadWeatherWarning(ENGLISH)).getImageUrl();
        // The port is read at run time because the StandInServer's port is not fixed, so the
        // expected absolute image URL has to be built from it.
        assertEquals("http://127.0.0.1:" + standIn.server.getPort() + "/images/warning_amber.png", image);
    }

    @Test
    public void newsRainfallSatelliteAirQualityAndRadar() throws Exception {
        ArticleViewModel articles = new ArticleViewModel();
        assertEquals(2, loadsTo(articles.getArticles(), () -> articles.loadArticles(ENGLISH)).getNewsInfoStates().size());

        MarineViewModel rainfall = new MarineViewModel();
        // endsWith is used because the start of the URL depends on the StandInServer's port.
        assertTrue(loadsTo(rainfall.getRainfall(), rainfall::loadRainfall).getImageUrl().endsWith("/images/rainfall.png"));

        SatelliteViewModel satellite = new SatelliteViewModel();
        assertEquals("15 December 2026, 2:00PM", loadsTo(satellite.getSatelliteImages(), satellite::loadSatelliteImages).getText());

        WeatherAlertViewModel airQuality = new WeatherAlertViewModel();
        assertEquals("52", loadsTo(airQuality.getAirQuality(), airQuality::loadAirQuality).getBandar());

        AdvisoryViewModel radar = new AdvisoryViewModel();
        // try-with-resources closes the stream that open() returns; its first six bytes must be
        // the GIF89a signature, showing the raw bytes arrive unchanged.
        try (InputStream gif = loadsTo(radar.getRadarAnimation(), radar::loadRadarAnimation).open()) {
            assertEquals("GIF89a", new String(gif.readNBytes(6), "US-ASCII"));
        }
    }

    @Test
    public void watersForecastAndTide() {
        SettingsViewModel viewModel = new SettingsViewModel();
        // The delta of 0 requires the low level to be exactly 1.5.
        assertEquals(1.5f, loadsTo(viewModel.getWatersForecast(), () -> viewModel.loadWatersForecast(ENGLISH)).getLowLevel(), 0);
        assertEquals(24, loadsTo(viewModel.getTide(),
                () -> viewModel.loadTide(LocalDate.of(2026, 12, 15), "muara_port")).getTideLevels().size());
        // a station the server doesn't know: 102, no tide data
        assertEquals(null, loadsTo(viewModel.getTide(), () -> viewModel.loadTide(LocalDate.of(2026, 12, 15), "9")));
    }

    @Test
    public void calendarEventAddListRemove() {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // addEventToCalendar receives only a context, unlike the month request and the removal
        // below, which get the token through setToken.
        PrefsHelper.setFirebaseToken(MyApplication.getContext(), token);
        CalendarEventViewModel form = new CalendarEventViewModel();
        // The form is filled through its LiveData and setters before adding: one day, from nine to
        // noon.
        form.getEventTitle().setValue("Boat trip");
        form.setEndDate(LocalDate.of(2026, 12, 20));
        form.setStartDate(LocalDate.of(2026, 12, 20));
        form.setStartTime(LocalTime.of(9, 0));
        form.setEndTime(LocalTime.of(12, 0));
        assertEquals(text(R.string.event_added), loadsTo(form.getCalendarResult(), () -> form.addEventToCalendar(MyApplication.getContext())));

        CalendarDateViewModel month = new CalendarDateViewModel();
        CalendarRequest request = new CalendarRequest(2026, 12);
        request.setToken(token);
        LocalDate day = LocalDate.of(2026, 12, 20);
        // The selected day and the preference map go along with the month request; the user's
        // events come back under getEventResponse.
        CalendarResultWrapper result = loadsTo(month.getCalendarEvents(), () -> month.loadCalendarEvents(request, day, ENGLISH));
        assertEquals(1, result.getEventResponse().getEvents().size());
        // The cast is needed because getEvents returns a list of Object.
        AlertItem event = (AlertItem) result.getEventResponse().getEvents().get(0);
        assertEquals("Boat trip", event.getTitle());

        CalendarRemoveRequest remove = new CalendarRemoveRequest(event.getEventId());
        remove.setToken(token);
        assertEquals(text(R.string.event_remove), loadsTo(month.getCalendarRemoveResult(), () -> month.removeCalendarEvent(remove)));
        // Listing the same month again after the removal must give no user events.
        assertTrue(loadsTo(month.getCalendarEvents(), () -> month.loadCalendarEvents(request, day, ENGLISH))
                .getEventResponse().getEvents().isEmpty());
    }
}
