/*
 * Shows the saved bookmarks in a list and decides which ad slots appear above it. onCreate builds
 * the views and fills the shared bookmarks list from BookmarkRepository. It shows a banner only
 * when at least one bookmark exists and a native ad only when at least four exist, and each also
 * needs a non-empty ad unit id from ConfigStore. The same list object is handed to
 * BookmarkAdapter, and onResume reloads it on a background task, clearing and refilling it in
 * place so the adapter shows fresh rows when the user returns. Back, from the on-screen button or
 * the system key, goes to HomeActivity.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.bookmarked;

import common.CategoryItem;

import database.BookmarkRepository;

import helpers.ConfigStore;
import helpers.NativeAdManager;

import android.content.Intent;
import android.os.AsyncTask;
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
import com.lanvatix.general.knowledge.urdu.pakistan.activities.HomeActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.BaseActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.TemplateView;

import java.util.ArrayList;

public class Bookmark extends BaseActivity {
    RecyclerView recyclerView;
    ImageView backButton;
    BookmarkAdapter adapter;
    private FrameLayout bannerContainer;
    private ShimmerFrameLayout bannerShimmer;
    /**
     * Owned by this activity but shared by reference with the adapter. Once the adapter exists it
     * must be updated in place, not reassigned, or the list view stops following it.
     */
    ArrayList<CategoryItem> bookmarks = new ArrayList<>();
    BookmarkRepository repository;


    /**
     * Starts HomeActivity instead of calling super; the flags return to the home screen below and
     * close this one, stacking no new copy.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_bookmark);

        recyclerView = findViewById(R.id.bookmarkList);
        backButton = findViewById(R.id.backButton);
        bannerContainer = findViewById(R.id.bannerFrame);
        bannerShimmer = findViewById(R.id.bannerShimmer);
        repository = new BookmarkRepository(this);

        // Sends the on-screen back arrow through the same home navigation as the system Back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // Filled before the adapter is built at the end of onCreate, so replacing the list object
        // here does not cut the adapter off from it.
        bookmarks= new ArrayList<>(repository.getBookmarks());

        FrameLayout adFrame=findViewById(R.id.bannerFrame);
        ShimmerFrameLayout shimmerFrameLayout=findViewById(R.id.bannerShimmer);
        RelativeLayout rl=findViewById(R.id.bannerLayout);


        // The banner row needs at least one bookmark. With zero bookmarks, or with an empty
        // "BannerBookMarked" id, the row is hidden and NativeAdManager is told to hide ads.
        if(repository.getBookmarks().size() >= 1) {
            if (TextUtils.isEmpty(ConfigStore.getInstance().getValue("BannerBookMarked")))
            {
                rl.setVisibility(View.GONE);
                NativeAdManager.getInstance().hideAds(this);

            }
            else
            {
                rl.setVisibility(View.VISIBLE);
                NativeAdManager.getInstance().loadBannerAd(this,ConfigStore.getInstance().getValue("BannerBookMarked"), adFrame, shimmerFrameLayout, rl);
                NativeAdManager.getInstance().resumeAds(this);
            }
        }
        else {
            rl.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);

        }

        TemplateView nativeFrame= findViewById(R.id.nativeTemplate);
        ShimmerFrameLayout shimmer=findViewById(R.id.nativeShimmer);
        RelativeLayout nativeFrameLayout=findViewById(R.id.nativeLayout);

        // The native ad needs a longer list: with 3 bookmarks it is hidden, and with 4 or more it
        // loads only if "NativeMainScreen" holds an id.
        if(repository.getBookmarks().size() >= 4) {
            if (TextUtils.isEmpty(ConfigStore.getInstance().getValue("NativeMainScreen"))) {
                nativeFrameLayout.setVisibility(View.GONE);
                NativeAdManager.getInstance().hideAds(this);


            } else {
                nativeFrameLayout.setVisibility(View.VISIBLE);
                NativeAdManager.getInstance().loadNativeAd(this,ConfigStore.getInstance().getValue("NativeMainScreen"), nativeFrame, shimmer, nativeFrameLayout);
                NativeAdManager.getInstance().resumeAds(this);

            }
        }
        else
        {
            nativeFrameLayout.setVisibility(View.GONE);
            NativeAdManager.getInstance().hideAds(this);

        }


        adapter = new BookmarkAdapter(this, bookmarks);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate on the first open, so the list is read once synchronously
        // there and again on the task. Later resumes pick up changes made while the user was away.
        new LoadBookmarksTask().execute();

    }

    @Override
    public void onClick(View view) {

    }

    private class LoadBookmarksTask extends AsyncTask<Void, Void, ArrayList> {
        @Override
        protected ArrayList doInBackground(Void... voids) {
            return repository.getBookmarks();
        }

        @Override
        protected void onPostExecute(ArrayList bookmarkCategoryItems) {
            // Runs on the main thread, where changing the shared list and notifying the adapter is
            // allowed.
            super.onPostExecute(bookmarkCategoryItems);
            bookmarks.clear();
            bookmarks.addAll(bookmarkCategoryItems);
            adapter.notifyDataSetChanged();
        }
    }
}
