/*
 * Formats whole-number Celsius temperature strings for display. When the stored unit is
 * "fahrenheit", the value is converted and the Fahrenheit symbol is added; any other stored unit
 * is shown as Celsius.
 */
package app.weather;

import android.content.Context;

import com.talvalin.bruneiweather.R;

public class TemperatureUtils {

    /**
     * Applies C × 1.8 + 32, and the int cast truncates toward zero: "31" gives 87.8, shown as
     * "87", and "-1" gives 30.2, shown as "30". Any input that is not an integer, such as "31.5",
     * throws NumberFormatException.
     */
    public static String convertToFahrenheit(String temperature) {
        return Integer.toString((int)((Integer.parseInt(temperature) * 1.8) + 32));
    }

    public static boolean isCelsius(Context context) {
        return PrefsHelper.getTemperatureUnit(context).equals("celsius");
    }

    public static String formatTemperatureWithUnit(Context context, String temperature) {
        return formatTemperature(context, temperature, true);
    }

    public static String formatTemperature(Context context, String temperature, boolean includeUnit) {
        // An empty input is returned empty, without a unit symbol.
        if (!temperature.isEmpty()) {
            boolean isFahrenheit = PrefsHelper.getTemperatureUnit(context).equals("fahrenheit");

            if (isFahrenheit) {
                temperature = convertToFahrenheit(temperature);
            }

            if (includeUnit) {
                if (isFahrenheit) {
                    temperature += context.getString(R.string.fahrenheit);
                } else {
                    temperature += context.getString(R.string.celsius);
                }
            }
        } else {
            temperature = "";
        }

        return temperature;
    }
}
