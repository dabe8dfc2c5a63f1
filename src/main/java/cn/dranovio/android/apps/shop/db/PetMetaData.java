package cn.dranovio.android.apps.shop.db;

import android.provider.BaseColumns;

/**
 * 创建PetMetaData类定义并管理所有的元数据
 */
public class PetMetaData {
    //构造方法私有化，使得只能通过静态内部类访问内含的内容
    private PetMetaData() {
    }

    //搜索历史表的静态内部类
    public static abstract class GameTable implements BaseColumns {
        //表名
        public static final String TABLE_NAME = "searchs";
        //字段
        public static final String SEARCH_HISTORY = "search_history";
    }
}
