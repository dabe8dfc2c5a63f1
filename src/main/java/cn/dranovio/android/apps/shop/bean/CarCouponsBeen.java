/*
 * Holds one entry in public mutable fields. The constructor takes price first and receive last,
 * which differs from the order the fields are declared in.
 */
package cn.dranovio.android.apps.shop.bean;

public class CarCouponsBeen {
    public boolean receive;
    public int price;
    public String man_can;
    public String title;
    public String content_can;
    public String time_can;
    public CarCouponsBeen(int price, String man_can, String title, String content_can, String time_can, boolean receive){
        this.price=price;
        this.man_can = man_can;
        this.title=title;
        this.content_can=content_can;
        this.time_can=time_can;
        this.receive=receive;
    }
}
