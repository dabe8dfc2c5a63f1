package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.RuleBean;
import cn.dranovio.android.apps.shop.contract.RuleContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Fetches a rule, forwarding type and status in that order.
 */
public class RuleModel implements RuleContract.Model {

    @Override
    public Flowable<RuleBean> getRule(String type, String status) {
        return RetrofitClient.getInstance().getApi().getRule(type, status);
    }
}
