/*
 * Application subclass that sets up process-wide services once at startup: it installs MultiDex,
 * initialises Firebase, registers the notification channel under CHANNEL_ID, and 2.5 seconds later
 * creates the shared AppOpenManager only when PrefManager.getvalue() is false. Until then, and for
 * good when that check is true, the static appOpenManager stays null, so code that reads it has to
 * handle null.
 */
package calendar.events.schedule.date.agenda;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import calendar.events.schedule.date.agenda.AppcompanyCommon.AppOpenManager;
import calendar.events.schedule.date.agenda.AppcompanyCommon.PrefManager;

import com.google.firebase.FirebaseApp;

public class App extends MultiDexApplication {

    public static final String CHANNEL_ID = "ALARM_SERVICE_CHANNEL";

    public static AppOpenManager appOpenManager;
    PrefManager prefManager;

    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        FirebaseApp.initializeApp(this);

        createNotificationChannel();

        prefManager = new PrefManager(this);
        // Milliseconds; the no-argument Handler binds to the main looper because onCreate runs on
        // the main thread, so the Runnable and the AppOpenManager constructor run there too.
        int delay = 2500;
        // The app-open ad manager is only set up for users without the ad-free option
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!prefManager.getvalue()) {
                    appOpenManager = new AppOpenManager(App.this);
                }
            }
        }, delay);
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiModelHelper.preload();
            NotificationChannel notificationChannel = ApiModelHelper.newNotificationChannel(CHANNEL_ID, getString(R.string.app_name) + " Service Channel", NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists leaves the user's changes to it in place,
            // so running this on every launch keeps them.
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }
}
