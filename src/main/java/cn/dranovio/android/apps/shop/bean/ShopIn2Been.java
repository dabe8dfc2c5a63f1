/*
 * Holds seven public string fields, each starting as an empty string rather than null.
 */
package cn.dranovio.android.apps.shop.bean;

public class ShopIn2Been {

    public String idcard_front_img="";
    public String idcard_back_img="";
    public String bd_name="";
    public String bd_phone="";
    public String qs_img="";
    public String store_phone="";
    public String card_code="";
}
