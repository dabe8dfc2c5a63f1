/*
 * Immutable message carrying one string, set at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class UpdateMarketBottomMessage {
    private final String message;

    public UpdateMarketBottomMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
