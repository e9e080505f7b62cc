/*
 * Checks the two list screens of the activities package: their row counts, how a tapped row
 * reaches the View_Pager viewer, and which ad slots show for which ConfigStore keys. A row goes to
 * the viewer directly, or through LoadAdsActivity when an interstitial key is set. LoadAdsActivity
 * is driven with the very intent the list started, so the extras it forwards to the viewer can be
 * checked.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import static com.lanvatix.general.knowledge.urdu.pakistan.activities.SplashTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.LoadAdsActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.viewPager.View_Pager;

import helpers.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    public static Intent tapRow(RecyclerView list, int position) {
        // RecyclerView only has view holders for rows that have been laid out. Idling for 100 ms
        // lets pending layout run, so findViewHolderForAdapterPosition does not return null.
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The list's context is taken to be its activity, which holds the started intents.
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void pakistanRowOpensTheViewerThroughTheInterstitialGate() {
        ConfigStore.getInstance().putString("InterstitialSubCatList", "list-unit");
        PakGkListActivity screen = Robolectric.buildActivity(PakGkListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        Intent gate = tapRow(list, 1);
        assertEquals(LoadAdsActivity.class.getName(), gate.getComponent().getClassName());
        // The gate carries the unit id from InterstitialSubCatList under adUnitId.
        assertEquals("list-unit", gate.getStringExtra("adUnitId"));

        LoadAdsActivity ads = Robolectric.buildActivity(LoadAdsActivity.class, gate).setup().get();
        // The viewer is started during setup alone, with the tapped row's title as key.
        Intent viewer = shadowOf(ads).getNextStartedActivity();
        assertEquals(View_Pager.class.getName(), viewer.getComponent().getClassName());
        assertEquals("پاکستان کے صوبے", viewer.getStringExtra("key"));
    }

    @Test
    public void worldRowOpensTheViewerDirectlyOfflineAndAFailedGateOpensItAtOnce() {
        // An activity built without any lifecycle call serves only as a Context for reaching the
        // connectivity service. With no active network, NativeAdManager.isNetworkAvailable reports
        // offline for the screen built next, and the row tap opens the viewer directly.
        Context context = Robolectric.buildActivity(WorldGKListActivity.class).get();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WorldGKListActivity screen = Robolectric.buildActivity(WorldGKListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(14, list.getAdapter().getItemCount());
        Intent viewer = tapRow(list, 0);
        assertEquals(View_Pager.class.getName(), viewer.getComponent().getClassName());
        assertEquals("دنیا کے سات براعظم", viewer.getStringExtra("key"));

        // This gate intent has no adUnitId, and the test expects LoadAdsActivity to start
        // targetClass at once and forward key and indexForDialog unchanged.
        Intent gate = new Intent().putExtra("targetClass", View_Pager.class.getName())
                .putExtra("key", "title").putExtra("indexForDialog", 3);
        LoadAdsActivity ads = Robolectric.buildActivity(LoadAdsActivity.class, gate).setup().get();
        viewer = shadowOf(ads).getNextStartedActivity();
        assertEquals("title", viewer.getStringExtra("key"));
        assertEquals(3, viewer.getIntExtra("indexForDialog", 0));
    }

    @Test
    public void listSlotsFollowTheirKeys() {
        // Keys change between the two builds, and each screen shows the slots for the values
        // present when it was set up. The world list saw only a banner key; the Pakistan list saw
        // a native key and an empty banner key.
        ConfigStore.getInstance().putString("BannerSubCatList", "banner-unit");
        WorldGKListActivity world = Robolectric.buildActivity(WorldGKListActivity.class).setup().get();
        ConfigStore.getInstance().putString("NativeSubCatList", "native-unit");
        ConfigStore.getInstance().putString("BannerSubCatList", "");
        PakGkListActivity pakistan = Robolectric.buildActivity(PakGkListActivity.class).setup().get();
        idle(0);
        // The native ad loads under NativeSubCatList, the key that shows its slot.
        assertEquals(View.GONE, world.findViewById(R.id.nativeAdLayout).getVisibility());
        assertEquals(View.VISIBLE, world.findViewById(R.id.bannerLayout).getVisibility());
        assertEquals(View.VISIBLE, pakistan.findViewById(R.id.nativeAdLayout).getVisibility());
        assertEquals(View.VISIBLE, pakistan.findViewById(R.id.native_banner_ad).getVisibility());
        // ConfigStore reads a missing key as "", so an empty value counts as unset and the
        // Pakistan list's banner stays hidden.
        assertEquals(View.GONE, pakistan.findViewById(R.id.bannerInner).getVisibility());
    }
}
