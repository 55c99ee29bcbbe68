/*
 * Wraps an already open InputStream. open returns that same stream on every call, so its bytes can
 * be consumed only once.
 */
package model;

import java.io.InputStream;

/**
 * The radar animation's bytes as the server sends them; read once.
 */
public class RawStream {
    private final InputStream inputStream;

    public RawStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public InputStream open() {
        return inputStream;
    }
}
