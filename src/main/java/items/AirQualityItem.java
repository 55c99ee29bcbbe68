/*
 * Immutable description of one air quality level: a pin bitmap, the value range text, its
 * category, health effects and cautionary advice, all fixed at construction.
 */
package items;

import android.graphics.Bitmap;

/**
 * One level of the air quality scale: its pin, range, category, health effects and advice.
 */
public class AirQualityItem {
    /**
     * The bitmap is stored as given; this class neither copies nor recycles it.
     */
    private final Bitmap icon;
    /**
     * The range is display text, not a number.
     */
    private final String value;
    private final String qualityCategory;
    private final String healthImplication;
    private final String cautionaryStatement;

    public AirQualityItem(Bitmap icon, String value, String qualityCategory, String healthImplication,
                          String cautionaryStatement) {
        this.icon = icon;
        this.value = value;
        this.qualityCategory = qualityCategory;
        this.healthImplication = healthImplication;
        this.cautionaryStatement = cautionaryStatement;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    public String getQualityCategory() {
        return qualityCategory;
    }

    public String getHealthImplication() {
        return healthImplication;
    }

    public String getCautionaryStatement() {
        return cautionaryStatement;
    }
}
