/*
 * Starts SubCatagriesPakGk from MainCategories on each tap; the intent carries no extras.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Intent;
import android.view.View;

/** Opens the Pakistan GK list. */
class PakGkClickListener implements View.OnClickListener {
    private final MainCategories activity;

    PakGkClickListener(MainCategories activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SubCatagriesPakGk.class));
    }
}
