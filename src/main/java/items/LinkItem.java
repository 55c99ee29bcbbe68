/*
 * Immutable row for the important links list: the label, the address to open and a drawable
 * resource id for its icon.
 */
package items;

/**
 * One important link: its label, address and icon.
 */
public class LinkItem {
    private final String title;
    private final String url;
    /**
     * A resource id, resolved by whatever draws the row.
     */
    private final int iconRes;

    public LinkItem(String title, String url, int iconRes) {
        this.title = title;
        this.url = url;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getIconRes() {
        return iconRes;
    }
}
