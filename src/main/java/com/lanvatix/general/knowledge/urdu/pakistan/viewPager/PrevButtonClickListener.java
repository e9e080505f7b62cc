/*
 * Moves the shared static pager back one item; at item 0 ViewPager clamps -1 to 0, so nothing
 * changes.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.view.View;

/** Turns back to the previous page. */
class PrevButtonClickListener implements View.OnClickListener {

    PrevButtonClickListener(View_Pager activity) {
    }

    @Override
    public void onClick(View view) {
        View_Pager.viewPager.setCurrentItem(View_Pager.viewPager.getCurrentItem() - 1);
    }
}
