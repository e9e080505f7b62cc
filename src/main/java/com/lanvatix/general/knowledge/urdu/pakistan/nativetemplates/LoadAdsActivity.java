/*
 * Acts as a short-lived screen that loads one interstitial ad and then hands off to a target
 * activity named in its launch intent. onCreate reads the target class name and ad unit id and
 * starts the load. The load callback either shows the ad or, on failure, goes straight to the
 * target. On the load-success path, the target starts only after the ad is dismissed or fails to
 * show. startTargetActivity copies the "url", count, index, category, source and subtitle extras
 * forward. Each hand-off path finishes this screen, and onPause finishes it as well.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class LoadAdsActivity extends AppCompatActivity {

    public static final String TAG = LoadAdsActivity.class.getName();
    /**
     * Holds the loaded ad between the load callback and showInterstitial. It is reset to null once
     * the ad is dismissed or fails to show, and set to null when loading fails.
     */
    InterstitialAd interstitialAd;
    String[] extraArray1;
    String[] extraArray2;
    String targetClass;
    String adUnitId;
    String category;

    /**
     * Resolves the target by reflection, so an unknown name throws ClassNotFoundException before
     * anything starts. Missing int extras are forwarded as 0 and missing string extras as null,
     * and FLAG_ACTIVITY_NEW_TASK is set on the new intent.
     */
    private void startTargetActivity(String className) throws ClassNotFoundException {
        Intent intent = new Intent(this, Class.forName(className));
        intent.putExtra("url", this.getIntent().getStringExtra("url"));
        intent.putExtra(AdConstants.EXTRA_COUNT, this.getIntent().getIntExtra(AdConstants.EXTRA_COUNT, 0));
        intent.putExtra(AdConstants.EXTRA_INDEX, this.getIntent().getIntExtra(AdConstants.EXTRA_INDEX, 0));
        intent.putExtra(AdConstants.EXTRA_CATEGORY, this.getIntent().getStringExtra(AdConstants.EXTRA_CATEGORY));
        intent.putExtra(AdConstants.EXTRA_SOURCE, this.getIntent().getStringExtra(AdConstants.EXTRA_SOURCE));
        intent.putExtra(AdConstants.EXTRA_SUBTITLE, this.getIntent().getStringExtra(AdConstants.EXTRA_SUBTITLE));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static entry point that the anonymous ad callbacks use to reach the private starter on this
     * activity.
     */
    static void launchTarget(LoadAdsActivity activity, String next) throws ClassNotFoundException {
        activity.startTargetActivity(next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_load_ads);
        targetClass = this.getIntent().getStringExtra(AdConstants.EXTRA_TARGET_CLASS);
        adUnitId = this.getIntent().getStringExtra(AdConstants.EXTRA_AD_UNIT_ID);
        extraArray1 = this.getIntent().getStringArrayExtra(AdConstants.EXTRA_ARRAY1);
        extraArray2 = this.getIntent().getStringArrayExtra(AdConstants.EXTRA_ARRAY2);
        category = this.getIntent().getStringExtra(AdConstants.EXTRA_CATEGORY);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous; until one of the callbacks runs, this screen shows only the
        // activity_load_ads layout.
        InterstitialAd.load(LoadAdsActivity.this, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd intr) {
                        interstitialAd = intr;
                        Log.i(TAG, "onAdLoaded");
                        showInterstitial();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        interstitialAd = null;
                        // After a failed load the user still reaches the target, and this screen
                        // closes even if the class lookup throws.
                        try {
                            launchTarget(LoadAdsActivity.this, targetClass);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }

                        finish();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        adUnitId = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Any pause finishes this screen, including one caused by another screen covering it.
        super.onPause();
        finish();
    }

    void showInterstitial() {
        // Called only from onAdLoaded, after interstitialAd has been set. The else branch only
        // logs and starts nothing.
        if (interstitialAd != null) {

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                /** Called when fullscreen content is dismissed. */
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    interstitialAd = null;

                    // If the lookup fails, the stack trace is printed and the finish inside the
                    // try is skipped, but the lines below still close this screen.
                    try {
                        launchTarget(LoadAdsActivity.this, targetClass);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // No transition animation. Only this screen closes, so Back from the target
                    // returns to the screen that opened it.
                    LoadAdsActivity.this.overridePendingTransition(0, 0);
                    LoadAdsActivity.this.finish();
                }

                /** Called when fullscreen content failed to show. */
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    interstitialAd = null;
                    // Same hand-off as on dismissal: the target opens even though no ad was seen.
                    try {
                        launchTarget(LoadAdsActivity.this, targetClass);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    finish();
                }

                /** Called when fullscreen content is shown. */
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }

                /** Called when an impression is recorded for an ad. */
                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                /** Called when ad is clicked. */
                @Override
                public void onAdClicked() {
                    // Called when ad is clicked.
                    Log.d(TAG, "Ad was clicked.");
                }
            });

            // The ad covers this screen, and control comes back through the callback set above.
            interstitialAd.show(LoadAdsActivity.this);
        }
        else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
