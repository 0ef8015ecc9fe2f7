package calendar.events.schedule.date.agenda.AppcompanyCommon;

/**
 * Ad switches and ad unit ids. The ids are the ads SDK's public test units.
 */
public class AppCompany_const {
    public static boolean isActive_adMob = true;
    public static final String BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String REWARD_AD_PUB_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String APP_OPEN_AD_PUB_ID = "ca-app-pub-3940256099942544/9257395921";
}
