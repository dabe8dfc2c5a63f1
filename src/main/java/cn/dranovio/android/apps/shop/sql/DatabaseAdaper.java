/*
 * Stores search-history strings in the searchs table and reads them back. add replaces every
 * stored row with the given list, and findAll returns the distinct stored values. Both methods
 * open the database through DatabaseHelper and close it before returning.
 */
package cn.dranovio.android.apps.shop.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DatabaseAdaper {
    private DatabaseHelper databaseHelper;

    public DatabaseAdaper(Context context) {
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * 清空旧记录后插入多条数据
     */
    public synchronized void add(ArrayList<String> petList) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // Every existing row is removed first, so the table afterwards holds exactly the given
        // list; an empty list leaves it empty.
        db.execSQL("delete from searchs");
        for (String s : petList) {
            ContentValues values = new ContentValues();
            values.put(PetMetaData.GameTable.SEARCH_HISTORY, s);
            db.insert(PetMetaData.GameTable.TABLE_NAME, null, values);
        }
        db.close();
    }

    /**
     * 查询所有记录，放入List（小心数据量大时内存用尽）
     *
     * @return List
     */
    public synchronized ArrayList<String> findAll() {
        final SQLiteDatabase db = databaseHelper.getReadableDatabase();
        // The leading true makes this a DISTINCT query, so duplicate strings saved by add come
        // back once; no ordering is requested.
        Cursor mCursor = db.query(true, PetMetaData.GameTable.TABLE_NAME,
                new String[]{PetMetaData.GameTable.SEARCH_HISTORY},
                null, null, null, null, null, null);
        ArrayList<String> pets = new ArrayList<>();
        while (mCursor.moveToNext()) {
            String petName = mCursor.getString(mCursor.getColumnIndexOrThrow(PetMetaData.GameTable.SEARCH_HISTORY));
            pets.add(petName);
        }
        mCursor.close();
        db.close();
        return pets;
    }
}
