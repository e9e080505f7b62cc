/*
 * Starts an ACTION_VIEW intent on a market: search URI, which the device's store app handles by
 * listing the publisher's apps.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the publisher's apps in the store. */
class MoreAppsClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    MoreAppsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
    }
}
