/*
 * Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls.
 * No ad is fetched or drawn. Banners stay empty; full-screen ads load at once, and showing one
 * reports its steps to the app's callbacks.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
