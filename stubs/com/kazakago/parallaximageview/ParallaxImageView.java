// Stand-in for ParallaxImageView (com.kazakago.parallaximageview), written from the app's use of it
// as an image in layouts: an ImageView whose image, drawn slightly enlarged, shifts against the
// device's tilt (from the accelerometer) while the view is attached.
package com.kazakago.parallaximageview;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxImageView extends ImageView implements SensorEventListener {

    /** Share of the view's size by which the image is enlarged, and so may shift. */
    private static final float PARALLAX = 0.1f;

    private final SensorManager sensorManager;
    private float tiltX, tiltY;

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Sensor sensor = sensorManager == null ? null
                : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Gravity along x and y, as a share of g, limited to -1 .. 1.
        tiltX = Math.max(-1f, Math.min(1f, event.values[0] / SensorManager.GRAVITY_EARTH));
        tiltY = Math.max(-1f, Math.min(1f, event.values[1] / SensorManager.GRAVITY_EARTH));
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(1f + PARALLAX, 1f + PARALLAX, getWidth() / 2f, getHeight() / 2f);
        canvas.translate(tiltX * getWidth() * PARALLAX / 2f, -tiltY * getHeight() * PARALLAX / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
