/*
 * Holds one list entry in public mutable fields, with isTitle marking whether it is a title row.
 * The constructor takes title_name before name, the reverse of the field order. Both are Strings,
 * so swapped arguments still compile.
 */
package cn.dranovio.android.apps.shop.bean;

public class GoodsBeen {
    public boolean isTitle;
    public int image_id;
    public String name;
    public String title_name;
    public String sale;
    public String highPraise;
    public String goodsPrice;
    public String goodsPriceOld;
    public int goodsNum;

    public GoodsBeen(boolean isTitle, int image_id, String title_name,String name,String sale,String highPraise,String goodsPrice,String goodsPriceOld,int goodsNum){
        this.isTitle=isTitle;
        this.image_id = image_id;
        this.name = name;
        this.title_name=title_name;
        this.sale=sale;
        this.highPraise=highPraise;
        this.goodsPrice=goodsPrice;
        this.goodsPriceOld=goodsPriceOld;
        this.goodsNum=goodsNum;
    }

}
