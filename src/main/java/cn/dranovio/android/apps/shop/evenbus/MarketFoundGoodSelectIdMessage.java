/*
 * Immutable message carrying one string, set at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class MarketFoundGoodSelectIdMessage {
    private final String message;

    public MarketFoundGoodSelectIdMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
