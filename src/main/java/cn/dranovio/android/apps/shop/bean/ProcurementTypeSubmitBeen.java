/*
 * Wraps one list of ProcurementTypeListBeen.DataBean.GoodsListBean items in a Serializable holder.
 * The list starts as an empty ArrayList, so getGoods_list stays non-null unless
 * setGoods_list(null) is called.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcurementTypeSubmitBeen implements Serializable {

    private List<ProcurementTypeListBeen.DataBean.GoodsListBean> goods_list=new ArrayList<>();

    public List<ProcurementTypeListBeen.DataBean.GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ProcurementTypeListBeen.DataBean.GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

}
