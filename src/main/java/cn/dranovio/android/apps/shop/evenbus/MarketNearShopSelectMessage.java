/*
 * Immutable message holding one int, fixed at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class MarketNearShopSelectMessage {
    private final int message;

    public MarketNearShopSelectMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
