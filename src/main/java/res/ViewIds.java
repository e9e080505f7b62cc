package res;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** View and menu item ids of the current-version screens. */
public final class ViewIds {
    public static final int progressBar = R.id.progressBar;
    public static final int cardView = R.id.cardView;
    public static final int nativeAdView = R.id.nativeAdView;
    public static final int shimmerLayout = R.id.shimmerLayout;
    public static final int nativeAdLayout = R.id.nativeAdLayout;
    public static final int bookmarkButton = R.id.bookmarkButton;
    public static final int pakGkButton = R.id.pakGkButton;
    public static final int worldGkButton = R.id.worldGkButton;
    public static final int drawerLayout = R.id.drawerLayout;
    public static final int navigationView = R.id.navigationView;
    public static final int toolBar = R.id.toolBar;
    public static final int native_banner_ad = R.id.native_banner_ad;
    public static final int loadingLayout = R.id.loadingLayout;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int loadingShimmerLayout = R.id.loadingShimmerLayout;
    public static final int bannerInner = R.id.bannerInner;
    public static final int bannerShimmer = R.id.bannerShimmer;
    public static final int bannerLayout = R.id.bannerLayout;
    public static final int nav_rate_app = R.id.nav_rate_app;
    public static final int nav_more_apps = R.id.nav_more_apps;
    public static final int nav_share = R.id.nav_share;
    public static final int nav_bookmarks = R.id.nav_bookmarks;
    public static final int nav_document = R.id.nav_document;
    public static final int nav_exit = R.id.nav_exit;
    public static final int backButton = R.id.backButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int bookmarkList = R.id.bookmarkList;
    public static final int bannerFrame = R.id.bannerFrame;
    public static final int nativeTemplate = R.id.nativeTemplate;
    public static final int nativeShimmer = R.id.nativeShimmer;
    public static final int nativeLayout = R.id.nativeLayout;
    public static final int titleText = R.id.titleText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int exitButton = R.id.exitButton;
    public static final int cancelButton = R.id.cancelButton;
}
