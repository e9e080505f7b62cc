package com.lanvatix.general.knowledge.urdu.pakistan;

import android.view.View;

/** Asks for a page to open in the viewer. */
class GoToPageClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    GoToPageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new GoToPageDialog(activity).show();
    }
}
