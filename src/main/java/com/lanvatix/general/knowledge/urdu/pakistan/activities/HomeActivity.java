/*
 * Runs the home screen: it starts loading a full-screen ad, shows or hides native and banner ad
 * slots by their configured unit IDs, and wires three buttons, a navigation drawer and the back
 * key. The interstitialAd field is shared state: load callbacks set it, each button checks it, and
 * after a shown ad is dismissed or fails to show, the field is cleared and a new load begins, so a
 * loaded ad is used at most once. Back and the drawer's exit item both open the bottom dialog,
 * whose exitApp callback finishes this activity and those below it in the task.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import helpers.AdInitializer;
import helpers.AppHelper;
import helpers.ConfigStore;
import helpers.NativeAdManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.lanvatix.general.knowledge.urdu.pakistan.bookmarked.Bookmark;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.BaseActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.BottomDialogFragment;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.TemplateView;

public class HomeActivity extends BaseActivity implements BottomDialogFragment.DialogListener {

    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Button bookmarkButton;
    Button pakGkButton;
    Button worldGkButton;
    /**
     * Holds a ready ad or null, and null makes every button navigate at once. The load callbacks
     * set it, and it goes back to null after each shown ad is dismissed or fails to show.
     */
    InterstitialAd interstitialAd;
    boolean adShown = false;
    private AppHelper eventLogger;

    /**
     * Starts an asynchronous load with the unit ID stored under "InterstitialStartMain" and
     * returns at once. The field changes only when a callback fires, so a tap before that sees the
     * previous value.
     */
    private void loadInterstitialAd() {
        AdRequest interstitial = new AdRequest.Builder().build();

        InterstitialAd.load(this, ConfigStore.getInstance().getValue("InterstitialStartMain"), interstitial, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd startInterstitialAd) {
                interstitialAd = startInterstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves null, so taps skip the ad and open their screen directly.
                interstitialAd = null;
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Handle clicks for buttons in the dialog if needed
    }

    /**
     * Dialog listener callback: finishAffinity finishes this activity and every activity below it
     * in the task that shares its affinity.
     */
    @Override
    public void exitApp(Context context) {
        finishAffinity();
    }

    /**
     * Back never finishes this screen directly; leaving goes through the bottom dialog, whose
     * exitApp callback finishes the activities.
     */
    @Override
    public void onBackPressed() {
        showBottomDialog();
    }



    /**
     * Creates a new dialog fragment on each call and shows it under the tag "ActionBottomDialog";
     * both the back key and the drawer's exit item use it.
     */
    public void showBottomDialog() {
        BottomDialogFragment dialogFragment = BottomDialogFragment.newInstance();
        dialogFragment.show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first; requesting one after content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The action bar is hidden, and the layout's own toolbar is passed to the drawer toggle
        // below in its place.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_home);
        // Loading starts before the views are wired, so an ad has time to arrive before the first
        // tap.
        loadInterstitialAd();

        // Ask For Permissions
        AdInitializer.initialize(this);
        AdInitializer.requestPermission(this, 100);

        
        bookmarkButton = findViewById(R.id.bookmarkButton);
        pakGkButton = findViewById(R.id.pakGkButton);
        worldGkButton = findViewById(R.id.worldGkButton);
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        toolbar = findViewById(R.id.toolBar);

        // Created before the button listeners are set, because two of them log through it.
        eventLogger = new AppHelper(this);

        // Native Ads
        TemplateView templateView = findViewById(R.id.native_banner_ad);

        // Shimmer Layout for native ads
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.loadingLayout);

        // Container layout for native ads
        RelativeLayout adLayout = findViewById(R.id.nativeAdLayout);

        // TextUtils.isEmpty is true for both null and "", so a missing or blank "NativeMainScreen"
        // value hides the slot; otherwise the slot is shown and filled from that unit ID.
        if (TextUtils.isEmpty(ConfigStore.getInstance().getValue("NativeMainScreen"))) {
            adLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().loadNativeAd(this, ConfigStore.getInstance().getValue("NativeMainScreen"), templateView, shimmerLayout, adLayout); // Set unit ID attribute
            NativeAdManager.getInstance().resumeAds(this);
        }

        // Banner
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);

        // Shimmer Layout for banner ads
        ShimmerFrameLayout shimmerLoadingLayout = findViewById(R.id.loadingShimmerLayout);

        // Container layout for banner ads
        RelativeLayout bannerLayout = findViewById(R.id.bannerInner);

        // The banner follows the same rule: an empty or absent "BannerMainScreen" value hides the
        // banner area, and a set value loads a banner into bannerContainer with its shimmer
        // layout.
        if (TextUtils.isEmpty(ConfigStore.getInstance().getValue("BannerMainScreen"))) {
            bannerLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().loadBannerAd(this, ConfigStore.getInstance().getValue("BannerMainScreen"), bannerContainer, shimmerLoadingLayout, bannerLayout); // Set unit ID attribute
            NativeAdManager.getInstance().resumeAds(this);
        }

        // When an ad is ready, it is shown first and the category opens only after the ad is
        // dismissed or fails to show. Without an ad, the category opens at once. Both paths send
        // the same "cat" extra and log the same event.
        pakGkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null field means no ad is ready, so the else branch navigates right away.
                if (interstitialAd != null) {
                    interstitialAd.show(HomeActivity.this);

                    // The callback is attached right after show(). Navigation hangs on the
                    // dismissal or a failed show, so without it the tap would go nowhere.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            super.onAdDismissedFullScreenContent();
                            Intent mainCategoryIntent = new Intent(HomeActivity.this, PakGkListActivity.class);
                            mainCategoryIntent.putExtra("cat", "جنرل نالج پاکستان");
                            startActivity(mainCategoryIntent);
                            eventLogger.logEvent("MainCat","جنرل نالج پاکستان" );
                            // Clearing the field stops the used ad from being shown again. The
                            // reload then fetches a fresh one for the next tap, and until it
                            // arrives, taps navigate directly.
                            interstitialAd = null;
                            reloadInterstitialAd(HomeActivity.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot show (used or expired) opens the screen as well.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent mainCategoryIntent = new Intent(HomeActivity.this, PakGkListActivity.class);
                    mainCategoryIntent.putExtra("cat", "جنرل نالج پاکستان");
                    startActivity(mainCategoryIntent);
                    eventLogger.logEvent("MainCat","جنرل نالج پاکستان" );

                }
            }
        });

        // Same flow as pakGkButton, but it opens WorldGKListActivity, passes its own label as the
        // "cat" extra and logs that label under "MainCat".
        worldGkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    interstitialAd.show(HomeActivity.this);

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            super.onAdDismissedFullScreenContent();
                            Intent mainCategoryIntent = new Intent(HomeActivity.this, WorldGKListActivity.class);
                            mainCategoryIntent.putExtra("cat", "دنیا بھر کی معلومات");
                            startActivity(mainCategoryIntent);
                            eventLogger.logEvent("MainCat", "دنیا بھر کی معلومات");
                            interstitialAd = null;
                            reloadInterstitialAd(HomeActivity.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot show (used or expired) opens the screen as well.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent mainCategoryIntent = new Intent(HomeActivity.this, WorldGKListActivity.class);
                    mainCategoryIntent.putExtra("cat", "دنیا بھر کی معلومات");
                    startActivity(mainCategoryIntent);
                    eventLogger.logEvent("MainCat", "دنیا بھر کی معلومات");
                }
            }
        });

        // Same ad gating as the category buttons, but the bookmark screen gets no extra and no
        // event is logged.
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    interstitialAd.show(HomeActivity.this);

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            super.onAdDismissedFullScreenContent();
                            Intent bookmarkIntent = new Intent(HomeActivity.this, Bookmark.class);
                            startActivity(bookmarkIntent);
                            // Cleared and reloaded here as well, so all three buttons draw on the
                            // one shared ad.
                            interstitialAd = null;
                            reloadInterstitialAd(HomeActivity.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot show (used or expired) opens the screen as well.
                            onAdDismissedFullScreenContent();
                        }

                    });
                } else {
                    Intent bookmarkIntent = new Intent(HomeActivity.this, Bookmark.class);
                    startActivity(bookmarkIntent);
                }
            }
        });

        // Ties the toolbar's navigation icon to the drawer; the two strings describe the open and
        // close actions for accessibility.
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // As a drawer listener, the toggle updates its icon while the drawer slides and when it
        // opens or closes.
        drawerLayout.addDrawerListener(toggle);

        // syncState matches the indicator to the drawer's current state, so it is called after the
        // toggle is registered.
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(true);
        toggle.setHomeAsUpIndicator(R.drawable.drawer_icon);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // Closes only if the start drawer is open; closeDrawers then closes every open drawer.
            private void closeDrawer() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers();
                }
            }

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                // Each branch closes the drawer before launching its screen. The rate item builds
                // the store page address from getPackageName, so the address follows the app's
                // package.
                if (id == R.id.nav_rate_app) {
                    closeDrawer();
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())
                    ));

                } else if (id == R.id.nav_more_apps) {
                    closeDrawer();
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Sample+Studio")
                    ));

                } else if (id == R.id.nav_share) {
                    // Shares plain text through a system chooser. The text is the title, a newline
                    // and the store page address, and the same title serves as the subject.
                    closeDrawer();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    String title = "Best General Knowledge app in Urdu for Pakistan and World GK.";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Best General Knowledge app in Urdu for Pakistan and World GK.");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
                    startActivity(Intent.createChooser(sendIntent, "Share using"));

                } else if (id == R.id.nav_bookmarks) {
                    closeDrawer();
                    Intent i = new Intent(HomeActivity.this, Bookmark.class);
                    startActivity(i);

                } else if (id == R.id.nav_document) {
                    closeDrawer();
                    // If no app can view the first address, startActivity throws
                    // ActivityNotFoundException and the second address is opened instead.
                    try {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://docs.example/document/sample/edit?usp=sharing")
                        ));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://link.example/sample")
                        ));
                    }

                } else if (id == R.id.nav_exit) {
                    // The exit item opens the same bottom dialog as the back key rather than
                    // closing at once.
                    closeDrawer();
                    showBottomDialog();
                }

                // The item is marked checked for 100 ms and then unchecked. Returning false tells
                // NavigationView not to keep it as the selected item, so a tap only flashes the
                // item.
                menuItem.setChecked(true);
                // A Handler built with no arguments posts to the current thread's looper, here the
                // main thread, so the uncheck runs on the UI thread.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                menuItem.setChecked(false);
                            }
                        }, 100
                );

                return false;
            }
        });
    }


    /**
     * Called from the dismissal callbacks with the outer activity to start the next load; it only
     * forwards to loadInterstitialAd.
     */
    static void reloadInterstitialAd(HomeActivity homeActivity) {
        homeActivity.loadInterstitialAd();
    }
}
