/*
 * Turns one weather warning's fields into what the warning screen shows. It provides the joined
 * issue text, a colour resource chosen from the colour name, a flag for whether remarks exist, and
 * the warning image loaded with Picasso. All fields are fixed at construction, and the colour is
 * looked up again on each call with the given Context.
 */
package model;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.talvalin.bruneiweather.R;

/**
 * The weather warning as shown: stage title, stage name and detail, colour, issue and end times
 * (time and date apart), remarks and the warning image.
 */
public class WeatherWarningItem {
    private final String title;
    private final String stage;
    private final String level;
    private final String colour;
    private final String issuedTime;
    private final String issuedDate;
    private final String endTime;
    private final String endDate;
    private final String remarks;
    private final String imageUrl;

    public WeatherWarningItem(String title, String stage, String level, String colour, String issuedTime,
                              String issuedDate, String endTime, String endDate, String remarks, String imageUrl) {
        this.title = title;
        this.stage = stage;
        this.level = level;
        this.colour = colour;
        this.issuedTime = issuedTime;
        this.issuedDate = issuedDate;
        this.endTime = endTime;
        this.endDate = endDate;
        this.remarks = remarks;
        this.imageUrl = imageUrl;
    }

    /**
     * A null or empty URL returns without touching the view, so the view keeps whatever image it
     * already shows. Otherwise Picasso loads the URL into it asynchronously.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(view);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getStageText() {
        return stage;
    }

    public String getLevelText() {
        return level;
    }

    /**
     * The stage text followed directly by the level text.
     */
    public String getDescription() {
        return stage + level;
    }

    /**
     * The warning colour of the reply ("yellow", "amber", "red"); any other is grey.
     */
    public int getLevelTextColor(Context context) {
        // A null colour becomes the empty string and falls through to grey. toLowerCase lets "Red"
        // or "RED" match "red".
        switch (colour == null ? "" : colour.toLowerCase()) {
            case "yellow":
                return ContextCompat.getColor(context, R.color.stage_yellow);
            case "amber":
                return ContextCompat.getColor(context, R.color.stage_amber);
            case "red":
                return ContextCompat.getColor(context, R.color.stage_red);
            default:
                return ContextCompat.getColor(context, R.color.stage_grey);
        }
    }

    public String getIssuedAtText() {
        // Time first, then date, separated by a single space.
        return issuedTime + " " + issuedDate;
    }

    /**
     * Unlike the issued pair, the end time and end date come from separate getters.
     */
    public String getEndsAtText() {
        return endTime;
    }

    public String getValidUntilText() {
        return endDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * True only when there is non-empty remarks text to show.
     */
    public boolean isShowNasihat() {
        return remarks != null && !remarks.isEmpty();
    }
}
