package cn.dranovio.android.apps.shop.demo.liveroom.roomutil.im;

/**
 * One line of the room's chat list.
 */
public class TCChatEntity {
    private String senderName;
    private String context;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
