/*
 * Starts HomeActivity from the viewer with a plain intent, no extras or flags; the viewer itself
 * is not finished here.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import android.content.Intent;
import android.view.View;

import com.lanvatix.general.knowledge.urdu.pakistan.activities.HomeActivity;

/** Opens the home screen from the viewer. */
class HomeButtonClickListener implements View.OnClickListener {
    private final View_Pager activity;

    HomeButtonClickListener(View_Pager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
