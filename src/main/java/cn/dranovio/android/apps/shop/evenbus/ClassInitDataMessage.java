/*
 * Immutable message carrying a single int, set once by the constructor and read back through
 * getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class ClassInitDataMessage {
    private final int message;

    public ClassInitDataMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
