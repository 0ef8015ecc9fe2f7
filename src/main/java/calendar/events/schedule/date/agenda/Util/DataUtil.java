/*
 * Builds fixed lists of country entries and theme entries, returning a new ArrayList on every call
 * so a caller may change its own list without affecting later calls or other callers.
 */
package calendar.events.schedule.date.agenda.Util;

import calendar.events.schedule.date.agenda.Model.CountryModel;
import calendar.events.schedule.date.agenda.Model.ThemeModel;
import calendar.events.schedule.date.agenda.R;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {
    /**
     * Ten countries in a fixed order, each with a drawable, its display name and false for the
     * boolean argument; any caller that works by list position depends on this exact order, India
     * at index 0.
     */
    public static List<CountryModel> getCountryData() {
        List<CountryModel> lModelList = new ArrayList<>();
        lModelList.add(new CountryModel(R.drawable.ic_india, "India", false));
        lModelList.add(new CountryModel(R.drawable.ic_australia, "Australia", false));
        lModelList.add(new CountryModel(R.drawable.ic_brazil, "Brazil", false));
        lModelList.add(new CountryModel(R.drawable.ic_canada, "Canada", false));
        lModelList.add(new CountryModel(R.drawable.ic_china, "China", false));
        lModelList.add(new CountryModel(R.drawable.ic_france, "France", false));
        lModelList.add(new CountryModel(R.drawable.ic_new_zealand, "New Zealand", false));
        lModelList.add(new CountryModel(R.drawable.ic_spain, "Spain", false));
        lModelList.add(new CountryModel(R.drawable.ic_united_kingdom, "United Kingdom", false));
        // The display name stands exactly as written here, so any lookup by name must match this
        // string.
        lModelList.add(new CountryModel(R.drawable.ic_united_states, "United State", false));
        return lModelList;
    }

    /**
     * Eight themes, Theme 0 to Theme 7, added so that each list index equals the number in the
     * theme's name, letting a stored index map straight back to its entry.
     */
    public static List<ThemeModel> getThemeModelList() {
        List<ThemeModel> lThemeModelList = new ArrayList<>();

        // With nothing saved, SettingPref returns white_bg as the background and 0 as the image
        // position, which matches this first entry.
        lThemeModelList.add(new ThemeModel
                ("Theme 0",
                       R.drawable.defultcpreview,
                       R.drawable.defaultwpreview,
                       R.drawable.white_bg,
                        true,
                        R.drawable.white_thumb_bg)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 1",
                        R.drawable.cpreview1,
                        R.drawable.wpreview1,
                        R.drawable.img_theme_bg_1,
                        true,
                        R.drawable.img_thumb_bg_1)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 2",
                        R.drawable.cpreview2,
                        R.drawable.wpreview2,
                        R.drawable.img_theme_bg_2,
                        true,
                        R.drawable.img_thumb_bg_2)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 3",
                        R.drawable.cpreview3,
                        R.drawable.wpreview3,
                        R.drawable.img_theme_bg_3,
                        true,
                        R.drawable.img_thumb_bg_3)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 4",
                        R.drawable.cpreview4,
                        R.drawable.wpreview4,
                        R.drawable.img_theme_bg_4,
                        true,
                        R.drawable.img_thumb_bg_4)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 5",
                        R.drawable.cpreview5,
                        R.drawable.wpreview5,
                        R.drawable.img_theme_bg_5,
                        true,
                        R.drawable.img_thumb_bg_5)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 6",
                        R.drawable.cpreview6,
                        R.drawable.wpreview6,
                        R.drawable.img_theme_bg_6,
                        true,
                        R.drawable.img_thumb_bg_6)
        );

        lThemeModelList.add(new ThemeModel
                ("Theme 7",
                        R.drawable.cpreview7,
                        R.drawable.wpreview7,
                        R.drawable.img_theme_bg_7,
                        true,
                        R.drawable.img_thumb_bg_7)
        );

        // Returns all eight entries; every one passes true as its boolean argument, so only the
        // name and the drawables tell them apart.
        return lThemeModelList;
    }

}
