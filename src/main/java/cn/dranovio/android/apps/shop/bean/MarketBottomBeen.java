/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package cn.dranovio.android.apps.shop.bean;

public class MarketBottomBeen {

}
