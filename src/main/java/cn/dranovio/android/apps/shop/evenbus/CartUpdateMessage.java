/*
 * Event object carrying an optional text message; getInstance builds a new one on every call
 * rather than sharing one.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class CartUpdateMessage {
    public static CartUpdateMessage getInstance(){
        return new CartUpdateMessage();
    }
    public CartUpdateMessage(){

    }
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

}
