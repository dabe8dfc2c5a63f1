/*
 * Opens the search.db SQLite file at version 1. On first creation it builds the single text-column
 * table named in PetMetaData, which DatabaseAdaper reads and writes.
 */
package cn.dranovio.android.apps.shop.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.annotations.Nullable;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "search.db";//数据库名称
    private static final int VERSION = 1;//版本

    private static final String CREATE_TABLE_DOG = "create table " + PetMetaData.GameTable.TABLE_NAME + "("
            + PetMetaData.GameTable.SEARCH_HISTORY + " text)";

    public DatabaseHelper(@Nullable Context context) {
        // A null cursor factory means the default Cursor implementation is used.
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_DOG);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
