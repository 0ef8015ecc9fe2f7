package calendar.events.schedule.date.agenda.AppcompanyCommon;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the stored ad-free (purchased) flag. Nothing in the app buys it, so it has no setter and
 * reads false unless it was stored.
 */
public class PrefManager {
    public static final String PREF_NAME = "AppcompanyPref";
    public static final String KEY_AD_FREE = "isPurchased";

    SharedPreferences sharedPreferences;

    public PrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getvalue() {
        return sharedPreferences.getBoolean(KEY_AD_FREE, false);
    }
}
