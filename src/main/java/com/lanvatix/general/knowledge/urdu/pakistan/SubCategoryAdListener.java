package com.lanvatix.general.knowledge.urdu.pakistan;

/** The banner listener of SubCatagriesPakGk. */
class SubCategoryAdListener extends BannerAdListener {
    SubCategoryAdListener(SubCatagriesPakGk activity) {
        super(activity.adView);
    }
}
