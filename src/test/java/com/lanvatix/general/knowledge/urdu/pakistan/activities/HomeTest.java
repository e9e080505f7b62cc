/*
 * Exercises the activities package's HomeActivity and the list screens' back buttons under
 * Robolectric. It checks which ad slots show for which ConfigStore keys, how the category buttons
 * start their screens with or without an interstitial key, the exit dialog, and the drawer's
 * items. ConfigStore keys are written before home() builds the activity, because the tests expect
 * the screen to act on the keys present when it is set up. idle from SplashTest runs the
 * main-looper work that the ads and fragments post.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import static com.lanvatix.general.knowledge.urdu.pakistan.activities.SplashTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.material.navigation.NavigationView;
import com.lanvatix.general.knowledge.urdu.pakistan.bookmarked.Bookmark;

import helpers.AppHelper;
import helpers.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Dereferences the next started intent directly. A tap that started nothing therefore fails
     * with a NullPointerException rather than an assertion message.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Home as the app opens it, past its notification permission prompt. */
    static HomeActivity home() {
        // The permission request under code 100 has already been made by the end of setup().
        // Clearing started activities drops whatever start-up launched, so callers see only what
        // their own taps start.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void adSlotsFollowTheirConfigKeys() {
        ConfigStore.getInstance().putString("BannerMainScreen", "banner-unit");
        HomeActivity home = home();
        // idle(0) lets the banner's load callbacks run. With NativeMainScreen unset the native
        // slot stays gone, and the shimmer is hidden once the load ends either way. The container
        // holds just the AdView that NativeAdManager.loadBannerAd added after clearing it.
        idle(0);
        assertEquals(View.GONE, home.findViewById(R.id.nativeAdLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bannerInner).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.loadingShimmerLayout).getVisibility());
        assertEquals(1, ((android.view.ViewGroup) home.findViewById(R.id.bannerContainer)).getChildCount());
    }

    @Test
    public void categoryButtonsOpenListsAtOnceOrAfterTheLoadedInterstitial() {
        HomeActivity home = home();
        home.findViewById(R.id.pakGkButton).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(PakGkListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("جنرل نالج پاکستان", list.getStringExtra("cat"));
        // A new AppHelper reads the same preferences file the screen logged to, so the category
        // title recorded under MainCat is visible here.
        assertEquals("جنرل نالج پاکستان", new AppHelper(home).getString("MainCat"));

        ConfigStore.getInstance().putString("InterstitialStartMain", "start-unit");
        home = home();
        home.findViewById(R.id.worldGkButton).performClick();
        // With InterstitialStartMain set, the tap starts nothing by itself. The list screen is
        // started only after the looper runs the interstitial's work.
        assertNull(shadowOf(home).getNextStartedActivity());
        idle(0);
        assertEquals(WorldGKListActivity.class.getName(), started(home));
        assertEquals("دنیا بھر کی معلومات", new AppHelper(home).getString("MainCat"));
        home.findViewById(R.id.bookmarkButton).performClick();
        idle(0);
        assertEquals(Bookmark.class.getName(), started(home));
    }

    @Test
    public void anInterstitialThatFailsToShowStillOpensTheScreen() {
        ConfigStore.getInstance().putString("InterstitialStartMain", "start-unit");
        HomeActivity home = home();
        // Map.of has no fixed iteration order, so each button is checked on its own and may come
        // in any position.
        for (java.util.Map.Entry<Integer, Class<?>> button : java.util.Map.<Integer, Class<?>>of(R.id.pakGkButton,
                PakGkListActivity.class, R.id.worldGkButton, WorldGKListActivity.class,
                R.id.bookmarkButton, Bookmark.class).entrySet()) {
            idle(0);
            // Each round expects interstitialAd to hold a loaded ad again after the idle(0) before
            // it, since the previous round spent one.
            home.interstitialAd.show(home); // used once, so the tap's show fails
            idle(0);
            home.findViewById(button.getKey()).performClick();
            idle(0);
            assertEquals(button.getValue().getName(), started(home));
        }
    }

    @Test
    public void backAndDrawerExitAskFirstAndExitEndsTheApp() {
        HomeActivity home = home();
        NavigationView drawer = home.findViewById(R.id.navigationView);
        // performIdentifierAction dispatches the item as a drawer tap would. The DialogFragment is
        // only added to the fragment manager once idle(0) runs its transaction, and cancel removes
        // it the same way.
        drawer.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        idle(0);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        dialog.getDialog().findViewById(R.id.cancelButton).performClick();
        idle(0);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog"));

        home.onBackPressed();
        idle(0);
        dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        dialog.getDialog().findViewById(R.id.exitButton).performClick();
        // Exit finishes the activity at once, without any idle.
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenStoreShareBookmarksAndTheDocumentOrItsFallback() {
        HomeActivity home = home();
        String page = "play.google.com/store/apps/details?id=" + home.getPackageName();
        NavigationView drawer = home.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.nav_rate_app, 0);
        assertEquals("http://" + page, shadowOf(home).getNextStartedActivity().getDataString());
        drawer.getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        assertEquals("market://search?q=pub:Sample+Studio", shadowOf(home).getNextStartedActivity().getDataString());
        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://" + page));
        drawer.getMenu().performIdentifierAction(R.id.nav_bookmarks, 0);
        assertEquals(Bookmark.class.getName(), started(home));

        drawer.getMenu().performIdentifierAction(R.id.nav_document, 0);
        assertEquals("https://docs.example/document/sample/edit?usp=sharing", shadowOf(home).getNextStartedActivity().getDataString());
        // Until checkActivities(true), Robolectric records any started intent whether or not
        // something resolves it, so the document link was started as is. From here on, an
        // unresolved intent throws ActivityNotFoundException, and only the fallback link has a
        // resolver: the made-up browser registered below.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/sample"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(fallback, browser);
        drawer.getMenu().performIdentifierAction(R.id.nav_document, 0);
        // The second try lands on the fallback link with no exception reaching the test, so the
        // screen must handle the failed start and retry with the fallback.
        assertEquals(fallback.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backButtonsOfTheListsOpenHome() {
        for (Class<? extends Activity> screen : java.util.List.of(MainCategories.class, PakGkListActivity.class,
                WorldGKListActivity.class, Bookmark.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Each of the four screens' backButton must start HomeActivity.
            activity.findViewById(R.id.backButton).performClick();
            assertEquals(HomeActivity.class.getName(), started(activity));
        }
    }
}
