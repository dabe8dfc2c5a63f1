/*
 * Builds the request that submits reviews for an order and defines the reply to it. The outer
 * object carries an order id, service and express star counts with their tags, and one
 * CommentListBean per reviewed goods. The library sends these fields as the JSON body to
 * NetConfig.ADD_COMMENT. The outer setters return this so calls can be chained. The nested item
 * setters return void and must be called as separate statements. Bean is the reply and carries a
 * boolean data field next to the status and message.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.Serializable;
import java.util.List;

public class CommentAddBean implements IRequestApi, IRequestType {
    /**
     * Stays null until setCommentList is called. The list is stored as a reference and not copied,
     * so changes made to it later show up in the request.
     */
    private List<CommentAddBean.CommentListBean> commentList;
    private String orderId;
    /**
     * These counts are ints, so a count that is never set goes out as 0 rather than being absent.
     */
    private int serviceStarNum;
    private String serviceStarTag;
    private int expressStarNum;
    private String expressStarTag;

    @Override
    public String getApi() {
        return NetConfig.ADD_COMMENT;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public CommentAddBean setCommentList(List<CommentAddBean.CommentListBean> commentList) {
        this.commentList = commentList;
        return this;
    }

    public CommentAddBean setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public CommentAddBean setServiceStarNum(int serviceStarNum) {
        this.serviceStarNum = serviceStarNum;
        return this;
    }

    public CommentAddBean setServiceStarTag(String serviceStarTag) {
        this.serviceStarTag = serviceStarTag;
        return this;
    }

    public CommentAddBean setExpressStarNum(int expressStarNum) {
        this.expressStarNum = expressStarNum;
        return this;
    }

    public CommentAddBean setExpressStarTag(String expressStarTag) {
        this.expressStarTag = expressStarTag;
        return this;
    }

    public static class Bean implements Serializable {
        private String msg;
        private int status;
        private boolean data;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public boolean isData() {
            return data;
        }
    }

    /**
     * Holds one entry per reviewed goods. Only imageList has a getter. The other fields are
     * written through setters and are read only when the object is serialized.
     */
    public static class CommentListBean implements Serializable {
        private List<String> imageList;
        private String commentContent;
        private String goodsId;
        private int goodsStarNum;
        private boolean isImage;
        private String storeId;

        public List<String> getImageList() {
            return imageList;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsStarNum(int goodsStarNum) {
            this.goodsStarNum = goodsStarNum;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setIsImage(boolean isImage) {
            this.isImage = isImage;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}
