/*
 * Registers itself for the lifecycle of every activity as soon as it is built, and starts loading
 * an app-open ad through the Google Mobile Ads SDK. It counts started activities, and
 * onActivityStarted calls showAdIfAvailable only when the count goes from none to one, which is
 * when the app comes to the front. An ad is shown only if one is held and none is on screen;
 * otherwise the call just asks for a load. When an ad is dismissed it is dropped and fetchAd runs
 * again, so at most one ad is held at a time.
 */
package calendar.events.schedule.date.agenda.AppcompanyCommon;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads an app-open ad and shows it when the app comes to the front; after each showing a new one
 * is loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isShowingAd;
    /**
     * Number of activities between onStart and onStop; 0 means no activity of the app is visible.
     */
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // Returns without a request while an ad is already held, or when the ad switch is off.
        if (appOpenAd != null || !AppCompany_const.isActive_adMob) {
            return;
        }
        AppOpenAd.load(application, AppCompany_const.APP_OPEN_AD_PUB_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaving the field null keeps isAdAvailable false, so the next
                        // showAdIfAvailable asks for a new load.
                        appOpenAd = null;
                    }
                });
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd || !isAdAvailable()) {
            fetchAd();
            return;
        }
        // The callback is set before show, so the dismissal handler is in place for this ad.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // An app-open ad is shown once, so it is dropped here, and isAdAvailable stays
                // false until the new load finishes.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count. The first start goes 0 to 1 and shows an ad.
        // Going from one screen to another starts the new one (1 to 2) before the old one stops (2
        // to 1), so no ad is shown.
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When the last visible activity stops, the count is back to 0, so the next start counts
        // as the app coming to the front.
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
