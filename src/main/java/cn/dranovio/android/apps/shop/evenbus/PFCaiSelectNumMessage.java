/*
 * Holds one int set by its constructor, and the class declares no accessor.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class PFCaiSelectNumMessage {
    private final int message;

    public PFCaiSelectNumMessage(int message) {
        this.message = message;
    }
}
