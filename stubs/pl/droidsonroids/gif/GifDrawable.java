// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder doesn't load
// here, written from the app's calls: an animated GIF as a Drawable. The GIF's blocks are read
// here; each frame is cut out as a one-frame GIF, decoded with BitmapFactory and laid over the
// frames before it (by the GIF's disposal rules), one frame per delay while running. It stays on
// the frame shown when stopped.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GifDrawable extends Drawable implements Animatable {

    /** Delay used for frames that give none (or one too short to show). */
    private static final int DEFAULT_DELAY_MS = 100;

    private static class Frame {
        byte[] gif;
        int left, top, width, height, delayMs, disposal;
    }

    private final int width, height;
    private final List<Frame> frames = new ArrayList<>();
    private final Bitmap canvasBitmap;
    private final int[] pixels;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int[] previous;
    private int current = -1;
    /**
     * Starts false, so a new drawable rests on its first frame until start is called, unlike the
     * library's drawable, which starts animating when it is created.
     */
    private boolean running;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // The modulo loops the frames forever and ignores any loop count the GIF gives, while
            // the library's drawable stops after that many loops.
            showFrame((current + 1) % frames.size());
            scheduleNext();
        }
    };

    /** Reads a whole GIF from the stream and shows its first frame. */
    public GifDrawable(InputStream stream) throws IOException {
        byte[] data = readAll(stream);
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("Not a GIF");
        }
        width = u16(data, 6);
        height = u16(data, 8);
        int packed = data[10] & 0xFF;
        int pos = 13;
        int globalTableEnd = pos + ((packed & 0x80) != 0 ? 3 * (2 << (packed & 7)) : 0);
        byte[] screen = slice(data, 6, 13);
        byte[] globalTable = slice(data, pos, globalTableEnd);
        pos = globalTableEnd;

        byte[] control = null;
        int delay = 0, disposal = 0;
        while (pos < data.length) {
            int block = data[pos] & 0xFF;
            if (block == 0x21) {
                int label = data[pos + 1] & 0xFF;
                int end = skipSubBlocks(data, pos + 2);
                if (label == 0xF9) {
                    control = slice(data, pos, end);
                    disposal = (data[pos + 3] >> 2) & 7;
                    delay = u16(data, pos + 4) * 10;
                }
                pos = end;
            } else if (block == 0x2C) {
                int descPacked = data[pos + 9] & 0xFF;
                int tableEnd = pos + 10 + ((descPacked & 0x80) != 0 ? 3 * (2 << (descPacked & 7)) : 0);
                int end = skipSubBlocks(data, tableEnd + 1);

                Frame frame = new Frame();
                frame.left = u16(data, pos + 1);
                frame.top = u16(data, pos + 3);
                frame.width = u16(data, pos + 5);
                frame.height = u16(data, pos + 7);
                frame.delayMs = delay <= 10 ? DEFAULT_DELAY_MS : delay;
                frame.disposal = disposal;
                frame.gif = oneFrameGif(screen, globalTable, control, data, pos, end);
                frames.add(frame);

                control = null;
                delay = 0;
                disposal = 0;
                pos = end;
            } else {
                break;
            }
        }
        if (frames.isEmpty() || width <= 0 || height <= 0) {
            throw new IOException("GIF without frames");
        }
        canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels = new int[width * height];
        showFrame(0);
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static int u16(byte[] data, int at) {
        return (data[at] & 0xFF) | ((data[at + 1] & 0xFF) << 8);
    }

    private static byte[] slice(byte[] data, int from, int to) {
        byte[] part = new byte[to - from];
        System.arraycopy(data, from, part, 0, part.length);
        return part;
    }

    /** The position after a chain of data sub-blocks starting at pos (after its 0 terminator). */
    private static int skipSubBlocks(byte[] data, int pos) throws IOException {
        while (pos < data.length) {
            int size = data[pos] & 0xFF;
            pos += 1 + size;
            if (size == 0) return pos;
        }
        throw new IOException("GIF cut short");
    }

    /**
     * A GIF holding only the image block at [from, to), with a screen the image's size and the
     * image placed at its top left corner.
     */
    private static byte[] oneFrameGif(byte[] screen, byte[] globalTable, byte[] control,
                                      byte[] data, int from, int to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('G');
        out.write('I');
        out.write('F');
        out.write('8');
        out.write('9');
        out.write('a');
        byte[] frameScreen = screen.clone();
        System.arraycopy(data, from + 5, frameScreen, 0, 4);
        out.write(frameScreen, 0, frameScreen.length);
        out.write(globalTable, 0, globalTable.length);
        if (control != null) out.write(control, 0, control.length);
        byte[] image = slice(data, from, to);
        for (int i = 1; i <= 4; i++) image[i] = 0;
        out.write(image, 0, image.length);
        out.write(0x3B);
        return out.toByteArray();
    }

    /** Lays frame index over the picture, after undoing the frame before it as it asks. */
    private void showFrame(int index) {
        if (index == 0 || index <= current) {
            Arrays.fill(pixels, 0);
        } else {
            Frame before = frames.get(current);
            if (before.disposal == 2) {
                int right = Math.min(width, before.left + before.width);
                for (int y = before.top; y < Math.min(height, before.top + before.height); y++) {
                    if (before.left < right) Arrays.fill(pixels, y * width + before.left, y * width + right, 0);
                }
            } else if (before.disposal == 3 && previous != null) {
                System.arraycopy(previous, 0, pixels, 0, pixels.length);
            }
        }
        Frame frame = frames.get(index);
        if (frame.disposal == 3) previous = pixels.clone();
        Bitmap image = BitmapFactory.decodeByteArray(frame.gif, 0, frame.gif.length);
        if (image != null) {
            int w = Math.min(image.getWidth(), width - frame.left);
            int h = Math.min(image.getHeight(), height - frame.top);
            if (w > 0 && h > 0) {
                int[] framePixels = new int[w * h];
                image.getPixels(framePixels, 0, w, 0, 0, w, h);
                // GIF pixels are either fully transparent or opaque: opaque ones replace.
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int color = framePixels[y * w + x];
                        if (Color.alpha(color) != 0) pixels[(frame.top + y) * width + frame.left + x] = color;
                    }
                }
            }
            image.recycle();
        }
        canvasBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        current = index;
        invalidateSelf();
    }

    private void scheduleNext() {
        scheduleSelf(advance, SystemClock.uptimeMillis() + frames.get(current).delayMs);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        if (frames.size() > 1) scheduleNext();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(advance);
    }

    /** Stops at the frame shown. */
    public void pause() {
        stop();
    }

    /** Stops and frees the frames; a recycled drawable draws nothing. */
    public void recycle() {
        stop();
        canvasBitmap.recycle();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!canvasBitmap.isRecycled()) canvas.drawBitmap(canvasBitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
