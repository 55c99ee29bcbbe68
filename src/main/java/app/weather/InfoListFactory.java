/*
 * Builds the fixed content lists for two info screens. buildAqiScales returns six air quality
 * entries, one per scale level, each with a pin icon and four localized texts. buildImportantLinks
 * returns nine link entries, each pairing a localized title with a fixed web address and an icon.
 * Every call creates new objects and renders new bitmaps. Texts come from the given context, so
 * they follow that context's current locale.
 */
package app.weather;

import android.content.Context;

import com.talvalin.bruneiweather.R;

import java.util.ArrayList;

import items.AirQualityItem;
import items.LinkItem;

public class InfoListFactory {
    /**
     * Entries are ordered from level 1 to level 6, with pin colours green, yellow, orange, red,
     * purple and maroon in that order. Each entry renders its own shadowed icon through a new
     * ShareImageHelper, so every call redraws all six bitmaps. The context must be able to resolve
     * drawables and colours. Nothing is cached between calls.
     */
    public ArrayList<AirQualityItem> buildAqiScales(Context context) {
        ArrayList<AirQualityItem> children = new ArrayList<>();

        // After the icon, the arguments are, in order, the scale text, category, health
        // implication and cautionary statement, all read for the same level number. A new level
        // needs a new drawable and a matching set of four strings, kept in this order.
        children.add(new AirQualityItem(
                new ShareImageHelper().createShadowBitmap(context, R.drawable.ic_pin_green, R.color.grey_400),
                context.getString(R.string.aqi_scale_1),
                context.getString(R.string.aqi_category_1),
                context.getString(R.string.aqi_health_implication_1),
                context.getString(R.string.aqi_cautionary_statement_1)));

        children.add(new AirQualityItem(
                new ShareImageHelper().createShadowBitmap(context, R.drawable.ic_pin_yellow, R.color.grey_400),
                context.getString(R.string.aqi_scale_2),
                context.getString(R.string.aqi_category_2),
                context.getString(R.string.aqi_health_implication_2),
                context.getString(R.string.aqi_cautionary_statement_2)));

        children.add(new AirQualityItem(
                new ShareImageHelper().createShadowBitmap(context, R.drawable.ic_pin_orange, R.color.grey_400),
                context.getString(R.string.aqi_scale_3),
                context.getString(R.string.aqi_category_3),
                context.getString(R.string.aqi_health_implication_3),
                context.getString(R.string.aqi_cautionary_statement_3)));

        children.add(new AirQualityItem(
                new ShareImageHelper().createShadowBitmap(context, R.drawable.ic_pin_red, R.color.grey_400),
                context.getString(R.string.aqi_scale_4),
                context.getString(R.string.aqi_category_4),
                context.getString(R.string.aqi_health_implication_4),
                context.getString(R.string.aqi_cautionary_statement_4)));

        children.add(new AirQualityItem(
                new ShareImageHelper().createShadowBitmap(context, R.drawable.ic_pin_purple, R.color.grey_400),
                context.getString(R.string.aqi_scale_5),
                context.getString(R.string.aqi_category_5),
                context.getString(R.string.aqi_health_implication_5),
                context.getString(R.string.aqi_cautionary_statement_5)));

        children.add(new AirQualityItem(
                new ShareImageHelper().createShadowBitmap(context, R.drawable.ic_pin_maroon, R.color.grey_400),
                context.getString(R.string.aqi_scale_6),
                context.getString(R.string.aqi_category_6),
                context.getString(R.string.aqi_health_implication_6),
                context.getString(R.string.aqi_cautionary_statement_6)));

        return children;
    }

    /**
     * The list is typed as Object, so callers can put other row types into the same list. Each
     * LinkItem takes a localized title, a fixed web address and an icon drawable, and entries
     * appear in the order they are added here.
     */
    public ArrayList<Object> buildImportantLinks(Context context) {
        ArrayList<Object> children = new ArrayList<>();

        children.add(new LinkItem(context.getString(R.string.important_links_edarussalam), "https://www.brunei.gov.bn/bm/sitepages/home-government.aspx", R.drawable.ic_links_edarussalam));
        children.add(new LinkItem(context.getString(R.string.important_links_brunei_prayer_times), "http://kheu.gov.bn/Lists/WaktuSolat/waktusolat.aspx", R.drawable.ic_links_brunei_prayer_times));
        children.add(new LinkItem(context.getString(R.string.important_links_mtic), "http://mtic.gov.bn/Theme/Home.aspx", R.drawable.ic_links_mtic));
        children.add(new LinkItem(context.getString(R.string.important_links_moh), "https://www.moh.gov.bn/Pages/Home.aspx", R.drawable.ic_links_moh));
        children.add(new LinkItem(context.getString(R.string.important_links_ndmc), "http://www.ndmc.gov.bn/Theme/Home.aspx", R.drawable.ic_links_ndmc));
        children.add(new LinkItem(context.getString(R.string.important_links_psi_reading), "http://www.env.gov.bn/Theme/Home.aspx", R.drawable.ic_links_psi));
        children.add(new LinkItem(context.getString(R.string.important_links_brunei_tidal_info), "http://www.mod.gov.bn/survey/SitePages/Tidal%20Information.aspx", R.drawable.ic_links_brunei_tidal_info));
        children.add(new LinkItem(context.getString(R.string.important_links_sun_moon_rise), "http://met.gov.bn/sun_moon_rise", R.drawable.ic_links_sun_moon));
        children.add(new LinkItem(context.getString(R.string.important_links_metar_taf), "https://aviationweather.gov/metar/data?ids=wbsb&format=raw&date=&hours=2&taf=on", R.drawable.ic_links_aviation));

        return children;
    }
}
