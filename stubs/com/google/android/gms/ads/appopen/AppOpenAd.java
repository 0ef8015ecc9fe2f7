/*
 * Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls.
 * No ad is fetched or drawn. Banners stay empty; full-screen ads load at once, and showing one
 * reports its steps to the app's callbacks.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Loads at once; showing it reports the showing, then the dismissal. */
public class AppOpenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
