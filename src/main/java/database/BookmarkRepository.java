/*
 * Keeps bookmarks in one SQLite table created on first open of bookmarks.db. A bookmark is matched
 * by its title and page count, not its subtitle; getBookmarks returns every row in rowid order,
 * and toggleBookmark deletes a matching row or, when none matched, inserts one.
 */
package database;

import common.CategoryItem;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** Saved pages in SQLite, one row per title and page. */
public class BookmarkRepository extends SQLiteOpenHelper {

    public BookmarkRepository(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks (title TEXT NOT NULL, subtitle TEXT, count INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<CategoryItem> getBookmarks() {
        ArrayList<CategoryItem> bookmarks = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading a row throws; an empty table gives
        // an empty list.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT title, subtitle, count FROM bookmarks ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                bookmarks.add(new CategoryItem(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
            }
        }
        return bookmarks;
    }

    /** Saves the page, or removes it when it is saved already; returns whether it is saved now. */
    public boolean toggleBookmark(CategoryItem item) {
        SQLiteDatabase db = getWritableDatabase();
        // count is bound as text, but the column's INTEGER affinity makes "5" compare equal to the
        // stored 5.
        String[] key = {item.getTitle(), String.valueOf(item.getCount())};
        // Deleting first doubles as the lookup; a positive count means the page was saved.
        if (db.delete("bookmarks", "title = ? AND count = ?", key) > 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        values.put("subtitle", item.getSubtitle());
        values.put("count", item.getCount());
        db.insert("bookmarks", null, values);
        return true;
    }
}
