package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Shows the viewer's banner once loaded and removes it when it fails. */
class PagerAdListener extends AdListener {
    private final View_Pager activity;

    PagerAdListener(View_Pager activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.adView.setVisibility(View.GONE);
    }
}
