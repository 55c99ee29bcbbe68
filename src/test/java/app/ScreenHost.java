/*
 * Builds MainActivity only as far as create, swaps the given screen into its fragment container,
 * and then finishes start, resume and visible. This puts the screen in place before the first
 * layout.
 */
package app;

import androidx.fragment.app.Fragment;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens a drawer screen in MainActivity's fragment container, as the drawer does. */
public class ScreenHost {

    /** The screen replaces the home screen before that is first laid out. */
    public static MainActivity open(Fragment screen) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Transactions queued during onCreate run first, so the replace below comes after them
        // instead of being overtaken.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, screen).commitNow();
        // The remaining lifecycle steps run only now, so the swapped-in screen is the one that
        // gets started and shown.
        return controller.start().resume().visible().get();
    }
}
