/*
 * Holds one message as an int type and its text. Both are set once in the constructor and then
 * only read. Note that the constructor takes the type first and the text second, and there is no
 * no-arg constructor.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class CustomerMsgBeen implements Serializable {
    private String msgContext;
    private int msgType;

    public CustomerMsgBeen(int msgType, String msgContext) {
        this.msgType = msgType;
        this.msgContext = msgContext;
    }

    public String getMsgContext() {
        return msgContext;
    }

    public int getMsgType() {
        return msgType;
    }
}
