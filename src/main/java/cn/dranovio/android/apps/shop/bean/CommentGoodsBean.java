/*
 * Requests one page of reviews for a goods item and defines the reply. The caller sets goodsId, a
 * page length, a level value and maxId through chained setters. These fields go out as the JSON
 * body to NetConfig.COMMENT_GOODS. The reply carries the entries of the page together with a maxId
 * of the same name and type as the request field. Each entry holds text, a creation time, an int
 * star count, images, the member's avatar and nickname, and a goods spec.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CommentGoodsBean implements IRequestApi, IRequestType {
    /**
     * Null until set. DataBean.getMaxId in the reply returns the same type, so a value read from
     * one reply can be passed straight to setMaxId.
     */
    private String maxId;
    /**
     * Both are ints, so an unset length or level goes out as 0 rather than being absent.
     */
    private int length;
    private int level;
    private String goodsId;

    @Override
    public String getApi() {
        return NetConfig.COMMENT_GOODS;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CommentGoodsBean setMaxId(String maxId) {
        this.maxId = maxId;
        return this;
    }

    public CommentGoodsBean setLength(int length) {
        this.length = length;
        return this;
    }

    public CommentGoodsBean setLevel(int level) {
        this.level = level;
        return this;
    }

    public CommentGoodsBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public static class Bean implements Serializable {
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
            private List<ContentBean> content;
            private String maxId;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getMaxId() {
                return maxId;
            }

            public static class ContentBean implements Serializable {
                private String commentContent;
                /**
                 * Kept as the raw string from the reply. Any date formatting is left to the
                 * caller.
                 */
                private String createTime;
                /**
                 * An int here, while CommentMyBean and CommentDetailBean hold the same field as a
                 * string. Code shared between these classes has to handle both types.
                 */
                private int goodsStarNum;
                private List<String> imageList;
                private String memberAvatar;
                private String memberNickName;
                /**
                 * Null when absent. Only goodsSpec is mapped, so a parser that ignores unknown
                 * keys drops any other goods fields in the reply.
                 */
                private OrderGoodsDataBean orderGoodsData;

                public String getCommentContent() {
                    return commentContent;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getGoodsStarNum() {
                    return goodsStarNum;
                }

                public List<String> getImageList() {
                    return imageList;
                }

                public String getMemberAvatar() {
                    return memberAvatar;
                }

                public String getMemberNickName() {
                    return memberNickName;
                }

                public OrderGoodsDataBean getOrderGoodsData() {
                    return orderGoodsData;
                }

                public static class OrderGoodsDataBean implements Serializable {
                    private String goodsSpec;

                    public String getGoodsSpec() {
                        return goodsSpec;
                    }
                }
            }
        }
    }
}
