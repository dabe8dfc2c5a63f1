/*
 * Lets the user pick goods across procurement categories and submit them as a purchase. The
 * presenter loads categories into mList, and a local custom category of six blank rows is appended
 * after them. Selection changes arrive as PFCaiSelectNumMessage events and trigger a full recount
 * of the total label. Submitting gathers every selected item from all categories and sends it
 * through the presenter; on success the returned data goes to ProcurementConfimPayActivity and
 * this screen closes. The EventBus registration made in initView is undone in onDestroy.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ProcurementTypeListAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementTypeListContract;
import cn.dranovio.android.apps.shop.evenbus.PFCaiSelectNumMessage;
import cn.dranovio.android.apps.shop.presenter.ProcurementTypeListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProcurementTypeListActivity extends BaseMvpActivity<ProcurementTypeListPresenter> implements ProcurementTypeListContract.View {

    @BindView(R.id.rv_procurement_type_list)
    RecyclerView rvProcurementTypeList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Created in initView over mList.
     */
    private ProcurementTypeListAdapter procurementTypeListAdapter;
    /**
     * Passed to the adapter in initView and refilled in place by clear and addAll rather than
     * reassigned, so the reference handed over there remains the one that changes.
     */
    private List<ProcurementTypeListBeen.DataBean> mList = new ArrayList<>();
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Shows the shared dialog only if it is not already up, so repeated loading calls do not
        // stack a second show.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_procurement_type_list;
    }

    @Override
    public void initView() {
        mPresenter = new ProcurementTypeListPresenter();
        mPresenter.attachView(this);
        // Registration must come before any selection events arrive; onDestroy is the only place
        // it is undone.
        EventBus.getDefault().register(this);
        procurementTypeListAdapter = new ProcurementTypeListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProcurementTypeList.setLayoutManager(layoutManager);
        rvProcurementTypeList.setItemAnimator(new DefaultItemAnimator());
        rvProcurementTypeList.setNestedScrollingEnabled(false);
        rvProcurementTypeList.setAdapter(procurementTypeListAdapter);
        // Requested last, after the adapter is attached, so the success callback notifies a list
        // that already has its adapter.
        mPresenter.procurementTypeList();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPFCaiSelectNum(PFCaiSelectNumMessage selectNumMessage) {
        int typeSize = 0;
        int goodsNumSize = 0;
        for (ProcurementTypeListBeen.DataBean typeBean : mList
        ) {
            int typeSizeSingle = 0;
            int goodsNumSizeSingle = 0;
            for (ProcurementTypeListBeen.DataBean.GoodsListBean goodsBean : typeBean.getGoods_list()
            ) {
                if (goodsBean.isIs_select()) {
                    typeSizeSingle = typeSizeSingle + 1;
                    goodsNumSizeSingle = goodsNumSizeSingle + goodsBean.getGoods_num();
                }
            }
            typeSize = typeSize + typeSizeSingle;
            goodsNumSize = goodsNumSize + goodsNumSizeSingle;
        }
        tvTotal.setText("共" + typeSize + "种，" + goodsNumSize + "件。");
    }

    @Override
    public void onProcurementTypeListSuccess(ProcurementTypeListBeen bean) {
        if (bean.getStatus() == 200) {
            // The server list replaces all previous entries, including any earlier custom
            // category. The replacement beans are new objects, so selections made before a reload
            // do not carry over.
            mList.clear();
            mList.addAll(bean.getData());

            //自定义逻辑添加
            ProcurementTypeListBeen.DataBean typeBean = new ProcurementTypeListBeen.DataBean();
            typeBean.setCategory_id("0");
            typeBean.setCategory_name("自定义");
            List<ProcurementTypeListBeen.DataBean.GoodsListBean> goodsListBeanList = new ArrayList<>();
            typeBean.setGoods_list(goodsListBeanList);
            for (int i = 0; i < 6; i++) {
                ProcurementTypeListBeen.DataBean.GoodsListBean goodsListBean = new ProcurementTypeListBeen.DataBean.GoodsListBean();
                goodsListBean.setGoods_spec("斤");
                goodsListBean.setGoods_producer("全国");
                goodsListBean.setPurchase_type(2);
                goodsListBeanList.add(goodsListBean);
            }
            mList.add(typeBean);

            // A single full refresh covers both the replaced server data and the appended custom
            // category.
            procurementTypeListAdapter.notifyDataSetChanged();
        } else {
            Utils.toastMessage(this, bean.getMsg());
        }
    }

    @Override
    public void onPurchaseSubmitSuccess(PurchaseSubmitBeen been) {
        // The returned data is passed under the "data" extra, and this screen finishes, so back
        // navigation from the payment confirmation skips the selection list.
        if (been.getStatus() == 200) {
            Intent intent = new Intent(ProcurementTypeListActivity.this, ProcurementConfimPayActivity.class);
            intent.putExtra("data",been.getData());
            startActivity(intent);
            finish();
        } else {
            Utils.toastMessage(ProcurementTypeListActivity.this, been.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if registered, so onDestroy works even when the registration in
        // initView never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_go_dinggou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_dinggou:
                // Walks every category, the custom one included, and keeps each item whose
                // selection flag is set; goods_num is not checked here.
                ProcurementTypeSubmitBeen messageEvent = new ProcurementTypeSubmitBeen();
                for (ProcurementTypeListBeen.DataBean typeBean : mList
                ) {
                    for (ProcurementTypeListBeen.DataBean.GoodsListBean goodsBean : typeBean.getGoods_list()
                    ) {
                        if (goodsBean.isIs_select()) {
                            messageEvent.getGoods_list().add(goodsBean);
                        }
                    }
                }
                // With nothing selected, the method returns after the toast, so no request is
                // sent.
                if (messageEvent.getGoods_list().size() == 0) {
                    Utils.toastMessage(ProcurementTypeListActivity.this, "请选择品种数量");
                    return;
                }
                mPresenter.purchaseSubmit(messageEvent);
                break;
        }
    }
}
