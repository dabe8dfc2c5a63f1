/*
 * Holds one address entry: two booleans plus type, address, name and phone text, all set by the
 * constructor and left public to change afterward.
 */
package cn.dranovio.android.apps.shop.bean;

public class SelectAddressBeen {
    public boolean is_moren;
    public boolean is_chao;

    public String type;
    public String address;
    public String name;
    public String phone;

    public SelectAddressBeen(boolean is_moren, boolean is_chao, String type, String address, String name, String phone) {
        this.is_moren = is_moren;
        this.is_chao = is_chao;
        this.type = type;
        this.address = address;
        this.name = name;
        this.phone = phone;
    }
}
