/*
 * Shows a fixed set of category labels in a RecyclerView through CategoryAdapter, with a native ad
 * and a banner ad underneath whose ad unit ids come from ConfigStore. Each ad is loaded only when
 * its id is non-empty; otherwise its container is hidden. Both the system Back and the on-screen
 * back button lead to HomeActivity.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import adapters.CategoryAdapter;

import helpers.AppHelper;
import helpers.ConfigStore;
import helpers.NativeAdManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.TemplateView;

public class WorldGKListActivity extends AppCompatActivity {
    CategoryAdapter adapter;
    RecyclerView recyclerView;
    ShimmerFrameLayout shimmerLayout;
    RelativeLayout nativeAdLayout;
    ImageView backButton;
    private AppHelper eventLogger;
    /**
     * Fourteen labels stored as Unicode escapes and handed to CategoryAdapter in onCreate in this
     * order; the list is built once and never changed afterward.
     */
    String[] categories = {"\u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0633\u0627\u062a \u0628\u0631\u0627\u0639\u0638\u0645",
            "\u0639\u0627\u0644\u0645\u06cc \u062c\u063a\u0631\u0627\u0641\u06cc\u06c1",
            "\u0641\u0648\u062c\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
            "\u0639\u0627\u0644\u0645\u06cc \u0639\u062c\u0627\u0626\u0628\u0627\u062a",
            "\u0639\u0627\u0644\u0645\u06cc \u062a\u0646\u0638\u06cc\u0645\u06cc\u06ba",
            "\u062f\u0646\u06cc\u0627 \u0628\u06be\u0631 \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
            "\u06a9\u06cc\u0627 \u0622\u067e\u06a9\u0648 \u0645\u0639\u0644\u0648\u0645 \u06c1\u06d2\u061f",
            "\u0633\u0627\u0626\u0646\u0633\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
            "\u062c\u0627\u0646\u0648\u0631 \u0627\u0648\u0631 \u067e\u0631\u0646\u062f\u06d2",
            "\u0627\u0646\u0633\u0627\u0646\u06cc \u062c\u0633\u0645",
            "\u06a9\u0645\u067e\u06cc\u0648\u0679\u0631 \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
            "\u0645\u062a\u0641\u0631\u0642 \u0633\u0627\u0626\u0646\u0633\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
            "\u06a9\u06be\u06cc\u0644\u0648\u06ba \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a",
            "\u062f\u0646\u06cc\u0627 \u06a9\u06cc \u0628\u0644\u0646\u062f \u062a\u0631\u06cc\u0646 \u0686\u0648\u0679\u06cc\u0627\u06ba"};

    @Override
    public void onBackPressed() {
        // Back returns to the HomeActivity below and closes this screen, stacking no new copy.
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP finishes every activity above an existing HomeActivity in the task, and
        // SINGLE_TOP delivers the intent to that instance through onNewIntent instead of
        // recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView. The AppCompat action bar is
        // hidden separately through getSupportActionBar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.world_gk_list);
        backButton = findViewById(R.id.backButton);
        recyclerView = findViewById(R.id.recyclerView);
        nativeAdLayout = findViewById(R.id.nativeAdLayout);
        shimmerLayout = findViewById(R.id.shimmerLayout);
        eventLogger = new AppHelper(this);
        // The on-screen button calls onBackPressed, so both back routes share the same intent
        // flags.
        backButton.setOnClickListener(v -> onBackPressed());
        recyclerView=findViewById(R.id.recyclerView);


        // The adapter receives the label array and the string "worldGk"; the adapter is set once
        // and never replaced.
        adapter = new CategoryAdapter(this, categories, "worldGk");
        recyclerView.setAdapter(adapter);

        TemplateView templateView = findViewById(R.id.nativeAdView);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmerLayout);
        RelativeLayout relativeLayout;


        relativeLayout=findViewById(R.id.nativeAdLayout);


        // Whether the ad is shown depends on "NativeSubCatList", and the ad loads with that id.
        if (TextUtils.isEmpty( ConfigStore.getInstance().getValue("NativeSubCatList") ) ) {
            // An empty or null NativeSubCatList id removes the native container from the layout so
            // it takes no space, and NativeAdManager is told to hide ads for this activity.
            relativeLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);
        }

        else{

            // The container is made visible before the load call, which receives the template
            // view, the shimmer layout and this container.
            relativeLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().loadNativeAd(this, ConfigStore.getInstance().getValue("NativeSubCatList"), templateView, shimmerFrameLayout, relativeLayout);
            NativeAdManager.getInstance().resumeAds(this);
        }

        // Banner

        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        ShimmerFrameLayout bannerShimmerLayout = findViewById(R.id.bannerShimmer);
        RelativeLayout bannerLayout;


        bannerLayout=findViewById(R.id.bannerLayout);


        // The banner depends only on its own BannerSubCatList id, independent of the native ad.
        // When both ids are empty, hideAds runs twice on this activity, once here and once in the
        // native branch above.
        if (TextUtils.isEmpty( ConfigStore.getInstance().getValue("BannerSubCatList") ) ) {
            bannerLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);
        }

        else{

            bannerLayout.setVisibility(View.VISIBLE);
            // Loads the banner into bannerContainer, passing its own shimmer and outer layout the
            // same way the native ad load does.
            NativeAdManager.getInstance().loadBannerAd(this, ConfigStore.getInstance().getValue("BannerSubCatList"), bannerContainer, bannerShimmerLayout, bannerLayout);
            // resumeAds is called once for each ad that is loaded, so with both ads enabled it is
            // called twice on the same activity.
            NativeAdManager.getInstance().resumeAds(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
