package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Node;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/**
 * A stand-in for the weather service's server (the real one can't be reached): plain HTTP on
 * 127.0.0.1. Every API call is a JSON POST carrying the API key; replies are the service's
 * envelope with its response code (101 ok, 102 none / limit, 201 missing fields, 301 no API key,
 * 302 invalid API key). Forecasts, warnings and the location list come from data.json beside this
 * class; favourites, calendar events and preferences are kept per push token while the server
 * runs. The radar GIF and the images (GET, no key) are plain placeholders made here.
 *
 * Start: WeatherServer [port] [apiKey] (defaults 8089 and the system property standin.apiKey,
 * else "bdmd-app-key", the values of R.string.api_base_url and R.string.api_key).
 */
public class WeatherServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_API_KEY = "bdmd-app-key";

    private static final String OK = "101", NONE = "102", MISSING_FIELDS = "201", NO_KEY = "301", BAD_KEY = "302";
    private static final double NEAREST_STATION_KM = 100;

    private final HttpServer server;
    private final String apiKey;
    private final JsonObject data;
    private final Map<String, List<JsonObject>> favourites = new HashMap<>();
    private final Map<String, List<JsonObject>> userEvents = new HashMap<>();
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private int nextId = 1;

    public WeatherServer(int port, String apiKey) throws IOException {
        this.apiKey = apiKey;
        try (InputStream in = WeatherServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String key = args.length > 1 ? args[1] : System.getProperty("standin.apiKey", DEFAULT_API_KEY);
        WeatherServer weatherServer = new WeatherServer(port, key);
        weatherServer.start();
        System.out.println("Weather stand-in server on http://127.0.0.1:" + weatherServer.getPort() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (exchange.getRequestMethod().equals("GET")) {
                if (path.equals("radar/animation.gif")) {
                    send(exchange, 200, "image/gif", gif(new Color(0x1565C0), new Color(0x2E7D32), new Color(0xF9A825)));
                } else if (path.startsWith("images/") && path.endsWith(".png")) {
                    send(exchange, 200, "image/png", png(path));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            JsonObject request;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                request = new JsonObject();
            }
            JsonObject reply;
            String key = text(request, "api_key");
            if (key == null || key.isEmpty()) {
                reply = code(NO_KEY);
            } else if (!key.equals(apiKey)) {
                reply = code(BAD_KEY);
            } else {
                reply = answer(path, request);
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String json = new Gson().toJson(reply).replace("{base}", base);
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The reply to one call, or null for an unknown path.
     */
    private JsonObject answer(String path, JsonObject request) {
        String token = text(request, "token");
        switch (path) {
            case "alerts":
                return ok(data.get("alerts"));
            case "forecast/general": {
                JsonObject forecast = data.getAsJsonObject("general_forecast").deepCopy();
                forecast.add("observations", data.get("stations"));
                return ok(forecast);
            }
            case "warning/weather":
                return okOrNone(data.get("weather_warning"));
            case "warning/advisory":
                return okOrNone(data.get("weather_advisory"));
            case "warning/marine":
                return okOrNone(data.get("marine_warning"));
            case "news": {
                JsonObject reply = ok(data.get("news"));
                reply.add("special_alert", okOrNone(data.get("special_alert")));
                return reply;
            }
            case "rainfall":
                return ok(data.get("rainfall"));
            case "radar_satellite":
                return ok(data.get("radar_satellite"));
            case "air_quality": {
                JsonObject reply = code(OK);
                for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("air_quality").entrySet()) {
                    reply.add(entry.getKey(), entry.getValue());
                }
                return reply;
            }
            case "waters/forecast":
                return ok(data.get("waters_forecast"));
            case "waters/tide":
                return tide(text(request, "date"), text(request, "location_id"));
            case "location/current":
                return currentWeather(request);
            case "location/search":
                return searchLocation(text(request, "search"));
            case "favourite/list":
                return token == null ? code(MISSING_FIELDS) : listFavourites(token);
            case "favourite/add":
                return addFavourite(token, request);
            case "favourite/remove":
                return token == null || !request.has("id") ? code(MISSING_FIELDS)
                        : remove(favourites, token, request.get("id").getAsInt());
            case "calendar":
                return calendar(token, request);
            case "calendar/add":
                return addEvent(token, request);
            case "calendar/remove":
                return token == null || !request.has("id") ? code(MISSING_FIELDS)
                        : remove(userEvents, token, request.get("id").getAsInt());
            case "preferences":
                if (token == null) return code(MISSING_FIELDS);
                preferences.put(token, request);
                return code(OK);
            default:
                return null;
        }
    }

    private JsonObject currentWeather(JsonObject request) {
        if (!request.has("latitude") || !request.has("longitude")) return code(MISSING_FIELDS);
        JsonObject station = nearestStation(request.get("latitude").getAsDouble(), request.get("longitude").getAsDouble());
        if (station == null) return code(NONE);
        JsonObject weather = new JsonObject();
        weather.add("icon", station.get("icon"));
        weather.add("location_name", station.get("station_name"));
        double celsius = Double.parseDouble(station.get("temperature").getAsString());
        weather.addProperty("temperature_c", celsius);
        weather.addProperty("temperature_f", Math.round((celsius * 9 / 5 + 32) * 10) / 10.0);
        weather.add("weather", station.get("weather_desc"));
        weather.add("weather_bm", station.get("weather_desc_bm"));
        return ok(weather);
    }

    private JsonObject searchLocation(String keyword) {
        if (keyword == null) return code(MISSING_FIELDS);
        JsonArray found = new JsonArray();
        JsonArray locations = data.getAsJsonArray("locations");
        for (int i = 0; i < locations.size(); i++) {
            JsonObject location = locations.get(i).getAsJsonObject();
            if (location.get("name").getAsString().toLowerCase().contains(keyword.trim().toLowerCase())) {
                JsonObject result = location.deepCopy();
                result.addProperty("id", i + 1);
                found.add(result);
            }
        }
        JsonObject reply = code(found.size() == 0 ? NONE : OK);
        reply.add("data", found);
        return reply;
    }

    private JsonObject listFavourites(String token) {
        List<JsonObject> saved = favourites.getOrDefault(token, new ArrayList<>());
        if (saved.isEmpty()) return code(NONE);
        JsonArray list = new JsonArray();
        for (JsonObject favourite : saved) {
            JsonObject location = new JsonObject();
            JsonObject station = nearestStation(favourite.get("latitude").getAsDouble(), favourite.get("longitude").getAsDouble());
            if (station != null) {
                for (Map.Entry<String, JsonElement> entry : station.entrySet()) {
                    location.add(entry.getKey(), entry.getValue());
                }
                location.add("wind_speed", station.get("wind"));
                location.add("date_updated", station.get("issue_date"));
            }
            for (Map.Entry<String, JsonElement> entry : favourite.entrySet()) {
                location.add(entry.getKey(), entry.getValue());
            }
            list.add(location);
        }
        return ok(list);
    }

    private JsonObject addFavourite(String token, JsonObject request) {
        String name = text(request, "name");
        if (token == null || name == null || !request.has("latitude") || !request.has("longitude")) {
            return code(MISSING_FIELDS);
        }
        List<JsonObject> saved = favourites.computeIfAbsent(token, t -> new ArrayList<>());
        if (saved.size() >= data.get("favourite_limit").getAsInt()) return code(NONE);
        JsonObject favourite = new JsonObject();
        favourite.addProperty("id", nextId++);
        favourite.addProperty("name", name);
        favourite.add("latitude", request.get("latitude"));
        favourite.add("longitude", request.get("longitude"));
        saved.add(favourite);
        return code(OK);
    }

    private JsonObject addEvent(String token, JsonObject request) {
        String title = text(request, "title"), start = text(request, "start_time"), end = text(request, "end_time");
        if (token == null || title == null || start == null || end == null) return code(MISSING_FIELDS);
        JsonObject event = new JsonObject();
        event.addProperty("id", nextId++);
        event.addProperty("title", title);
        event.addProperty("description", request.has("description") ? text(request, "description") : "n/a");
        event.addProperty("start_time", start);
        event.addProperty("end_time", end);
        event.addProperty("reminder", request.has("reminder") ? request.get("reminder").getAsInt() : 0);
        event.addProperty("location", request.has("location") ? text(request, "location") : "n/a");
        event.addProperty("repeats", 0);
        userEvents.computeIfAbsent(token, t -> new ArrayList<>()).add(event);
        return code(OK);
    }

    private static JsonObject remove(Map<String, List<JsonObject>> store, String token, int id) {
        Iterator<JsonObject> it = store.getOrDefault(token, new ArrayList<>()).iterator();
        while (it.hasNext()) {
            if (it.next().get("id").getAsInt() == id) {
                it.remove();
                return code(OK);
            }
        }
        return code(NONE);
    }

    /**
     * One month: the monsoon of that month and, per day that has any, the official events of the
     * data file and the token's own events (by their start day).
     */
    private JsonObject calendar(String token, JsonObject request) {
        int year = request.has("year") ? request.get("year").getAsInt() : 0;
        int month = request.has("month") ? request.get("month").getAsInt() : 0;
        if (token == null || year <= 0 || month < 1 || month > 12) return code(MISSING_FIELDS);
        Map<LocalDate, JsonObject> days = new TreeMap<>();
        for (JsonElement element : data.getAsJsonArray("calendar_events")) {
            JsonObject official = element.getAsJsonObject();
            LocalDate date = LocalDate.parse(official.get("event_date").getAsString());
            if (date.getYear() == year && date.getMonthValue() == month) {
                JsonObject day = day(days, date);
                for (String kind : new String[]{"marine", "advisory", "weather_watch", "bdmd"}) {
                    if (official.has(kind)) day.getAsJsonArray(kind).addAll(official.getAsJsonArray(kind));
                }
            }
        }
        for (JsonObject event : userEvents.getOrDefault(token, new ArrayList<>())) {
            LocalDate date = LocalDate.parse(event.get("start_time").getAsString().substring(0, 10));
            if (date.getYear() == year && date.getMonthValue() == month) {
                day(days, date).getAsJsonArray("user").add(event);
            }
        }
        JsonObject calendar = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("monsoons")) {
            JsonObject monsoon = element.getAsJsonObject();
            for (JsonElement m : monsoon.getAsJsonArray("months")) {
                if (m.getAsInt() == month) {
                    calendar.add("monsoon_type", monsoon.get("monsoon_type"));
                    calendar.add("monsoon", monsoon.get("monsoon"));
                    calendar.add("monsoon_bm", monsoon.get("monsoon_bm"));
                }
            }
        }
        JsonArray events = new JsonArray();
        days.values().forEach(events::add);
        calendar.add("events", events);
        return ok(calendar);
    }

    private static JsonObject day(Map<LocalDate, JsonObject> days, LocalDate date) {
        return days.computeIfAbsent(date, d -> {
            JsonObject day = new JsonObject();
            day.addProperty("event_date", d.toString());
            for (String kind : new String[]{"marine", "advisory", "weather_watch", "bdmd", "user"}) {
                day.add(kind, new JsonArray());
            }
            return day;
        });
    }

    /**
     * The hourly tide levels of one day at one station, from the station's mean level, amplitude
     * and the time of a known high water (a single semi-diurnal constituent, period 12.42 h).
     */
    private JsonObject tide(String date, String locationId) {
        if (date == null || locationId == null) return code(MISSING_FIELDS);
        JsonObject station = null;
        for (JsonElement element : data.getAsJsonArray("tide_stations")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(locationId)) station = element.getAsJsonObject();
        }
        if (station == null) return code(NONE);
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return code(MISSING_FIELDS);
        }
        double mean = station.get("mean_level").getAsDouble(), amplitude = station.get("amplitude").getAsDouble();
        double hoursFromReference = Duration.between(
                LocalDateTime.parse(station.get("high_water").getAsString()), day.atStartOfDay()).toMinutes() / 60.0;
        JsonObject reply = code(OK);
        for (int hour = 0; hour < 24; hour++) {
            double level = mean + amplitude * Math.cos(2 * Math.PI * (hoursFromReference + hour) / 12.42);
            String name = (hour < 12 ? "am" : "pm") + (hour % 12 == 0 ? 12 : hour % 12);
            reply.addProperty(name, Math.round(level * 100) / 100.0);
        }
        return reply;
    }

    private JsonObject nearestStation(double latitude, double longitude) {
        JsonObject nearest = null;
        double best = NEAREST_STATION_KM;
        for (JsonElement element : data.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            double km = distanceKm(latitude, longitude, station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble());
            if (km <= best) {
                best = km;
                nearest = station;
            }
        }
        return nearest;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject code(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response_code", code);
        return reply;
    }

    private static JsonObject ok(JsonElement body) {
        JsonObject reply = code(OK);
        reply.add("data", body.deepCopy());
        return reply;
    }

    private static JsonObject okOrNone(JsonElement body) {
        return body == null || body.isJsonNull() ? code(NONE) : ok(body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static BufferedImage solid(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, color.getRGB());
        }
        return image;
    }

    /**
     * A one-colour placeholder; the colour follows the image's name so different images differ.
     */
    private static byte[] png(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(solid(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f)), "png", out);
        return out.toByteArray();
    }

    /**
     * A looping GIF with one solid frame per colour, half a second each.
     */
    private static byte[] gif(Color... colors) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.prepareWriteSequence(null);
            boolean first = true;
            for (Color color : colors) {
                BufferedImage frame = solid(color);
                IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(frame), null);
                String format = metadata.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
                child(root, "GraphicControlExtension").setAttribute("delayTime", "50");
                if (first) {
                    IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                    loop.setAttribute("applicationID", "NETSCAPE");
                    loop.setAttribute("authenticationCode", "2.0");
                    loop.setUserObject(new byte[]{1, 0, 0});
                    child(root, "ApplicationExtensions").appendChild(loop);
                    first = false;
                }
                metadata.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(frame, null, metadata), null);
            }
            writer.endWriteSequence();
        }
        return out.toByteArray();
    }

    private static IIOMetadataNode child(IIOMetadataNode root, String name) {
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeName().equals(name)) return (IIOMetadataNode) node;
        }
        IIOMetadataNode node = new IIOMetadataNode(name);
        root.appendChild(node);
        return node;
    }
}
