/*
 * Robolectric tests of View_Pager, opened with a title under the extra key and a 1-based page
 * under indexForDialog. The pager is read through the static View_Pager.viewPager field, so each
 * check of it follows the open or recreate it refers to. The tests cover layout on a small screen,
 * page turning, keeping the page across recreation, sharing the page image, and toggling a
 * bookmark.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.os.strictmode.FileUriExposedViolation;
import android.os.strictmode.Violation;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.activities.HomeActivity;

import common.CategoryItem;

import database.BookmarkRepository;

import helpers.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * The page is 1-based while the pager item is 0-based: page 5 is expected to open item 4.
     */
    private static ActivityController<View_Pager> open(String title, int page) {
        Intent intent = new Intent().putExtra("key", title).putExtra("indexForDialog", page);
        return Robolectric.buildActivity(View_Pager.class, intent).setup();
    }

    private static String pageNumber(View_Pager viewer) {
        return ((TextView) viewer.findViewById(R.id.page_no)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w320dp-h568dp")
    public void opensTheRequestedPageOfTheTitleAndTurnsRightToLeft() {
        View_Pager viewer = open("آثار قدیمہ", 5).get();
        View previous = viewer.findViewById(R.id.btnprev);
        int[] at = new int[2];
        previous.getLocationInWindow(at);
        // The button's left edge in the window plus its width gives its right edge, which must not
        // pass the window's width.
        assertTrue(viewer.findViewById(R.id.page_no).getWidth() > 0
                && at[0] + previous.getWidth() <= viewer.getWindow().getDecorView().getWidth());
        assertEquals("آثار قدیمہ", ((TextView) viewer.findViewById(R.id.pak_gk_title_id)).getText().toString());
        assertEquals(28, View_Pager.viewPager.getAdapter().getCount());
        // Rotating the pager 180 degrees mirrors it, so the next page lies to the left.
        assertEquals(180f, View_Pager.viewPager.getRotation(), 0);
        assertEquals(4, View_Pager.viewPager.getCurrentItem());
        // The label shows the item index plus one: item 4 reads 5, and after next, item 5 reads 6.
        assertEquals("5", pageNumber(viewer));
        viewer.findViewById(R.id.btnnext).performClick();
        assertEquals("6", pageNumber(viewer));
        viewer.findViewById(R.id.btnprev).performClick();
        viewer.findViewById(R.id.btnprev).performClick();
        assertEquals(3, View_Pager.viewPager.getCurrentItem());
        assertEquals("4", pageNumber(viewer));
        viewer.findViewById(R.id.btn_home).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keepsThePageOnRecreation() {
        ActivityController<View_Pager> controller = open("title", 2);
        // The intent asks for page 2, which is item 1, so item 20 surviving recreation shows that
        // the saved position wins over the intent extra.
        View_Pager.viewPager.setCurrentItem(20);
        controller.recreate();
        assertEquals(20, View_Pager.viewPager.getCurrentItem());
        assertEquals("21", pageNumber(controller.get()));
    }

    @Test
    public void sharesTheImageOfThePageOnScreen() throws Exception {
        // Android 7+ refuses a file URI that leaves the app.
        List<Violation> refused = new ArrayList<>();
        // With Runnable::run, the listener runs on the thread that breaks the rule, so any
        // exposure caused by the click is recorded before the assertion.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure()
                .penaltyListener(Runnable::run, v -> {
                    if (v instanceof FileUriExposedViolation) refused.add(v);
                }).build());
        View_Pager viewer = open("title", 1).get();
        viewer.findViewById(R.id.share_id).performClick();
        // The share intent travels in EXTRA_INTENT, the way a chooser intent carries its target.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(List.of(), refused);
        assertEquals("image/png", share.getType());
        // The app's FileProvider, found under the package name plus .fileprovider, is created so
        // that the content resolver can open the shared URI.
        Robolectric.buildContentProvider(FileProvider.class).create(viewer.getPackageManager()
                .resolveContentProvider(viewer.getPackageName() + ".fileprovider", 0));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(viewer.getContentResolver().openInputStream(image).readAllBytes().length > 0);
    }

    @Test
    public void bookmarkButtonSavesThePageThenRemovesIt() {
        View_Pager viewer = open("title", 7).get();
        // The MainCat value logged here is what the saved bookmark is expected to take as its
        // subtitle.
        new AppHelper(viewer).logEvent("MainCat", "دنیا بھر کی معلومات");
        BookmarkRepository repository = new BookmarkRepository(viewer);
        viewer.findViewById(R.id.btn_bookmark).performClick();
        List<CategoryItem> saved = repository.getBookmarks();
        assertEquals(1, saved.size());
        assertEquals("title", saved.get(0).getTitle());
        assertEquals("دنیا بھر کی معلومات", saved.get(0).getSubtitle());
        // The stored count is the 1-based page from the intent, 7, not the 0-based item 6.
        assertEquals(7, saved.get(0).getCount());
        viewer.findViewById(R.id.btn_bookmark).performClick();
        assertTrue(repository.getBookmarks().isEmpty());
    }
}
