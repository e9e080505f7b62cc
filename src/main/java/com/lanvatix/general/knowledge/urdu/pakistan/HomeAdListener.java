package com.lanvatix.general.knowledge.urdu.pakistan;

/** The banner listener of HomeActivity. */
class HomeAdListener extends BannerAdListener {
    HomeAdListener(HomeActivity activity) {
        super(activity.adView);
    }
}
