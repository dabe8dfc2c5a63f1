/*
 * Immutable message pairing a money amount and a time, both kept as strings with no parsing or
 * format check.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class OrderMoneyMessage {
    private final String money;
    private final String time;

    public OrderMoneyMessage(String money, String time) {
        this.money = money;
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
