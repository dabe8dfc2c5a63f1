/*
 * Immutable message holding one int, fixed at construction and returned by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class NearShopSelectMessage {
    private final int message;

    public NearShopSelectMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
