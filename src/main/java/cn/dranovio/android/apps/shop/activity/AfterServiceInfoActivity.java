/*
 * Shows the detail and progress of one after-sales application. It takes "type", "orderId" and
 * "applyId" from the launching intent and requests the progress using applyId alone. The goods
 * list carries a header view holding the state texts and the progress list, and the progress
 * response fills the problem texts, refund total, goods, progress steps and images. Cancelling
 * goes through a confirmation dialog that sends orderId and applyId. A successful cancel shows a
 * toast and requests the progress again, so the screen reflects the new state.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterServiceProcessGoodsListAdapter;
import cn.dranovio.android.apps.shop.adapter.AfterServiceProcessImageListAdapter;
import cn.dranovio.android.apps.shop.adapter.AfterServiceProcessListAdapter;
import cn.dranovio.android.apps.shop.adapter.FullyGridLayoutManager;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.AfterServiceContract;
import cn.dranovio.android.apps.shop.presenter.AfterServicePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：售后详情
 */

public class AfterServiceInfoActivity extends BaseMvpActivity<AfterServicePresenter> implements AfterServiceContract.View, View.OnClickListener {

    private RecyclerView recycler_imgs, recycler_goods;
    /**
     * Replaced in initView by the intent's "type" extra, which is null when that extra is absent.
     */
    private String type = "0";
    private AfterServiceProcessGoodsListAdapter afterServiceGoodsListAdapter;
    private AfterServiceProcessListAdapter processListAdapter;
    private List<OrderProcessBeen.DataBean.ApplyGoodsBean> cartInfo = new ArrayList<>();
    private List<OrderProcessBeen.DataBean.ProgressBean> progress = new ArrayList<>();
    private TextView tv_returnmoney, tv_problemtype, tv_problem, tv_cancleafter, tv_updateafter;
    private ImageView iv_back;
    private String orderId;
    private String applyId;
    /**
     * Null until a progress response arrives; it is then replaced by that response's image list.
     */
    private List<String> refund_reason_wap_img;          //退款的图片
    private TextView tv_state, tv_statedes, tv_time, tv_statedes_start, tv_state_start, tv_time_start;
    private RelativeLayout rl_returnmoney, rl_end;
    private View viewcircle, viewcircle_start;
    private TextView viewcirclebottom;
    private LinearLayout llviewcircle_end;
    private ImageView imgcircle_start, imgcircle;
    private RecyclerView recycler_process;
    private AfterServiceProcessImageListAdapter imageListAdapter;
    /**
     * Confirmation dialog for cancelling, built in initListener and dismissed in onDestroy.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_afterservice_info;
    }

    @Override
    public void initView() {
        mPresenter = new AfterServicePresenter();
        mPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        applyId = getIntent().getStringExtra("applyId");
        recycler_goods = findViewById(R.id.recycle_goods);
        recycler_imgs = findViewById(R.id.recycler_imgs);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_goods.setLayoutManager(manager);
        tv_returnmoney = findViewById(R.id.tv_returnmoney);
        rl_returnmoney = findViewById(R.id.rl_returnmoney);
        tv_problemtype = findViewById(R.id.tv_problemtype);
        tv_problem = findViewById(R.id.tv_problem);
        tv_cancleafter = findViewById(R.id.tv_cancleafter);
        tv_updateafter = findViewById(R.id.tv_updateafter);
        iv_back = findViewById(R.id.iv_back);
        // The header is inflated with recycler_goods as the layout-params parent but not attached
        // to it, because addHeaderView below places it in the list. The progress views are looked
        // up in this header rather than in the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_afterservice_info_head, recycler_goods, false);
        recycler_process = view.findViewById(R.id.recycler_process);
        tv_state = view.findViewById(R.id.tv_state);
        tv_statedes = view.findViewById(R.id.tv_statedes);
        tv_time = view.findViewById(R.id.tv_time);
        tv_state_start = view.findViewById(R.id.tv_state_start);
        tv_time_start = view.findViewById(R.id.tv_time_start);
        tv_statedes_start = view.findViewById(R.id.tv_statedes_start);
        rl_end = view.findViewById(R.id.rl_end);
        llviewcircle_end = view.findViewById(R.id.llviewcircle_end);
        imgcircle_start = view.findViewById(R.id.imgcircle_start);
        imgcircle = view.findViewById(R.id.imgcircle);
        viewcircle_start = view.findViewById(R.id.viewcircle_start);
        viewcircle = view.findViewById(R.id.viewcircle);
        viewcirclebottom = view.findViewById(R.id.viewcirclebottom);
        tv_cancleafter.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_updateafter.setOnClickListener(this);
        afterServiceGoodsListAdapter = new AfterServiceProcessGoodsListAdapter(cartInfo);
        recycler_goods.setAdapter(afterServiceGoodsListAdapter);
        // The header is added to the goods adapter, so it scrolls together with the goods rows.
        afterServiceGoodsListAdapter.addHeaderView(view);

        Map<String, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        // The first progress request carries only applyId; orderId is sent only with a cancel.
        mPresenter.getAfterServiceProgress(map);
        // Must run after the view lookups above, because it configures recycler_imgs and the
        // header's recycler_process.
        initListener();
    }

    private void initListener() {
        // Shows the refund images in a grid of 4 columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler_imgs.setLayoutManager(manager);
        imageListAdapter = new AfterServiceProcessImageListAdapter(refund_reason_wap_img);
        recycler_imgs.setAdapter(imageListAdapter);

        // The dialog's confirm handler sends the cancel request with both ids and then closes the
        // dialog. The reference to the dialog field is valid because the field is assigned before
        // any click can occur.
        dialog = Utils.addDialog(this, R.layout.dialog, R.string.confirmcancleafter, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("applyId", applyId);
                mPresenter.getAfterServiceCancle(map);
                dialog.dismiss();
            }
        });
        // The progress adapter starts from the empty progress list until the first response
        // arrives.
        processListAdapter = new AfterServiceProcessListAdapter(progress);
        recycler_process.setLayoutManager(new LinearLayoutManager(this));
        recycler_process.setAdapter(processListAdapter);
    }


    /**
     * Errors are ignored, so a failed request leaves the screen as it was.
     */
    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void showLoading() {
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean reasonBean) {

    }

    @Override
    public void getAfterServiceRequestSuccess(OrderProcessBeen processBeen) {

    }

    @Override
    public void getAfterServiceCancleSuccess(ReturnReasonBean cancleBean) {
        // After a successful cancel, the progress is requested again so the state texts and the
        // cancel button's visibility update.
        if (cancleBean.getStatus() == 200) {
            Toast.makeText(this, "已取消售后", Toast.LENGTH_SHORT).show();
            Map<String, Object> map = new HashMap<>();
            map.put("applyId", applyId);
            mPresenter.getAfterServiceProgress(map);
        } else {
            Toast.makeText(this, cancleBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Changes the screen only when the status is 200 and data is non-empty. Any other status shows
     * the server message, and empty data changes nothing.
     */
    @Override
    public void getAfterServiceProgressSuccess(OrderProcessBeen processBeen) {
        if (processBeen.getStatus() == 200) {
            if (EmptyUtil.isNotEmpty(processBeen.getData())) {
                tv_problemtype.setText("问题类型:" + processBeen.getData().getReason());
                tv_problem.setText(processBeen.getData().getDesc() == null ? "" : processBeen.getData().getDesc());
                // The refund total is shown exactly as the server sends it, after a fixed label
                // and currency sign.
                tv_returnmoney.setText("退款总金额: ¥" + processBeen.getData().getApply_price());
                afterServiceGoodsListAdapter.refreshDatas(processBeen.getData().getApplyGoods());
                // The progress field is swapped for the response's list, and the same list is
                // handed to the adapter.
                progress = processBeen.getData().getProgress();
                processListAdapter.refreshDatas(progress);
                // The cancel button shows only while the application's status is 1. For example, a
                // status of 2 hides it.
                if (processBeen.getData().getStatus() == 1) {
                    tv_cancleafter.setVisibility(View.VISIBLE);
                } else {
                    tv_cancleafter.setVisibility(View.GONE);
                }
                // The refund images are replaced on every response, so a reload after a cancel
                // also refreshes the grid.
                refund_reason_wap_img = processBeen.getData().getImgs();
                imageListAdapter.refreshDatas(refund_reason_wap_img);
            }
        } else {
            Toast.makeText(this, processBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailInfoBeen orderDetailInfoBeen) {

    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean upLoadSingImgBean) {

    }

    @Override
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean upLoadMoreImgBean) {

    }

    @Override
    public void getMarketAfterServiceRequestSucces(OrderProcessBeen orderProcessBeen) {

    }

    @Override
    public void getMarketAfterServiceCancleSucces(ReturnReasonBean returnReasonBean) {

    }

    @Override
    public void getMarketAfterServiceInfoSucces(AfterMarketInfoBean afterMarketInfoBean) {

    }

    /**
     * Dismissing the dialog keeps a showing window from outliving the activity. Detaching the
     * presenter stops late callbacks from reaching this destroyed view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Handles the cancel button by opening the confirmation dialog, and the back arrow by closing
     * the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancleafter:
                dialog.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
