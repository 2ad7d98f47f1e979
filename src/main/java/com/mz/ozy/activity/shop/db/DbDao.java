/*
 * Stores search words as rows of one SQLite table whose autoincrement id records insertion order,
 * so reading by id descending lists the latest insert first. The helper opens or creates the
 * database on the first read or write call. insertData does not check for duplicates, and hasData
 * lets a caller check first. deleteData empties the table in one statement.
 */
package com.mz.ozy.activity.shop.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in SQLite, newest first.
 */
public class DbDao {

    private static final String TABLE = "records";

    /**
     * Built on the application context, so the DAO does not keep the calling Activity alive.
     */
    private final SQLiteOpenHelper mHelper;

    public DbDao(Context context) {
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file does not exist yet and is created at version 1.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Stored words containing keyword ("" gives all), newest first. */
    public List<String> queryData(String keyword) {
        List<String> list = new ArrayList<>();
        // The keyword is wrapped in % wildcards and bound as an argument; a % or _ typed inside it
        // also acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII case, so "ab" matches
        // "xAby". The try block closes the cursor.
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"name"},
                "name LIKE ?", new String[]{"%" + keyword + "%"}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    public boolean hasData(String name) {
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"id"},
                "name = ?", new String[]{name}, null, null, null)) {
            // True when at least one row has exactly this name; the cursor is closed either way.
            return cursor.moveToFirst();
        }
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Adds a new row even when the same name already exists, and that row gets the highest id,
        // so it lists first.
        mHelper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteData() {
        // A null where clause removes every row; AUTOINCREMENT keeps later ids above the deleted
        // ones, so newest-first order still holds.
        mHelper.getWritableDatabase().delete(TABLE, null, null);
    }
}
