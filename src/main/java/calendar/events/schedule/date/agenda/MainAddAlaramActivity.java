/*
 * Shows the stored alarms in a RecyclerView, loaded through LoadAlarmsService rather than read
 * here. onStart registers a local receiver for the service's ACTION_COMPLETE broadcast and then
 * starts the service. The receiver hands the parcelled list to AlarmsAdapter and shows the empty
 * view when the list has no alarms. onStop unregisters, so a result sent while the screen is
 * stopped is not delivered, and the next onStart asks again. That is how an alarm added on
 * AddEditAlarmActivity, opened in add mode by the button, appears after returning.
 */
package calendar.events.schedule.date.agenda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Adapters.AlarmsAdapter;
import calendar.events.schedule.date.agenda.Model.AlarmModel;
import calendar.events.schedule.date.agenda.Service.LoadAlarmsService;

import java.util.List;

/**
 * The alarms screen: lists the stored alarms as LoadAlarmsService loads them, reloads them each
 * time it comes back to the front, and adds a new one.
 */
public class MainAddAlaramActivity extends AppCompatActivity {
    AlarmsAdapter alarmsAdapter;
    TextView emptyView;

    /**
     * Kept in a field, so the same instance is registered in onStart and unregistered in onStop.
     */
    private final BroadcastReceiver alarmsLoaded = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<AlarmModel> alarms = intent.getParcelableArrayListExtra(LoadAlarmsService.EXTRA_ALARMS);
            alarmsAdapter.setAlarms(alarms);
            // With an empty list the rows are cleared and the empty view is shown; with any alarm
            // the view is hidden.
            emptyView.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_add_alaram);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        emptyView = findViewById(R.id.empty_view);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        alarmsAdapter = new AlarmsAdapter();
        recycler.setAdapter(alarmsAdapter);

        findViewById(R.id.btnBackArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddEditAlarmActivity.buildAddEditAlarmActivityIntent(
                        MainAddAlaramActivity.this, AddEditAlarmActivity.ADD_ALARM));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered before the service is started, so it is in place when the
        // result is broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(alarmsLoaded,
                new IntentFilter(LoadAlarmsService.ACTION_COMPLETE));
        LoadAlarmsService.launchLoadAlarmsService(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so each start and stop adds and removes exactly
        // one registration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(alarmsLoaded);
    }
}
