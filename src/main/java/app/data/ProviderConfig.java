/*
 * AutoValue type pairing a source with a platform, created through the generated builder, where
 * each platform constant carries an integer code.
 */
package app.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProviderConfig {

    public enum Platform {

        UNKNOWN    (0),
        ANDROID_FIREBASE (23);

        private final int code;

        private Platform(int code) {
            this.code = code;
        }
    }

    public static Builder builder() {
        return new AutoValue_ProviderConfig.Builder();
    }

    public abstract Source   getSource();
    public abstract Platform getPlatform();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setSource(Source value);
        public abstract Builder setPlatform(Platform value);

        /**
         * The generated build() throws if the source or platform was left unset, since neither
         * property is marked nullable.
         */
        public abstract ProviderConfig build();
    }
}
