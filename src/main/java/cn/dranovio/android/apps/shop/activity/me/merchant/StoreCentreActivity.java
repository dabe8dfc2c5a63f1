/*
 * Shows a merchant's store summary and sends the merchant on to the store, goods, order and wallet
 * screens, checking settlement and qualification state on the server first. Each onResume reloads
 * the store using the intent extra store_center_storeId, fills the bound text views and caches the
 * store status. When that status is 5, it also runs the qualification check. That check shows the
 * settlement dialog or an expiry dialog, or else goes on to the wallet or the maintenance check.
 * The two nested click listeners hold the activity, read its mContext and dialog fields, and
 * filter repeated clicks through AopClickAspect and Utils.isFastClick before they navigate.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.order.StoreOrderManagerActivity;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CheckQualificationBean;
import cn.dranovio.android.apps.shop.bean.FollowUnBean;
import cn.dranovio.android.apps.shop.bean.IsNeedMaintainBean;
import cn.dranovio.android.apps.shop.bean.StoreCentreBean;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public  class StoreCentreActivity   extends BaseActivity {

    @BindView(R.id.store_centre_title)
    TextView storeName;//店铺名称
    @BindView(R.id.store_centre_date)
    TextView storeDate;//到期提示时间
    @BindView(R.id.store_centre_estimatedIncome)
    TextView storeEstimatedIncome;//预估收入
    @BindView(R.id.store_centre_order_quantity)
    TextView orderQuantity;//订单数量
    @BindView(R.id.store_centre_type_text)
    TextView statusType;//状态显示
    /**
     * Holds the last status loaded by netStoreCentre and stays 0 until the first successful load.
     * onClick uses it to pick the store-management screen, so a tap before any response arrives is
     * routed as status 0.
     */
    private int status;//店铺状态
    /**
     * Both dialogs are kept in fields so their click listeners (SettlementAccountClickListener,
     * QualificationRenewClickListener) can dismiss them. Each show call replaces the field with a
     * new dialog.
     */
    Dialog dialogDel;//店铺未付账期
    Dialog dialogExpire;//资质到期及维护提示


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_center;
    }

    @Override
    public void initView() {
        //设置状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.colorPrimary)
                .init();

        // The dialog builders and both nested listeners read mContext, so it has to hold this
        // activity before any dialog is shown.
        mContext=this;


    }



    @Override
    protected void onResume() {
        super.onResume();


        // Because the load runs on every resume, the summary refreshes whenever the merchant
        // returns from a child screen. With status 5, the qualification check also runs again and
        // can show its dialog again.
        netStoreCentre();//请求店铺信息

    }

    /**
     * 1.是否需要维护
     * */
    private void netIsNeedMaintain(){

        // This show pairs with the dismiss in onEnd below, which closes the progress dialog once
        // the request has ended.
        ProgressDialog.getInstance().show(this);


        // The store id is appended to the path as it is; if the extra is absent, string
        // concatenation puts the text null into the path.
        EasyHttp.get(this)
                .api("/store/isNeedMaintain/" + getIntent().getStringExtra("store_center_storeId"))
                .request(new HttpCallback<IsNeedMaintainBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(IsNeedMaintainBean.Bean result) {
                        // Only status 10000 is treated as success; any other value shows the
                        // server message as a toast and stops there.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                        } else {
                            // Type 3 makes the dialog button open BusinessLicenseActivity with
                            // type 1. When no maintenance is needed, no dialog appears and the
                            // flow ends without feedback.
                            if (result.getData().isIsNeedMaintain()) {

                                dialogExpireShow(3,"提示"
                                        ,"“好邻集市”暂不能确认您营业执照的变更情况，为了您能够使用“好邻集市”公示您的营业执照以及相关资质，平台将通过定期抽查的方式对商户进行核验，感谢您的理解与配合!"
                                        ,"温馨提示：营业执照若发生变更，请上传最新的营业执照"
                                        ,"继续");
                            }
                        }
                    }
                });
    }

    /**
     * 1：钱包；其他：店铺管理
     * */
    private void netCheckQualification(int i){

        ProgressDialog.getInstance().show(this);

       // Same progress-dialog pairing as netIsNeedMaintain: show before the request, dismiss in
       // onEnd.
       EasyHttp.get(this)
                .api("/merchant/checkQualification")
                .request(new HttpCallback<CheckQualificationBean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(CheckQualificationBean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                        } else {
                            //isSettled：是否付清账期
                            if (!result.getData().isSettled()){
                                // An unpaid settlement takes precedence: the settlement dialog is
                                // shown, and neither expiry check nor any navigation runs.
                                dialogDelShow();
                            }else {
                                //是否已经过期
                                if (!result.getData().isValidTermEnd()) {
                                    //营业执照
                                    dialogExpireShow(1,"营业执照即将到期通知"
                                            ,"您的营业执照即将到期，请上传最新信息。"
                                            ,"温馨提示：营业执照到期后店铺将自动停用！"
                                            ,"去上传");
                                    // Returning here stops at the first failing check, so when
                                    // both the licence and the ID are expiring, only the licence
                                    // dialog appears on this call.
                                    return;
                                }
                                //身份证
                                if (!result.getData().isValidityEnd()) {
                                    dialogExpireShow(2,"身份证即将到期通知"
                                            ,"您的身份证即将到期，请上传最新身份证信息。"
                                            ,"温馨提示：身份证到期后将无法提现！"
                                            ,"去上传");
                                    return;
                                }
                                // Argument 1, from the wallet button, opens the wallet. Argument
                                // 0, passed by netStoreCentre for status 5, goes on to the
                                // maintenance check instead of opening a screen.
                                if (i == 1) {
                                    //钱包
                                    Intent intent = new Intent(StoreCentreActivity.this,WalletActivity.class);
                                    startActivity(intent);

                                }else {
                                    //店铺管理
                                    netIsNeedMaintain();
                                }

                            }
                        }
                    }
                });
    }

    /**
     * 1：钱包；其他：店铺管理
     * */
    private void netIsSettled(int i){

        ProgressDialog.getInstance().show(this);


        // Routes like the last step of netCheckQualification, but decides only on the boolean data
        // field and skips the licence and ID checks.
        EasyHttp.get(this)
                .api("/merchant/isSettled")
                .request(new HttpCallback<FollowUnBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(FollowUnBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                        } else {
                            //isSettled：是否付清账期
                            if (!result.isData()){

                                // A false data field shows the same settlement dialog that
                                // netCheckQualification uses for an unsettled account.
                                dialogDelShow();
                            }else {
                                //钱包
                                if (i == 1){
                                    Intent intent = new Intent(StoreCentreActivity.this,WalletActivity.class);
                                    startActivity(intent);

                                }else {
                                    //店铺管理
                                    netIsNeedMaintain();
                                }


                            }
                        }
                    }
                });


    }
    /**
     * 1.欠款窗口
     * */
    private void dialogDelShow() {
        // The confirm button is handled by SettlementAccountClickListener, which opens
        // AccountActivity with intent_type 1 and dismisses this dialog.
        dialogDel = Utils.addDialog(mContext,R.layout.dialog_issettled,"好邻集市平台已接入分账功能，目前需商户提前补充结算信息，以便后期分账使用。",R.string.confirm,new SettlementAccountClickListener(this));
        // This form of Utils.addDialog takes only a message and a button string resource, unlike
        // the title, content, tag and button form used for the expiry dialog.
        dialogDel.show();
    }

    /**
     * 1.资质到期及维护提示窗口
     * */
    private void dialogExpireShow(int type, String title, String content, String tag, String right) {
        // type is passed to QualificationRenewClickListener: 1 is licence upload, 2 is ID upload,
        // 3 is maintenance.
        dialogExpire = Utils.addDialog(mContext, R.layout.dialog_issettled_store_center, title, content, tag, right,
                new QualificationRenewClickListener(this, type));
        // The dialog's button text comes from the right argument, so callers choose between the
        // upload wording and the continue wording.
        dialogExpire.show();
    }


    private void netStoreCentre(){
        // Unlike the other three requests, this one shows no progress dialog, and it builds its
        // api from a StoreCentreBean that wraps the store id.
        EasyHttp.get(this)
                .api(new StoreCentreBean(getIntent().getStringExtra("store_center_storeId")))
                .request(new HttpCallback<StoreCentreBean.Bean>(this) {
                    @Override
                    public void onSucceed(StoreCentreBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                        } else {
                            // Stored before the switch so that onClick sees the new status even if
                            // a later view update throws.
                            status = result.getData().getStatus();

                            statusType.setVisibility(View.VISIBLE);
                            // Only status 5 starts a further request; the other known values only
                            // set the label. An unknown value still makes the label visible but
                            // keeps whatever text it already had.
                            switch (status){
                                case 0://未通过
                                    statusType.setText("未通过");
                                    break;
                                case 1://待完善
                                    statusType.setText("待完善");

                                    break;
                                case 2://待审核
                                    statusType.setText("待审核");

                                    break;
                                case 3://审核中
                                    statusType.setText("审核中");

                                    break;
                                case 4://待验证
                                    statusType.setText("待验证");

                                    break;
                                case 5://已入驻
                                    // netCheckQualification runs asynchronously, so the label on
                                    // the next line is set before its response or dialog arrives.
                                    netCheckQualification(0);
                                    statusType.setText("已入驻");
                                    break;
                                case 6://已到期
                                    statusType.setText("已到期");
                                    break;
                                default:
                                    break;

                            }

                            storeName.setText(result.getData().getName());

                           // When the end time is null, the date view keeps its earlier visibility
                           // and text. Otherwise, splitting on a space keeps the text before the
                           // first space, so a date followed by a time shows only the date, and a
                           // value without a space is shown whole.
                           if (result.getData().getPeriodEndtime() != null){
                               storeDate.setVisibility(View.VISIBLE);
                               storeDate.setText(result.getData().getPeriodEndtime().split(" ")[0] + " 到期");

                           }
                            storeEstimatedIncome.setText(result.getData().getEstimatedIncome());
                            // The order count is joined to the label by string concatenation, so a
                            // null count would display as the text null.
                            orderQuantity.setText("订单数量：" + result.getData().getOrderNum());
                        }
                    }

                });
    }

    /**
     * 点击
     */
    @OnClick({  R.id.store_centre_commodity_management_btn,
            R.id.store_centre_store_management_btn,
            R.id.store_centre_wallet_btn,
            R.id.store_centre_order_managemen_btn,
            R.id.store_centre_news_btn,
            R.id.store_centre_back
    })
    public void onClick(View view) {
        // Every id listed in @OnClick has a case here; the back button finishes this activity
        // without any request.
        switch (view.getId()) {
            //返回
            case R.id.store_centre_back:
                finish();
                break;
            //商品管理
            case R.id.store_centre_commodity_management_btn:
                startActivity(new Intent(mContext, CommodityManagementActivity.class)
                        .putExtra("storeId", getIntent().getStringExtra("storeId")));
                break;
            //订单管理
            case R.id.store_centre_order_managemen_btn:
                startActivity(new Intent(mContext, StoreOrderManagerActivity.class));
                break;
            //店铺管理
            case R.id.store_centre_store_management_btn:

                // 0 and 1 open InformationActivity; 5 and 6 open StoreDetailActivity with the
                // status in shop_status. 2, 3, 4 and any unknown value open ExamineActivity.
                switch (status){
                    case 0:
                    case 1:
                        startActivity(new Intent(mContext, InformationActivity.class));
                        break;
                    case 5:
                    case 6:
                        startActivity(new Intent(mContext, StoreDetailActivity.class).putExtra("shop_status",status));
                        break;
                    default:
                        startActivity(new Intent(mContext, ExamineActivity.class));
                        break;
                }
                break;
            //消息通知
            case R.id.store_centre_news_btn:
                ToastUtils.show("暂未开放，尽请期待！");
                break;
            //钱包
            case R.id.store_centre_wallet_btn:

                // The wallet is not opened directly: it is reached only after the settlement check
                // and both expiry checks pass.
                netCheckQualification(1);
                break;
            default:
                break;
        }
    }

    /**
     * <h2>弹出账期窗口</h2>
     */
    static class SettlementAccountClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and reused for every click to describe onClick to
         * the aspect.
         */
        private static JoinPoint.StaticPart onClickPart = null;
        /**
         * The listener reads this activity's mContext and dialogDel at click time.
         */
        final StoreCentreActivity activity;

        static {
            initJoinPoints();
        }

        SettlementAccountClickListener(final StoreCentreActivity storeCentreActivity) {
            this.activity = storeCentreActivity;
        }

        /*onClick 的切点信息*/
        private static void initJoinPoints() {
            // The factory records the file name and declaring class, and makeSJP describes onClick
            // as a method execution; the last argument is passed through as given.
            Factory factory = new Factory("StoreCentreActivity.java", SettlementAccountClickListener.class);
            onClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "cn.dranovio.android.apps.shop.activity.me.merchant.StoreCentreActivity$SettlementAccountClickListener", "android.view.View", "view",
                            "", "void"), 170);
        }

    //=============================================================================================================================================

        /*快速点击监听器【AOP】*/
        @Override
        public void onClick(View v) {
            // onClick does no navigation itself: it wraps the call in a join point and hands it to
            // the advice method, which decides whether handleClick runs.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            onClickAdvice(AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
        }

        /*同一视图的重复点击经 AopClickAspect 过滤*/
        private void onClickAdvice(AopClickAspect aspect, ProceedingJoinPoint point) {
            Log.e(AopClickAspect.tagOf(aspect),
                    "onClickLitener: ");
            Object[] args = point.getArgs();
            // args holds the view given to makeJP; an empty array gives null, which compares
            // unequal to any stored non-null last view.
            View clickedView = args.length == 0 ? null : (View) args[0];
            // A click on a different view from the last one always runs and resets the shared
            // click time. A repeat on the same view runs if the aspect's double-click flag is set,
            // which is then cleared, or if AopClickUtil.isDoubleClick returns false.
            if (clickedView
                    != AopClickAspect.lastViewOf(aspect)) {
                handleClick();
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                handleClick();
                AopClickAspect.setDoubleClick(aspect,
                        false);
            } else if (!AopClickUtil.isDoubleClick()) {
                handleClick();
            }
            // The view is recorded after every click, whether or not handleClick ran, so the next
            // click is compared with this one.
            AopClickAspect.setLastView(aspect,
                    clickedView);
        }

        private void handleClick() {
            // Utils.isFastClick is a second gate after the aspect filter; navigation and dismissal
            // happen only when it returns true.
            if (Utils.isFastClick()) {
                activity.startActivity(new Intent(activity.mContext, AccountActivity.class).putExtra("status", "已完善").putExtra("intent_type",1));
                // This dismisses whatever dialogDel holds when the click arrives, which is the
                // dialog built by the latest dialogDelShow.
                activity.dialogDel.dismiss();
            }
        }
    }

    /**
     * <h2>弹出窗口</h2>
     */
    static class QualificationRenewClickListener implements View.OnClickListener{
        private static JoinPoint.StaticPart onClickPart = null;
        final StoreCentreActivity activity;
        /**
         * Set from the type argument of dialogExpireShow and fixed for the life of this listener.
         */
        final int type;

        static {
            initJoinPoints();
        }

        QualificationRenewClickListener(final StoreCentreActivity storeCentreActivity, final int type) {
            this.activity = storeCentreActivity;
            this.type = type;
        }

        /*onClick 的切点信息*/
        private static void initJoinPoints() {
            // Same join-point setup as in SettlementAccountClickListener, but recorded under this
            // class and its own onClick signature.
            Factory factory = new Factory("StoreCentreActivity.java", QualificationRenewClickListener.class);
            onClickPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "cn.dranovio.android.apps.shop.activity.me.merchant.StoreCentreActivity$QualificationRenewClickListener", "android.view.View", "view",
                            "", "void"), 187);
        }

    //=============================================================================================================================================

        /*快速点击监听器【AOP】*/
        @Override
        public void onClick(View v) {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            onClickAdvice(AopClickAspect.aspectOf(), (ProceedingJoinPoint) point);
        }

        /*同一视图的重复点击经 AopClickAspect 过滤*/
        private void onClickAdvice(AopClickAspect aspect, ProceedingJoinPoint point) {
            // Works like SettlementAccountClickListener.onClickAdvice and shares the static
            // AopClickUtil.lastClickTime with it, so a click in one dialog affects the filtering
            // in the other.
            Log.e(AopClickAspect.tagOf(aspect),
                    "onClickLitener: ");
            Object[] args = point.getArgs();
            View clickedView = args.length == 0 ? null : (View) args[0];
            if (clickedView
                    != AopClickAspect.lastViewOf(aspect)) {
                handleClick();
                AopClickUtil.lastClickTime = System.currentTimeMillis();
            } else if (AopClickAspect.isDoubleClickOf(aspect)) {
                handleClick();
                AopClickAspect.setDoubleClick(aspect,
                        false);
            } else if (!AopClickUtil.isDoubleClick()) {
                handleClick();
            }
            AopClickAspect.setLastView(aspect,
                    clickedView);
        }

        private void handleClick() {
            if (Utils.isFastClick()) {
                // The licence case passes type 2 to BusinessLicenseActivity, and maintenance
                // passes type 1. The ID case goes to AccountActivity with intent_type 2, where the
                // settlement dialog uses 1. A type matching no case does nothing.
                switch (type) {
                    case 1://营业执照
                        activity.startActivity(new Intent(activity, BusinessLicenseActivity.class).putExtra("type", 2).putExtra("status", "已完善"));
                        activity.dialogExpire.dismiss();
                        break;
                    case 2://身份证
                        activity.startActivity(new Intent(activity.mContext, AccountActivity.class).putExtra("status", "已完善").putExtra("intent_type",2));
                        activity.dialogExpire.dismiss();
                        break;
                    case 3://维护
                        Intent intent = new Intent(activity, BusinessLicenseActivity.class)
                                .putExtra("type", 1)
                                .putExtra("status", "已完善");
                        activity.startActivity(intent);
                        break;
                }
            }
        }
    }
}
