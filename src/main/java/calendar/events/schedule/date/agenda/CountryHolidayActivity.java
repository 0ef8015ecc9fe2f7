/*
 * Shows the fixed country list from DataUtil, with each row's selected state read from DBHelper by
 * country name, and lets a tap add or remove that country in DBHelper. Each tap updates both the
 * in-memory list and the database, so the rows shown and the stored set match without a reload.
 * The activity is CountryAdapter's click listener.
 */
package calendar.events.schedule.date.agenda;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Adapters.CountryAdapter;
import calendar.events.schedule.date.agenda.DatabaseHelper.DBHelper;
import calendar.events.schedule.date.agenda.Listener.OnItemClickListener;
import calendar.events.schedule.date.agenda.Model.CountryModel;
import calendar.events.schedule.date.agenda.Util.DataUtil;

import java.util.List;

/**
 * The holiday countries: each is marked as stored in DBHelper; a tap toggles it.
 */
public class CountryHolidayActivity extends AppCompatActivity implements OnItemClickListener {
    DBHelper dbHelper;
    List<CountryModel> countryList;
    CountryAdapter countryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_holiday);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.btnBackArrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dbHelper = new DBHelper(getApplicationContext());
        countryList = DataUtil.getCountryData();
        // Stored flags are read once, at creation; the list is not read again while the screen
        // stays open.
        for (CountryModel country : countryList) {
            country.setSelected(dbHelper.getCountrySelected(country.getCountryName()));
        }
        RecyclerView rvCountryList = findViewById(R.id.rvCountryList);
        rvCountryList.setLayoutManager(new LinearLayoutManager(this));
        countryAdapter = new CountryAdapter(this, countryList, this);
        rvCountryList.setAdapter(countryAdapter);
    }

    @Override
    public void OnClick(View v, int position) {
        CountryModel country = countryList.get(position);
        // The database change follows the current flag, and the flag is flipped afterwards. A
        // selected row is deleted from DBHelper and then shows as unselected; an unselected row is
        // inserted and then shows as selected.
        if (country.isSelected()) {
            dbHelper.deleteCountry(country.getCountryName());
        } else {
            dbHelper.insertCountry(country.getCountryName());
        }
        country.setSelected(!country.isSelected());
        // Only the tapped row is rebound, which redraws its selected state.
        countryAdapter.notifyItemChanged(position);
    }
}
