/*
 * Registers the app's notification channels and posts incoming push messages to them.
 * createChannels builds five fixed channels that play the system notification sound, and deletes
 * older package-prefixed channels while the first of them still exists. It also creates a weather
 * alert channel whose id is stored through PrefsHelper and whose sound follows the stored sound
 * choice. Because an existing channel keeps its sound, recreateWeatherChannel deletes that channel
 * and registers a new one under a fresh random id. showNotification maps a message's "destination"
 * value to a channel and a fixed notification id.
 */
package app.weather;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;

import java.util.UUID;

public class NotificationHelper {
    public static void createChannels(Context context) {

        Context localContext = context;
        String name = localContext.getString(R.string.channel_weather_name);

        // The same attributes are applied to every channel built here.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // Set AudioAttributes to music
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build(); // Set AudioAttributes to usage notification

        // The fixed channels all use the device's default notification sound; only the weather
        // alert channel uses a chosen sound.
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // Ids and names come from string resources, so a channel is matched across starts by the
        // resource value of its id.
        String id = localContext.getString(R.string.channel_forecast);
        name = localContext.getString(R.string.channel_forecast_name);
        NotificationChannel forecastChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

        forecastChannel.setSound(sound, audioAttributes);

        id = localContext.getString(R.string.channel_advisory);
        name = localContext.getString(R.string.channel_advisory_name);
        NotificationChannel advisoryChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

        advisoryChannel.setSound(sound, audioAttributes);

        id = localContext.getString(R.string.channel_marine);
        name = localContext.getString(R.string.channel_marine_name);
        NotificationChannel marineChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

        marineChannel.setSound(sound, audioAttributes);

        id = localContext.getString(R.string.channel_news);
        name = localContext.getString(R.string.channel_news_name);
        NotificationChannel newsChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

        newsChannel.setSound(sound, audioAttributes);

        id = localContext.getString(R.string.channel_greetings);
        name = localContext.getString(R.string.channel_greetings_name);
        NotificationChannel greetingsChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

        greetingsChannel.setSound(sound, audioAttributes);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        // Remove the legacy channels if they still exist
        if (notificationManager.getNotificationChannel(context.getPackageName() + "-default-channel") != null) {
            try {
                notificationManager.deleteNotificationChannel(context.getPackageName() + "-default-channel");

                notificationManager.deleteNotificationChannel(context.getPackageName() + "-thunder-channel");
                notificationManager.deleteNotificationChannel(context.getPackageName() + "-wind-channel");
                notificationManager.deleteNotificationChannel(context.getPackageName() + "-flood-channel");
                notificationManager.deleteNotificationChannel(context.getPackageName() + "-rain-channel");
            } catch (NullPointerException ignored) {
            }
        }

        // Registering an id that already exists keeps the user's settings for that channel, so
        // this can run on every start without undoing their changes.
        notificationManager.createNotificationChannel(forecastChannel);
        notificationManager.createNotificationChannel(advisoryChannel);
        notificationManager.createNotificationChannel(marineChannel);
        notificationManager.createNotificationChannel(newsChannel);
        notificationManager.createNotificationChannel(greetingsChannel);

        // An empty string is the PrefsHelper default and means no weather alert channel id has
        // been stored yet. In that case a random UUID becomes the id and is saved before the
        // channel is created.
        String weatherAlertChannelId = PrefsHelper.getWeatherAlertChannelId(context);

        if (weatherAlertChannelId.isEmpty()) {
            weatherAlertChannelId = UUID.randomUUID().toString();
            name = localContext.getString(R.string.channel_weather_name);

            PrefsHelper.setWeatherAlertChannelId(context, weatherAlertChannelId);

            NotificationChannel weatherAlertChannel = new NotificationChannel(weatherAlertChannelId, name, NotificationManager.IMPORTANCE_DEFAULT);

            weatherAlertChannel.setSound(getChannelSoundUri(context), audioAttributes);

            notificationManager.createNotificationChannel(weatherAlertChannel);

        } else {
            // Builds the same channel again under the stored id; if it already exists, the sound
            // given here is not applied to it.
            weatherAlertChannelId = PrefsHelper.getWeatherAlertChannelId(context);
            name = localContext.getString(R.string.channel_weather_name);

            NotificationChannel weatherAlertChannel = new NotificationChannel(weatherAlertChannelId, name, NotificationManager.IMPORTANCE_DEFAULT);

            weatherAlertChannel.setSound(getChannelSoundUri(context), audioAttributes);

            notificationManager.createNotificationChannel(weatherAlertChannel);
        }
    }

    private static Uri getChannelSoundUri(Context context) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        switch (PrefsHelper.getNotificationSound(context)) {
            case 0:

                sound = Uri.parse(
                        "android.resource://" + context.getPackageName() + "/" + R.raw.alert_anthem_2);
                break;
            case 1:

                sound = Uri.parse(
                        "android.resource://" + context.getPackageName() + "/" + R.raw.alert_anthem_1);
                break;
            case 2:

                sound = Uri.parse(
                        "android.resource://" + context.getPackageName() + "/" + R.raw.alert_ding);
                break;
            case 3:

                sound = Uri.parse(
                        "android.resource://" + context.getPackageName() + "/" + R.raw.alert_feet);
                break;
        }

        return sound;
    }

    /**
     * Check whether Notification Alert Sound has been customized or not.
     * @param context can be either application or activity context.
     * @return returns true if user already chooses other notification sound, else false.
     */
    public static boolean isWeatherSoundCustomized(Context context) {
        // Looks up the channel under the stored weather alert id. A channel without a sound counts
        // as not customized. Otherwise the result is true only when the sound URI lacks the
        // package name, meaning it is not one of the app's raw resources; for example, a URI built
        // by getChannelSoundUri returns false.
        NotificationChannel notificationChannel = context.getSystemService(NotificationManager.class).getNotificationChannel(PrefsHelper.getWeatherAlertChannelId(context));

        if (notificationChannel.getSound() == null) {
            return false;
        } else {
            FirebaseCrashlytics.getInstance().log("Weather channel not found!");
            return !notificationChannel.getSound().toString().contains(context.getPackageName());
        }
    }

    public static void showNotification(Context context, RemoteMessage remoteMessage) {
        // Messages whose destination matches no case keep id 1 and go to the weather alert
        // channel. Each destination has its own id, so a new message of the same kind replaces the
        // one already shown.
        int notificationId = 1;
        String destination = remoteMessage.getData().get("destination");
        String channelId = PrefsHelper.getWeatherAlertChannelId(context);

        // A message without a "destination" entry in its data posts nothing.
        if (destination != null) {
            switch (destination) {
                case "weather_forecast":
                    channelId = context.getString(R.string.channel_forecast);
                    notificationId = 2;
                    break;
                case "advisory":
                    channelId = context.getString(R.string.channel_advisory);
                    notificationId = 3;
                    break;
                case "marine_alerts":
                    channelId = context.getString(R.string.channel_marine);
                    notificationId = 4;
                    break;
                case "news":
                    channelId = context.getString(R.string.channel_news);
                    notificationId = 5;
                    break;
                case "greetings":
                    channelId = context.getString(R.string.channel_greetings);
                    notificationId = 6;
                    break;
            }

            Intent intent = new Intent(context, MainActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The destination becomes the intent action. Intents that differ in action count as
            // different PendingIntents even with request code 0, so each destination keeps its own
            // tap target.
            intent.setAction(destination);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder = new Notification.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification_icon).setVisibility(Notification.VISIBILITY_PUBLIC).setContentIntent(pendingIntent).setAutoCancel(true);

            String title = "";
            String content = "";
            // A data-only message has no notification part, so the NullPointerException is caught
            // and title and content stay empty strings.
            try {
                title = remoteMessage.getNotification().getTitle();
                content = remoteMessage.getNotification().getBody();
            } catch (NullPointerException e) {
                FirebaseCrashlytics.getInstance().log("Notification has no title or body.");
            }

            // Greeting notifications show the title only, even when a body was sent.
            if (destination.equals("greetings")) {
                // Just show title for greetings.
                notificationBuilder.setContentTitle(title);
            } else {
                notificationBuilder.setContentTitle(title).setContentText(content);
            }

            context.getSystemService(NotificationManager.class).notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Deletes the current weather alert channel, then stores a new random id and creates a channel
     * under it with the current sound choice. This is how a changed sound takes effect, since a
     * channel's sound cannot be changed once it has been created.
     */
    public static void recreateWeatherChannel(Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        notificationManager.deleteNotificationChannel(PrefsHelper.getWeatherAlertChannelId(context));

        String channelId = UUID.randomUUID().toString();

        PrefsHelper.setWeatherAlertChannelId(context, channelId);

        String name = context.getString(R.string.channel_weather_name);

        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // Set AudioAttributes to music
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build(); // Set AudioAttributes to usage notification


        PrefsHelper.setWeatherAlertChannelId(context, channelId);

        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);

        notificationChannel.setSound(getChannelSoundUri(context), audioAttributes);
        

        notificationManager.createNotificationChannel(notificationChannel);
    }
}
