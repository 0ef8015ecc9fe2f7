package calendar.events.schedule.date.agenda.Model;

/**
 * A holiday country: its flag drawable, its name and whether the user selected it.
 */
public class CountryModel {
    private final int icon;
    private final String countryName;
    private boolean selected;

    public CountryModel(int icon, String countryName, boolean selected) {
        this.icon = icon;
        this.countryName = countryName;
        this.selected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
