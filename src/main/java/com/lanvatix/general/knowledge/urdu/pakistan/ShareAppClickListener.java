/*
 * Shares a fixed line of text plus this app's store link, built from the package name, as plain
 * text.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Intent;
import android.view.View;

/** Shares this app's store link through a chooser. */
class ShareAppClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    ShareAppClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same text is the subject and the first line of the body, with the link on the next
        // line.
        String title = "Best General Knowledge app in Urdu for Pakistan and World GK.";
        Intent sendIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
    }
}
