/*
 * Starts GKCatagaries from MainCategories on each tap, with no extras.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Intent;
import android.view.View;

/** Opens the world GK list. */
class WorldGkClickListener implements View.OnClickListener {
    private final MainCategories activity;

    WorldGkClickListener(MainCategories activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, GKCatagaries.class));
    }
}
