/*
 * Bitmap and media helpers for sharing and list icons. captureAlertBitmap draws an alert's scroll
 * content and one extra view onto backgrounds coloured by alert type, then stacks the two images
 * into one. saveImage writes a bitmap as a JPEG into shared storage through MediaStore and returns
 * its Uri. createShadowBitmap draws a drawable over a blurred copy of its own shape;
 * InfoListFactory uses it for its pins. The only state is three formatters, so instances are cheap
 * to create.
 */
package app.weather;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.talvalin.bruneiweather.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.appcompat.content.res.AppCompatResources;
import common.AlertType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.time.format.DateTimeFormatter;

public class ShareImageHelper {
    /**
     * Each formatter uses the default locale at construction, so month names and the AM or PM
     * marker follow that locale; "h:mm a" gives text such as "2:30 PM".
     */
    public final DateTimeFormatter longDateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy");
    public final DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy");
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mm a");

    /**
     * The result is as wide as the wider input and as tall as both combined; both inputs are
     * left-aligned, and space beside the narrower one stays transparent. Inputs of 100x50 and
     * 80x20 give 100x70.
     */
    private Bitmap stackBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        int width, height;
        if (topBitmap.getWidth() > bottomBitmap.getWidth()) {
            width = topBitmap.getWidth();
            height = topBitmap.getHeight() + bottomBitmap.getHeight();
        } else {
            width = bottomBitmap.getWidth();
            height = topBitmap.getHeight() + bottomBitmap.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(topBitmap, 0f, 0f, null);
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.getHeight(), null);
        return bitmap;
    }

    /**
     * The bitmap takes the drawable's intrinsic size; a drawable without one reports -1, and
     * createBitmap then throws.
     */
    public static Bitmap drawableToBitmap(Context context, int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The first child's measured size is used so the whole scroll content is captured, not only
     * the visible part. The extra view is captured at its current laid-out size. Each canvas is
     * filled with the alert-type colour before the views draw, so transparent areas get a solid
     * background. Any AlertType not listed leaves them transparent.
     */
    public Bitmap captureAlertBitmap(NestedScrollView scrollView, View extraView, AlertType alertType) {
        Bitmap scrollViewBitmap = Bitmap.createBitmap(
                scrollView.getChildAt(0).getMeasuredWidth(),
                scrollView.getChildAt(0).getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Bitmap extraViewBitmap = Bitmap.createBitmap(extraView.getWidth(), extraView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas scrollViewBitmapCanvas = new Canvas(scrollViewBitmap);
        Canvas extraViewBitmapCanvas = new Canvas(extraViewBitmap);

        switch (alertType) {
            case WARNING:
                scrollViewBitmapCanvas.drawColor(ContextCompat.getColor(scrollView.getContext(), R.color.alert_background_1));
                extraViewBitmapCanvas.drawColor(ContextCompat.getColor(scrollView.getContext(), R.color.alert_background_1));
                break;
            case ADVISORY:
                scrollViewBitmapCanvas.drawColor(ContextCompat.getColor(scrollView.getContext(), R.color.alert_background_2));
                extraViewBitmapCanvas.drawColor(ContextCompat.getColor(scrollView.getContext(), R.color.alert_background_2));
                break;
            case MARINE:
                scrollViewBitmapCanvas.drawColor(ContextCompat.getColor(scrollView.getContext(), R.color.alert_background_3));
                extraViewBitmapCanvas.drawColor(ContextCompat.getColor(scrollView.getContext(), R.color.alert_background_3));
                break;
        }

        scrollView.draw(scrollViewBitmapCanvas);
        extraView.draw(extraViewBitmapCanvas);

        // The scroll content goes on top and the extra view is placed directly under it.
        return stackBitmaps(scrollViewBitmap, extraViewBitmap);
    }


    /**
     * extractAlpha gives the icon's shape as a mask plus its offset. The mask is drawn with a
     * radius-20 blur in the shadow colour, and the icon is drawn back at the negated offset and 6
     * px higher, so the shadow shows about 6 px below it. The output keeps the icon's size, so
     * blur falling outside it is cut off.
     */
    public Bitmap createShadowBitmap(Context context, int drawableId, int shadowColor) {
        Bitmap icon = drawableToBitmap(context, drawableId);
        int[] totalPadding = new int[2];
        Bitmap shadow = icon.extractAlpha(null, totalPadding);
        Bitmap whole = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whole);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, shadowColor));
        paint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(shadow, 0, 0, paint);
        int offset = 6;
        canvas.drawBitmap(icon, -totalPadding[0], -totalPadding[1] - offset, null);
        return whole;
    }

    public Uri saveImage(Context context, Bitmap bitmap) {
        // On Q and later the row is inserted with IS_PENDING set to 1, which hides the file from
        // other apps until the JPEG is written. The pending flag is then cleared to publish it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                values.put(MediaStore.Images.ImageColumns.TITLE, "alert_share.jpeg");
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "Alert Share");
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // try-with-resources closes the stream before the row is updated, so the file is
                // complete when it is published.
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                }
                values.clear();
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                return uri;
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                throw new UncheckedIOException(e);
            }
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // Before Q, insertImage writes the bitmap itself and returns its content Uri as a
            // string, which is parsed here.
            return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
        }
    }

    /**
     * length is in milliseconds; amplitude 10 sits near the low end of the 1 to 255 range.
     * VibrationEffect needs API 26 or later.
     */
    public void vibrate2(Context context, int length) {
        Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        int amplitude = 10;
        vibe.vibrate(VibrationEffect.createOneShot(length, amplitude));
    }
}
