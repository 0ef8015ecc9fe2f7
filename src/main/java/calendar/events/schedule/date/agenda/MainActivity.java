/*
 * Sets up the launcher: the pager of theme previews, and click handlers that each start one screen
 * of the app through open. The background comes from SettingPref in onResume rather than onCreate,
 * so it is read again every time the activity returns to the front.
 */
package calendar.events.schedule.date.agenda;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import calendar.events.schedule.date.agenda.Adapters.SectionsPagerAdapter;
import calendar.events.schedule.date.agenda.Util.SettingPref;

/**
 * The launcher: the chosen theme as background, the theme-preview pager and a way into each
 * screen of the app.
 */
public class MainActivity extends AppCompatActivity {
    ImageView ivSetBackgroundImage;
    SettingPref settingPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The application context keeps the preferences helper from holding the activity.
        settingPref = new SettingPref(getApplicationContext());
        ivSetBackgroundImage = findViewById(R.id.ivSetBackgroundImage);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));

        open(R.id.btnEvents, ViewAllEventsListActivity.class);
        open(R.id.btnAlarm, MainAddAlaramActivity.class);
        open(R.id.btnCountry, CountryHolidayActivity.class);
        open(R.id.llChangeTheme, ThemeActivity.class);
        open(R.id.llCalendarWidgetCustomize, CalendarWidgetSetting.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A theme applied on the theme screen shows as soon as the user comes back.
        ivSetBackgroundImage.setImageResource(settingPref.getBackgroundImage());
    }

    /**
     * Binds a view to the screen it opens. The view id must exist in activity_main; otherwise
     * findViewById returns null and setOnClickListener throws.
     */
    private void open(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed here, because a bare this would be the listener.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
