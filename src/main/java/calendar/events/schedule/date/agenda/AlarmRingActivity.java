/*
 * Shows the ringing-alarm screen: onCreate starts a sound at once, and Dismiss, Snooze, Back and
 * onDestroy all stop it. The sound is the ringtone URI saved in SettingPref, the default alarm URI
 * when that setting is empty, or, when no URI is found, the bundled default_alarm file looped
 * through MediaPlayer. So at most one of ringtone and mp is set. Snooze schedules a new alarm the
 * configured number of minutes ahead, stops AlarmService and removes the task. Dismiss cancels all
 * of the app's notifications before removing the task.
 */
package calendar.events.schedule.date.agenda;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import calendar.events.schedule.date.agenda.Model.Alarm;
import calendar.events.schedule.date.agenda.Service.AlarmService;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;
import java.util.Objects;
import java.util.Random;

public class AlarmRingActivity extends AppCompatActivity {

    MaterialCardView btnDismiss, btnSnooze;

    Ringtone ringtone;
    MediaPlayer mp;
    SettingPref settingPref;
    Alarm alarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarm_ring);
        settingPref = new SettingPref(this);
        btnDismiss = findViewById(R.id.btnDismiss);
        btnSnooze = findViewById(R.id.btnSnooze);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is released and nulled after stopping, so the same checks in
                // onDestroy and onBackPressed skip it later.
                if (mp != null && mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = null;
                }
                if (ringtone != null && ringtone.isPlaying()) {
                    ringtone.stop();
                }
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // cancelAll clears every notification this app has posted, not only the one for
                // this alarm.
                notificationManager.cancelAll();
                finishAndRemoveTask();
            }
        });
        btnSnooze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snoozeAlarm();
            }
        });


        Uri uri;
        // An empty setting means no ringtone was chosen, so the system default alarm URI is used
        // instead.
        if (settingPref.getAlarmRingtone().equals(""))
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        else
            uri = Uri.parse(settingPref.getAlarmRingtone());
        if (uri != null) {
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
            ringtone.play();
        } else {
            // Looping keeps the bundled sound going until one of the stop paths runs.
            mp = MediaPlayer.create(getApplicationContext(), R.raw.default_alarm);
            mp.setLooping(true);
            mp.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            mp = null;
        }
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays open; it only stops the sound.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            mp = null;
        }
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    private void snoozeAlarm() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // Adds the snooze minutes from SettingPref to now; at 11:58 PM plus 5 this gives 12:03 AM,
        // with day, month and year rolled forward by Calendar.
        cal.add(Calendar.MINUTE, settingPref.getSnoozeTime());
        // Create and schedule the snoozed alarm
        alarm = new Alarm(
                new Random().nextInt(Integer.MAX_VALUE),
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                "Snooze",
                true,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                Objects.toString(RingtoneManager.getActualDefaultRingtoneUri(getBaseContext(), RingtoneManager.TYPE_ALARM), null),
                false
        );
        // Unlike the alarm built in AddEventActivity, the snoozed alarm is only scheduled and not
        // inserted into AlarmRepository.
        alarm.schedule(getApplicationContext());
        Intent myService = new Intent(getApplicationContext(), AlarmService.class);
        getApplicationContext().stopService(myService);
        finishAndRemoveTask();

    }

}
