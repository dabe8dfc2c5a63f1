/*
 * Holds a reply whose data is a list of cart entries, each with a quantity, ids and a
 * ProductInfoBean giving image, price and store_name. It is a plain Serializable model with no
 * request logic. Only selGoodsCount can be changed after parsing, so a caller can keep a chosen
 * count beside the cart_num that came from the server.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailInfoBeen implements Serializable {
    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<CartInfoBean> cartInfo;

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public static class CartInfoBean implements Serializable {
            /**
             * cart_num is an int, so a missing value reads as 0.
             */
            private int cart_num;
            private String id;
            private ProductInfoBean productInfo;
            private String product_id;
            /**
             * Separate from cart_num, and the only field here with a setter, so it can hold a
             * count chosen on the client.
             */
            private int selGoodsCount;

            public int getCart_num() {
                return cart_num;
            }

            public String getId() {
                return id;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getProduct_id() {
                return product_id;
            }

            public int getSelGoodsCount() {
                return selGoodsCount;
            }

            /**
             * Overwrites the stored count with no bounds check, so any int, including negatives,
             * is kept as given.
             */
            public void setSelGoodsCount(int selGoodsCount) {
                this.selGoodsCount = selGoodsCount;
            }

            public static class ProductInfoBean implements Serializable {
                private String image;
                private String price;
                private String store_name;

                public String getImage() {
                    return image;
                }

                public String getPrice() {
                    return price;
                }

                public String getStore_name() {
                    return store_name;
                }
            }
        }
    }
}
