/*
 * Maps the tapped position to the same index of the activity's categoryTitles and opens the viewer
 * at that title through its ContextHelper.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.view.View;
import android.widget.AdapterView;

/** Opens the viewer for the tapped world GK title. */
class CategoryClickListener implements AdapterView.OnItemClickListener {
    private final GKCatagaries activity;

    CategoryClickListener(GKCatagaries activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.contextHelper.openTitle(activity.categoryTitles[position]);
    }
}
