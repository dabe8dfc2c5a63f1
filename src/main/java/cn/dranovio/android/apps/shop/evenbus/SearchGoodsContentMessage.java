/*
 * Immutable message with a search text, an int flag named isSearch and a page number. Each is set
 * at construction and returned unchanged by its getter, and none is validated.
 */
package cn.dranovio.android.apps.shop.evenbus;

public class SearchGoodsContentMessage {
    private final String searchMessage;
    private final int isSearch;
    private final int page;

    public SearchGoodsContentMessage(String searchMessage, int isSearch, int page) {
        this.searchMessage = searchMessage;
        this.isSearch = isSearch;
        this.page = page;
    }

    public String getSearchMessage() {
        return searchMessage;
    }

    public int getIsSearch() {
        return isSearch;
    }

    public int getPage() {
        return page;
    }
}
