/*
 * Maps the tapped position to the same index of the activity's subCategoryTitles and opens the
 * viewer at that title through its ContextHelper, so the array order must match the list's rows.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import android.view.View;
import android.widget.AdapterView;

/** Opens the viewer for the tapped Pakistan GK title. */
class SubCategoryClickListener implements AdapterView.OnItemClickListener {
    private final SubCatagriesPakGk activity;

    SubCategoryClickListener(SubCatagriesPakGk activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.contextHelper.openTitle(activity.subCategoryTitles[position]);
    }
}
