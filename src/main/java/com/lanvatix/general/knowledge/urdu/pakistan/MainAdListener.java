package com.lanvatix.general.knowledge.urdu.pakistan;

/** The banner listener of MainCategories. */
class MainAdListener extends BannerAdListener {
    MainAdListener(MainCategories activity) {
        super(activity.adView);
    }
}
