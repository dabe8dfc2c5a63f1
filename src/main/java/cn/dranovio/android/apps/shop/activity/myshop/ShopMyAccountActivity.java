/*
 * Builds a one-screen account page. The title and a withdraw action are set up first; then the
 * presenter requests the balance for the store id kept in the login preferences, and the reply
 * fills the text or is toasted. The presenter stays attached from initPage until onDestroy.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.StoreAmountBean;
import cn.dranovio.android.apps.shop.contract.MyShopCenterContract;
import cn.dranovio.android.apps.shop.presenter.MyShopCenterPresenter;
import cn.dranovio.android.apps.shop.util.UtilsData;

/**
 * The store's account: its balance from cash_out/index; its action opens the withdrawal list for
 * the store's sales model (the "type" extra: 0 retail, 1 wholesale).
 */
public class ShopMyAccountActivity extends SimplePageActivity implements MyShopCenterContract.View {
    private final MyShopCenterPresenter presenter = new MyShopCenterPresenter();

    @Override
    protected void initPage() {
        tvTitle.setText("我的账户");
        // The action is wired before the request, so it works even if the balance never loads.
        showAction("提现", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopMyAccountActivity.this, WithdrawalListActivity.class);
                // With no type extra, 0 (retail) is passed on.
                intent.putExtra("type", getIntent().getIntExtra("type", 0));
                startActivity(intent);
            }
        });
        presenter.attachView(this);
        presenter.getStoreAmount(UtilsData.getPreference(this, "login").getString("storeId"));
    }

    @Override
    public void onSuccess(ShopInDetailsBeen shopInDetailsBeen) {
    }

    @Override
    public void getStoreAmountSuccess(StoreAmountBean bean) {
        // Any status but 200 shows the server's message and leaves the balance text unset.
        if (bean.getStatus() != 200) {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown as returned, with no formatting of the amount.
        tvContent.setText("账户余额：¥" + bean.getData().getMoney());
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
