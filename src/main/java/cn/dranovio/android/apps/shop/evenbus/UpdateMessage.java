/*
 * Immutable message carrying one string, set once and returned by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class UpdateMessage {
    private final String message;

    public UpdateMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
