/*
 * Robolectric tests of App startup and the launcher. The application creates the alarm
 * notification channel at once. It sets the static App.appOpenManager only after more than 2 and
 * at most 2.6 seconds of main-looper time, and never when the ad-free flag is stored in
 * PrefManager's preferences. MainActivity must show the stored background image, and each of its
 * five buttons must start its screen. setUp clears appOpenManager because, being static, it
 * survives from one test to the next.
 */
package calendar.events.schedule.date.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        App.appOpenManager = null;
    }

    @Test
    public void appCreatesTheAlarmChannelAndTheAppOpenManagerAfterTheDelay() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel(App.CHANNEL_ID));

        // Not yet set at 2000 ms, set by 2600 ms, which pins the delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(App.appOpenManager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(App.appOpenManager);
    }

    @Test
    public void noAppOpenManagerWhenTheAdFreeFlagIsStored() {
        // commit() writes at once, so the flag is stored before the looper is advanced.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefManager.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(PrefManager.KEY_AD_FREE, true).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(App.appOpenManager);
    }

    @Test
    public void launcherShowsTheStoredThemeAndOpensEveryScreen() {
        new SettingPref(RuntimeEnvironment.getApplication()).setBackgroundImage(R.drawable.img_theme_bg_3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.img_theme_bg_3, TestSupport.drawableOf(activity.findViewById(R.id.ivSetBackgroundImage)));

        // buttons and screens are parallel arrays, and each tap must start the screen at the same
        // index.
        int[] buttons = {R.id.btnEvents, R.id.btnAlarm, R.id.btnCountry, R.id.llChangeTheme, R.id.llCalendarWidgetCustomize};
        Class<?>[] screens = {ViewAllEventsListActivity.class, MainAddAlaramActivity.class, CountryHolidayActivity.class,
                ThemeActivity.class, CalendarWidgetSetting.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
