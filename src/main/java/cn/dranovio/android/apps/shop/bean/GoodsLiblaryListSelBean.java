/*
 * Pairs a goods id with a price string, both fixed at construction and exposed through no getter.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class GoodsLiblaryListSelBean implements Serializable {
    private String goods_id;
    private String price;

    public GoodsLiblaryListSelBean(String goods_id, String price) {
        this.goods_id = goods_id;
        this.price = price;
    }
}
