/*
 * Lists every custom event stored by DBHelper, sorted by start time, with an add button, a back
 * arrow, an empty-state message and an optional adaptive banner ad. The list is reloaded from the
 * database in every onResume, so returning from AddEventActivity shows new events. Delete taps on
 * a row reach OnClick, which opens a confirmation dialog. Confirming deletes the event from the
 * database, removes it from the list the adapter shares, and sets the refresh flag in SettingPref.
 */
package calendar.events.schedule.date.agenda;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Adapters.AllEventsAdapter;
import calendar.events.schedule.date.agenda.AppcompanyCommon.AppCompany_const;
import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.DatabaseHelper.DBHelper;
import calendar.events.schedule.date.agenda.Listener.OnItemClickListener;
import calendar.events.schedule.date.agenda.Model.CustomEventModel;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ViewAllEventsListActivity extends AppCompatActivity implements OnItemClickListener {

    RecyclerView rvEvents;
    FloatingActionButton btnAddEvent;
    DBHelper dbHelper;
    ImageView btnBackArrow;
    List<CustomEventModel> eventModelList = new ArrayList<>();
    AllEventsAdapter allEventsAdapter;
    TextView tvEventNoFound;
    PrefManager prefManager;
    SettingPref settingPref;
    RelativeLayout adContainer;

    /**
     * Converts the screen width from pixels to density-independent units for a full-width anchored
     * banner; for example, 1080 pixels at density 3.0 gives an ad width of 360.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_events_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here. Both the up arrow and the title are turned off because the layout supplies its own
        // back arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        prefManager=new PrefManager(this);
        adContainer = findViewById(R.id.adView);
        // The banner is built only when prefManager.getvalue() is false and isActive_adMob is
        // true. Otherwise adContainer stays empty but is still shown or hidden in onResume.
        if(!prefManager.getvalue()){
            if(AppCompany_const.isActive_adMob) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(getAdSize());
                mAdView.setAdUnitId(AppCompany_const.BANNER_AD_PUB_ID);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

        // The application context keeps the database helper and preferences from holding on to
        // this activity.
        dbHelper = new DBHelper(getApplicationContext());
        settingPref = new SettingPref(getApplicationContext());

        rvEvents = findViewById(R.id.rvEvents);
        btnAddEvent = findViewById(R.id.btnAddEvent);
        btnBackArrow = findViewById(R.id.btnBackArrow);
        tvEventNoFound = findViewById(R.id.tvEventNoFound);

        //close
        btnBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvEvents.setLayoutManager(layoutManager);

        //btnAddEvent
        btnAddEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddEventActivity.class);
                intent.putExtra("action", "add");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The old list is the same object the previous adapter shows, so it is emptied before the
        // reference is replaced by a fresh database read.
        eventModelList.clear();
        eventModelList = dbHelper.getCustomEvents();
        // Sorts by numeric start millis rather than by string order. A non-numeric start date
        // throws NumberFormatException, and List.sort needs API level 24 or higher.
        eventModelList.sort(Comparator.comparingLong(event -> Long.parseLong(event.getStartDate())));
        // The ad container is shown only when there is at least one event, and it is hidden
        // alongside the empty-state message.
        if (eventModelList.size() > 0) {
            tvEventNoFound.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            tvEventNoFound.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        }

        // A new adapter is built on every resume so that it points at the freshly loaded list
        // object.
        allEventsAdapter = new AllEventsAdapter(this, eventModelList, this);
        rvEvents.setAdapter(allEventsAdapter);
    }

    @Override
    public void OnClick(View v, int pos) {
        if (v.getId() == R.id.btnDelete) {
            dialogDelete(pos);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The dialog cannot be cancelled, so only the No or Yes buttons close it. pos is the adapter
     * position captured at bind time, and it matches eventModelList because the adapter shares
     * that list.
     */
    public void dialogDelete(final int pos) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_delete_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout linNo = dialog.findViewById(R.id.linNo);
        LinearLayout linYes = dialog.findViewById(R.id.linYes);

        linNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        linYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database row is deleted by id first, then the same item is removed from the
                // shared list and the adapter is notified, which keeps the screen in step with
                // storage without reloading.
                dbHelper.deleteEvents(String.valueOf(eventModelList.get(pos).getId()));
                eventModelList.remove(pos);
                allEventsAdapter.notifyDataSetChanged();
                // Deleting the last event moves the screen into the same empty state that onResume
                // sets.
                if (eventModelList.isEmpty()) {
                    tvEventNoFound.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                }
                // The refresh flag in SettingPref lets other screens see that the stored events
                // have changed.
                settingPref.setIsRefresh(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
