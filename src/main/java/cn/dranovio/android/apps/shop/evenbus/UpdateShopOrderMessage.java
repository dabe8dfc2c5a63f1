/*
 * Immutable message carrying one string, set at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class UpdateShopOrderMessage {
    private final String message;

    public UpdateShopOrderMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
