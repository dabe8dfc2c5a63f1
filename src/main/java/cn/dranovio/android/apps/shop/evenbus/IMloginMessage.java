/*
 * Immutable message carrying one int set once and read through getMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class IMloginMessage {
    private final int message;

    public IMloginMessage(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
