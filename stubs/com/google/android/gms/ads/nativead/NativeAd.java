// Stand-in for Google Mobile Ads (no ad service here): native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;

    public NativeAd(String adUnitId) { headline = "Ad: " + adUnitId; }

    public String getHeadline() { return headline; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
