/*
 * Wraps one private SharedPreferences file named settingPref, pairing a setter and a getter for
 * each setting under one shared string key. Each setter writes through the single editor made in
 * the constructor and calls apply(), which updates memory at once and writes to disk in the
 * background. Each getter returns a fixed default when its key has never been written, so reads
 * before any write still give a usable value.
 */
package calendar.events.schedule.date.agenda.Util;

import android.content.Context;
import android.content.SharedPreferences;

import calendar.events.schedule.date.agenda.R;

public class SettingPref {
    SharedPreferences sharedPreferences;
    /**
     * Created once and reused by every setter; each put is followed by apply() so no change is
     * left pending in the editor.
     */
    SharedPreferences.Editor editor;

    public SettingPref(Context context) {
        // MODE_PRIVATE keeps the file to this app; every SettingPref instance opening the same
        // name sees the same values.
        sharedPreferences = context.getSharedPreferences("settingPref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setEventBGColor(String color) {
        editor.putString("main_event_color", color);
        editor.apply();
    }


    public String getEventBGColor() {
        // Colors are stored as plain strings with no parsing or check, so a malformed value is
        // returned exactly as it was saved.
        return sharedPreferences.getString("main_event_color", "#009688");
    }

    public void setBackgroundImage(int background) {
        editor.putInt("background", background);
        editor.apply();
    }

    public int getBackgroundImage() {
        // Stores a drawable resource id; the default is white_bg, the background drawable of Theme
        // 0 in DataUtil.
        return sharedPreferences.getInt("background", R.drawable.white_bg);
    }

    public void setImagePosition(int imgpos) {
        editor.putInt("imgpos", imgpos);
        editor.apply();
    }

    public int getImagePosition() {
        // Defaults to 0, the index of Theme 0 in DataUtil's theme list, in step with the default
        // background above.
        return sharedPreferences.getInt("imgpos", 0);
    }

    public void setAlarmRingtone(String alarmRingtone) {
        editor.putString("alarmRingtone", alarmRingtone);
        editor.apply();
    }

    public String getAlarmRingtone() {
        return sharedPreferences.getString("alarmRingtone", "");
    }

    public void setSnoozeTime(int snoozeTime) {
        editor.putInt("snoozeTime", snoozeTime);
        editor.apply();
    }
    public int getSnoozeTime() {
        // Returns 5 until a value is saved.
        return sharedPreferences.getInt("snoozeTime", 5);
    }

    public void setCalBackgroundColor(String color) {
        editor.putString("CalBackgroundColor", color);
        editor.apply();
    }

    public String getCalBackgroundColor() {
        return sharedPreferences.getString("CalBackgroundColor", "#000000");
    }


    public void setCalMonthTextColor(String color) {
        editor.putString("CalMonthTextColor", color);
        editor.apply();
    }

    public String getCalMonthTextColor() {
        return sharedPreferences.getString("CalMonthTextColor", "#ffffff");
    }


    public void setCalMonthWeekDayColor(String color) {
        editor.putString("CalMonthWeekDayColor", color);
        editor.apply();
    }

    public String getCalMonthWeekDayColor() {
        return sharedPreferences.getString("CalMonthWeekDayColor", "#ffffff");
    }


    public void setCalTodayColor(String color) {
        // The setter and getCalTodayColor share the stored key "CalToadyColor", so both must
        // change together.
        editor.putString("CalToadyColor", color);
        editor.apply();
    }

    public String getCalTodayColor() {
        return sharedPreferences.getString("CalToadyColor", "#ffffff");
    }


    public void setCalTodayBackgroundColor(String color) {
        editor.putString("CalToadyBackgroundColor", color);
        editor.apply();
    }

    public String getCalTodayBackgroundColor() {
        // Defaults to the same blue as getCalEventBackground.
        return sharedPreferences.getString("CalToadyBackgroundColor", "#1a73e8");
    }


    public void setCalCurrentMonthDateColor(String color) {
        editor.putString("CalCurrentMonthDateColor", color);
        editor.apply();
    }

    public String getCalCurrentMonthDateColor() {
        return sharedPreferences.getString("CalCurrentMonthDateColor", "#000000");
    }


    public void setCalPrevMonthDateColor(String color) {
        // Shared with getCalPrevMonthDateColor through this key.
        editor.putString("CalPrevMonthDateColor", color);
        editor.apply();
    }

    public String getCalPrevMonthDateColor() {
        return sharedPreferences.getString("CalPrevMonthDateColor", "#000000");
    }


    public void setCalEventText(String color) {
        editor.putString("CalEventText", color);
        editor.apply();
    }

    public String getCalEventText() {
        return sharedPreferences.getString("CalEventText", "#ffffff");
    }


    public void setCalEventBackground(String color) {
        editor.putString("CalEventBackground", color);
        editor.apply();
    }

    public String getCalEventBackground() {
        return sharedPreferences.getString("CalEventBackground", "#1a73e8");
    }


    public void setIsRefresh(boolean isRefresh) {
        editor.putBoolean("isRefresh", isRefresh);
        editor.apply();
    }

    public boolean getIsRefresh() {
        // Defaults to true, so any read before the first setIsRefresh call returns true.
        return sharedPreferences.getBoolean("isRefresh",true);
    }

}
