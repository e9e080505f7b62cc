/*
 * Shows a list of ten fixed category labels through CategoryAdapter, with native and banner ad
 * slots below it. Each slot is shown and loaded only when its configured unit ID is non-empty. The
 * on-screen arrow and the back key both return to HomeActivity rather than finishing on their own.
 * All setup happens once in onCreate: layout, back handling, list adapter, then the native slot
 * and then the banner.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import helpers.AppHelper;
import helpers.ConfigStore;
import helpers.NativeAdManager;

import adapters.CategoryAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.BaseActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.TemplateView;

public class PakGkListActivity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * Ten labels in display order. The array is handed to CategoryAdapter as is, so any edit here
     * reaches the adapter.
     */
    String[] categories =
            {
                    "معلومات پاکستان",
                    "پاکستان کے صوبے",
                    "اسمبلی اور سینیٹ ",
                    "مسلح افواج معلومات",
                    "بندرگاہیں اور دریا",
                    "پہاڑی چوٹیاں",
                    "آثار قدیمہ",
                    "شہروں کی معلومات",
                    "متفرق معلومات",
                    "قائدآعظم محمد علی جناح"
            };
    CategoryAdapter adapter;
    private AppHelper eventLogger;


    @Override
    public void onBackPressed() {
        // Back returns to the HomeActivity below and closes this screen, stacking no new copy.
        Intent i = new Intent(this, HomeActivity.class);
        // CLEAR_TOP does the closing by finishing the activities above HomeActivity; SINGLE_TOP
        // routes the intent to that HomeActivity's onNewIntent instead of recreating it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onClick(View view) {
        // Handle clicks for buttons in the dialog if needed
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView sets the content, or the call
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_pak_gk_list);
        eventLogger = new AppHelper(this);

        ImageView backButton = findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back arrow through onBackPressed, so it behaves like the
                // back key.
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);

        adapter = new CategoryAdapter(this, categories, "pakGk");
        recyclerView.setAdapter(adapter);

        // Native
        TemplateView templateView = findViewById(R.id.native_banner_ad);

        // Shimmer Layout for native ads
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.loadingLayout);

        // Container layout for native ads
        RelativeLayout adLayout = findViewById(R.id.nativeAdLayout);

        // The native slot is shown, and its ad loaded, only when "NativeSubCatList" is set.
        if (TextUtils.isEmpty(ConfigStore.getInstance().getValue("NativeSubCatList"))) {
            adLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            // The same config value is read again and passed as the unit ID, together with the
            // template view, its shimmer layout and the container made visible just above.
            NativeAdManager.getInstance().loadNativeAd(this, ConfigStore.getInstance().getValue("NativeSubCatList"), templateView, shimmerLayout, adLayout); // Set unit ID attribute
            NativeAdManager.getInstance().resumeAds(this);
        }

        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);

        // Shimmer Layout for banner ads
        ShimmerFrameLayout shimmerLoadingLayout = findViewById(R.id.loadingShimmerLayout);

        // Container layout for banner ads
        RelativeLayout bannerLayout = findViewById(R.id.bannerInner);

        // An absent or blank "BannerSubCatList" value hides the banner area; a set value loads a
        // banner into bannerContainer with its shimmer layout.
        if (TextUtils.isEmpty(ConfigStore.getInstance().getValue("BannerSubCatList"))) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            NativeAdManager.getInstance().loadBannerAd(this, ConfigStore.getInstance().getValue("BannerSubCatList"), bannerContainer, shimmerLoadingLayout, bannerLayout); // Set unit ID attribute
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
    }
}
