/*
 * Exercises WeatherWidgetProvider as Robolectric's widget and location managers drive it. A widget
 * is created, a fix is simulated on both providers, and the test waits until the remote views show
 * a new icon before reading the temperature, place and icon. A second update arrives as an
 * ACTION_APPWIDGET_UPDATE broadcast after the unit preference is switched to Fahrenheit, and with
 * a fix elsewhere the same views must show Fahrenheit and the other station. setUp grants both
 * location permissions before any widget exists.
 */
package com.talvalin.bruneiweather.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLocationManager;

import app.weather.PrefsHelper;
import start.Screen;

/**
 * The widget as the launcher drives it: an update takes one location fix, asks the stand-in
 * server for the weather there and fills widget_default.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetProviderTest {

    @Rule
    public StandInServer standIn = new StandInServer();

    private Application context;
    private ShadowAppWidgetManager widgets;
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The shadow widget manager creates widgets and returns the view inflated for each id, and
        // the shadow location manager delivers simulated fixes to registered listeners.
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    @Test
    public void updateShowsNearestPlaceInCelsiusThenInFahrenheitAsPreferenceSays() throws Exception {
        // added by the launcher: onUpdate waits for the location fix near Brunei Airport
        int widgetId = widgets.createWidget(WeatherWidgetProvider.class, R.layout.widget_default);
        fixLocationAndWait(widgetId, 4.95, 114.93);
        View view = widgets.getViewFor(widgetId);

        assertEquals("29°C", text(view, R.id.tv_temp));
        assertEquals("Brunei Airport", text(view, R.id.tv_location));
        // "rain_ft.png" from the server is the drawable "rain"
        assertEquals(R.drawable.rain, shadowOf(icon(widgetId).getDrawable()).getCreatedFromResId());

        // the next update through the manifest's receiver, with the unit set to Fahrenheit
        PrefsHelper.setTemperatureUnit(context, "fahrenheit");
        // setPackage makes the broadcast explicit to this app, so the receiver declared in the
        // manifest gets it, and the ids extra limits the update to this widget.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        // Idling delivers the broadcast so that onUpdate has run and is waiting before the next
        // fix is simulated.
        shadowOf(Looper.getMainLooper()).idle();
        fixLocationAndWait(widgetId, 4.58, 114.23);

        view = widgets.getViewFor(widgetId);
        // The Fahrenheit value is shown with one decimal place.
        assertEquals("87.8°F", text(view, R.id.tv_temp));
        assertEquals("Kuala Belait", text(view, R.id.tv_location));
        assertEquals(R.drawable.sunny, shadowOf(icon(widgetId).getDrawable()).getCreatedFromResId());
    }

    /**
     * Delivers one fix, then waits for the server's reply to reach the views. Here Retrofit calls
     * back on OkHttp's thread, so the wait ends when the icon, the callback's last view, is new.
     */
    private void fixLocationAndWait(int widgetId, double latitude, double longitude) {
        // The current drawable is kept so that the wait can tell a newly set icon from the old
        // one.
        Drawable before = icon(widgetId).getDrawable();
        // The same fix goes to both GPS and network providers, so whichever one the widget listens
        // to receives it.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            locations.simulateLocation(location);
        }
        // The condition compares by reference, so any newly set drawable ends the wait; the null
        // check covers the first update, before any icon is set.
        Screen.await("a reply to reach the widget", () -> {
            Drawable now = icon(widgetId).getDrawable();
            return now != null && now != before;
        });
    }

    private ImageView icon(int widgetId) {
        // The view is looked up on each call so that it reflects the latest update.
        return widgets.getViewFor(widgetId).findViewById(R.id.iv_weather_icon);
    }

    private static String text(View view, int id) {
        // String.valueOf turns the CharSequence into a String and gives "null" for null text
        // instead of throwing.
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }
}
