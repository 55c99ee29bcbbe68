// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder doesn't load
// here, written from the app's calls: the ImageView the app gives a GifDrawable to show.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    /**
     * Unlike the library, a GIF src isn't animated.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
