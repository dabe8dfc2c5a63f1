/*
 * Immutable message holding one int, fixed at construction and returned unchanged by getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class CarPositionMessage {
    private final int message;

    public CarPositionMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
