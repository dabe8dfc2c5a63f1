/*
 * Immutable carrier of a single text: the constructor stores it unchecked, so a null passes
 * through getBuyMessage.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class BuyLiveGoodsMessage {
    private final String buyMessage;

    public BuyLiveGoodsMessage(String buyMessage) {
        this.buyMessage = buyMessage;
    }

    public String getBuyMessage() {
        return buyMessage;
    }
}
