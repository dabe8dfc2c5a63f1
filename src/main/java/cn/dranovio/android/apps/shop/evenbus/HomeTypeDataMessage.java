/*
 * Immutable message holding one int, fixed at construction and returned by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class HomeTypeDataMessage {
    private final int message;

    public HomeTypeDataMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
