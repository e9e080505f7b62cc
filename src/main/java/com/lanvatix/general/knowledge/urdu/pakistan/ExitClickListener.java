/*
 * Shows the dialog held in HomeActivity's exitDialog field, which the activity must set before any
 * tap.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.view.View;

/** Asks before leaving the app. */
class ExitClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    ExitClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.show();
    }
}
