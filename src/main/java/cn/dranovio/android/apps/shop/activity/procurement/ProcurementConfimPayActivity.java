/*
 * Shows one submitted procurement order passed in the intent extra "data", lists its goods and
 * lets the user edit, save or delete it through the presenter. Pressing update switches the
 * adapter into edit mode. Pressing save copies every goods row into an edit request, and
 * onPurchaseEditSuccess replaces the list with the server's version. Quantity changes arrive as
 * EventBus messages, and the piece count is then summed again from the goods list. Delete goes
 * through a confirmation dialog and closes the screen once the server reports success.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ProcurementConfimListItemAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitEditBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementConfimListContract;
import cn.dranovio.android.apps.shop.evenbus.PFCaiConfimNumMessage;
import cn.dranovio.android.apps.shop.presenter.ProcurementConfimListPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProcurementConfimPayActivity extends BaseMvpActivity<ProcurementConfimListPresenter> implements ProcurementConfimListContract.View {


    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_procurement_list)
    RecyclerView rvProcurementList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_select_type_num)
    TextView tvSelectTypeNum;
    @BindView(R.id.tv_select_jian_num)
    TextView tvSelectJianNum;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private ProcurementConfimListItemAdapter procurementConfimListItemAdapter;
    private Dialog dialog;
    /**
     * True only between pressing update and sending a save. It is also cleared on error and after
     * a successful edit.
     */
    private boolean isSave = false;
    /**
     * Order read from the intent. Its goods list object is the one given to the adapter, so later
     * updates clear and refill that list in place instead of replacing it.
     */
    private PurchaseSubmitBeen.DataBean dataBean;

    @Override
    public void showLoading() {
        // The dialog is shown only if it is not already visible, so overlapping requests do not
        // open a second one.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        isSave = false;
    }


    @Override
    public void initView() {

        mPresenter = new ProcurementConfimListPresenter();
        mPresenter.attachView(this);
        // Needed for onPFCaiConfimNum to receive count changes; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The dialog is built here so that it exists before tv_delete can be clicked.
        dialog_delete();
        // The "data" extra must be present. If it is missing, the cast yields null and the next
        // line throws.
        dataBean = (PurchaseSubmitBeen.DataBean) getIntent().getSerializableExtra("data");
        tvDate.setText("日期：" + dataBean.getDate());

        procurementConfimListItemAdapter = new ProcurementConfimListItemAdapter(this, dataBean.getGoods_list());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProcurementList.setLayoutManager(manager);
        rvProcurementList.setItemAnimator(new DefaultItemAnimator());
        rvProcurementList.setNestedScrollingEnabled(false);
        rvProcurementList.setAdapter(procurementConfimListItemAdapter);
        // The type count is the number of rows, while the piece count comes from the order's
        // goods_num.
        tvSelectTypeNum.setText(dataBean.getGoods_list().size() + "");
        tvSelectJianNum.setText(dataBean.getGoods_num() + "");
        tvTotal.setText("共" + dataBean.getGoods_list().size() + "种，" + dataBean.getGoods_num() + "件。");
    }

    private void dialog_delete() {
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.are_you_sure_to_delete, R.string.confirm, new View.OnClickListener() {//press here to confirm
            @Override
            public void onClick(View v) {
                // The delete request is sent only when Utils.isFastClick returns true; otherwise
                // the dialog stays open.
                if (Utils.isFastClick()) {
                    mPresenter.purchaseDelete(dataBean.getPurchase_sn());
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The message content is ignored; the total is rebuilt from the current rows. For example,
     * quantities 2, 3 and 5 show 10. POSTING runs this on the thread that posted the message.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPFCaiConfimNum(PFCaiConfimNumMessage message) {
        int num = 0;
        for (PurchaseSubmitBeen.DataBean.GoodsListBean goodsBean : dataBean.getGoods_list()) {
            num += goodsBean.getGoods_num();                                        //将所有已设置的货物加起来。
        }
        tvSelectJianNum.setText(num + "");
    }

    @OnClick({R.id.iv_back, R.id.tv_update, R.id.tv_save, R.id.tv_delete, R.id.tv_go_pay})//运行时绑定控件点击事件。
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_update:
                // Pressing update again while already editing does nothing.
                if (isSave == false) {
                    isSave = true;
                    tvUpdate.setBackgroundResource(R.drawable.db3b3b3_bg_r3);
                    tvSave.setBackgroundResource(R.drawable.d0ea9f9_bg_r3);
                    procurementConfimListItemAdapter.isUpdate(true);
                }
                break;
            case R.id.tv_save:

                // Save acts only in edit mode. The flag is cleared before the request is built, so
                // repeated taps do not send the edit twice.
                if (isSave) {
                    isSave = false;
                    PurchaseSubmitEditBeen been = new PurchaseSubmitEditBeen();
                    been.setPurchase_sn(dataBean.getPurchase_sn());
                    // Each row is sent with its id and its current name, prices, quantity and
                    // purchase type, so the request carries the whole list rather than only the
                    // rows that changed.
                    for (PurchaseSubmitBeen.DataBean.GoodsListBean goodsListBean : dataBean.getGoods_list()) {
                        PurchaseSubmitEditBeen.UpdateDataBeen updateDataBeen = new PurchaseSubmitEditBeen.UpdateDataBeen();
                        updateDataBeen.setId(goodsListBean.getId());
                        updateDataBeen.setGoods_max_price(goodsListBean.getGoods_max_price());
                        updateDataBeen.setGoods_min_price(goodsListBean.getGoods_min_price());
                        updateDataBeen.setGoods_name(goodsListBean.getGoods_name());
                        updateDataBeen.setGoods_num(goodsListBean.getGoods_num());
                        updateDataBeen.setPurchase_type(goodsListBean.getPurchase_type());
                        been.getUpdate_data().add(updateDataBeen);
                    }
                    mPresenter.purchaseEdit(been);
                }
                break;
            case R.id.tv_go_pay:
                dataBean.getGoods_list().size();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                dialog.show();

                break;
            case R.id.tv_go_dinggou:
                startActivity(new Intent(this,ProcurementConfimPayActivity.class));
                break;

        }
    }

    @Override
    public void onPurchaseEditSuccess(PurchaseSubmitBeen s) {
        // Status 200 counts as success. Any other status only shows the server message.
        if (s.getStatus() == 200) {                             //物品更新成功。 更新界面
            isSave = false;
            tvSave.setBackgroundResource(R.drawable.db3b3b3_bg_r3);
            tvUpdate.setBackgroundResource(R.drawable.d0ea9f9_bg_r3);
            // Clearing and refilling in place keeps the list object the adapter holds. The adapter
            // is then taken out of edit mode below.
            dataBean.getGoods_list().clear();
            dataBean.setCategory_num(s.getData().getCategory_num());
            dataBean.getGoods_list().addAll(s.getData().getGoods_list());
            tvSelectTypeNum.setText(s.getData().getGoods_list().size() + "");
            tvSelectJianNum.setText(s.getData().getGoods_num() + "");
            tvTotal.setText("共" + dataBean.getGoods_list().size() + "种，" + s.getData().getGoods_num() + "件。");
            procurementConfimListItemAdapter.isUpdate(false);
        } else {
            Utils.toastMessage(ProcurementConfimPayActivity.this, s.getMsg());
        }
    }

    @Override
    public void onPurchaseDeleteSuccess(BaseObjectBean s) {
        if (s.getStatus() == 200) {
            // The local list and counters are emptied before the screen closes.
            dataBean.getGoods_list().clear();
            tvSelectJianNum.setText("0");
            tvSelectTypeNum.setText("0");
            tvTotal.setText("共0种，0件。");
            procurementConfimListItemAdapter.notifyDataSetChanged();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregister is called only when this activity is actually registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_procurement_confim_pay;
    }
}
