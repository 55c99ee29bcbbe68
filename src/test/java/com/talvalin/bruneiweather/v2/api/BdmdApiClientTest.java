/*
 * Drives BdmdApiClient against servers that each give one kind of reply, and checks the message
 * the client publishes for each. A favourite add gives the added or limit message, code 102 gives
 * the no-warning or no-advisory message, and an unknown code or HTTP 500 gives the general error.
 * A server holding another key gives the invalid-key message, and a port with no listener gives
 * the internet message. Each test points the Retrofit builder at its own server through
 * StandInServer, whose after() restores the configured base URL. Errors are read from the last
 * value a load publishes, which must carry ERROR status.
 */
package com.talvalin.bruneiweather.v2.api;

import com.sun.net.httpserver.HttpServer;
import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;
import com.talvalin.bruneiweather.v2.api.request.CalendarRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import data.Resource;
import standin.server.WeatherServer;

import static com.talvalin.bruneiweather.v2.api.StandInServer.first;
import static com.talvalin.bruneiweather.v2.api.StandInServer.load;
import static org.junit.Assert.assertEquals;

/**
 * The replies the client tells apart: 102 (nothing issued, favourite limit), an API key the
 * server refuses (302), and a server that can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class BdmdApiClientTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    /**
     * Handed to every load that takes a language map.
     */
    private static final Map<String, String> ENGLISH = Map.of("pref_language", "en");

    private final BdmdApiClient client = BdmdApiClient.getInstance();

    private static String text(int id) {
        return MyApplication.getContext().getString(id);
    }

    /**
     * load stops at the first value that is not loading, so the last one is the outcome; asserting
     * ERROR there makes a successful reply fail the test.
     */
    private static <T> String errorOf(List<Resource<T>> values) {
        Resource<T> last = values.get(values.size() - 1);
        assertEquals(Resource.Status.ERROR, last.status);
        return last.message;
    }

    @Test
    public void favouriteLimitIsToldApart() {
        AddFavLocationRequest add = new AddFavLocationRequest("Seria", 4.6064, 114.3248);
        add.setToken("limit-token");
        // Five adds under the same token must succeed; the sixth is the one the client must report
        // as the favourite limit.
        for (int i = 0; i < 5; i++) {
            // The add-message LiveData carries plain strings with no loading state, so first()
            // takes the first value after the call.
            assertEquals(text(R.string.location_added), first(client.getAddLocationMessage(), () -> client.addFavLocation(add)));
        }
        assertEquals(text(R.string.location_limit), first(client.getAddLocationMessage(), () -> client.addFavLocation(add)));
    }

    @Test
    public void nothingIssuedIsToldApartFromFailure() throws Exception {
        // replying() starts a server that answers every path with code 102 and repoints the client
        // at it; stop(0) in finally closes it even when an assertion fails.
        HttpServer nothingIssued = StandInServer.replying(200, "{\"response_code\":\"102\"}");
        try {
            assertEquals(text(R.string.error_no_warning), errorOf(load(client.getWeatherWarning(), () -> client.loadWeatherWarning(ENGLISH))));
            assertEquals(text(R.string.error_no_warning), errorOf(load(client.getMarineWarning(), () -> client.loadMarineWarning(ENGLISH))));
            // The weather and marine warnings share error_no_warning, and the advisory has its own
            // string.
            assertEquals(text(R.string.error_no_advisory), errorOf(load(client.getWeatherAdvisory(), () -> client.loadWeatherAdvisory(ENGLISH))));
        } finally {
            nothingIssued.stop(0);
        }
    }

    @Test
    public void anUnknownCodeOrAServerErrorEndsTheLoadInAnError() throws Exception {
        String general = text(R.string.error_general);
        // The HTTP status is 200 but the response code is one the client does not know, and every
        // load listed must turn it into the general error.
        HttpServer unknownCode = StandInServer.replying(200, "{\"response_code\":\"999\"}");
        try {
            assertEquals(general, errorOf(load(client.getWeatherAdvisory(), () -> client.loadWeatherAdvisory(ENGLISH))));
            assertEquals(general, errorOf(load(client.getNews(), () -> client.loadNews(ENGLISH))));
            assertEquals(general, errorOf(load(client.getRainfall(), client::loadRainfall)));
            assertEquals(general, errorOf(load(client.getRadarSatellite(), client::loadRadarSatellite)));
            assertEquals(general, errorOf(load(client.getWatersForecast(), () -> client.loadWatersForecast(ENGLISH))));
            assertEquals(general, errorOf(load(client.getFavLocations(), client::loadFavLocations)));
        } finally {
            unknownCode.stop(0);
        }
        // An HTTP 500 with an empty body fails before any response code is read, and must give the
        // same general message.
        HttpServer serverError = StandInServer.replying(500, "");
        try {
            assertEquals(general, errorOf(load(client.getWeatherWarning(), () -> client.loadWeatherWarning(ENGLISH))));
            assertEquals(general, errorOf(load(client.getWeatherAdvisory(), () -> client.loadWeatherAdvisory(ENGLISH))));
            assertEquals(general, errorOf(load(client.getFavLocations(), client::loadFavLocations)));
        } finally {
            serverError.stop(0);
        }
    }

    @Test
    public void refusedKeyAndUnreachableServerGiveTheirMessages() throws Exception {
        // The server starts on a free port with a key other than the app's R.string.api_key, so
        // the app's requests carry a key that this server refuses.
        WeatherServer otherKey = new WeatherServer(0, "another-key");
        otherKey.start();
        try {
            StandInServer.pointAt(otherKey.getPort());
            CalendarRequest request = new CalendarRequest(2026, 12);
            request.setToken("token");
            assertEquals(text(R.string.error_invalid_api_key),
                    errorOf(load(client.getCalendar(), () -> client.loadCalendar(request, LocalDate.of(2026, 12, 1), ENGLISH))));
        } finally {
            otherKey.stop();
        }

        int closedPort;
        // Binding port 0 gets a free loopback port, and closing the socket at the end of the try
        // leaves nothing listening there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        StandInServer.pointAt(closedPort);
        // A connection that cannot be made must give error_internet rather than the general error.
        assertEquals(text(R.string.error_internet), errorOf(load(client.getAirQuality(), client::loadAirQuality)));
    }
}
