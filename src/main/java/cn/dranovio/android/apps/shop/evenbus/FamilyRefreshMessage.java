/*
 * Immutable pair of a goods id string and a goods count int, both fixed at construction and
 * returned as given, with neither value checked.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class FamilyRefreshMessage {
    private final String good_id;
    private final int good_num;

    public FamilyRefreshMessage(String good_id, int good_num) {
        this.good_id = good_id;
        this.good_num = good_num;
    }

    public String getGood_id() {
        return good_id;
    }

    public int getGood_num() {
        return good_num;
    }
}
