/*
 * Maps a reply whose data is a bare int count beside an int status. It has no message field.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class CarCountBeen implements Serializable {
    private int status;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
