/*
 * Forwards the two withdrawal calls to the API from RetrofitClient and returns each reply as a
 * Flowable without subscribing to it. No request is sent until a presenter subscribes.
 */
package cn.dranovio.android.apps.shop.model;

import cn.dranovio.android.apps.shop.bean.SubmitWithdrawalBeen;
import cn.dranovio.android.apps.shop.bean.WithdrawalListBeen;
import cn.dranovio.android.apps.shop.contract.WithdrawalListContract;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import io.reactivex.Flowable;

public class WithdrawalListModel implements WithdrawalListContract.Model {
    @Override
    public Flowable<WithdrawalListBeen> withdrawalList(String token, String page,String pageSize) {
        // The arguments are passed on in order as strings, and page and pageSize are neither
        // parsed nor checked here.
        return RetrofitClient.getInstance().getApi().withdrawalList(token,page,pageSize);
    }

    @Override
    public Flowable<SubmitWithdrawalBeen> submitWithdrawal(String token, String money, String bankCardId, String date, String name) {
        return RetrofitClient.getInstance().getApi().submitWithdrawal(token,money,bankCardId,date,name);
    }
}
