package calendar.events.schedule.date.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.DatabaseHelper.DBHelper;
import calendar.events.schedule.date.agenda.Receivers.AlarmReceiver;
import calendar.events.schedule.date.agenda.Service.TodoDoneIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CountryTodoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tapsToggleTheStoredCountriesAndReopeningShowsThem() {
        CountryHolidayActivity screen = Robolectric.buildActivity(CountryHolidayActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvCountryList);
        // Ten countries, India first, all unchecked at the start.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(R.drawable.baseline_check_box_outline_blank_24, checkOf(TestSupport.row(list, 0)));
        assertEquals("India", ((TextView) TestSupport.row(list, 0).findViewById(R.id.tvCountryName)).getText().toString());

        TestSupport.row(list, 0).performClick();
        // Row 0 is tapped twice and row 7 once, so only row 7 ends up selected, and it is Spain,
        // the one stored country.
        TestSupport.row(list, 7).performClick();
        assertEquals(R.drawable.baseline_check_box_24, checkOf(TestSupport.row(list, 0)));
        TestSupport.row(list, 0).performClick();
        assertEquals(R.drawable.baseline_check_box_outline_blank_24, checkOf(TestSupport.row(list, 0)));
        assertEquals(Arrays.asList("Spain"), new DBHelper(app).getCountry());

        // A new activity reads the selection back from the database, showing row 0 unchecked and
        // row 7 checked.
        RecyclerView reopened = Robolectric.buildActivity(CountryHolidayActivity.class).setup().get()
                .findViewById(R.id.rvCountryList);
        assertEquals(R.drawable.baseline_check_box_outline_blank_24, checkOf(TestSupport.row(reopened, 0)));
        assertEquals(R.drawable.baseline_check_box_24, checkOf(TestSupport.row(reopened, 7)));
    }

    @Test
    public void todoReminderPostsItsNotificationOpensItsDetailsAndDoneClearsIt() {
        // The long id 7 becomes the notification id, as the lookup below expects, and body becomes
        // the text.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("id", 7L).putExtra("body", "Buy milk"));

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(nm).getNotification(7);
        assertEquals("Todo Pending...", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Buy milk", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals("Done!", notification.actions[0].title.toString());

        // The saved intents of the content and action PendingIntents are replayed directly. The
        // details screen must show the id, and the Done service must cancel notification 7.
        Intent details = shadowOf(notification.contentIntent).getSavedIntent();
        TodoDetailsActivity activity = Robolectric.buildActivity(TodoDetailsActivity.class, details).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.todo_edit_text_todo_details)).getText().toString().contains("7"));

        Intent done = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildIntentService(TodoDoneIntentService.class, done).handleIntent();
        assertNull(shadowOf(nm).getNotification(7));
    }

    private static int checkOf(View row) {
        return TestSupport.drawableOf(row.findViewById(R.id.ivChecked));
    }
}
