/*
 * Holds a single public url string, which is null until assigned.
 */
package cn.dranovio.android.apps.shop.bean;

public class ImageUrlBeen {

    public String url;
}
