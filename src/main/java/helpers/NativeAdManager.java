package helpers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.TemplateView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fills the native and banner ad slots: the shimmer runs while an ad loads, the ad shows in its
 * container once loaded, and the whole slot is hidden when the load fails.
 */
public class NativeAdManager {
    private static final String TAG = "NativeAdManager";
    private static final NativeAdManager instance = new NativeAdManager();
    private final Map<Activity, AdView> banners = new WeakHashMap<>();

    public static NativeAdManager getInstance() {
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Interstitials are only worth a request while the device is online. */
    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public void loadNativeAd(Activity activity, String adUnitId, TemplateView templateView,
                             ShimmerFrameLayout shimmer, RelativeLayout slot) {
        startShimmer(shimmer);
        templateView.setVisibility(View.GONE);
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    templateView.setNativeAd(nativeAd);
                    templateView.setVisibility(View.VISIBLE);
                })
                .withAdListener(slotListener(shimmer, slot))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(Activity activity, String adUnitId, FrameLayout container,
                             ShimmerFrameLayout shimmer, RelativeLayout slot) {
        startShimmer(shimmer);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(slotListener(shimmer, slot));
        adView.loadAd(new AdRequest.Builder().build());
        banners.put(activity, adView);
    }

    /** Resumes the banner that this activity shows, if any. */
    public void resumeAds(Activity activity) {
        AdView adView = banners.get(activity);
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when a slot of this activity stays hidden, so nothing is loaded for it. */
    public void hideAds(Activity activity) {
        Log.d(TAG, "Ad slot hidden on " + activity.getLocalClassName());
    }

    /** Ends the shimmer once the load is over, and hides the whole slot when it failed. */
    private static AdListener slotListener(ShimmerFrameLayout shimmer, RelativeLayout slot) {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                stopShimmer(shimmer);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                stopShimmer(shimmer);
                slot.setVisibility(View.GONE);
            }
        };
    }

    private static void startShimmer(ShimmerFrameLayout shimmer) {
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
    }

    private static void stopShimmer(ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
