package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import androidx.viewpager.widget.ViewPager;

/** Keeps the page number text on the page shown, from the page the viewer opens on. */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final View_Pager activity;

    PageChangeListener(View_Pager activity) {
        this.activity = activity;
        onPageSelected(View_Pager.viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageNoText.setText(View_Pager.pageNumbers[position]);
    }
}
