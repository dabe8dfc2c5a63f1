/*
 * Pairs a title_name string with an int position, both public and set by the constructor.
 */
package cn.dranovio.android.apps.shop.bean;

public class GoodsTitleBeen {
    public String title_name;
    public int position;

    public GoodsTitleBeen(String title_name,int position){
        this.title_name = title_name;
        this.position = position;
    }

}
