/*
 * Uses the platform simple_list_item_1 row layout, so each row is one TextView showing an array
 * entry.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.content.Context;
import android.widget.ArrayAdapter;

/** List rows showing one title each. */
class TitleListAdapter extends ArrayAdapter<String> {
    TitleListAdapter(Context context, String[] titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
