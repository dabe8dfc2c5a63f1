/*
 * Keeps a list of search-history strings in the searchs table and reads it back. add replaces the
 * whole table with the given list, one row per string. findAll and findData read that one column
 * with DISTINCT, and findData stops at ten rows. Each method opens a database from the shared
 * helper and closes it before returning, and synchronized stops calls on one instance from
 * interleaving.
 */
package cn.dranovio.android.apps.shop.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import cn.dranovio.android.apps.shop.sql.DatabaseHelper;

import java.util.ArrayList;

/**
 * 数据库适配器：完成与数据库的交互
 */
public class DatabaseAdaper {

    private DatabaseHelper databaseHelper;

    public DatabaseAdaper(final Context mContext) {
        databaseHelper = new DatabaseHelper(mContext);
    }

    //保存数据列表
    public synchronized void add(ArrayList<String> ids) {
        //取得数据库操作实例
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        //清空表中数据
        db.execSQL("delete from searchs");
        ContentValues values;
        // An empty list leaves the table empty, because the delete above has already run.
        for (String id : ids) {
            //创建ContentValues对象
            values = new ContentValues();
            values.put(PetMetaData.GameTable.SEARCH_HISTORY, id);
            //插入数据
            db.insert(PetMetaData.GameTable.TABLE_NAME, null, values);
        }
        db.close();
    }

    //读取数据列表
    public synchronized ArrayList<String> findAll() {
        //取得数据库操作实例
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        //查询获得游标
        String[] coulmn = new String[]{PetMetaData.GameTable.SEARCH_HISTORY};
        // DISTINCT drops repeated strings, and no order is given, so rows come back in whatever
        // order SQLite returns.
        Cursor cursor = db.query(true, PetMetaData.GameTable.TABLE_NAME, coulmn, null, null, null, null, null, null);
        ArrayList<String> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow(PetMetaData.GameTable.SEARCH_HISTORY)));
        }
        cursor.close();
        db.close();
        return list;
    }

    //读取数据列表
    public synchronized ArrayList<String> findData() {
        //取得数据库操作实例
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        //查询获得游标
        String[] coulmn = new String[]{PetMetaData.GameTable.SEARCH_HISTORY};
        // The limit of "10" caps the result at ten distinct strings; with no order given, these
        // need not be the newest.
        Cursor cursor = db.query(true, PetMetaData.GameTable.TABLE_NAME, coulmn, null, null, null, null, null, "10");
        ArrayList<String> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow(PetMetaData.GameTable.SEARCH_HISTORY)));
        }
        cursor.close();
        db.close();
        return list;
    }
}
