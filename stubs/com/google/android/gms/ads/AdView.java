/*
 * Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls.
 * No ad is fetched or drawn. Banners stay empty; full-screen ads load at once, and showing one
 * reports its steps to the app's callbacks.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner: it holds and draws nothing. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
