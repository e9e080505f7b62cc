package com.lanvatix.general.knowledge.urdu.pakistan;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Keeps the old home's adLoaded flag true only while an interstitial is ready. */
class InterstitialAdListener extends AdListener {
    private final HomeActivity activity;

    InterstitialAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.adLoaded = false;
    }

    @Override
    public void onAdClosed() {
        activity.adLoaded = false;
    }
}
