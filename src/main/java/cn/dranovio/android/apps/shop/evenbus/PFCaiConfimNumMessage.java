/*
 * Holds one int set by its constructor, and the class declares no accessor.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class PFCaiConfimNumMessage {
    private final int message;

    public PFCaiConfimNumMessage(int message) {
        this.message = message;
    }
}
