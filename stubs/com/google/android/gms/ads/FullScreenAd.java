// Stand-in for Google Mobile Ads (no ad service here): full-screen ad base, shared helpers.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    // Callbacks never run inside the call that caused them.
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static LoadAdError check(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Missing ad unit id", "ads") : null;
    }

    protected static <T> void deliver(String adUnitId, AdLoadCallback<T> cb, T ad) {
        LoadAdError error = check(adUnitId);
        post(() -> {
            if (error != null) cb.onAdFailedToLoad(error);
            else cb.onAdLoaded(ad);
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        // No screen appears: showed, impression and dismissed fire together, while the real ad
        // dismisses only when the user closes it.
        post(() -> {
            FullScreenContentCallback c = callback; // set right after show()
            if (c == null) return;
            if (again) {
                c.onAdFailedToShowFullScreenContent(new AdError(2, "Ad already shown", "ads"));
                return;
            }
            c.onAdShowedFullScreenContent();
            c.onAdImpression();
            c.onAdDismissedFullScreenContent();
        });
    }
}
