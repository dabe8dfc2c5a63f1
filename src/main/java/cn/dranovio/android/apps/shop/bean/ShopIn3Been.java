/*
 * Holds five public bank-detail string fields, each starting empty, not null.
 */
package cn.dranovio.android.apps.shop.bean;

public class ShopIn3Been {

    public String bank_image="";
    public String bank_card="";
    public String bank_open_name="";
    public String bank_name="";
    public String bank_branch="";
}
