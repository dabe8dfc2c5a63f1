/*
 * Shows the details of one after-sale (refund) application for a shop order and lets the user
 * cancel it, reapply, copy the order number or dial the store or customer service. initView reads
 * the ids from the Intent, binds the views and asks the presenter for the application details;
 * initListener builds the three lists and the cancel confirmation dialog. The presenter answers
 * through getMarketAfterServiceInfoSucces, which fills the texts and lists and picks the status
 * display from the returned status code. A successful cancel hides the cancel button and requests
 * the details again, so the screen shows the new status. The other contract callbacks have empty
 * bodies.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterServiceInfogoodsMarketAdapter;
import cn.dranovio.android.apps.shop.adapter.AfterServiceProcessImageListAdapter;
import cn.dranovio.android.apps.shop.adapter.AfterServiceProcessListMarketAdapter;
import cn.dranovio.android.apps.shop.adapter.FullyGridLayoutManager;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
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
 * 商城售后详情页面
 */
public class AfterServiceInfoMarketActivity extends BaseMvpActivity<AfterServicePresenter> implements AfterServiceContract.View,View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_order_num,tv_fuzhi,tv_order_time,tv_pay_time,tv_the_freight_price,tv_call,tv_kefu;
    private RecyclerView recycler_goods,recycler_imgs,recycler_process;
    private AfterServiceInfogoodsMarketAdapter afterServiceGoodsListAdapter;
    private List<AfterMarketInfoBean.DataBean.GoodsBean> goods=new ArrayList<AfterMarketInfoBean.DataBean.GoodsBean>();
    /**
     * Both come from the Intent; applyId keys every details request, and orderId is sent only with
     * the cancel request.
     */
    private String orderId,applyId;
    private List<String> refund_reason_wap_img;
    private AfterServiceProcessImageListAdapter imageListAdapter;
    private AfterServiceProcessListMarketAdapter processListMarketAdapter;
    /**
     * Order passed in under "data"; it is only read again when reapplying, where it is forwarded
     * to the goods selection screen.
     */
    private OrderListBeen.DataBean dataBean;
    private TextView tv_returnmoney,tv_returnreason,tv_returndes,tv_state,tv_content_title,tv_time_length,tv_cancle,tv_again,tv_refoundmoney,tv_tui;
    /**
     * Backing list for the progress adapter; its content is replaced through refreshDatas when a
     * response arrives.
     */
    private List<String> msg=new ArrayList<String>();
    /**
     * Set from the details response and stay null until the first successful response; the call
     * buttons dial them.
     */
    private String customer_service_phone,store_phone;
    private ImageView img_state;
    /**
     * Refund result panel, made visible only for status codes 2, 5 and 6.
     */
    private RelativeLayout rl_return;
    /**
     * Runs before any response arrives; the extras "orderId", "applyId" and "data" are expected
     * from the caller.
     */
    @Override
    public void initView() {
        mPresenter=new AfterServicePresenter();
        mPresenter.attachView(this);
        orderId=getIntent().getStringExtra("orderId");
        applyId=getIntent().getStringExtra("applyId");
        dataBean=(OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        recycler_goods=findViewById(R.id.recycler_goods);
        recycler_imgs=findViewById(R.id.recycler_imgs);
        recycler_process=findViewById(R.id.recycler_process);
        tv_returnmoney=findViewById(R.id.tv_returnmoney);
        tv_returnreason=findViewById(R.id.tv_returnreason);
        tv_returndes=findViewById(R.id.tv_returndes);
        iv_back=findViewById(R.id.iv_back);
        tv_order_num=findViewById(R.id.tv_order_num);
        tv_fuzhi=findViewById(R.id.tv_fuzhi);
        tv_order_time=findViewById(R.id.tv_order_time);
        tv_pay_time=findViewById(R.id.tv_pay_time);
        tv_the_freight_price=findViewById(R.id.tv_the_freight_price);
        tv_kefu=findViewById(R.id.tv_kefu);
        tv_call=findViewById(R.id.tv_call);
        tv_state=findViewById(R.id.tv_state);
        tv_content_title=findViewById(R.id.tv_content_title);
        tv_time_length=findViewById(R.id.tv_time_length);
        img_state=findViewById(R.id.img_state);
        tv_cancle=findViewById(R.id.tv_cancle);
        tv_again=findViewById(R.id.tv_again);
        rl_return=findViewById(R.id.rl_return);
        tv_refoundmoney=findViewById(R.id.tv_refoundmoney);
        tv_tui=findViewById(R.id.tv_tui);
        iv_back.setOnClickListener(this);
        tv_fuzhi.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        tv_again.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        // The details request carries only applyId; its result comes back in
        // getMarketAfterServiceInfoSucces.
        Map<String,Object> map=new HashMap<>();
        map.put("applyId",applyId);
        mPresenter.getMarketAfterServiceInfo(map);
        initListener();
    }
    /**
     * Creates the adapters that the response callbacks refresh, plus the cancel dialog that
     * onClick shows for the cancel button.
     */
    private void initListener(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_process.setLayoutManager(layoutManager);
        processListMarketAdapter = new AfterServiceProcessListMarketAdapter(msg);
        recycler_process.setAdapter(processListMarketAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_goods.setLayoutManager(layoutManager2);
        afterServiceGoodsListAdapter = new AfterServiceInfogoodsMarketAdapter(goods);
        recycler_goods.setAdapter(afterServiceGoodsListAdapter);
        // Application images are laid out four per row.
        FullyGridLayoutManager gridLayoutManager=new FullyGridLayoutManager(AfterServiceInfoMarketActivity.this,4,GridLayoutManager.VERTICAL,false);
        recycler_imgs.setLayoutManager(gridLayoutManager);
        // Starts from refund_reason_wap_img before any response has set it; the images arrive
        // later through refreshDatas.
        imageListAdapter=new AfterServiceProcessImageListAdapter(refund_reason_wap_img);
        recycler_imgs.setAdapter(imageListAdapter);
        // Confirming sends a cancel request with both orderId and applyId; the result is handled
        // in getMarketAfterServiceCancleSucces.
        dialog= Utils.addDialog(AfterServiceInfoMarketActivity.this, R.layout.dialog, R.string.confirmcancleafter, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map=new HashMap<>();
                map.put("orderId",orderId);
                map.put("applyId",applyId);
                mPresenter.getMarketAfterServiceCancle(map);
                dialog.dismiss();
            }
        });
    }
    @Override
    public void showLoading() {
        // Checks the shared progress dialog first so that overlapping requests do not show it
        // twice.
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

    }
    @Override
    public void getAfterServiceRequestSuccess(OrderProcessBeen beanBeen) {

    }

    @Override
    public void getMarketAfterServiceRequestSucces(OrderProcessBeen beanBean) {

    }

    @Override
    public void getAfterServiceProgressSuccess(OrderProcessBeen beanBean) {

    }

    @Override
    public void getMarketAfterServiceCancleSucces(ReturnReasonBean bean) {
        // Only status 200 counts as success; any other status shows the server message and leaves
        // the screen unchanged.
        if (bean.getStatus()==200){
            Toast.makeText(this,"已取消售后",Toast.LENGTH_SHORT).show();
            // Hidden right away because the reloaded status may not touch the cancel button, and a
            // visibility set earlier carries over.
            tv_cancle.setVisibility(View.GONE);
            Map<String,Object> map=new HashMap<>();
            map.put("applyId",applyId);
            // Reloads the details so the status, title and lists reflect the cancelled
            // application.
            mPresenter.getMarketAfterServiceInfo(map);
        }else Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getMarketAfterServiceInfoSucces(AfterMarketInfoBean bean) {
        // A status other than 200 only shows the server message; a 200 response with empty data
        // changes nothing.
        if (bean.getStatus()==200){
            //详情
            if (EmptyUtil.isNotEmpty(bean.getData())){
                // Each field is shown with its label prefix, so the copy action later copies the
                // label together with the number.
                tv_returnreason.setText("退款原因: "+bean.getData().getApply().getReason());
                // An empty description still shows the label, with nothing after it.
                if (EmptyUtil.isNotEmpty(bean.getData().getApply().getDesc()))tv_returndes.setText("退款说明: "+bean.getData().getApply().getDesc());
                else tv_returndes.setText("退款说明: "+"");
                tv_returnmoney.setText("退款总金额: ¥"+bean.getData().getApply().getApply_price());
                tv_order_num.setText("订单编号: "+bean.getData().getApply().getOrder_id());
                tv_order_time.setText("创建时间: "+bean.getData().getApply().getCreated_at());
                tv_pay_time.setText("付款时间: "+bean.getData().getApply().getPay_time());
                // The freight is always shown as zero, whatever the response holds.
                tv_the_freight_price.setText("¥0");
                afterServiceGoodsListAdapter.refreshDatas(bean.getData().getGoods());
                customer_service_phone=bean.getData().getApply().getCustomer_service_phone();
                store_phone=bean.getData().getApply().getStore_phone();
                // Without a status block, the title, progress list and state display are skipped,
                // but the images below are still loaded.
                if (EmptyUtil.isNotEmpty(bean.getData().getStatus())){
                    tv_content_title.setText(bean.getData().getStatus().getTitle().getMsg());
                    tv_time_length.setText(bean.getData().getStatus().getTitle().getRemaining_time());
                    // An empty progress message list hides the progress list instead of showing it
                    // empty.
                    if (EmptyUtil.isNotEmpty(bean.getData().getStatus().getMsg().getMsg()))
                        processListMarketAdapter.refreshDatas(bean.getData().getStatus().getMsg().getMsg());
                    else recycler_process.setVisibility(View.GONE);
                    // The code is turned into a string, so it matches case labels such as "3"
                    // whatever type getStatus returns; an unlisted code changes none of the state
                    // views.
                    switch (String.valueOf(bean.getData().getStatus().getStatus())){
                        case "1"://等待审核
                            img_state.setImageResource(R.drawable.ic_refund);
                            tv_state.setText(bean.getData().getStatus().getMsg().getStatus_title());
                            // Pending review is the only state that offers cancellation.
                            tv_cancle.setVisibility(View.VISIBLE);
                            break;
                        case "4"://已关闭
                            // A closed application hides the progress list even when it was filled
                            // just above.
                            recycler_process.setVisibility(View.GONE);
                            img_state.setImageResource(R.drawable.ic_refoundcancle);
                            tv_state.setText(bean.getData().getStatus().getMsg().getStatus_title());
                            break;
                        case "3"://拒绝售后
                            img_state.setImageResource(R.drawable.ic_refoundreturn);
                            // A refusal shows the refusal reason in place of the status title and
                            // offers a new application.
                            tv_state.setText("拒绝原因："+bean.getData().getApply().getRefuse_reason());
                            tv_again.setVisibility(View.VISIBLE);
                            break;
                        // The refund panel replaces the status text and cancel button and shows
                        // the refunded amount and channel.
                        case "2":
                            tv_cancle.setVisibility(View.GONE);
                            tv_state.setVisibility(View.GONE);
                            rl_return.setVisibility(View.VISIBLE);
                            tv_refoundmoney.setText("¥"+bean.getData().getApply().getApply_price());
                            // Pay types 1, 2 and 3 each get their own channel label; any other
                            // value gets the generic original-channel label.
                            if (bean.getData().getApply().getPay_type() == 1) {
                                tv_tui.setText("退回微信");
                            }
                            else if (bean.getData().getApply().getPay_type() == 2) {
                                tv_tui.setText("退回支付宝");
                            }
                            else if (bean.getData().getApply().getPay_type() == 3) {
                                tv_tui.setText("退回农行卡");
                            }else tv_tui.setText("退回原支付渠道");

                            img_state.setImageResource(R.drawable.ic_refoundsucc);
                            recycler_process.setVisibility(View.GONE);
                            break;
                        // Shown exactly like status 2.
                        case "5":
                            tv_cancle.setVisibility(View.GONE);
                            tv_state.setVisibility(View.GONE);
                            rl_return.setVisibility(View.VISIBLE);
                            tv_refoundmoney.setText("¥"+bean.getData().getApply().getApply_price());
                            if (bean.getData().getApply().getPay_type() == 1) {
                                tv_tui.setText("退回微信");
                            }
                            else if (bean.getData().getApply().getPay_type() == 2) {
                                tv_tui.setText("退回支付宝");
                            }
                            else if (bean.getData().getApply().getPay_type() == 3) {
                                tv_tui.setText("退回农行卡");
                            }else tv_tui.setText("退回原支付渠道");

                            img_state.setImageResource(R.drawable.ic_refoundsucc);
                            recycler_process.setVisibility(View.GONE);
                            break;
                        // Also shown exactly like status 2.
                        case "6":
                            tv_cancle.setVisibility(View.GONE);
                            tv_state.setVisibility(View.GONE);
                            rl_return.setVisibility(View.VISIBLE);
                            tv_refoundmoney.setText("¥"+bean.getData().getApply().getApply_price());
                            if (bean.getData().getApply().getPay_type() == 1) {
                                tv_tui.setText("退回微信");
                            }
                            else if (bean.getData().getApply().getPay_type() == 2) {
                                tv_tui.setText("退回支付宝");
                            }
                            else if (bean.getData().getApply().getPay_type() == 3) {
                                tv_tui.setText("退回农行卡");
                            }else tv_tui.setText("退回原支付渠道");

                            img_state.setImageResource(R.drawable.ic_refoundsucc);
                            recycler_process.setVisibility(View.GONE);
                            break;
                    }
                }
                // The image list is stored in the field and then handed to the grid adapter.
                refund_reason_wap_img=bean.getData().getApply().getImgs();
                imageListAdapter.refreshDatas(refund_reason_wap_img);
            }
        }else Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xfdafterorder_detail;
    }




    @Override
    public void getAfterServiceCancleSuccess(ReturnReasonBean bean) {

    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean bean) {

    }

    @Override
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean bean) {

    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean bean) {

    }
    private Dialog dialog;
    /**
     * Dismisses the cancel dialog if it is open and detaches the presenter attached in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog!=null)dialog.dismiss();
        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }

    @Override
    public void getOrderDetailSuccess(final OrderDetailInfoBeen bean) {

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fuzhi:
                // Copies the whole shown text, which includes the label prefix set by the details
                // response.
                Utils.copy(this,tv_order_num.getText().toString());
                Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_cancle:
                dialog.show();
                break;
            case R.id.tv_call://联系商家
                // Prefers the store phone; when it is empty, falls back to the customer service
                // phone.
                if (EmptyUtil.isNotEmpty(store_phone))callPhone(store_phone);
                else callPhone(customer_service_phone);
                break;
            case R.id.tv_kefu:
                callPhone(customer_service_phone);
                break;
            case R.id.tv_again://再次申请
                // Reapplying opens goods selection with the same order under "data" and closes
                // this screen, so going back does not return here.
                Intent intent=new Intent(this, AfterServiceMaraketGoodsActivity.class);
                intent.putExtra("data",dataBean);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    public void callPhone(String phoneNum){
        Intent intent=new Intent(Intent.ACTION_DIAL);
        Uri data=Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
