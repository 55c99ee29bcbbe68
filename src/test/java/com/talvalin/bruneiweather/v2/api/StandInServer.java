/*
 * A JUnit rule together with static helpers for tests that call the app's client. before() starts
 * WeatherServer on a free port with the app's API key and points the Retrofit builder at it, and
 * after() stops it and restores R.string.api_base_url. pointAt and replying let a test switch the
 * client to another server partway through. load and first subscribe to a LiveData, run the load,
 * and pump the Robolectric main looper until the wanted values arrive or ten seconds pass.
 */
package com.talvalin.bruneiweather.v2.api;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.databases.ApiService;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import data.Resource;
import standin.server.WeatherServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in weather server in-process on a free port and points the app's Retrofit
 * builder at it (several test runs share this machine, so not the port of R.string.api_base_url);
 * collects what a LiveData publishes while a load runs.
 */
public class StandInServer extends ExternalResource {

    /**
     * Public so that a test can stop the server partway through and leave the client with nothing
     * to reach.
     */
    public WeatherServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the server pick a free port, which getPort reads back.
        server = new WeatherServer(0, MyApplication.getContext().getString(R.string.api_key));
        server.start();
        pointAt(server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
        // back to the address the app's setting names, for the tests that follow in this process
        ApiService.getRetrofitBuilder().baseUrl(MyApplication.getContext().getString(R.string.api_base_url));
    }

    public static void pointAt(int port) {
        // Retrofit requires a base URL to end in "/", hence the trailing slash.
        ApiService.getRetrofitBuilder().baseUrl("http://127.0.0.1:" + port + "/");
    }

    /** A server that sends this status and body to every request, started, with the app pointed at it. */
    public static HttpServer replying(int status, String body) throws IOException {
        // Bound to loopback on port 0 for a free port; a backlog of 0 asks for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count of the body, not its character count.
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        pointAt(server.getAddress().getPort());
        return server;
    }

    /** Values published after the load starts, until one is no longer a loading Resource. */
    public static <T> List<Resource<T>> load(LiveData<Resource<T>> live, Runnable load) {
        // Only the last value is tested: with [LOADING, LOADING, ERROR] collection stops at ERROR,
        // and a null value keeps it waiting.
        return collect(live, load, values -> values.get(values.size() - 1) != null
                && values.get(values.size() - 1).status != Resource.Status.LOADING);
    }

    /** The first value published after the load starts. */
    public static <T> T first(LiveData<T> live, Runnable load) {
        // An always-true predicate ends the loop as soon as any value has arrived.
        return collect(live, load, values -> true).get(0);
    }

    private static <T> List<T> collect(LiveData<T> live, Runnable load, Predicate<List<T>> done) {
        // what earlier steps still have queued arrives first, so it isn't taken for this load's
        shadowOf(Looper.getMainLooper()).idle();
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        live.observeForever(observer);
        // observeForever hands over the LiveData's current value at once if it has one, and
        // clearing the list drops that value so only what this load publishes counts.
        values.clear();
        try {
            load.run();
            long end = System.currentTimeMillis() + 10000;
            // Values posted to the main thread reach the observer only when the Robolectric looper
            // is idled, so the loop idles it on each pass.
            while (values.isEmpty() || !done.test(values)) {
                // If nothing finishes within ten seconds the test fails, and the message lists
                // what did arrive.
                if (System.currentTimeMillis() > end) fail("no reply; got " + values);
                shadowOf(Looper.getMainLooper()).idle();
                // The short sleep lets the background network threads progress without busy
                // spinning.
                Thread.sleep(5);
            }
            return values;
        } catch (InterruptedException e) {
            // collect cannot throw checked exceptions, so an interrupt becomes a test failure.
            throw new AssertionError(e);
        } finally {
            // The observer is removed on every path, so later loads don't add to this list.
            live.removeObserver(observer);
        }
    }
}
