package com.lanvatix.general.knowledge.urdu.pakistan;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Shows a screen's banner once loaded and removes it when it fails. */
class BannerAdListener extends AdListener {
    private final View adView;

    BannerAdListener(View adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adView.setVisibility(View.GONE);
    }
}
