/*
 * Posts to-do reminders. The constructor makes sure the channel exists before anything is posted,
 * so notify can be called on any instance. Each notify builds one notification with a tap intent
 * and a single action button. The notification auto-cancels when tapped.
 */
package calendar.events.schedule.date.agenda.Util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import calendar.events.schedule.date.agenda.R;

/**
 * Posts the to-do reminders on their own channel, which it creates when missing.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "todo_channel";

    private final Context context;
    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when none with this id exists yet, so every instance shares
        // the same channel.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void notify(int id, String title, String body, PendingIntent contentIntent, NotificationCompat.Action action) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_done_white_24dp)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .addAction(action);
        manager.notify(id, builder.build());
    }
}
