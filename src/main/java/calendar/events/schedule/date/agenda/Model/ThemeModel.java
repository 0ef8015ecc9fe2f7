package calendar.events.schedule.date.agenda.Model;

/**
 * A theme: its name, the calendar and widget preview drawables, the background drawable it
 * applies, a flag and its thumbnail drawable.
 */
public class ThemeModel {
    private final String name;
    private final int cpreview;
    private final int wpreview;
    private final int themeStyle;
    private final boolean flag;
    private final int thumb;

    public ThemeModel(String name, int cpreview, int wpreview, int themeStyle, boolean flag, int thumb) {
        this.name = name;
        this.cpreview = cpreview;
        this.wpreview = wpreview;
        this.themeStyle = themeStyle;
        this.flag = flag;
        this.thumb = thumb;
    }

    public int getCpreview() {
        return cpreview;
    }

    public int getWpreview() {
        return wpreview;
    }

    public int getThemeStyle() {
        return themeStyle;
    }

    public int getThumb() {
        return thumb;
    }
}
