// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (this is not the real SDK). The
// stand-in InterstitialAd.load never calls it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
