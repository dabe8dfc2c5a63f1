/*
 * Immutable message carrying one string, set at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class FoundGoodSelectIdMessage {
    private final String message;

    public FoundGoodSelectIdMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
