/*
 * Immutable message carrying one string, set at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class UpdateCategoriesMessage {
    private final String message;

    public UpdateCategoriesMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
