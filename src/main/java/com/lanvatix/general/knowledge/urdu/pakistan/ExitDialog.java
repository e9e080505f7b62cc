package com.lanvatix.general.knowledge.urdu.pakistan;

import android.app.Dialog;

import com.gallant.general.knowledge.urdu.pakistan.R;

/** Asks whether to exit: yes ends the app, no closes the question. */
class ExitDialog extends Dialog {
    ExitDialog(HomeActivity activity) {
        super(activity);
        setContentView(R.layout.exit_dialog);
        findViewById(R.id.yesBtn).setOnClickListener(v -> activity.finishAffinity());
        findViewById(R.id.noBtn).setOnClickListener(v -> dismiss());
    }
}
