package com.lanvatix.general.knowledge.urdu.pakistan;

import android.app.Activity;
import android.view.View;

/** Goes back from the screen it is set on. */
class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
