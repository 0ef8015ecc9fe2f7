/*
 * Each start reads every alarm from DatabaseHelper in onStartCommand, sends them in one local
 * broadcast and stops. Listeners register for ACTION_COMPLETE and read EXTRA_ALARMS as a
 * parcelable list.
 */
package calendar.events.schedule.date.agenda.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import calendar.events.schedule.date.agenda.DatabaseHelper.DatabaseHelper;
import calendar.events.schedule.date.agenda.Model.AlarmModel;

import java.util.ArrayList;

/**
 * Reads the stored alarms and broadcasts them (ACTION_COMPLETE, EXTRA_ALARMS) in this process,
 * where the alarms screen hands them to its list.
 */
public final class LoadAlarmsService extends Service {
    /**
     * The class-name prefix keeps the action string specific to this service.
     */
    public static final String ACTION_COMPLETE = LoadAlarmsService.class.getName() + ".ACTION_COMPLETE";
    public static final String EXTRA_ALARMS = "alarms_extra";

    public static void launchLoadAlarmsService(Context context) {
        context.startService(new Intent(context, LoadAlarmsService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra requires one.
        // onStartCommand runs on the main thread, so the query runs there too.
        ArrayList<AlarmModel> alarms = new ArrayList<>(DatabaseHelper.getInstance(this).getAlarms());
        Intent complete = new Intent(ACTION_COMPLETE);
        complete.putParcelableArrayListExtra(EXTRA_ALARMS, alarms);
        LocalBroadcastManager.getInstance(this).sendBroadcast(complete);
        // stopSelf(startId) stops the service only if no later start has arrived. START_NOT_STICKY
        // means a killed service is not restarted.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
