/*
 * Hosts the add/edit alarm screen: onCreate sets up the toolbar, an optional banner ad and a back
 * button, then places an AddEditAlarmFragment built from getAlarm(). The integer MODE_EXTRA picks
 * the path: edit mode reads the alarm parcel from ALARM_EXTRA, while add mode inserts a database
 * row, starts LoadAlarmsService and wraps the new id in an AlarmModel. Callers start the screen
 * through buildAddEditAlarmActivityIntent, and edit callers must add ALARM_EXTRA themselves.
 */
package calendar.events.schedule.date.agenda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import calendar.events.schedule.date.agenda.AppcompanyCommon.AppCompany_const;
import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.DatabaseHelper.DatabaseHelper;
import calendar.events.schedule.date.agenda.Fragment.AddEditAlarmFragment;
import calendar.events.schedule.date.agenda.Model.AlarmModel;
import calendar.events.schedule.date.agenda.Service.LoadAlarmsService;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AddEditAlarmActivity extends AppCompatActivity {
    public static final String ALARM_EXTRA = "alarm_extra";
    public static final String MODE_EXTRA = "mode_extra";
    public static final int UNKNOWN = 0;
    public static final int EDIT_ALARM = 1;
    public static final int ADD_ALARM = 2;

    ImageView btnBackArrow;
    PrefManager prefManager;
    RelativeLayout adContainer;
    public Toolbar mToolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_alarm);

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        prefManager = new PrefManager(this);

        adContainer = findViewById(R.id.adView);

        // A banner is created only when the preference value is false and
        // AppCompany_const.isActive_adMob is true; otherwise adContainer stays empty.
        if (!prefManager.getvalue()) {
            if (AppCompany_const.isActive_adMob) {
                final AdView adView = new AdView(this);
                // The ad size must be set before the view loads, so getAdSize() runs here against
                // the current display.
                adView.setAdSize(getAdSize());
                adView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

            }
        }



        btnBackArrow = findViewById(R.id.btnBackArrow);
        btnBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Adds the fragment, and in add mode the new row, only when the container is empty,
        // because after recreation the fragment manager restores the existing one and a second add
        // would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.edit_alarm_frag_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.edit_alarm_frag_container, AddEditAlarmFragment.newInstance(getAlarm()))
                    .commit();
        }


    }


    private AlarmModel getAlarm() {
        // Each call in add mode writes a new row, so this must run once per new alarm; the
        // fragment guard in onCreate keeps it to one call.
        @Mode int mode = getMode();
        switch (mode) {
            case EDIT_ALARM:
                return getIntent().getParcelableExtra(ALARM_EXTRA);
            case ADD_ALARM:
                long id = DatabaseHelper.getInstance(this).addAlarm();
                // The service is launched right after the insert so other screens can reload the
                // alarm list with the new row in it.
                LoadAlarmsService.launchLoadAlarmsService(this);
                return new AlarmModel(id);
            // UNKNOWN, which is also the value when MODE_EXTRA is missing, lands here and makes
            // onCreate throw.
            default:
                throw new IllegalStateException(
                        "Mode supplied as intent extra for AddEditAlarmActivity must match value "
                                + "in " + Mode.class.getSimpleName());
        }

    }

    /**
     * Falls back to UNKNOWN (0) when the intent carries no MODE_EXTRA.
     */
    @Mode private int getMode() {
        return getIntent().getIntExtra(MODE_EXTRA, UNKNOWN);
    }

    private String getToolbarTitle() {
        @Mode int mode = getMode();
        switch (mode) {
            case EDIT_ALARM:
                return getString(R.string.edit_alarm);
            case ADD_ALARM:
                return getString(R.string.add_alarm);
            default:
                throw new IllegalStateException(

                        "Mode supplied as intent extra for AddEditAlarmActivity must match value "
                                + "in " + Mode.class.getSimpleName());
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Even after finish() the item is still passed to the superclass, and its result is what
        // gets returned.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Only the mode is stored; for EDIT_ALARM the caller must also put ALARM_EXTRA, or getAlarm()
     * passes null to the fragment.
     */
    public static Intent buildAddEditAlarmActivityIntent(Context appContext,
            @Mode int mode) {
        return new Intent(appContext, AddEditAlarmActivity.class).putExtra(MODE_EXTRA, mode);
    }

    @Override
    public void onBackPressed() {
        // The on-screen back arrow also routes here, so both paths close the activity without
        // calling the superclass.
        finish();
    }

    /**
     * This annotation limits Mode parameters and variables to having values defined by the @interface
     * declaration below.
     */
    @IntDef({ UNKNOWN, EDIT_ALARM, ADD_ALARM })
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {
    }

    private AdSize getAdSize(){
        Display display= getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics= new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixel=outMetrics.widthPixels;
        float density= outMetrics.density;

        // The banner width is in dp, so pixels are divided by density: for example, 1080 px at
        // density 3.0 gives 360 dp, with any fraction dropped by the int cast.
        int adWidth=(int)(widthPixel/density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);

    }
}
