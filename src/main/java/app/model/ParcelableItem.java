/*
 * Marks a Parcelable model that can also give a short text description of itself.
 */
package app.model;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
    String describe();
}
