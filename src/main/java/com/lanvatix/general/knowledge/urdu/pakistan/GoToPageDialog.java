/*
 * Builds a dialog whose number field is filtered to 1 to 28 and whose go button hands the number
 * to the home activity's ContextHelper, which opens the viewer at that one-based page.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.app.Dialog;
import android.text.InputFilter;
import android.widget.EditText;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.viewPager.PageNumberFilter;

/** Asks for a page from 1 to 28 and opens the viewer there. */
class GoToPageDialog extends Dialog {
    GoToPageDialog(HomeActivity activity) {
        super(activity);
        setContentView(R.layout.go_to_page_dialog);
        EditText pageField = findViewById(R.id.pageField);
        pageField.setFilters(new InputFilter[]{new PageNumberFilter("1", "28")});
        findViewById(R.id.goBtn).setOnClickListener(v -> {
            String page = pageField.getText().toString();
            // An empty field is ignored and the dialog stays open, since parseInt would throw on
            // it.
            if (!page.isEmpty()) {
                activity.contextHelper.openPage(Integer.parseInt(page));
                dismiss();
            }
        });
    }
}
