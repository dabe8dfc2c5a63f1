/*
 * Wraps a single time value, held as a String.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class ShopTimeBean implements Serializable {
    private String time;

    public String getTime() {
        return time;
    }
}
