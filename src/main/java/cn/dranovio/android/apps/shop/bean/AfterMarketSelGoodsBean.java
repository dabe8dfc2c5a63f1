/*
 * Holds one goods line chosen for an after-sales request. It carries an id and a count, plus
 * optional display details. Only the count can change after construction, through setNum.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class AfterMarketSelGoodsBean implements Serializable {
    /**
     * buyNum is set once by the full constructor and is never changed. num is a separate, mutable
     * count, so the two values can differ.
     */
    private int buyNum;
    private String goodsPrice;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String goods_unit;
    private int num;

    /**
     * Short form that sets only goods_id and num. The name, unit, image and price getters then
     * return null, and getBuyNum returns 0.
     */
    public AfterMarketSelGoodsBean(String goods_id, int num) {
        this.goods_id = goods_id;
        this.num = num;
    }

    public AfterMarketSelGoodsBean(String goods_id, String goods_name, String goods_unit, String goods_img, int buyNum,
            int num, String goodsPrice) {
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.goods_unit = goods_unit;
        this.goods_img = goods_img;
        this.buyNum = buyNum;
        this.num = num;
        this.goodsPrice = goodsPrice;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public int getNum() {
        return num;
    }

    /**
     * This is the only setter, so num is the only field a caller can adjust after building the
     * object.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
