/*
 * Static helpers over the saved app language and the bundled text font; the class keeps no state
 * of its own.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.talvalin.bruneiweather.R;

import app.weather.PrefsHelper;

public class FontUtil {
    /**
     * True when the saved app language is Malay ("ms"), the language the local-language
     * resources are for.
     */
    public static boolean isLocalLanguage(Context context) {
        // An exact comparison with ms: any other stored value, English included, gives false.
        return PrefsHelper.getLanguage(context).equals("ms");
    }

    /**
     * The app's text typeface, for views that don't take it from a layout.
     */
    public static Typeface getTypeface(Context context) {
        // ResourcesCompat.getFont loads the bundled font resource, so views set up in code can use
        // the same face that layouts do.
        return ResourcesCompat.getFont(context, R.font.tofinopropersonal_regular);
    }
}
