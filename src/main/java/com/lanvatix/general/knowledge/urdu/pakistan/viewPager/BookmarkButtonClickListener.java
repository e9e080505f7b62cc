/*
 * Builds a CategoryItem from the viewer's title, the MainCat string from AppHelper and the pager's
 * item plus one, then toggles it in BookmarkRepository and toasts the result.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.viewPager;

import common.CategoryItem;

import database.BookmarkRepository;

import helpers.AppHelper;

import android.view.View;
import android.widget.Toast;

/** Saves the page on screen as a bookmark, or removes it when it is saved already. */
class BookmarkButtonClickListener implements View.OnClickListener {
    private final View_Pager activity;

    BookmarkButtonClickListener(View_Pager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The stored page is one-based: item 4 on screen is saved as page 5, matching the
        // indexForDialog convention.
        CategoryItem item = new CategoryItem(activity.title, AppHelper.getInstance(activity).getString("MainCat"),
                View_Pager.viewPager.getCurrentItem() + 1);
        boolean saved = new BookmarkRepository(activity).toggleBookmark(item);
        Toast.makeText(activity, saved ? "Bookmark added" : "Bookmark removed", Toast.LENGTH_SHORT).show();
    }
}
