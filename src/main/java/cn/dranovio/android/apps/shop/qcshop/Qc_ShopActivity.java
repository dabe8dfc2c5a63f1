/*
 * Shows the store a scanned code points at. initPage attaches the activity to the presenter, reads
 * the "storeid" and "scantype" extras and sends two requests: one for the store's details and one
 * for its goods. The presenter answers through forQcStoreInfor, which puts the store name in the
 * title, and forQcStoreList, which flattens the goods titles of all returned stores into a plain
 * text list. The presenter is attached before either request and detached again in onDestroy.
 */
package cn.dranovio.android.apps.shop.qcshop;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;
import cn.dranovio.android.apps.shop.bean.Qc_StoreBean;
import cn.dranovio.android.apps.shop.bean.Qc_StoreListBean;
import cn.dranovio.android.apps.shop.contract.Qc_shopContract;
import cn.dranovio.android.apps.shop.presenter.Qc_shopPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The store a scanned QR code points at ("storeid"; "scantype" is its sales model): its name, then
 * its goods.
 */
public class Qc_ShopActivity extends SimplePageActivity implements Qc_shopContract.View {
    private final Qc_shopPresenter presenter = new Qc_shopPresenter();

    @Override
    protected void initPage() {
        // Attach before the two requests below so the presenter has a view to hand its replies to.
        presenter.attachView(this);
        tvTitle.setText("店铺");
        String storeId = getIntent().getStringExtra("storeid");
        // This 0 is kept when parseInt throws. Integer.parseInt(null) also throws
        // NumberFormatException, so an absent extra needs no separate null check.
        int salesModel = 0;
        try {
            salesModel = Integer.parseInt(getIntent().getStringExtra("scantype"));
        } catch (NumberFormatException e) {
            // A missing or odd scan type is the retail model.
        }
        presenter.getQcStoreInfor(storeId, salesModel);
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        // The reply lists the store with its goods (Qc_StoreListBean), as for a store search.
        params.put("is_store", 1);
        // The same parsed sales model filters the list. Only the first page of up to 20 entries is
        // asked for, and no later page is requested here.
        params.put("index_status", salesModel);
        params.put("page", 1);
        params.put("limit", 20);
        presenter.getQcStoreList(params);
    }

    @Override
    public void forQcStoreInfor(Qc_StoreBean qc_storeBean) {
        // A status other than 200, or null data, shows the server's msg as a toast and leaves the
        // title as 店铺.
        if (qc_storeBean.getStatus() == 200 && qc_storeBean.getData() != null) {
            tvTitle.setText(qc_storeBean.getData().getName());
        } else {
            Toast.makeText(this, qc_storeBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void forQcStoreList(Qc_StoreListBean qc_storeListBean) {
        // Starts empty so that a failed reply, or one without goods, still resets the list and
        // shows the empty text.
        List<String> goods = new ArrayList<>();
        if (qc_storeListBean.getStatus() == 200 && qc_storeListBean.getData() != null) {
            for (Qc_StoreListBean.DataBean store : qc_storeListBean.getData()) {
                // A store without a goods array is skipped instead of breaking the loop.
                if (store.getGoods() == null) {
                    continue;
                }
                for (Qc_StoreListBean.DataBean.GoodsBean good : store.getGoods()) {
                    goods.add(good.getTitle());
                }
            }
        }
        // The placeholder appears only when no title was collected; otherwise the content text is
        // blanked.
        tvContent.setText(goods.isEmpty() ? "暂无商品" : "");
        lvContent.setVisibility(View.VISIBLE);
        lvContent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, goods));
    }

    @Override
    protected void onDestroy() {
        // Paired with attachView in initPage; detached before the activity's own teardown.
        presenter.detachView();
        super.onDestroy();
    }
}
