/*
 * Bundles a goods id, an int star, content text and an optional img. It has no getters, so its
 * values leave the object only through reflection, such as a JSON serializer.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class RemakeGoodsBean implements Serializable {
    private String goods_id;
    private int star;
    private String content;
    private String img;

    public RemakeGoodsBean(String goods_id, int star, String content) {
        this.goods_id = goods_id;
        this.star = star;
        this.content = content;
    }

    /**
     * Chains to the three-argument constructor and then sets img; the shorter constructor leaves
     * img null.
     */
    public RemakeGoodsBean(String goods_id, int star, String content, String img) {
        this(goods_id, star, content);
        this.img = img;
    }
}
