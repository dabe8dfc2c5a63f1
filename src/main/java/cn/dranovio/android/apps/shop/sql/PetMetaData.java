/*
 * Holds the table and column names shared by the create statement and the adapter queries; it
 * cannot be instantiated.
 */
package cn.dranovio.android.apps.shop.sql;

import android.provider.BaseColumns;

/**
 * 定义一些字段的常量
 */
public class PetMetaData {

    private PetMetaData(){}

    /**
     * 定义Table抽象类
     */
    public static abstract class GameTable implements BaseColumns{
        public static final String TABLE_NAME = "searchs";
        public static final String SEARCH_HISTORY = "search_history";
    }
}
