/*
 * Moves the shared static pager one item on; at the last item ViewPager clamps the index, so the
 * tap does nothing.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.view.View;

/** Turns to the next page. */
class NextButtonClickListener implements View.OnClickListener {

    NextButtonClickListener(View_Pager activity) {
    }

    @Override
    public void onClick(View view) {
        View_Pager.viewPager.setCurrentItem(View_Pager.viewPager.getCurrentItem() + 1);
    }
}
