/*
 * Shows a seller's shop dashboard (shop identity, order counts by state and goods shortcuts),
 * filled in by setData from a ShopInDetailsBeen, and opens the order, goods, printer and
 * live-stream screens. A dropdown popup built once by showPop switches the shop between open
 * (is_close 0) and resting (is_close 1), opens a two-wheel hours picker and turns on automatic
 * status changes. Each of these choices calls ShopManagerPresenter.updateBusinessInfo with a type
 * code of "1", "2" or "3". The presenter answers through onupdateBusinessInfoSuccess, which uses
 * that code to decide which popup widgets and flags to refresh. The sales model read in setData
 * becomes the "type" extra passed to most launched screens.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.myshop.CreateZhiBoActivity;
import cn.dranovio.android.apps.shop.activity.myshop.GoodManagementActivity;
import cn.dranovio.android.apps.shop.activity.myshop.ShopAddGoodsActivity;
import cn.dranovio.android.apps.shop.activity.myshop.bluedevic.PrintSetActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.OrderManagementActivity;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ShopInDetailsBeen;
import cn.dranovio.android.apps.shop.bean.ShopTimeBean;
import cn.dranovio.android.apps.shop.contract.ShopManagerContract;
import cn.dranovio.android.apps.shop.presenter.ShopManagerPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StreamUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.widget.SelShopTimePopwindow;
import cn.dranovio.android.apps.shop.widget.WheelPickerTime;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of ShopManagerContract and the single click listener for the fixed dashboard controls;
 * popup controls get their own anonymous listeners in showPop.
 */
public class ShopManagerFragment extends BaseMvpFragment<ShopManagerPresenter> implements ShopManagerContract.View, View.OnClickListener {

    /**
     * Plain text fields holding the four order-state counts; their values are written only by
     * setData.
     */
    TextView tvDaiZhi;    //待支付
    TextView tvDaiFa;      //待发货
    TextView tvDaiShou;   //待收货
    TextView tvShouHou;   //售后
    LinearLayout llOrderState_1;
    LinearLayout llOrderState_2;
    LinearLayout llOrderState_3;
    LinearLayout llOrderState_4;
    TextView tvAddGood;            //添加商品
    ImageView ivShopTitle;        //店铺logo
    TextView tvShopNameTitle;     //店铺名称
    TextView tvIntroduce;         //公司介绍
    TextView tvInformation;       //经营信息
    TextView tvZhuying;       //主营信息
    TextView tvRetailName;        //零售店铺名称
    TextView tvShopName;        //门店名称
    TextView tvShopId;            //店铺id
    TextView tvLianxi;          //联系人
    TextView tvPhone;           //联系电话
    TextView tvShopAddress;     //店铺地址
    RelativeLayout rlGoods;     //商品管理
    TextView tvChuShou;        //出售中商品
    TextView tvXiaJia;         //下架商品
    TextView tvGoodLibrary;    //仓库商品
    RelativeLayout rlTitle;
    RelativeLayout rlZhibo;
    RelativeLayout rlOrder;
    /**
     * Both rows are bound in initView and dispatched in onClick: rl_settime opens the status
     * popup, rl_setbluedevic opens printer settings.
     */
    private RelativeLayout rl_settime,rl_setbluedevic ;


    /**
     * Created lazily by the first showPop call and reused afterwards, so the popup's child views
     * and listeners are built only once.
     */
    private PopupWindow popupWindow;
    private Dialog dialog;
    /**
     * Last is_close value confirmed by the server, written only in setData and
     * onupdateBusinessInfoSuccess, and handed to showPop to choose which check mark is visible.
     */
    private int currentShopState;//店铺是否关闭
    /**
     * True once the shop has stored business hours; enabling automatic status (type "3") is
     * refused with a dialog until this is set.
     */
    private boolean isSet;//是否设置过营业时间
    /**
     * "0" for sales model 0 and "1" for any other model, set in setData; empty until the first
     * successful load.
     */
    private String type = "";
    Intent intent;

    /**
     * Preselect positions for the hours wheels; they keep "00:00" until showPop parses stored
     * hours or the picker is confirmed.
     */
    private String startTime = "00:00";
    private String endTime = "00:00";
    /**
     * Hours chosen in the picker as "start-end"; when non-empty it takes precedence over the
     * stored hours in the popup label.
     */
    private String shopTime = "";
    /**
     * Hours last known to the server; sent as old_business_hours with every hours update.
     */
    private String oldShopTime = "";
    private List<ShopTimeBean> shopTimeBeanList = new ArrayList<>();
    private SelShopTimePopwindow selShopTimePopwindow;
    private WheelPickerTime wheelPickerleft;
    private WheelPickerTime wheelPickerright;

    private TextView tv_setworktime;
    private ShopInDetailsBeen detailsBeen;
    /**
     * Request code sent with each update and echoed back to onupdateBusinessInfoSuccess: "1"
     * open/close, "2" business hours, "3" automatic status.
     */
    private String updateShopInfoType = "";
    private TextView tv_shopstate ;
    /**
     * Set when automatic status is turned on, either directly (type "3") or after the first
     * successful hours update.
     */
    private boolean isAuto = false ;
    private ImageView img_worktime,img_freetime,img_settime;
    /**
     * Set after an hours update is submitted so that a successful type "2" reply also marks
     * automatic status as on; reset if that update fails.
     */
    private boolean isNosetAndGoset = false  ;
    /**
     * Working open/close value: popup taps change it before the request is sent, and the server
     * reply overwrites it.
     */
    private int isClose   ;//店铺的开关状态






    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseMvpFragment before initView receives the resulting root view.
        return R.layout.fragment_shop_manager;
    }

    @Override
    protected void initView(View view) {

        tvDaiZhi = view.findViewById(R.id.tv_dai_zhi);
        tvDaiFa = view.findViewById(R.id.tv_dai_fa);
        tvDaiShou = view.findViewById(R.id.tv_dai_shou);
        tvShouHou = view.findViewById(R.id.tv_shou_hou);
        llOrderState_1 = view.findViewById(R.id.ll_order_state_1);
        llOrderState_2 = view.findViewById(R.id.ll_order_state_2);
        llOrderState_3 = view.findViewById(R.id.ll_order_state_3);
        llOrderState_4 = view.findViewById(R.id.ll_order_state_4);
        tvAddGood = view.findViewById(R.id.tv_add_good);
        ivShopTitle = view.findViewById(R.id.iv_shop_title);
        tvShopNameTitle = view.findViewById(R.id.tv_shop_name_title);
        tvIntroduce = view.findViewById(R.id.tv_introduce);
        tvInformation = view.findViewById(R.id.tv_information);
        tvZhuying = view.findViewById(R.id.tv_zhuying);
        tvRetailName = view.findViewById(R.id.tv_retail_name);
        tvShopName = view.findViewById(R.id.tv_shop_name);
        tvShopId = view.findViewById(R.id.tv_shop_id);
        tvLianxi = view.findViewById(R.id.tv_lianxi);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvShopAddress = view.findViewById(R.id.tv_shop_address);
        rlGoods = view.findViewById(R.id.rl_goods);
        tvChuShou = view.findViewById(R.id.tv_chu_shou);
        tvXiaJia = view.findViewById(R.id.tv_xia_jia);
        tvGoodLibrary = view.findViewById(R.id.tv_good_library);
        rlTitle = view.findViewById(R.id.rl_title);
        rlZhibo = view.findViewById(R.id.rl_zhibo);
        rlOrder = view.findViewById(R.id.rl_order);
        tv_shopstate = view.findViewById(R.id.tv_shopstate) ;
        rl_settime = view.findViewById(R.id.rl_settime) ;
        rl_setbluedevic = view.findViewById(R.id.rl_setbluedevic) ;


        // All fixed dashboard controls share onClick below; rlZhibo is left out because its
        // listener needs the loaded bean and is set in setData.
        tvAddGood.setOnClickListener(this);
        rlGoods.setOnClickListener(this);
        rlOrder.setOnClickListener(this);
        rlTitle.setOnClickListener(this);
        rl_settime.setOnClickListener(this);

        llOrderState_1.setOnClickListener(this);
        llOrderState_2.setOnClickListener(this);
        llOrderState_3.setOnClickListener(this);
        llOrderState_4.setOnClickListener(this);

        tvChuShou.setOnClickListener(this);
        tvXiaJia.setOnClickListener(this);
        tvGoodLibrary.setOnClickListener(this);
        rl_setbluedevic.setOnClickListener(this);

        // The presenter is created and attached after the views exist, so any callback into this
        // view can already reach the bound widgets.
        mPresenter = new ShopManagerPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // The shared dialog is only shown when it is not already visible, so overlapping requests
        // do not stack a second show call.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the shared progress dialog unconditionally, even if another screen opened it.
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Fills the dashboard from a shop-details response; any status other than 200 only shows the
     * server message and leaves every field and flag unchanged.
     */
    public void setData(final ShopInDetailsBeen bean) {
        if (bean.getStatus()==200){
            // Kept for startNextActivity and showPop, which read the logo, names and hours from it
            // later.
            detailsBeen =bean;
            RoundedCorners roundedCorners = new RoundedCorners(20);
            // The logo is resized to 200x200, then CircleCrop and 20px rounded corners are
            // applied; one default icon covers loading, a null URL and a failed load.
            RequestOptions myOptions = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            myOptions.placeholder(R.drawable.icon_defult);
            myOptions.fallback(R.drawable.icon_defult);
            myOptions.error(R.drawable.icon_defult);
            // Both fields take the server value here; only 0 (green) and 1 (red) change the status
            // dot, and any other value keeps the previous background.
            isClose = bean.getData().getIs_close() ;
            currentShopState = bean.getData().getIs_close();
            if (isClose == 0){
                tv_shopstate.setBackground(getResources().getDrawable(R.drawable.circle_greenslide));

            }else if (isClose == 1){
                tv_shopstate.setBackground(getResources().getDrawable(R.drawable.circle_redslide));

            }

            Glide.with(getActivity()).load(bean.getData().getLogo()).apply(myOptions.transform(new CircleCrop(), roundedCorners)).into(ivShopTitle);
            // Any non-empty hours string counts as configured, whatever its format.
            if (EmptyUtil.isNotEmpty(bean.getData().getBusiness_hours())) {
                isSet = true;
            } else {
                isSet = false;
            }

            // Sales model 0 uses the retail layout: offline shop name as title, orange theme,
            // retail name row visible. Every other value is treated as wholesale: shop name, green
            // theme and the main category row.
            if (bean.getData().getSales_model() == 0) {
                type = "0";
                tvRetailName.setVisibility(View.VISIBLE);
                tvZhuying.setVisibility(View.GONE);
                tvInformation.setText("经营信息：零售");
                tvShopNameTitle.setText(bean.getData().getOffline_shop_name());
                tvRetailName.setText("店铺名称：" + bean.getData().getOffline_shop_name());
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
                tvAddGood.setBackgroundResource(R.drawable.dfb9129_bg_r3);
            } else {
                type = "1";
                tvShopNameTitle.setText(bean.getData().getName());
                tvAddGood.setBackgroundResource(R.drawable.d02c557_bg_r3);
                tvRetailName.setVisibility(View.GONE);
                tvInformation.setText("经营信息：批发");
                tvZhuying.setVisibility(View.VISIBLE);
                tvZhuying.setText("主营：" + bean.getData().getSalecate());
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_02C557));

            }

            // Counts are concatenated with "" to turn the numbers into text; setText with a bare
            // int would be read as a resource id.
            tvDaiZhi.setText(bean.getData().getOrderStatusNum().getTo_be_paid_count() + "");    //待支付
            tvDaiFa.setText(bean.getData().getOrderStatusNum().getTo_be_delivered_count() + "");      //待发货
            tvDaiShou.setText(bean.getData().getOrderStatusNum().getGoods_to_be_received_count() + "");   //待收货
            tvShouHou.setText(bean.getData().getOrderStatusNum().getRefund_order_count() + "");   //售后

            tvIntroduce.setText("公司介绍：" + bean.getData().getIntro());//公司介绍
            tvShopId.setText("门店编码：" + bean.getData().getId());            //店铺id
            tvShopName.setText("门店名称：" + bean.getData().getName());
            tvLianxi.setText("联系人：" + bean.getData().getBank_open_name());
            tvPhone.setText("联系电话：" + bean.getData().getMobile());           //联系电话
            // The full address and the current store address are joined with no separator between
            // them.
            tvShopAddress.setText("门店地址：" + bean.getData().getWhole_address() + bean.getData().getStore_current_address());

            // Registered here rather than in initView because it captures this bean. Until the
            // first successful load the live-stream row has no listener and does nothing.
            rlZhibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        // Anchors must first pass the anchorApply request, whose success callback
                        // opens the creation screen; non-anchors go straight to it.
                        if (bean.getData().isAnchor()) {  //是主播
                            mPresenter.anchorApply();
                        } else {    //不是主播
                            startNextActivity();
                        }
                    }
                }
            });
        }else{
            Toast.makeText(getActivity(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the live-stream creation screen with the shop type, display name and logo; it reads
     * detailsBeen, so it must only run after setData has stored a 200 response.
     */
    private void startNextActivity() {
        intent = new Intent(getActivity(), CreateZhiBoActivity.class);
        intent.putExtra("type", type);
        // The name follows the same sales-model rule as the title in setData, so the creation
        // screen shows the name already on the dashboard.
        if (detailsBeen.getData().getSales_model() == 0) {
            intent.putExtra("name", detailsBeen.getData().getOffline_shop_name());
        } else {
            intent.putExtra("name", detailsBeen.getData().getName());
        }
        intent.putExtra("image", detailsBeen.getData().getLogo());
        startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // One generic network error toast covers every failed request, whichever call made it.
        Toast.makeText(getActivity(), "网络请求出错", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnchorApplySuccess(BaseObjectBean obj) {
        // Only status 200 continues to the creation screen; any other status shows the server's
        // message and stays here.
        if (obj.getStatus() == 200) {
            startNextActivity();
        } else {
            Toast.makeText(getActivity(), obj.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onupdateBusinessInfoSuccess(final ShopInDetailsBeen bean ,String tpye) {
        if (bean.getStatus()==200){
            ToastUtils.s(getActivity(), "修改成功");
            if (tpye.equals("1")){

            }

            if (tpye.equals("2")){
                // For a successful hours update, the new hours become the stored value, so the
                // next hours request sends them as old_business_hours.
                isSet = true ;
                oldShopTime = shopTime;
                tv_setworktime.setText("营业时间:"+shopTime);
                // The first successful hours save also turns on automatic status, because the
                // server reply is treated as enabling it. Example: the user sets hours after the
                // "set hours first" dialog, confirms, and the auto icon switches to on.
                if (isNosetAndGoset){
                    isAuto = true  ;
                    img_settime.setImageResource(R.drawable.icon_open);
                }
            }

            if (tpye.equals("3")){
                isAuto = true;
                img_settime.setImageResource(R.drawable.icon_open);

            }

            // Whatever was requested, the returned is_close becomes the shown state, so an
            // optimistic isClose set by a popup tap is replaced by the server value.
            isClose = bean.getData().getIs_close() ;
            currentShopState = bean.getData().getIs_close();
            if (isClose == 0){
                img_worktime.setVisibility(View.VISIBLE);
                img_freetime.setVisibility(View.INVISIBLE);
                tv_shopstate.setBackground(getResources().getDrawable(R.drawable.circle_greenslide));
                // The popup closes only when the reply carries is_close 0 or 1; another value
                // leaves it open with the old check marks.
                popupWindow.dismiss();
            }else if (isClose == 1){
                img_worktime.setVisibility(View.INVISIBLE);
                img_freetime.setVisibility(View.VISIBLE);
                tv_shopstate.setBackground(getResources().getDrawable(R.drawable.circle_redslide));
                popupWindow.dismiss();
            }

        }else{
            // A failed hours save clears the pending flag so that a later successful save does not
            // switch automatic status on by mistake.
            if (tpye.equals("2")){
                isNosetAndGoset = false ;
            }
            Toast.makeText(getActivity(),bean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; the title parameter is not placed in it.
     */
    public static ShopManagerFragment newInstance(int title) {
        Bundle bundle = new Bundle();
        ShopManagerFragment pageFragment = new ShopManagerFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the fixed dashboard controls. Most branches only act when
        // Utils.isFastClick() returns true, and every screen launch carries the current type.
        switch (v.getId()) {

            case R.id.rl_setbluedevic:
                intent = new Intent(getActivity(), PrintSetActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_settime: //店铺设置
                // First use builds the popup through showPop; afterwards the cached window is
                // shown again without rebuilding its views or re-reading the hours.
                if (popupWindow == null){
                    showPop(rlTitle,currentShopState);
                }else {
                    popupWindow.showAsDropDown(rlTitle,0,0);
                }

                break;

            // The four order-state rows open the order screen at positions 1, 2, 3 and 5; the
            // fourth row skips 4. Position 0 is used by the full order list below.
            case R.id.ll_order_state_1:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), OrderManagementActivity.class);
                    intent.putExtra("position", 1);
                    intent.putExtra("type",type);
                    startActivity(intent);

                }
                break;

            case R.id.ll_order_state_2:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), OrderManagementActivity.class);
                    intent.putExtra("position", 2);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
                break;

            case R.id.ll_order_state_3:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), OrderManagementActivity.class);
                    intent.putExtra("position", 3);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
                break;

            case R.id.ll_order_state_4:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), OrderManagementActivity.class);
                    intent.putExtra("position", 5);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
                break;

            case R.id.tv_add_good:
                if (Utils.isFastClick()) {
                    //添加商品
                    intent = new Intent(getActivity(), ShopAddGoodsActivity.class);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
                break;

            // Goods screens open at position 1 for management, 2 for on sale, 3 for delisted and 0
            // for the warehouse. CLEAR_TOP with SINGLE_TOP reuses an existing
            // GoodManagementActivity on the back stack instead of stacking a new one.
            case R.id.rl_goods:    //商品管理
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), GoodManagementActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("position",1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;

            case R.id.tv_chu_shou:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), GoodManagementActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("position",2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;

            case R.id.tv_xia_jia:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), GoodManagementActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("position",3);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;

            case R.id.tv_good_library:
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), GoodManagementActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("position",0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;

            case R.id.rl_order:   //订单
                if (Utils.isFastClick()) {
                    intent = new Intent(getActivity(), OrderManagementActivity.class);
                    intent.putExtra("type",type);
                    intent.putExtra("position",0);
                    startActivity(intent);
                }
                break;

            case R.id.rl_title:
                if (Utils.isFastClick()) {
                // Tapping the header closes an open popup first, then shows it again anchored
                // below the header.
                if (EmptyUtil.isNotEmpty(popupWindow) && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (popupWindow == null){
                    showPop(rlTitle,currentShopState);
                }else {
                    popupWindow.showAsDropDown(rlTitle,0,0);
                }
            }
            break;
        }
    }


    /**
     * Tells the user to set business hours before automatic status can be enabled; the button
     * listener only closes the dialog.
     */
    public void showGoSetTimeDialog(){
        dialog = Utils.addDialog(getActivity(), R.layout.dialog, R.string.nosettime, R.string.gosettime,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, R.color.color_FB9129);
        dialog.show();
    }


    /**
     * Builds the shop-status popup once, anchored below v, and stores its check marks and labels
     * in fields so that onupdateBusinessInfoSuccess can update them later. isClose chooses the
     * check mark: 0 shows "open", and any other value shows "resting".
     */
    private void showPop(View v, int isClose) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_updateshopstate, null);
        //获取Popuwindow实例对象  并给对象初始化赋值
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background is set together with outside-touchable, so touches outside the
        // window dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        View view_othe = contentView.findViewById(R.id.view_other);
        tv_setworktime = contentView.findViewById(R.id.tv_setworktime) ;
        img_worktime = contentView.findViewById(R.id.img_worktime) ;
        img_freetime = contentView.findViewById(R.id.img_freetime) ;
        img_settime = contentView.findViewById(R.id.img_settime) ;//自动关闭
        TextView tv_circlegreen = contentView.findViewById(R.id.tv_circlegreen);//绿色点
        TextView tv_circlered = contentView.findViewById(R.id.tv_circlered);//红色点
        RelativeLayout rl_worktime = contentView.findViewById(R.id.rl_worktime);//营业中
        RelativeLayout rl_freetime = contentView.findViewById(R.id.rl_freetime);//休息中

//        如果有设置过营业时间就赋值给显示
        if (EmptyUtil.isNotEmpty(detailsBeen)){
            if (EmptyUtil.isNotEmpty(detailsBeen.getData().getBusiness_hours())){
                oldShopTime = detailsBeen.getData().getBusiness_hours();
                // Hours picked in this session win over the stored value, because the popup may be
                // rebuilt before setData runs again.
                if (EmptyUtil.isNotEmpty(shopTime)){
                    tv_setworktime.setText("营业时间:"+shopTime);
                }else{
                    tv_setworktime.setText("营业时间:"+oldShopTime);
                }

                // The stored value is split at the first hyphen to preselect the wheels. Example:
                // "09:00-18:00" gives startTime "09:00" and endTime "18:00". A value with no
                // hyphen leaves both times as they were.
                if (oldShopTime.contains("-")){
                    startTime = oldShopTime.substring(0,oldShopTime.indexOf("-"));
                    endTime = oldShopTime.substring(oldShopTime.indexOf("-")+1,oldShopTime.length());
                }

            }else{
                tv_setworktime.setText("设置营业时间");
            }
        }



        if (isClose == 0){
            img_worktime.setVisibility(View.VISIBLE);
            img_freetime.setVisibility(View.INVISIBLE);
        }else {
            img_worktime.setVisibility(View.INVISIBLE);
            img_freetime.setVisibility(View.VISIBLE);
        }

        // view_other stands for the area outside the panel; tapping it closes the popup.
        view_othe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });



        img_settime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Automatic status needs stored hours; otherwise the user is sent to the
                    // dialog and no request is made.
                    if (isSet){
                        Map<String,Object> dataMap = new HashMap<>();
                        dataMap.put("auto_modify_business_status",1);
                        updateShopInfoType = "3";
                        mPresenter.updateBusinessInfo(dataMap,updateShopInfoType);
                    }else{
                        showGoSetTimeDialog();
                    }

            }
        });

        rl_worktime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // Going "open" does not send a request straight away; it opens the hours
                    // picker, whose confirm button sends is_close 0 together with the hours.
                    ShopManagerFragment.this.isClose = 0  ;//0 营业中，1休息中
                    updateShopInfoType = "1" ;
                    showSelTimePop();
                }
            }
        });

        rl_freetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // Going "resting" needs no hours, so is_close 1 is sent immediately with type
                    // "1".
                    ShopManagerFragment.this.isClose = 1 ;
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("is_close", 1);
                    updateShopInfoType = "1";
                    mPresenter.updateBusinessInfo(dataMap, updateShopInfoType);
                }
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Shown with zero offsets, directly under the anchor view.
        popupWindow.showAsDropDown(v, 0, 0);
    }

    /**
     * Opens the hours picker. The slot list is parsed from the raw shoptime JSON each time, and
     * both wheels use the same list, so start and end come from the same set of times.
     */
    public void showSelTimePop() {
        InputStream cityResource = getResources().openRawResource(R.raw.shoptime);
        //创建一个Gson对象
        Gson gson = new Gson();
        //调用fromJson()进行解析
        Type resultType = new TypeToken<List<ShopTimeBean>>() {
        }.getType();

        shopTimeBeanList = gson.fromJson(StreamUtil.stream2string(cityResource, "UTF-8"), resultType);
        Log.e("shopTimeBeanList", shopTimeBeanList.size() + "----");

        selShopTimePopwindow = new SelShopTimePopwindow(getActivity(), R.layout.pw_seltime);
        selShopTimePopwindow.showPopupWindow();

        // 设置PopupWindow以外区域是否可点击
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);


        wheelPickerleft = (WheelPickerTime) selShopTimePopwindow.getRootView().findViewById(R.id.up_unit_left);
        wheelPickerright = (WheelPickerTime) selShopTimePopwindow.getRootView().findViewById(R.id.up_unit_right);
        wheelPickerleft.setDataList(shopTimeBeanList);
        wheelPickerright.setDataList(shopTimeBeanList);
        int left = 0 ;
        int right = 0 ;
        // Finds the wheel positions matching the current start and end times. A time not in the
        // list leaves position 0, and if a time appears twice the later index wins. Example: with
        // the list "00:00", "00:30", "01:00" and startTime "00:30", left becomes 1.
        for (int i = 0; i < shopTimeBeanList.size(); i++) {
            Log.e("shopTimeBeanList", startTime + "--" + shopTimeBeanList.get(i).getTime());
            if (startTime.equals(shopTimeBeanList.get(i).getTime())) {
                left = i ;
            }

            if (endTime.equals(shopTimeBeanList.get(i).getTime())) {
                right = i ;
            }

        }
        wheelPickerleft.setCurrentPosition(left);
        wheelPickerright.setCurrentPosition(right);

        selShopTimePopwindow.getRootView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selShopTimePopwindow.shareClose();
            }
        });

        selShopTimePopwindow.getRootView().findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked times are saved as the next preselect, and shopTime joins them as
                // "start-end", the same format that showPop splits.
                startTime = shopTimeBeanList.get(wheelPickerleft.getCurrentPosition()).getTime();
                endTime = shopTimeBeanList.get(wheelPickerright.getCurrentPosition()).getTime();
                shopTime = shopTimeBeanList.get(wheelPickerleft.getCurrentPosition()).getTime()+"-"+shopTimeBeanList.get(wheelPickerright.getCurrentPosition()).getTime();
                updateShopInfoType = "2";
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("business_hours", shopTime);
                // When no previous hours are known, the new hours are also sent as
                // old_business_hours.
                if (EmptyUtil.isNotEmpty(oldShopTime)){
                    dataMap.put("old_business_hours", oldShopTime);
                }else{
                    dataMap.put("old_business_hours", shopTime);
                }
                // Every hours update also sets is_close 0, so saving hours from the picker reopens
                // the shop.
                dataMap.put("is_close", 0);
                mPresenter.updateBusinessInfo(dataMap, updateShopInfoType);
                // Set after the request is dispatched; the success or failure callback reads or
                // clears it.
                isNosetAndGoset = true ;
                selShopTimePopwindow.shareClose();

            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing the picker and the shop-state popup before the fragment goes away avoids a
        // window left attached to a finished activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The picker is only dismissed when it is still on screen; a null check first covers the
        // case where it was never opened.
        if (selShopTimePopwindow!=null){
            if(selShopTimePopwindow.isShowing()){
                selShopTimePopwindow.dismiss();
            }
        }
        super.onDestroy();
    }
}
