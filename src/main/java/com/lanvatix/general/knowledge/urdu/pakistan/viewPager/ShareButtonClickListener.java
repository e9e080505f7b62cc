/*
 * Looks up the drawable of the pager's current item in GkPagerAdapter.PAGES, which shares its
 * indices, and passes it to the viewer's shareImage.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.view.View;

/** Shares the image of the page on screen. */
class ShareButtonClickListener implements View.OnClickListener {
    private final View_Pager activity;

    ShareButtonClickListener(View_Pager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage(GkPagerAdapter.PAGES[View_Pager.viewPager.getCurrentItem()]);
    }
}
