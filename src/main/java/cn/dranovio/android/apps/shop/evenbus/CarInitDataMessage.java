/*
 * Immutable carrier of one int, fixed at construction and returned by getMessage; any value is
 * accepted.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class CarInitDataMessage {
    private final int message;

    public CarInitDataMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
