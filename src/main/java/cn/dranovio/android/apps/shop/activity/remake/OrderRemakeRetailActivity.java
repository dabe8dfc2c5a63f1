/*
 * Collects a customer's review of a finished order and submits it. The rider verdict with problem
 * reasons, the overall, quality and packing star scores, per-product thumbs, a description and up
 * to five photos are all gathered here. Taps and the description field store scores in shared int
 * fields, where 0 means not yet rated, and re-evaluate the submit button colour. Submit checks
 * those fields in a fixed order. When photos are selected it uploads them through the presenter
 * first, and the upload callback then sends the review map. A successful review opens the finish
 * screen, posts an order-list update event and closes this screen.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.FullyGridLayoutManager;
import cn.dranovio.android.apps.shop.adapter.GridImageSelAdapter;
import cn.dranovio.android.apps.shop.adapter.remake.OrderDissatisfiedReasonAdapter;
import cn.dranovio.android.apps.shop.adapter.remake.OrderRemakeGoodsAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.RemakeGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.contract.OrderRemakeContract;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.presenter.OrderRemakePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.FileUtils;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MVP view for OrderRemakePresenter: it starts the requests and receives each reply
 * through one of the contract callbacks below.
 */
public class OrderRemakeRetailActivity extends BaseMvpActivity<OrderRemakePresenter> implements OrderRemakeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_qishouname)
    TextView tv_qishouname;
    @BindView(R.id.tv_qishoutime)
    TextView tv_qishoutime;
    @BindView(R.id.star01)
    ImageView star01;
    @BindView(R.id.star02)
    ImageView star02;
    @BindView(R.id.star03)
    ImageView star03;
    @BindView(R.id.star04)
    ImageView star04;
    @BindView(R.id.star05)
    ImageView star05;
    @BindView(R.id.tv_zt_state)
    TextView tv_zt_state;
    @BindView(R.id.star01_bz)
    ImageView star01_bz;
    @BindView(R.id.star02_bz)
    ImageView star02_bz;
    @BindView(R.id.star03_bz)
    ImageView star03_bz;
    @BindView(R.id.star04_bz)
    ImageView star04_bz;
    @BindView(R.id.star05_bz)
    ImageView star05_bz;
    @BindView(R.id.tv_zt_state_bz)
    TextView tv_zt_state_bz;
    @BindView(R.id.star01_zl)
    ImageView star01_zl;
    @BindView(R.id.star02_zl)
    ImageView star02_zl;
    @BindView(R.id.star03_zl)
    ImageView star03_zl;
    @BindView(R.id.star04_zl)
    ImageView star04_zl;
    @BindView(R.id.star05_zl)
    ImageView star05_zl;
    @BindView(R.id.tv_zt_state_zl)
    TextView tv_zt_state_zl;
    @BindView(R.id.tv_satisfied)
    TextView tv_satisfied;
    @BindView(R.id.tv_dissatisfied)
    TextView tv_dissatisfied;
    @BindView(R.id.recycle_service)
    RecyclerView recycle_service;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.recycler_img)
    RecyclerView recycler_img;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.ed_des)
    EditText ed_des;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rl_qishou)
    RelativeLayout rl_qishou;

    /**
     * Holds the uploaded image paths as a JSON array string. One of the two upload-success
     * handlers sets it just before requestRemake(true) reads it.
     */
    private String imgPathJson;
    /**
     * rider is 0 for no verdict, 1 for satisfied and 2 for dissatisfied. The three star scores run
     * from 1 to 5, and 0 blocks submit.
     */
    private int rider, all, quality, packing;
    /**
     * pageType is "1" or "2" as text and is compared with equals throughout. pageposition is only
     * passed back in the update event.
     */
    private String pageType, pageposition;
    private OrderListBeen.DataBean dataBean;
    /**
     * Stays null until onGetDissatisfiedSuccess stores the server list. The adapter keeps each
     * item's check flag, which both the click listener and submit read.
     */
    private List<DissatisfiedReasonBean.DataBean> dissatisfiedReason;//不满意原因
    /**
     * The same list object as the order's cart info. It is read at submit to build the product
     * votes.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfo;//商品列表
    private OrderDissatisfiedReasonAdapter dissatisfiedReasonAdapter;//不满意原因适配器
    private OrderRemakeGoodsAdapter remakeGoodsAdapter;//重做订单商品列表适配器
    private List<String> selReasonList = new ArrayList<>();//不满意的原因
    /**
     * Emptied and rebuilt on every submit, so repeated taps never send duplicate entries.
     */
    private List<RemakeGoodsBean> remakeGoodsBeanList = new ArrayList<>();//赞踩过的商品传值用，有赞的话为1，有踩的2

    /**
     * Recomputed on each reason tap. checkBtnState consults it only while rider is 2.
     */
    private boolean haveSelReason;//是否含有不满意原因

    private RelativeLayout.LayoutParams item_bar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remake;
    }

    /**
     * The intent extras must be read first, because the presenter requests need the order id and
     * initRecycle needs cartInfo. The presenter is attached before the two requests are made so
     * their replies have a view to reach.
     */
    @Override
    public void initView() {
        initHigh();
        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        pageposition = getIntent().getStringExtra("pageposition");
        // String concatenation turns the delivery method number into the "1" or "2" that every
        // later pageType check compares against.
        pageType = dataBean.getDelivery_method() + "";//1配送，2到货
        cartInfo = dataBean.getCartInfo();
        mPresenter = new OrderRemakePresenter();
        mPresenter.attachView(this);
        mPresenter.getDissatisfied();//获取不满意原因
        mPresenter.getPeisongInfo(dataBean.getOrder_id());//获取骑手信息
        initRecycle();
        initListener();
        initDate();
    }

    /**
     * Fills the header from the order. The rider row is shown for "1" and hidden for "2"; any
     * other value leaves the layout's default visibility.
     */
    private void initDate() {
        tv_qishoutime.setText(dataBean.getFinish_time() + "左右送达");
        tv_shopname.setText(dataBean.getStore().getName());
        ImageGlideUtil.loadImage(this, img_store, dataBean.getStore().getLogo());
        if (pageType.equals("1")) {
            rl_qishou.setVisibility(View.VISIBLE);
        } else if (pageType.equals("2")) {
            rl_qishou.setVisibility(View.GONE);
        }


        //清空图片缓存，包括裁剪、压缩后的图片，需要存储权限
        RxPermissions permissions = new RxPermissions(this);
        // The permission result arrives through onNext. A grant clears the picture selector's
        // image cache and a denial shows a toast. Errors and completion are ignored.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(OrderRemakeRetailActivity.this, PictureMimeType.ofImage());
                } else {
                    Toast.makeText(OrderRemakeRetailActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sets llState's height to the status bar height so the content below it clears the bar. The
     * cast requires llState's parent to be a RelativeLayout.
     */
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    private void initRecycle() {
        // Flexbox in row direction with wrap lays the reason items out left to right and moves
        // them to a new line when the row is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        recycle_service.setLayoutManager(layoutManager);

        // Built from the field as it stands now, before the reasons request has answered.
        // onGetDissatisfiedSuccess later hands the loaded list to the adapter.
        dissatisfiedReasonAdapter = new OrderDissatisfiedReasonAdapter(dissatisfiedReason);
        recycle_service.setAdapter(dissatisfiedReasonAdapter);
        // Scans every reason for a checked flag. For flags [false, true, false], i=0 sets false,
        // then i=1 sets true and breaks. An all-false list ends false, and an empty list leaves
        // the previous value. The button state is not re-checked here.
        dissatisfiedReasonAdapter.setItemClickListener(new OrderDissatisfiedReasonAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(int position, DissatisfiedReasonBean.DataBean dataBean) {
                for (int i = 0; i < dissatisfiedReason.size(); i++) {
                    if (dissatisfiedReason.get(i).isCheck()) {//只要检测到一个以上的原因被选择，那么就返回true
                        haveSelReason = true;
                        break;
                    }else{
                        //如果全没选择，那么就返回false
                        haveSelReason = false;
                    }
                }
            }
        });


        remakeGoodsAdapter = new OrderRemakeGoodsAdapter(cartInfo);
        recycler_goods.setLayoutManager(new LinearLayoutManager(this));
        recycler_goods.setAdapter(remakeGoodsAdapter);
        // Writes the bean returned by a thumb tap back into cartInfo at its position, so submit
        // reads the latest is_fabulous value.
        remakeGoodsAdapter.setItemZanCaiClickListener(new OrderRemakeGoodsAdapter.OnItemOnClickListener() {
            @Override
            public void onItemOnClick(int position, OrderListBeen.DataBean.CartInfoBean goodsBean) {
                cartInfo.set(position, goodsBean);
            }
        });


        // A three-column photo grid capped at five images. It is given the same list object as
        // selectList, and onActivityResult hands it the replacement list after each pick.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(OrderRemakeRetailActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recycler_img.setLayoutManager(manager);
        adapter = new GridImageSelAdapter(OrderRemakeRetailActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        recycler_img.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // The dialog is a shared singleton. Checking isShowing first keeps a second show call from
        // stacking dialogs.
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
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean reasonBean) {
        hideLoading();
        // errno is compared as the string "200". Any other value shows the server message, and the
        // review is not sent.
        if (reasonBean.getErrno().equals("200")) {
            requestRemakeMoreImage(reasonBean);
        } else {
            ToastUtils.s(this, reasonBean.getMessage());
        }
    }

    private void requestRemakeMoreImage(AfterServiceUpLoadMoreImgBean reasonBean) {
        // Gson serialises the returned src collection directly, which already yields a JSON array
        // for the "img" field.
        imgPathJson = new Gson().toJson(reasonBean.getData().getSrc());
        requestRemake(true);
    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean reasonBean) {
        hideLoading();
        if (reasonBean.getErrno().equals("200")) {
            requestRemakeSingImage(reasonBean);
        } else {
            ToastUtils.s(this, reasonBean.getMessage());
        }
    }

    private void requestRemakeSingImage(AfterServiceUpLoadSingImgBean reasonBean) {
        // The single upload returns one src value. Wrapping its JSON in brackets keeps "img" in
        // array form, so a value serialised as x is sent as [x].
        imgPathJson = "[" + new Gson().toJson(reasonBean.getData().getSrc()) + "]";
        requestRemake(true);
    }

    /**
     * Builds the review request. rider is sent only for delivery orders, riderDesc only when rider
     * is 2, img only after an upload, and storeDesc only when the trimmed text is non-empty. The
     * reply arrives in onGetRemakeRetailSuccess.
     */
    private void requestRemake(boolean isImg) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", dataBean.getOrder_id());
        paramsMap.put("storeId", dataBean.getStore().getId());
        if (pageType.equals("1")) {
            paramsMap.put("rider", rider);
        }
        if (rider == 2) {
            paramsMap.put("riderDesc", new Gson().toJson(selReasonList));
        }
        paramsMap.put("all", all);
        paramsMap.put("quality", quality);
        paramsMap.put("packing", packing);
        paramsMap.put("goods", new Gson().toJson(remakeGoodsBeanList));
        if (isImg) {
            paramsMap.put("img", imgPathJson);
        }
        if (EmptyUtil.isNotEmpty(ed_des.getText().toString().trim())) {
            paramsMap.put("storeDesc", ed_des.getText().toString().trim());
        }

        mPresenter.getRemakeRetail(paramsMap);
    }

    private void initListener() {
        ed_des.addTextChangedListener(textWatcher);
        // While the description can scroll, the parent is told not to intercept the drag, so the
        // drag scrolls the text instead of the page. ACTION_UP releases that hold. Returning false
        // lets the EditText still handle the touch for the cursor and focus.
        ed_des.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (v.getId() == R.id.ed_des) {
                    if (canVerticalScroll(ed_des)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // For a content height of 600 and a visible height of 400, the difference is 200. At
        // scrollY 0 the check 0 < 199 is true. With a difference of 1 and scrollY 0, both tests
        // fail and the method returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void onGetDissatisfiedSuccess(DissatisfiedReasonBean reasonBean) {
        // The status here is an int, unlike errno in the upload replies. On success the field is
        // replaced with the server list, so the click listener and submit scan the loaded items.
        if (reasonBean.getStatus() == 200) {
            dissatisfiedReason = reasonBean.getData();
            dissatisfiedReasonAdapter.refreshDatas(dissatisfiedReason);
        } else {
            Toast.makeText(this, reasonBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by OrderRemakeContract.View. This screen takes no action for this reply or the
     * other empty callbacks below.
     */
    @Override
    public void onGetRemakeMarketSuccess(DissatisfiedReasonBean reasonBean) {

    }

    @Override
    public void onGetRemakeRetailSuccess(DissatisfiedReasonBean reasonBean) {
        // Only status 200 moves on. The finish screen receives pageType, the store logo, the rider
        // verdict and the overall score. The event carries pageposition so the order list can
        // refresh that entry before this screen finishes.
        if (reasonBean.getStatus() == 200) {
            Intent intent = new Intent(this, OrderRemakeFinishActivity.class);
            intent.putExtra("pageType", pageType);
            intent.putExtra("shopimg", dataBean.getStore().getLogo());
            intent.putExtra("qishouremake", rider);
            intent.putExtra("starnum", all);
            startActivity(intent);
            EventBus.getDefault().post(new UpdateMyOrderMessage(pageposition));
            finish();
        } else {
            Toast.makeText(this, reasonBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean reasonBean) {

    }

    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean reasonBean) {

    }

    @Override
    public void onGetMyRemakeListMarketSuccess(MyRemakeListMarketBean reasonBean) {

    }

    @Override
    public void onGetMyRemakeListRetailSuccess(MyRemakeListRetailBean reasonBean) {

    }

    @Override
    public void onGetDeleteRemakeSuccess(MyRemakeListMarketBean reasonBean) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void getPeisongInfoSuccess(PeiSongBeen bean) {
        if (bean.getStatus() == 200) {
            // An empty rider name leaves the layout's default text in place.
            if (EmptyUtil.isNotEmpty(bean.getData().getName())) {
                tv_qishouname.setText(bean.getData().getName());
            }
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Every rating tap and submit passes through this handler. Star cases store the score and then
     * call setStarLight, which also re-runs checkBtnState.
     */
    @OnClick({R.id.iv_back, R.id.star01, R.id.star02, R.id.star03, R.id.star04, R.id.star05, R.id.star01_bz, R.id.star02_bz, R.id.star03_bz,
            R.id.star04_bz, R.id.star05_bz, R.id.star01_zl, R.id.star02_zl, R.id.star03_zl, R.id.star04_zl, R.id.star05_zl, R.id.tv_submit,
            R.id.tv_satisfied, R.id.tv_dissatisfied})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_satisfied://满意，只对配送有效
                // Satisfied hides the reason list but keeps any reasons already checked; submit
                // reads them only when rider is 2.
                rider = 1;
                recycle_service.setVisibility(View.GONE);
                tv_satisfied.setBackgroundResource(R.drawable.dfdf4d8_r5);
                tv_satisfied.setTextColor(getResources().getColor(R.color.color_FB9129));
                tv_dissatisfied.setBackgroundResource(R.drawable.df5f5f6_r5);
                tv_dissatisfied.setTextColor(getResources().getColor(R.color.color_393939));
                checkBtnState();
                break;
            case R.id.tv_dissatisfied://不满意，只对配送有效
                // Dissatisfied shows the reasons again. haveSelReason still holds the result of
                // any earlier picks.
                rider = 2;
                recycle_service.setVisibility(View.VISIBLE);
                tv_dissatisfied.setBackgroundResource(R.drawable.dfdf4d8_r5);
                tv_dissatisfied.setTextColor(getResources().getColor(R.color.color_FB9129));
                tv_satisfied.setBackgroundResource(R.drawable.df5f5f6_r5);
                tv_satisfied.setTextColor(getResources().getColor(R.color.color_393939));
                checkBtnState();
                break;
            // Overall scores 1 to 4 set only all and leave quality and packing as they were. Any
            // overall tap reveals the other rating rows.
            case R.id.star01:
                all = 1;
                ll_other.setVisibility(View.VISIBLE);
                setStarLight(star01, star02, star03, star04, star05, "1", tv_zt_state);
                break;
            case R.id.star02:
                all = 2;
                ll_other.setVisibility(View.VISIBLE);
                setStarLight(star01, star02, star03, star04, star05, "2", tv_zt_state);
                break;
            case R.id.star03:
                all = 3;
                ll_other.setVisibility(View.VISIBLE);
                setStarLight(star01, star02, star03, star04, star05, "3", tv_zt_state);
                break;
            case R.id.star04:
                all = 4;
                ll_other.setVisibility(View.VISIBLE);
                setStarLight(star01, star02, star03, star04, star05, "4", tv_zt_state);
                break;
            case R.id.star05:
                // Only five overall stars fills quality and packing as well. For example, all=5
                // makes a following submit pass both score checks without further taps.
                all = 5;
                quality = 5;
                packing = 5;
                ll_other.setVisibility(View.VISIBLE);
                setStarLight(star01, star02, star03, star04, star05, "5", tv_zt_state);
                //整体评价同时带出下面质量评价包装评价
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "5", tv_zt_state_zl);
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "5", tv_zt_state_bz);
                checkBtnState();
                break;

            case R.id.star01_bz:
                packing = 1;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "1", tv_zt_state_bz);
                break;
            case R.id.star02_bz:
                packing = 2;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "2", tv_zt_state_bz);
                break;
            case R.id.star03_bz:
                packing = 3;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "3", tv_zt_state_bz);
                break;
            case R.id.star04_bz:
                packing = 4;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "4", tv_zt_state_bz);
                break;
            case R.id.star05_bz:
                packing = 5;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "5", tv_zt_state_bz);
                break;

            case R.id.star01_zl:
                quality = 1;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "1", tv_zt_state_zl);
                break;
            case R.id.star02_zl:
                quality = 2;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "2", tv_zt_state_zl);
                break;
            case R.id.star03_zl:
                quality = 3;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "3", tv_zt_state_zl);
                break;
            case R.id.star04_zl:
                quality = 4;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "4", tv_zt_state_zl);
                break;
            case R.id.star05_zl:
                quality = 5;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "5", tv_zt_state_zl);
                break;
            case R.id.tv_submit:
                // The checks run in order, and the first one that fails shows a toast and returns
                // before anything is sent. Both lists are emptied first so a retry starts from
                // scratch.
                selReasonList.clear();
                //所有商品的赞踩集合
                remakeGoodsBeanList.clear();
                //判断骑手评价，如果是配送才有效
                if (pageType.equals("1")) {
                    // The rider checks apply only when pageType is "1". Other orders skip straight
                    // to the store score.
                    if (rider == 0) {
                        Utils.toastMessage(this, "请对骑手评价");
                        return;
                    }
                    if (rider == 2) {
                        // If the reasons never loaded, the null check skips the loop, and the
                        // empty result then stops submit with the problem toast.
                        for (int i = 0; dissatisfiedReason != null && i < dissatisfiedReason.size(); i++) {
                            if (dissatisfiedReason.get(i).isCheck()) {
                                selReasonList.add(dissatisfiedReason.get(i).getTitle());
                            }
                        }
                        if (selReasonList.size() <= 0) {
                            Utils.toastMessage(this, "请选择骑手问题");
                            return;
                        }
                    }
                }
                //商家评论
                if (all == 0) {
                    Utils.toastMessage(this, "请对商家评价");
                    return;
                }
                // A score of 1 or 2 requires both a description and at least one photo. For
                // example, all=2 with blank text stops at the description toast, while all=3 skips
                // both checks.
                if (all < 3) {
                    if (EmptyUtil.isEmpty(ed_des.getText().toString().trim())) {
                        Utils.toastMessage(this, "请描述商家问题");
                        return;
                    }
                    if (EmptyUtil.isEmpty(selectList)) {
                        Utils.toastMessage(this, "请上传问题图片");
                        return;
                    }
                }
                //商品质量
                if (quality == 0) {
                    Utils.toastMessage(this, "请给质量评分");
                    return;
                }
                //包装评论
                if (packing == 0) {
                    Utils.toastMessage(this, "请给包装评分");
                    return;
                }
                //拿到订单中的所有商品的赞踩集合
                for (int i = 0; i < cartInfo.size(); i++) {
                    if (cartInfo.get(i).getIs_fabulous() == 2) {
                        remakeGoodsBeanList.add(new RemakeGoodsBean(cartInfo.get(i).getProduct_id() + "", cartInfo.get(i).getIs_fabulous(), cartInfo.get(i).getProductInfo().getStore_name()));
                    } else {
                        remakeGoodsBeanList.add(new RemakeGoodsBean(cartInfo.get(i).getProduct_id() + "", 1, cartInfo.get(i).getProductInfo().getStore_name()));
                    }
                }
                //如果有图片，请求上传接口
                if (EmptyUtil.isNotEmpty(selectList)) {
                    upload();
                } else {
                    requestRemake(false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 设置星星
     */
    private void setStarLight(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05, String position, TextView tv_state) {
        // position is a digit string. Cases 1 to 4 grey all five stars, then light and animate the
        // first N and set the label. Case 5 skips the clearing because it lights every star. Any
        // other value greys all the stars, lights the first and leaves the label alone. Every path
        // ends in checkBtnState.
        switch (position) {
            case "1"://非常差
                Log.e("", "");
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("非常差");
                break;
            case "2"://差
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("差");
                break;
            case "3"://一般
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("一般");
                break;
            case "4"://满意
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star04.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("满意");
                break;
            case "5"://非常满意
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                star05.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star04.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star05.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("非常满意");
                break;
            default:
                //未知档位只点亮第一颗星
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                break;
        }
        checkBtnState();
    }

    /**
     * 检查提交按钮状态
     */
    private void checkButton() {
        if (all < 3) {
            if (all != 0 && quality != 0 && packing != 0) {
                //评分低于3星时，描述和图片都不能为空
                if (EmptyUtil.isNotEmpty(ed_des.getText().toString().trim()) && EmptyUtil.isNotEmpty(selectList)) {
                    tv_submit.setBackgroundResource(R.drawable.dfb9129_bg_r3);
                } else {
                    tv_submit.setBackgroundResource(R.drawable.d7d8d9_r4);
                }
            }
        } else {
            //评分3星及以上时，描述和图片可有可无
            if (all != 0 && quality != 0 && packing != 0) {
                tv_submit.setBackgroundResource(R.drawable.dfb9129_bg_r3);
            }
        }
    }


    /**
     * 清空整体评价星星(质量、包装可以复用)
     */
    private void clearStarLight(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05) {
        // Greys every star in the row so a lower score leaves no yellow stars from an earlier,
        // higher one.
        star01.setImageResource(R.drawable.ic_stargray);
        star02.setImageResource(R.drawable.ic_stargray);
        star03.setImageResource(R.drawable.ic_stargray);
        star04.setImageResource(R.drawable.ic_stargray);
        star05.setImageResource(R.drawable.ic_stargray);
    }

    private GridImageSelAdapter adapter;

    /**
     * The grid's add tile runs the permission check and then the picker.
     */
    private GridImageSelAdapter.onAddPicClickListener onAddPicClickListener = new GridImageSelAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showPublishDialog();
        }
    };


    /**
     * The current photo selection. onActivityResult replaces it with a new list object. Submit
     * validation and upload both read it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean mode = true;
    /**
     * Upload parts. They are cleared at the start of upload() and after each new pick, so parts
     * from an earlier attempt are not sent again.
     */
    private List<MultipartBody.Part> upfiles = new ArrayList<>();


    /**
     * For each selected image with a path, decodes its compressed file, writes the bitmap out
     * through FileUtils under "remakeImg" plus the media position, and adds a part. Two or more
     * parts go to the multi-image upload, and fewer, including none, go to the single-image call.
     */
    private void upload() {
        upfiles.clear();
        for (LocalMedia media : selectList) {
            Log.i("图片-----》", media.getPath() + "-----" + media.position);
            if (EmptyUtil.isNotEmpty(media.getPath())) {
                try {
                    FileInputStream fis = null;
                    // The inner catch leaves fis null when the file cannot be opened, so that
                    // image is skipped and the loop goes on to the next one.
                    try {
                        fis = new FileInputStream(media.getCompressPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bitmap = fis == null ? null : BitmapFactory.decodeStream(fis);
                    if (bitmap != null) {
                        uploadImg(FileUtils.getFile(bitmap, "remakeImg" + media.position), "remakeImg" + media.position);
                    }
                    // The stream is closed after decoding. A close failure falls to the outer
                    // catch and does not stop the loop.
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            if (upfiles.size() > 1) {
                mPresenter.uploadMoreImg(upfiles);
            } else {
                mPresenter.uploadSingImg(upfiles);
            }

            // The loading dialog is shown once the upload has been dispatched. Both upload-success
            // callbacks hide it.
            showLoading();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * 显示选择对话框
     */
    public void showPublishDialog() {
        // From API 23 on, if any permission in a group is missing, the whole group is requested
        // with code 101 and the method returns without opening the picker. Storage and camera are
        // checked first, then network. Below API 23 the code goes straight to the picker.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            for (String premission : mPermissionList) {
                if (checkSelfPermission(premission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, 101);
                    return;
                }
            }
            String[] netPermissionList = new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE
            };
            for (String premission : netPermissionList) {
                if (checkSelfPermission(premission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(netPermissionList, 101);
                    return;
                }
            }
        }
        getBitmapFromGallery();
    }


    /**
     * Opens the image picker with up to five photos and compression enabled. The current selection
     * is passed in so earlier picks stay selected. The result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void getBitmapFromGallery() {
        PictureSelector.create(OrderRemakeRetailActivity.this)
                .openGallery(PictureMimeType.ofImage())// 只显示图片
                .loadImageEngine(GlideEngine.createGlideEngine())// Glide加载方式
                .maxSelectNum(5)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(60)// 图片压缩质量
                .glideOverride(160, 160)// 长宽，越小图片列表越流畅
                .withAspectRatio(3, 4)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);        //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and leaves the existing selection in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    upfiles.clear();

                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    checkBtnState();
                    break;
            }
        }
    }

    /**
     * 检测按钮状态，随时变化
     */
    private void checkBtnState() {
        if (pageType.equals("1")) {
            //是否配送
            if (rider == 1) {
                checkButton();
            } else if (rider == 2) {
                if (haveSelReason) {
                    checkButton();
                }
            }
        } else {
            checkButton();
        }
    }

    /**
     * Builds a multipart form part named "file[]" with the image/jpg type and adds it to upfiles.
     * For example, imgname "remakeImg2" becomes the file name "remakeImg2.jpg". An exception shows
     * a toast and adds no part.
     */
    private void uploadImg(File file, String imgname) {
        try {
            new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file[]", imgname + ".jpg", RequestBody.create(MediaType.parse("image/jpg"), file));
            upfiles.add(filePart);
        } catch (Exception e) {
            ToastUtils.s(OrderRemakeRetailActivity.this, "当前网络状态不佳，上传失败，请稍后再试");
        }
    }

    /**
     * 输入框监听事件
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!editable.toString().isEmpty()) {

                checkBtnState();
            }
        }
    };
}
