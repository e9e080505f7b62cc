/*
 * Robolectric tests of the Bookmark screen. Each test fills BookmarkRepository to a set size,
 * builds the activity, and checks either which ad containers show or which activity a row tap
 * starts. Ad unit ids go into the ConfigStore singleton, and a MainCat event is logged through
 * AppHelper, before the steps that depend on them.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.bookmarked;

import static com.lanvatix.general.knowledge.urdu.pakistan.activities.ListsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates.LoadAdsActivity;
import com.lanvatix.general.knowledge.urdu.pakistan.viewPager.View_Pager;

import common.CategoryItem;

import database.BookmarkRepository;

import helpers.AppHelper;
import helpers.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    /**
     * The helper only adds and never removes. With one bookmark already stored, withBookmarks(4)
     * adds items with counts 2, 3 and 4. Each count is one more than the list size at that moment,
     * so no two items match.
     */
    private static Bookmark withBookmarks(int count) {
        BookmarkRepository repository = new BookmarkRepository(RuntimeEnvironment.getApplication());
        while (repository.getBookmarks().size() < count) {
            repository.toggleBookmark(new CategoryItem("title", "subtitle", repository.getBookmarks().size() + 1));
        }
        // The activity is built after the bookmarks are stored, so its list starts with them;
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(Bookmark.class).setup().get();
    }

    private static int visibility(Bookmark screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void bannerShowsFromOneBookmarkAndNativeAdFromFour() {
        ConfigStore.getInstance().putString("BannerBookMarked", "banner-unit");
        ConfigStore.getInstance().putString("NativeMainScreen", "native-unit");
        Bookmark screen = withBookmarks(0);
        assertEquals(View.GONE, visibility(screen, R.id.bannerLayout));
        screen = withBookmarks(1);
        assertEquals(View.VISIBLE, visibility(screen, R.id.bannerLayout));
        assertEquals(View.GONE, visibility(screen, R.id.nativeLayout));
        screen = withBookmarks(4);
        assertEquals(View.VISIBLE, visibility(screen, R.id.nativeLayout));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.bookmarkList)).getAdapter().getItemCount());
    }

    @Test
    public void tapReopensThePageThroughTheGateAtMostOnceInTenSeconds() {
        ConfigStore.getInstance().putString("InterstitialBookmarked", "bookmark-unit");
        RecyclerView list = withBookmarks(2).findViewById(R.id.bookmarkList);
        // No MainCat event has been logged yet, and the test expects this tap to start nothing.
        assertNull(tapRow(list, 0));

        new AppHelper(list.getContext()).logEvent("MainCat", "جنرل نالج پاکستان");
        Intent gate = tapRow(list, 1);
        assertEquals(LoadAdsActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("bookmark-unit", gate.getStringExtra("adUnitId"));
        // Tapping the same row again right after the gate goes straight to View_Pager, carrying
        // the row's title and count.
        Intent viewer = tapRow(list, 1);
        assertEquals(View_Pager.class.getName(), viewer.getComponent().getClassName());
        assertEquals("title", viewer.getStringExtra("key"));
        // Row 1 holds the second item that withBookmarks added, whose count is 2.
        assertEquals(2, viewer.getIntExtra("indexForDialog", 0));
    }
}
