/*
 * Starts MainCategories from the home activity on each tap, with no extras.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Intent;
import android.view.View;

/** Opens the two main categories. */
class StartClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    StartClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainCategories.class));
    }
}
