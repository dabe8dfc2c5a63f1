/*
 * Holds a single mutable int type, which is 0 until setType is called.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class DetailsBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
