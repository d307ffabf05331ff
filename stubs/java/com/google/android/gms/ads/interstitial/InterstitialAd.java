// Stand-in for Google Mobile Ads' InterstitialAd (this is not the real SDK). No ad ever arrives:
// load calls neither callback method, since a caller that reloads on every failure would loop.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
