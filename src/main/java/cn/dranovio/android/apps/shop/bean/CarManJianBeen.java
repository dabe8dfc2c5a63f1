/*
 * Pairs two public strings, left and right_content, which the constructor sets and which stay
 * mutable afterwards.
 */
package cn.dranovio.android.apps.shop.bean;

public class CarManJianBeen {

    public String left;
    public String right_content;

    public CarManJianBeen( String left, String right_content){
        this.left = left;
        this.right_content = right_content;
    }

}
