package com.lanvatix.general.knowledge.urdu.pakistan;

/** The banner listener of GKCatagaries. */
class CategoryAdListener extends BannerAdListener {
    CategoryAdListener(GKCatagaries activity) {
        super(activity.adView);
    }
}
