/*
 * Sets up app-wide services at process start and shows an app open ad whenever the app comes to
 * the foreground. onCreate registers this class for per-activity callbacks, initializes Firebase
 * and ConfigStore, observes the process lifecycle and creates the AppOpenAdManager.
 * onActivityStarted records the latest started activity, and the process ON_START event asks the
 * manager to show an ad on it. The manager keeps one loaded ad, a loading flag, a showing flag and
 * the load time. An ad counts as usable for four hours after loading, is dropped after one show,
 * and a new load starts whenever a show is skipped for lack of an ad or finishes.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates;

import helpers.ConfigStore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;

import java.util.Date;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenAdManager";
    private AppOpenAdManager appOpenAdManager;
    /**
     * The latest activity started while no app open ad was showing; the foreground ad is shown on
     * this screen.
     */
    private Activity currentActivity;


    public MyApplication() {
    }



    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        FirebaseApp.initializeApp(this);

        // Created before the process lifecycle observer is added, so it exists before the ON_START
        // path reads the "AppOpen" id through ConfigStore.getInstance().
        new ConfigStore(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();

    }


    /** Shows an app open ad with a callback when the ad is dismissed. */
    public void showAd(Activity activity, OnAdClosedListener listener) {
        // Lets a screen wait for the ad. The listener fires when the ad is dismissed, when it
        // fails to show, or right away when no ad is ready. If an ad is already showing, the call
        // returns and the listener is never called.
        appOpenAdManager.showAdWithCallback(activity, listener);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Fires when the whole app comes to the foreground, not for each activity. If no ad is
        // ready this only starts a load, so the first foreground shows nothing.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is up, newly started activities are not recorded, so the recorded screen
        // stays the one the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    private class AppOpenAdManager {

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime = 0;

        private AppOpenAd appOpenAd = null;
        /**
         * Blocks overlapping requests; both load callbacks clear it.
         */
        private boolean isLoadingAd = false;
        /**
         * Set just before show and cleared when the ad is dismissed or fails to show.
         * onActivityStarted in the outer class also reads it.
         */
        private boolean isShowingAd = false;

        
        public AppOpenAdManager() {
        }

        /** Request an ad. */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AppOpenAd.load(
                    context, ConfigStore.getInstance().getValue("AppOpen"), request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Time stamp in milliseconds from which isLoadTimeValid measures the
                            // four-hour limit.
                            loadTime = (new Date()).getTime();

                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves appOpenAd unchanged; the next load is tried
                            // only on a later show attempt.
                            isLoadingAd = false;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        }


        private void showAdIfAvailable(final Activity activity) {
            showAdWithCallback(activity, new OnAdClosedListener() {
                @Override
                public void onAdClosed() {
                }
            });
        }

        private void showAdWithCallback(final Activity activity,
                final OnAdClosedListener listener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // Callers are never left waiting: the listener runs before the new load begins.
                listener.onAdClosed();
                loadAd(activity);
                return;
            }

            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                            listener.onAdClosed();
                            // Starts the next load so an ad can be ready for the following
                            // foreground.
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            listener.onAdClosed();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
            // Set before show, so a second ON_START or showAd call while the ad is up returns
            // early.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            return appOpenAd != null && isLoadTimeValid(4);
        }

        private boolean isLoadTimeValid(final long numHours) {
            // For 4 hours the limit is 4 * 60 * 60 * 1000 = 14,400,000 ms, so an ad loaded at time
            // T is usable until just before T + 14,400,000. Because numHours is a long, the
            // product is computed in long arithmetic.
            return (new Date()).getTime() - loadTime < numHours * 60 * 60 * 1000;
        }
    }

    /**
     * Callback used by showAd; showAdIfAvailable passes one that does nothing.
     */
    public interface OnAdClosedListener {
        void onAdClosed();
    }
}
