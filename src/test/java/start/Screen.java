/*
 * Reads a screen the way a person would and waits for the app to change it. texts walks the view
 * tree in pre-order and keeps the trimmed, non-empty texts of visible TextViews. await drives the
 * main looper in small steps until a condition holds, and awaitText joins the two. startProviders
 * must run before the first activity is built.
 */
package start;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a screen shows, read as a person would: the texts of the views that are shown. And a wait
 * for the app's replies from the stand-in server (they arrive on the main looper).
 */
public class Screen {

    /**
     * Creates the content providers the manifest declares, as a device does when the app starts
     * (Robolectric doesn't): Picasso takes its context from its provider.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // A manifest that declares no providers leaves the array null, and the loop treats that as
        // empty.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // The cast is unchecked, so nothing here checks that the class extends
            // ContentProvider; a name that is not on the classpath throws from Class.forName.
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** The non-empty texts of the shown TextViews (and their subclasses) under root, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view returns before its children are visited, so its whole subtree is
        // left out, even a child marked visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The deadline counts wall-clock time, not the looper's clock. Each round advances the
            // looper 10 ms and also sleeps 10 ms, so other threads, such as network replies, get
            // real time to post their results.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // the clock runs as on a device: Picasso's dispatcher, for one, hands its results over
            // after a delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen under root shows the text (a part of one of its texts). */
    public static void awaitText(View root, String text) {
        // The list of texts in the message is built once, when the wait starts, so a timeout shows
        // the screen as it was then.
        await("\"" + text + "\" in " + texts(root), () -> {
            for (String shown : texts(root)) {
                if (shown.contains(text)) return true;
            }
            return false;
        });
    }
}
