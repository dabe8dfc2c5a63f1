package cn.dranovio.android.apps.shop.apps;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the screens of the app.
 */
public class Constants {

    /**
     * The signed-in user's token, sent with each request; null or "" means signed out. Sign-in
     * sets it and saves it as "token" in the "login" preferences.
     */
    public static String APP_TOKEN = "";

    /** Ids of the stores that take no part in the "any one item less" (69) activity. */
    public static final List<String> SHOPID_69_NO = new ArrayList<>();

    /** Cities of the address picker's one province (北京市), and the districts of each city. */
    public static final String[] city = {"北京市"};
    public static final String[] cityProper = {"东城区", "西城区", "朝阳区", "丰台区", "石景山区", "海淀区", "门头沟区", "房山区",
            "通州区", "顺义区", "昌平区", "大兴区", "怀柔区", "平谷区", "密云区", "延庆区"};
}
