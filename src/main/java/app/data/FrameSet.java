/*
 * AutoValue type wrapping a list of frames, with a static helper that builds a data encoder from
 * the shared encoder config, set to ignore null values.
 */
package app.data;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FrameSet {

    public static FrameSet of(List<Frame> frames) {
        return new AutoValue_FrameSet(frames);
    }

    public static encoding.DataEncoder defaultBuilder() {
        return new builder.EncoderBuilder()
                .configureWith(EncoderConfig.CONFIG)
                .ignoreNullValues(true)
                .build();
    }

    public abstract List<Frame> getFrames();

}
