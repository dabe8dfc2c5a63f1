package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.bean.GoodsMiaoSBean;
import cn.dranovio.android.apps.shop.contract.GoodsLimitContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 限时抢购-商品
 */
public class GoodsLimitModel implements GoodsLimitContract.Model {

    /**
     * The API takes page before id, the reverse of this method's order. Keep the swap when editing
     * either side.
     */
    @Override
    public Flowable<GoodsLimitBean> getGoodsLimitList(String id, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsLimit(page,id);
    }

    @Override
    public Flowable<GoodsLimitBean> getGoodsLimitListHighSales() {
        return RetrofitClient.getInstance().getApi().getGoodsLimitHighSales();
    }

    @Override
    public Flowable<GoodsMiaoSBean> getGoodsMiaoShaList(String id, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsMiaoShaList(page,id);
    }

    /**
     * Plain and limited-time stock lookups hit different endpoints but both return GoodsMiaoSBean.
     * The limited one is keyed by promotion_id, not goods_id.
     */
    @Override
    public Flowable<GoodsMiaoSBean> getGoodsStock(String goods_id) {
        return RetrofitClient.getInstance().getApi().getGoodsStock(goods_id);
    }

    @Override
    public Flowable<GoodsMiaoSBean> getLimitGoodsStock(String promotion_id) {
        return RetrofitClient.getInstance().getApi().getGoodsStockLimit(promotion_id);
    }
}
