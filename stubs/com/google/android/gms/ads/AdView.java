// Stand-in for Google Mobile Ads (no ad service here): a blank banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adUnitId = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "adUnitId");
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Any non-empty unit id reports loaded without the network request the real banner makes.
     */
    public void loadAd(AdRequest request) {
        LoadAdError error = FullScreenAd.check(adUnitId);
        FullScreenAd.post(() -> {
            if (listener == null) return;
            if (error != null) listener.onAdFailedToLoad(error);
            else listener.onAdLoaded();
        });
    }

    public void resume() {} // nothing runs while paused here
}
