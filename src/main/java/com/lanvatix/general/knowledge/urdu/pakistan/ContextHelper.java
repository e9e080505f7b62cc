/*
 * Starts View_Pager with the title under the "key" extra or the page under "indexForDialog", which
 * the viewer reduces by one to a zero-based item, so page 1 shows item 0.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.app.Activity;
import android.content.Intent;

import com.lanvatix.general.knowledge.urdu.pakistan.viewPager.View_Pager;

/** Opens the page viewer at a title or at a one-based page. */
class ContextHelper {
    private final Activity activity;

    ContextHelper(Activity activity) {
        this.activity = activity;
    }

    void openTitle(String title) {
        activity.startActivity(new Intent(activity, View_Pager.class).putExtra("key", title));
    }

    void openPage(int page) {
        activity.startActivity(new Intent(activity, View_Pager.class).putExtra("indexForDialog", page));
    }
}
