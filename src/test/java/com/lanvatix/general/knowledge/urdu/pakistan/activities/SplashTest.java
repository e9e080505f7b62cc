/*
 * Checks Splash_Screen: when its card appears online and offline, and what tapping it starts. It
 * also checks that a destroyed screen's timer does nothing while the live one reaches the app open
 * ad manager, and how a remote config fetch fills ConfigStore or fails. Timing rests on idle,
 * which moves the main looper's clock forward and runs whatever falls due; HomeTest and ListsTest
 * import it too.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;



import helpers.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import com.gallant.general.knowledge.urdu.pakistan.R;


@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The sixteen ad keys that the remote config test writes to the server file and then expects,
     * one by one, in ConfigStore.
     */
    static final String[] AD_KEYS = {"AppId", "AppOpen", "BannerSubCatList", "BannerMainScreen", "BannerDetail",
            "BannerCategory", "BannerBookMarked", "InterstitialBookmarked", "InterstitialStartMain",
            "InterstitialSubCatList", "InterstitialSplash", "NativeSplash", "NativeExit", "NativeMainScreen",
            "NativeSubCatList", "NativeBookMarked"};

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void offlineStartShowsCardAfterTwoSecondsAndOpensHome() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).create().start().resume().get();
        View card = splash.findViewById(R.id.cardView);
        // Waiting 1990 ms and then 10 more pins the reveal to exactly 2000 ms after resume. The
        // card's tap then starts HomeActivity with no ad in between.
        idle(1990);
        assertEquals(View.GONE, card.getVisibility());
        idle(10);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineStartWaitsEightSecondsAndShowsSplashInterstitialFirst() {
        // Online is Robolectric's default. With InterstitialSplash set, the reveal waits 8000 ms,
        // and the tap leaves the start of HomeActivity to the interstitial's callbacks, which run
        // on idle(0).
        ConfigStore.getInstance().putString("InterstitialSplash", "splash-unit");
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).create().start().resume().get();
        View card = splash.findViewById(R.id.cardView);
        idle(7990);
        assertEquals(View.GONE, card.getVisibility());
        idle(10);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(0);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDelayedRevealStopsWithTheScreenAndShowsTheAppOpenAdOnce() {
        ConfigStore.getInstance().putString("AppOpen", "open-unit");
        // A first splash runs through its whole lifecycle and is destroyed before the second is
        // built. If its delayed reveal still ran, the log below would hold extra entries.
        Robolectric.buildActivity(Splash_Screen.class).setup().pause().stop().destroy();
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class).setup();
        idle(8000);
        splash.pause().resume(); // as when an ad closes over it
        idle(8000);
        // Exactly two AppOpenAdManager messages, in this order, are expected over sixteen seconds
        // and a pause and resume: one attempt before the ad is ready, and one load.
        assertEquals(List.of("The app open ad is not ready yet.", "onAdLoaded."), ShadowLog.getLogsForTag(
                "AppOpenAdManager").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void remoteConfigUpdateCopiesAdIdsAndFailedFetchToasts() throws Exception {
        File server = File.createTempFile("remote", ".properties");
        StringBuilder values = new StringBuilder();
        for (String key : AD_KEYS) {
            // Each key maps to id- plus its own name, for example AppOpen=id-AppOpen, so a mix-up
            // between keys shows in the assertion below.
            values.append(key).append("=id-").append(key).append('\n');
        }
        Files.writeString(server.toPath(), values);
        // The test points the remote config at this file through the remoteconfig.file system
        // property.
        System.setProperty("remoteconfig.file", server.getPath());
        Robolectric.buildActivity(Splash_Screen.class).setup();
        idle(0);
        for (String key : AD_KEYS) {
            assertEquals("id-" + key, ConfigStore.getInstance().getValue(key));
        }

        // The server's values change, then are gone by the time the update is fetched.
        Files.writeString(server.toPath(), "AppOpen=changed\n");
        // The proxy stands in for every lifecycle callback and returns null from each, as their
        // void methods allow. Only onActivityResumed has an effect: it posts the file's deletion
        // to the main looper, which removes the server before the update is fetched.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class},
                        (proxy, method, args) -> method.getName().equals("onActivityResumed")
                                && new Handler(Looper.getMainLooper()).post(server::delete) ? null : null));
        Robolectric.buildActivity(Splash_Screen.class).setup();
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        // After the failed fetch, the earlier copy stays in ConfigStore rather than the changed
        // value.
        assertEquals("id-AppOpen", ConfigStore.getInstance().getValue("AppOpen"));
    }

}
