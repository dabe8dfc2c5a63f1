/*
 * Plain holder for one search-result row: every value passes through the single constructor into a
 * public field, and shop_iamge is the only int among six fields.
 */
package cn.dranovio.android.apps.shop.bean;

public class SearchItemBeen {
    public String typeName;
    public int shop_iamge;
    public String shopName;
    public String start_money;
    public String basis_money;
    public String distance;

    public SearchItemBeen(String typeName, int shop_iamge, String shopName, String start_money , String basis_money ,String distance) {
        this.typeName = typeName;
        this.shop_iamge = shop_iamge;
        this.shopName = shopName;
        this.start_money = start_money;
        this.basis_money = basis_money;
        this.distance = distance;
    }
}
