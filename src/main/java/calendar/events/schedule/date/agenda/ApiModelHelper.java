/*
 * Static wrappers that pass straight through to Android framework calls: building a
 * NotificationChannel from an id, name and importance, and setting the show-when-locked and
 * turn-screen-on flags on an AlarmRingActivity.
 */
package calendar.events.schedule.date.agenda;

import android.app.NotificationChannel;

public final class ApiModelHelper {
    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void preload() {
    }

    public static void setShowWhenLocked(AlarmRingActivity ringActivity, boolean showWhenLocked) {
        ringActivity.setShowWhenLocked(showWhenLocked);
    }

    public static void setTurnScreenOn(AlarmRingActivity ringActivity, boolean turnScreenOn) {
        ringActivity.setTurnScreenOn(turnScreenOn);
    }
}
