/*
 * Runs a splash screen that preloads an interstitial ad, optionally shows a native ad, and later
 * reveals a start card that leads to HomeActivity. onCreate wires the views and requests ads using
 * ids already held in ConfigStore. onResume picks a reveal path by connectivity: online, it
 * registers a Remote Config update listener that copies fresh values into ConfigStore and, after 8
 * seconds, lets MyApplication show its app-open ad before revealing the card; offline, it reveals
 * the card after 2 seconds. onPause cancels whatever reveal is still pending and detaches the
 * listener, so the next resume schedules them again. Tapping the card shows the interstitial if
 * one has loaded, and HomeActivity opens after it is dismissed, or at once otherwise.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import helpers.AdInitializer;
import helpers.ConfigStore;
import helpers.NativeAdManager;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.MyApplication;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.TemplateView;

public class Splash_Screen extends AppCompatActivity {

    CardView cardView;
    ProgressBar progressBar;
    /**
     * Set by the load callback, and set to null after a failed load or once the ad is dismissed;
     * the card click uses null to decide between showing the ad and going straight home.
     */
    InterstitialAd interstitialAd;
    FirebaseRemoteConfig remoteConfig;
    FirebaseRemoteConfigSettings remoteConfigSettings;
    /**
     * Kept so onPause can detach the update listener; it stays null until fetchRemoteConfig first
     * runs, which happens only on an online resume.
     */
    ConfigUpdateListenerRegistration configUpdateRegistration;
    /**
     * Shared by both delayed reveals in onResume, so a single removeCallbacksAndMessages(null) in
     * onPause cancels whichever one is pending.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setContentView( R.layout.splash);

        AdInitializer.initialize(Splash_Screen.this);
        progressBar=findViewById(R.id.progressBar);
        cardView=findViewById(R.id.cardView);

        // The request uses the InterstitialSplash id that ConfigStore holds at this moment; values
        // written later by the config listener only reach the next request, which is made after a
        // dismissal.
        loadInterstitialAd();

        TemplateView templateView = findViewById(R.id.nativeAdView);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmerLayout);
        RelativeLayout relativeLayout;

        relativeLayout=findViewById(R.id.nativeAdLayout);

        // TextUtils.isEmpty is true for a null or zero-length id, and in that case the native ad
        // is off: its container is removed from the layout and NativeAdManager is told to hide
        // ads. Otherwise the container is shown and the template, shimmer and container views are
        // handed to loadNativeAd.
        if (TextUtils.isEmpty( ConfigStore.getInstance().getValue("NativeSplash") ) ) {
            relativeLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);
        }

        else{

            relativeLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().loadNativeAd(this,ConfigStore.getInstance().getValue("NativeSplash"), templateView, shimmerFrameLayout, relativeLayout);
            NativeAdManager.getInstance().resumeAds(this);
        }

        // The card is the only route from this screen to HomeActivity; which branch runs depends
        // on whether loadInterstitialAd's callback has stored an ad by the time of the tap.
        cardView.setOnClickListener(v -> {
            if (interstitialAd != null ) {

                interstitialAd.show(this);
                // On dismissal HomeActivity opens and this activity finishes, then the field is
                // cleared and a fresh interstitial is requested.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        openHome();
                        interstitialAd = null;
                        loadInterstitialAd();
                    }
                });

            } else {
                openHome();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Online waits 8000 ms and goes through the app-open ad, while offline waits only 2000 ms
        // and reveals the card directly without touching Remote Config.
        if (NativeAdManager.isNetworkAvailable(this)) {
            fetchRemoteConfig();
            // onResume runs again after returning from the interstitial or app-open ad; onPause
            // has cancelled a reveal still waiting and removed the config listener.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The start card already shows after the app-open ad, which is not shown again.
                    if (cardView.getVisibility() == View.VISIBLE) return;
                    Application application = getApplication();

                    // Without MyApplication there is no app-open ad, so show the start button directly.
                    if (!(application instanceof MyApplication)) {
                        progressBar.setVisibility(View.GONE);
                        cardView.setVisibility(View.VISIBLE);
                        return;
                    }

                    // If the application is an instance of MyApplication, utilize its showAd method.
                    ((MyApplication) application).showAd(Splash_Screen.this, new MyApplication.OnAdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            // Runs when MyApplication reports that its app-open ad has closed; it
                            // ends the splash the same way as the other two reveal paths, by
                            // hiding the progress bar and showing the card.
                            progressBar.setVisibility(View.GONE);
                            cardView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 8000);
        }

        else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    cardView.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null clears every pending runnable and message on this handler, so a reveal
        // scheduled by onResume cannot fire while the activity is paused.
        handler.removeCallbacksAndMessages(null);
        // Detaching here stops config updates from running callbacks against a paused screen; a
        // new listener is registered on the next online resume.
        if (configUpdateRegistration != null) configUpdateRegistration.remove();
    }

    /**
     * finish() removes the splash from the back stack, so Back from HomeActivity does not return
     * here.
     */
    private void openHome() {
        Intent intent = new Intent(this,HomeActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * The load is asynchronous, so interstitialAd keeps its previous value until a callback runs;
     * a tap before a successful load finds null and goes straight home.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                ConfigStore.getInstance().getValue("InterstitialSplash"),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * A minimum fetch interval of 3600 seconds lets fetches within an hour of the last successful
     * one be served from cached values. The registered listener then fetches, activates and copies
     * the values whenever Remote Config pushes an update.
     */
    private void fetchRemoteConfig()
    {
        remoteConfig= FirebaseRemoteConfig.getInstance();
        remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);


        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(@NonNull ConfigUpdate configUpdate) {

                // Fetch and activate the updated configurations

                remoteConfig.fetchAndActivate()

                        .addOnCompleteListener(Splash_Screen.this, new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(@NonNull Task<Boolean> task) {
                                // fetchAndActivate gives true only when newly fetched values were
                                // activated; false still counts as success, so the copy into
                                // ConfigStore runs either way.
                                if (task.isSuccessful()) {
                                    boolean updated = task.getResult();
                                    Log.d("check", "Config params updated: " + updated);

                                    try {
                                        // Writes AppId into the metaData bundle returned by
                                        // PackageManager; a NameNotFoundException, or a
                                        // NullPointerException when metaData is null, is only
                                        // logged, and the ConfigStore copy below still runs.
                                        ApplicationInfo ai = getPackageManager()
                                                .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                                       Bundle bundle = ai.metaData;
                                        bundle.putString("com.google.android.gms.ads.APPLICATION_ID",remoteConfig.getString("AppId"));

                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }

                                    // Sixteen keys are copied under the same names that other code
                                    // reads back through ConfigStore.getValue, for example
                                    // NativeSplash in onCreate and InterstitialSplash in
                                    // loadInterstitialAd. An empty value makes the
                                    // TextUtils.isEmpty checks treat that ad as switched off.
                                    ConfigStore.getInstance().putString("AppId",remoteConfig.getString("AppId"));
                                    ConfigStore.getInstance().putString("AppOpen",remoteConfig.getString("AppOpen"));
                                    ConfigStore.getInstance().putString("BannerSubCatList",remoteConfig.getString("BannerSubCatList"));
                                    ConfigStore.getInstance().putString("BannerMainScreen",remoteConfig.getString("BannerMainScreen"));
                                    ConfigStore.getInstance().putString("BannerDetail",remoteConfig.getString("BannerDetail"));
                                    ConfigStore.getInstance().putString("BannerCategory",remoteConfig.getString("BannerCategory"));
                                    ConfigStore.getInstance().putString("BannerBookMarked",remoteConfig.getString("BannerBookMarked"));
                                    ConfigStore.getInstance().putString("InterstitialBookmarked",remoteConfig.getString("InterstitialBookmarked"));
                                    ConfigStore.getInstance().putString("InterstitialStartMain",remoteConfig.getString("InterstitialStartMain"));
                                    ConfigStore.getInstance().putString("InterstitialSubCatList",remoteConfig.getString("InterstitialSubCatList"));
                                    ConfigStore.getInstance().putString("InterstitialSplash",remoteConfig.getString("InterstitialSplash"));
                                    ConfigStore.getInstance().putString("NativeSplash",remoteConfig.getString("NativeSplash"));
                                    ConfigStore.getInstance().putString("NativeExit",remoteConfig.getString("NativeExit"));
                                    ConfigStore.getInstance().putString("NativeMainScreen",remoteConfig.getString("NativeMainScreen"));
                                    ConfigStore.getInstance().putString("NativeSubCatList",remoteConfig.getString("NativeSubCatList"));
                                    ConfigStore.getInstance().putString("NativeBookMarked",remoteConfig.getString("NativeBookMarked"));

                                } else {
                                    // A failed fetch only shows a toast, and nothing is written to
                                    // ConfigStore, so it keeps its earlier values.
                                    Toast.makeText(Splash_Screen.this, "Fetch failed",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

            // Update-stream errors are ignored, so whatever ConfigStore already holds stays in
            // use.
            @Override
            public void onError(@NonNull FirebaseRemoteConfigException error) {
            }
        });
    }

}
