/*
 * Drives one full launch in a fixed order. It starts the server first, so it is listening before
 * any activity can send a request, then the providers, then SplashActivity. The test follows the
 * intent the splash starts into a MainActivity built from it. It waits on the client's forecast
 * LiveData until it leaves LOADING, and then waits for the forecast's title on screen. Finally it
 * writes the decor view as a PNG and its texts as a text file. The server is stopped in finally,
 * so a failed assertion still frees its port.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.activities.SplashActivity;
import com.talvalin.bruneiweather.databases.ApiService;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.talvalin.bruneiweather.v2.api.BdmdApiClient;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Properties;

import data.Resource;
import model.ForecastViewModel;
import standin.server.WeatherServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here, as a device would: the stand-in server on the address the app's setting
 * names (R.string.api_base_url), then the launcher activity; on a first launch it picks a
 * language (-Dstart.language=en or ms, English by default); it runs until the main screen has
 * loaded the server's forecast, and leaves that screen as a PNG and its texts beside it
 * (-Dstart.dir; by default start/ in the build's folder, target/start). Runs only with
 * -Dstart=true (see README "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without the property the test is reported as skipped, not failed; Boolean.getBoolean is
        // true only for a system property equal to "true", ignoring case.
        Assume.assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        // The default argument is evaluated even when start.dir is set, so buildDir and its
        // test_config.properties are read in every run.
        File dir = new File(System.getProperty("start.dir", new File(buildDir(), "start").getPath()));
        dir.mkdirs();

        WeatherServer server = startServer();
        Screen.startProviders();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            // the splash waits two seconds, then asks for a language on the first launch
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The dialog appears only on a first launch. When no dialog was shown, getLatestDialog
            // gives null, and instanceof is then false.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                // Any value other than "ms", unset included, picks the first item of the list.
                int position = "ms".equals(System.getProperty("start.language")) ? 1 : 0;
                languages.performItemClick(languages.getChildAt(position), position, position);
                System.out.println("Language picked: " + languages.getItemAtPosition(position));
            }
            // Under Robolectric the splash's startActivity only records the intent, so the main
            // screen is built here from that same intent, extras included.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertTrue("the splash opened the main screen", next != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

            View screen = main.getWindow().getDecorView();
            LiveData<Resource<ForecastViewModel>> forecast = BdmdApiClient.getInstance().getGeneralForecast();
            // Waiting on the LiveData, not on the views, means a failed load ends the wait with
            // its status and message instead of a timeout on text that never appears.
            Screen.await("the home screen's forecast", () -> forecast.getValue() != null
                    && forecast.getValue().status != Resource.Status.LOADING);
            assertEquals("the server's forecast: " + forecast.getValue().message, Resource.Status.SUCCESS, forecast.getValue().status);
            // The title is awaited separately because the LiveData can hold the value before the
            // views have been bound to it.
            Screen.awaitText(screen, forecast.getValue().data.getTitle());
            // let the home screen's reveal run to its end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            File png = new File(dir, "screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The bitmap takes the decor view's laid-out size. For a view filling the
                // configured 360×740 dp xhdpi screen (2 px per dp), that is 720×1480 px.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = Screen.texts(screen);
            File txt = new File(dir, "screen.txt");
            Files.write(txt.toPath(), (main.getClass().getSimpleName() + " ("
                    + main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName()
                    + ")\n" + String.join("\n", texts) + "\n").getBytes(StandardCharsets.UTF_8));
            System.out.println("The main screen: " + png.getAbsolutePath() + " and " + txt.getAbsolutePath());
            System.out.println(String.join("\n", texts));
        } finally {
            server.stop();
        }
    }

    /**
     * The build's folder (target, or -DbuildDir), where the build left the app's resources.
     */
    private static File buildDir() throws IOException {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // The build folder is taken to be the parent folder of the resource APK that this
        // generated file names.
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }

    /**
     * On the port of R.string.api_base_url; if another run holds that port, on a free one, with
     * the app pointed there.
     */
    private static WeatherServer startServer() throws IOException {
        String base = MyApplication.getContext().getString(R.string.api_base_url);
        String key = MyApplication.getContext().getString(R.string.api_key);
        WeatherServer server;
        try {
            // Only the port of the configured URL is used; the server is started on that port,
            // whatever host the URL names.
            server = new WeatherServer(URI.create(base).getPort(), key);
        } catch (BindException e) {
            // Port 0 lets the system pick a free port. The Retrofit builder is then pointed at it,
            // with the trailing slash that Retrofit requires of a base URL.
            server = new WeatherServer(0, key);
            ApiService.getRetrofitBuilder().baseUrl("http://127.0.0.1:" + server.getPort() + "/");
            System.out.println(base + " is in use; the stand-in server runs on port " + server.getPort());
        }
        server.start();
        return server;
    }
}
