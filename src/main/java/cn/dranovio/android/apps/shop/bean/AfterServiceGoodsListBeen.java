/*
 * Holds one goods line for after-service. Its ids are fixed at construction, while number and
 * price can be changed. id and product_id have no getters, so they are reachable only through
 * serialization or reflection.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class AfterServiceGoodsListBeen implements Serializable {
    private int number;
    /**
     * price is a double, so sums over several lines can carry binary rounding error, as 0.1 + 0.2
     * does.
     */
    private double price;
    private String id;
    private String product_id;

    public AfterServiceGoodsListBeen(String id, String product_id, int number, double price) {
        this.id = id;
        this.product_id = product_id;
        this.number = number;
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
