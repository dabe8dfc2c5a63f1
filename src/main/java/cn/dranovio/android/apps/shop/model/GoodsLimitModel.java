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
     * The API takes page before limit, the reverse of this method's order. Keep the swap when editing
     * either side.
     */
    @Override
    public Flowable<GoodsLimitBean> getGoodsLimitList(String limit, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsLimit(page,limit);
    }

    @Override
    public Flowable<GoodsLimitBean> getGoodsLimitListHighSales() {
        return RetrofitClient.getInstance().getApi().getGoodsLimitHighSales();
    }

    @Override
    public Flowable<GoodsMiaoSBean> getGoodsMiaoShaList(String limit, int page) {
        return RetrofitClient.getInstance().getApi().getGoodsMiaoShaList(page,limit);
    }

    /**
     * Plain and limited-time stock lookups hit different endpoints but both return GoodsMiaoSBean.
     * Both are keyed by the goods id.
     */
    @Override
    public Flowable<GoodsMiaoSBean> getGoodsStock(String goods_id) {
        return RetrofitClient.getInstance().getApi().getGoodsStock(goods_id);
    }

    @Override
    public Flowable<GoodsMiaoSBean> getLimitGoodsStock(String goods_id) {
        return RetrofitClient.getInstance().getApi().getGoodsStockLimit(goods_id);
    }
}
