/*
 * Callback for a favourite row: openDetail receives the tapped location, and removeFavourite
 * receives the one to delete.
 */
package navigation;

import model.FavouriteLocation;

/**
 * Actions on one favourite location row: open its detail, or remove it.
 */
public interface FavouriteActionListener {

    void openDetail(FavouriteLocation location);

    void removeFavourite(FavouriteLocation location);
}
