/*
 * Immutable event holding one code string, set at construction and read through getCode.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class WeChatCodeEvent {
    private final String code;

    public WeChatCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
