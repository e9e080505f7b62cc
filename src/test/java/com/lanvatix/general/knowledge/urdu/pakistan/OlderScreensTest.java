/*
 * Checks the older screens of the app's root package by tapping their buttons and reading the
 * intent each tap starts. It covers the home screen's store, share, exit and go-to-page actions,
 * the main categories, and the two list screens that open the page viewer. Dialogs are reached
 * through the latest one Robolectric has seen, so each dialog must be open before its button is
 * tapped.
 */
package com.lanvatix.general.knowledge.urdu.pakistan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.viewPager.View_Pager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the storage permission prompt
        return activity;
    }

    /**
     * Returns null when the tap started no activity. getNextStartedActivity also removes the
     * intent it returns, so each call sees only what came after the previous one.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapInDialog(Activity activity, int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeButtonsAndExit() {
        HomeActivity home = start(HomeActivity.class);
        String page = "play.google.com/store/apps/details?id=" + home.getPackageName();
        // This home screen asks for its permission under request code 10001, while the activities
        // package's home screen uses 100.
        assertEquals(10001, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(MainCategories.class.getName(), tap(home, R.id.startBtn).getComponent().getClassName());
        assertEquals("market://search?q=pub:Sample+Studio", tap(home, R.id.moreAppsBtn).getDataString());
        assertEquals("http://" + page, tap(home, R.id.rateUsBtn).getDataString());
        Intent chooser = tap(home, R.id.shareAppBtn);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with a newline and the https form of the store page, while the rate
        // button opens the http form of the same page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://" + page));

        // Exit starts nothing and only opens the confirmation dialog, whose yes button then
        // finishes the activity.
        assertNull(tap(home, R.id.exitAppBtn));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tapInDialog(home, R.id.yesBtn);
        assertTrue(home.isFinishing());
    }

    @Test
    public void goToPage() {
        HomeActivity home = start(HomeActivity.class);
        tap(home, R.id.goToPageNo);
        // With no page number typed in, the go button starts nothing.
        assertNull(tapInDialog(home, R.id.goBtn));

        tap(home, R.id.btn_goto_id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pageField)).setText("5");
        Intent viewer = tapInDialog(home, R.id.goBtn);
        assertEquals(View_Pager.class.getName(), viewer.getComponent().getClassName());
        // The typed page number travels as the indexForDialog extra, and a successful go closes
        // the dialog.
        assertEquals(5, viewer.getIntExtra("indexForDialog", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainCategories() {
        MainCategories main = start(MainCategories.class);
        assertEquals(SubCatagriesPakGk.class.getName(), tap(main, R.id.btn_pakGK).getComponent().getClassName());
        assertEquals(GKCatagaries.class.getName(), tap(main, R.id.btn_worldGK).getComponent().getClassName());
        tap(main, R.id.backimage);
        assertTrue(main.isFinishing());
    }

    private static void rowOpensViewer(Activity screen, int row, String title) {
        ListView list = screen.findViewById(R.id.list1);
        // getView with a null convertView builds a fresh row, so its text can be read without
        // laying out the list. The row's position also serves as its id in performItemClick.
        TextView rowView = (TextView) list.getAdapter().getView(row, null, list);
        assertEquals(title, rowView.getText().toString());
        list.performItemClick(rowView, row, row);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(View_Pager.class.getName(), viewer.getComponent().getClassName());
        // The tapped row's title becomes the viewer's key extra.
        assertEquals(title, viewer.getStringExtra("key"));
        tap(screen, R.id.backimage);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listsOpenViewerAndGoBack() {
        rowOpensViewer(start(SubCatagriesPakGk.class), 5, "پہاڑی چوٹیاں");
        rowOpensViewer(start(GKCatagaries.class), 9, "انسانی جسم");
    }
}
