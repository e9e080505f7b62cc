/*
 * Builds the store details URL from the running package name, so the link follows the application
 * id the app is built with, and opens it with ACTION_VIEW.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens this app's store page to rate it. */
class RateUsClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    RateUsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
