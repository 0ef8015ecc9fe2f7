/*
 * Handles a fired alarm: it reads an Alarm from the start intent's bundle, opens the ring screen,
 * posts a silent foreground notification whose full-screen intent opens the same screen, and
 * vibrates when the alarm asks for it. onCreate must run first because it sets up the vibrator
 * that onStartCommand and onDestroy both use. A background thread stops the service two seconds
 * after each start, and onDestroy then cancels the vibration, so the repeating pattern lasts only
 * as long as the service runs.
 */
package calendar.events.schedule.date.agenda.Service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import calendar.events.schedule.date.agenda.Model.Alarm;
import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.AlarmRingActivity;
import calendar.events.schedule.date.agenda.App;

public class AlarmService extends Service {
    Uri ringtone;
    private Vibrator vibrator;
    /**
     * Stays null when the bundle has no alarm under the key; the title then falls back to the
     * resource default and vibration is skipped.
     */
    Alarm alarm;
    Context context;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        ringtone = RingtoneManager
                .getActualDefaultRingtoneUri(this.getBaseContext(), RingtoneManager.TYPE_ALARM);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        context = this;
        if (intent != null) {
            // The outer bundle key and the inner alarm key both come from string resources, so any
            // sender must use the same two resources.
            final Bundle args = intent.getBundleExtra(getString(R.string.bundle_alarm_obj));
            if (args != null) {
                this.alarm = (Alarm) args.getSerializable(getString(R.string.arg_alarm_obj));

                Intent intentToFire = new Intent(this, AlarmRingActivity.class);
                // The whole bundle is forwarded so AlarmRingActivity can read the alarm under the same
                // keys.
                intentToFire.putExtra(getString(R.string.bundle_alarm_obj), args);
                intentToFire.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentToFire, PendingIntent.FLAG_IMMUTABLE);

                String title = getString(R.string.alarm_title);
                if (this.alarm != null) {
                    title = this.alarm.getTitle();
                }

                // Opens the ring screen straight away as well; NEW_TASK is required when starting
                // an activity from a service context, and this intent carries no extras of its
                // own.
                Intent ringIntent = new Intent(context, AlarmRingActivity.class);
                ringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ringIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(ringIntent);

                Notification notification = new NotificationCompat.Builder(this, App.CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(title)
                        .setSmallIcon(R.drawable.ic_alarm_white_24dp)
                        .setSound(null)
                        .setCategory(NotificationCompat.CATEGORY_ALARM)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setFullScreenIntent(pendingIntent, true)
                        .build();

                if (alarm != null && alarm.isVibrate()) {
                    // Wait 0 ms, vibrate 100 ms, pause 1000 ms; a repeat index of 0 loops from the
                    // start until vibrator.cancel() runs in onDestroy.
                    long[] pattern = {0, 100, 1000};
                    vibrator.vibrate(pattern, 0);
                }
                startForeground(1, notification);

                // stop the service shortly after the ring screen has been launched
                new Thread(() -> {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Placed in finally so the service stops even if the sleep is interrupted.
                        stopSelf();
                    }
                }).start();
            }
        }

        // If the system restarts the service it may pass a null intent, which the null check above
        // turns into a no-op.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        vibrator.cancel();


    }


}
