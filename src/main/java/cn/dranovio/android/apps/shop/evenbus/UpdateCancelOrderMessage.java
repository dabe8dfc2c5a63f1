/*
 * Holds one string set by its constructor, and the class declares no accessor.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class UpdateCancelOrderMessage {
    private final String message;

    public UpdateCancelOrderMessage(String message) {
        this.message = message;
    }
}
