/*
 * Single-method contract exposing a Play services Status object.
 */
package app.playstatus;

import com.google.android.gms.common.api.Status;

public interface PlayStatusProvider {
    Status getStatus();
}
