/*
 * Collects a return-or-refund request for one order and submits it in two stages: images first,
 * then the request that points to them. initView reads the order id, type and list position from
 * the intent, then asks the presenter for return reasons and order details. Those callbacks fill
 * the reason wheel and the goods list, and they seed selGoodsList so its entries match cartInfo
 * index for index. Quantity changes from the goods adapter update selGoodsList and the shown
 * total. On submit, upload() turns the picked images into multipart parts, and the upload callback
 * builds a map holding the image paths and the goods with a nonzero count for the request call; a
 * successful request opens a dialog.
 */
package cn.dranovio.android.apps.shop.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterServiceGoodsListAdapter;
import cn.dranovio.android.apps.shop.adapter.FullyGridLayoutManager;
import cn.dranovio.android.apps.shop.adapter.GridImageSelAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceGoodsListBeen;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.AfterServiceContract;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.presenter.AfterServicePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.FileUtils;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.TimeUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.widget.AfterServiceSelReasonWindow;
import cn.dranovio.android.apps.shop.widget.WheelPicker;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货/退款
 */
public class AfterServiceReturnMoneyActivity extends BaseMvpActivity<AfterServicePresenter> implements AfterServiceContract.View, View.OnClickListener {

    private TextView tv_submit, tv_reason;//提交
    private ImageView iv_back;
    private RecyclerView recycler_goods;
    private RecyclerView recycler_imgs;
    private EditText ed_des;
    private TextView tv_count;
    private RelativeLayout rl_rerlason;
    /**
     * Images returned by the picker. The same list object is handed to the grid adapter and read
     * by upload(), and it is replaced wholesale in onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageSelAdapter adapter;
    private boolean mode = true;
    private AfterServiceSelReasonWindow popupWindow;
    private WheelPicker wheelPicker;
    private Dialog dialog;
    /**
     * Multipart parts built by upload(). The list is cleared at the start of each upload and on
     * every new pick, so parts from earlier attempts are not resent.
     */
    private List<MultipartBody.Part> upfiles = new ArrayList<>();
    /**
     * Reason strings from the server, in the same order as the wheel picker's data. It stays null
     * until getReturnReasonSuccess receives a non-empty list, and the confirm handler checks for
     * that.
     */
    private List<String> reasonDate;
    /**
     * Replaced by the intent extra in initView. It picks the colour set used for the submit button
     * and the popup confirm text, and it is passed to the reason window.
     */
    private String type = "0";
    /**
     * Stays null until getOrderDetailSuccess stores the order's cart items.
     */
    private List<OrderDetailInfoBeen.DataBean.CartInfoBean> cartInfo;
    private String orderid;
    private String selReason;
    private AfterServiceGoodsListAdapter afterServiceGoodsListAdapter;
    /**
     * Holds one entry per cartInfo item at the same index, which is the position the quantity
     * listener passes in. A number of 0 means that item is not part of the request.
     */
    private List<AfterServiceGoodsListBeen> selGoodsList = new ArrayList<>();//需要售后的商品集合
    private String imgPathJson;
    private String selGoodsListJson;
    private int index;
    private TextView tv_money;
    private String pageposition;
    /**
     * Rebuilt from zero on every quantity change by summing price times number over selGoodsList.
     */
    private double totalPrice; //最终价格
    private List<AddressListBeen.DataBean> mList;
    /**
     * Becomes true on the first quantity change, and submit refuses to go on until it is set.
     */
    private boolean isFirstadd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_afterservice_request;
    }

    @Override
    public void initView() {
        // The presenter must be created and attached before the requests near the end of this
        // method, because they go through it.
        mPresenter = new AfterServicePresenter();
        mPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        orderid = getIntent().getStringExtra("orderid");
        pageposition = getIntent().getStringExtra("pageposition");
        recycler_goods = findViewById(R.id.recycle_goods);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_goods.setLayoutManager(ll);
        tv_money = findViewById(R.id.tv_money);
        tv_submit = findViewById(R.id.tv_submit);
        iv_back = findViewById(R.id.iv_back);
        // The footer is inflated against recycler_goods without attaching, then added as the
        // adapter's footer. Its views are therefore looked up on view and not on the activity.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_afterservice_request_foot, recycler_goods, false);
        recycler_imgs = view.findViewById(R.id.recycler_img);
        tv_count = view.findViewById(R.id.tv_count);
        ed_des = view.findViewById(R.id.ed_des);
        tv_reason = view.findViewById(R.id.tv_selreason);
        rl_rerlason = view.findViewById(R.id.rl_rerlason);

        tv_submit.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        rl_rerlason.setOnClickListener(this);
        ed_des.addTextChangedListener(textWatcher);
        //创建适配器
        afterServiceGoodsListAdapter = new AfterServiceGoodsListAdapter(cartInfo);
        recycler_goods.setAdapter(afterServiceGoodsListAdapter);

        afterServiceGoodsListAdapter.addFooterView(view);
        // Asks for storage permission on entry. When it is granted, the picture library's cache
        // directory files are deleted; when it is denied, a toast is shown.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(AfterServiceReturnMoneyActivity.this, 1);
                        } else {
                            Toast.makeText(AfterServiceReturnMoneyActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Both requests are asynchronous, and their results arrive in getReturnReasonSuccess and
        // getOrderDetailSuccess.
        mPresenter.getReturnReason();
        mPresenter.getOrderDetail(orderid);
        initListener();
        initPopupWindow();
    }

    private void initListener() {
        // A four-column grid of picked images, capped at 5 by the adapter to match maxSelectNum(5)
        // in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler_imgs.setLayoutManager(manager);
        adapter = new GridImageSelAdapter(this, onAddPicClickListener);
        // The adapter is given the same list object as selectList, and onActivityResult hands it
        // the new list after each pick.
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        recycler_imgs.setAdapter(adapter);

        afterServiceGoodsListAdapter.setItemAddMoveListener(new AfterServiceGoodsListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemAddMoveClick(int position, int number, OrderDetailInfoBeen.DataBean.CartInfoBean bean) {
                // Any quantity change satisfies the isFirstadd check on submit, even if every
                // count is later set back to 0.
                isFirstadd = true;
                totalPrice = 0;
                if (selGoodsList.size() > 0) {
                    // Only the changed entry receives its count and the product's parsed price;
                    // the others keep their current values until they change.
                    selGoodsList.get(position).setNumber(number);
                    selGoodsList.get(position).setPrice(Double.parseDouble(bean.getProductInfo().getPrice()));
                    // For example, with prices 12.5 and 3 and counts 2 and 0, the total is 0 +
                    // 25.0 + 0 = 25.0.
                    for (int i = 0; i < selGoodsList.size(); i++) {
                        Log.e("totalPrice==", selGoodsList.get(i).getPrice() * selGoodsList.get(i).getNumber() + "==");
                        totalPrice = Utils.addDouble(totalPrice, selGoodsList.get(i).getPrice() * selGoodsList.get(i).getNumber());
                    }
                    tv_money.setText("¥" + totalPrice + "（部分退款配送费不退回）");
                } else {
                    // When order details have not yet seeded selGoodsList, this builds the entries
                    // instead of updating one.
                    addSelGoodsList();//默认金额
                }
            }
        });
    }

    private void initPopupWindow() {
        // The type is passed on so the window can match the screen's mode. wheelPicker is taken
        // from the window's root view because the reason callback fills it.
        popupWindow = new AfterServiceSelReasonWindow(this, R.layout.pw_selreason, type);
        wheelPicker = popupWindow.getRootView().findViewById(R.id.up_unit);
        popupWindow.getRootView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.shareClose();
            }
        });

        // Type "0" uses one colour for the submit background and the confirm text; every other
        // type uses the second colour.
        if (type.equals("0")) {
            tv_submit.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            ((TextView) popupWindow.getRootView().findViewById(R.id.tv_queren)).setTextColor(getResources().getColor(R.color.color_FB9129));
        } else {
            tv_submit.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            ((TextView) popupWindow.getRootView().findViewById(R.id.tv_queren)).setTextColor(getResources().getColor(R.color.color_02C557));
        }
        popupWindow.getRootView().findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no reasons have loaded, the window closes without a choice. selReason stays
                // null, so submit keeps asking for a reason.
                if (reasonDate == null || reasonDate.isEmpty()) {
                    popupWindow.shareClose();
                    return;
                }
                // The wheel's position indexes reasonDate directly, because the same list was
                // given to the wheel in getReturnReasonSuccess.
                selReason = reasonDate.get(wheelPicker.getCurrentPosition());
                tv_reason.setText(selReason);
                popupWindow.shareClose();
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only displays the length out of 200, for example "37/200". This watcher does not cap
            // the input.
            if (s.toString().isEmpty()) {
                tv_count.setText("0/200");
            } else {
                tv_count.setText(s.toString().length() + "/200");
            }
        }
    };
    private GridImageSelAdapter.onAddPicClickListener onAddPicClickListener = new GridImageSelAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPublishDialog();
        }
    };

    /**
     * 检查权限，全部已授予时打开相册
     */
    public void showPublishDialog() {

        // Runtime permission checks apply only from Android M onward; older versions go straight
        // to the gallery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String str : permissions) {
                // The first missing permission triggers one request for the whole group with code
                // 101. The method then returns without opening the gallery.
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请摄像头及存储权限
                    requestPermissions(permissions, 101);
                    return;
                }
            }
            // This second group is checked only after every camera and storage permission is
            // already granted.
            String[] perconnect = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE};
            for (String str : perconnect) {
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请网络权限
                    requestPermissions(perconnect, 101);
                    return;
                }
            }
        }
        getBitmapFromGallery();
    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared singleton, and this check keeps it from being shown a
        // second time while it is already open.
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
        Utils.toastMessage(AfterServiceReturnMoneyActivity.this, "网络连接异常");
    }

    @Override
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean afterServiceUpLoadMoreImgBean) {
        hideLoading();
        // errno is compared as the string "200". Success goes straight on to the request that
        // carries the uploaded paths; failure shows the server message.
        if (afterServiceUpLoadMoreImgBean.getErrno().equals("200")) {
            requestAfterServiceMore(afterServiceUpLoadMoreImgBean);
        } else {
            ToastUtils.s(this, afterServiceUpLoadMoreImgBean.getMessage());
        }
    }

    @Override
    public void getAfterServiceRequestSuccess(OrderProcessBeen orderProcessBeen) {
        // status is compared as an int here, unlike errno in the upload callbacks.
        if (orderProcessBeen.getStatus() == 200) {
            // The dialog shows the current time. Its first button opens the progress screen with
            // the order id and the apply id returned by the server; its second button posts
            // UpdateMyOrderMessage with pageposition and closes.
            dialog = Utils.addSubmitDialog(this, R.layout.dialog_aftersuccess, TimeUtil.getFormatStr("yyyy-MM-dd HH:mm:ss"), "查看进度", "返回订单列表", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog field is assigned by the statement that creates this listener.
                    // This works because a click can only happen after the dialog is shown.
                    dialog.dismiss();
                    Intent intent = new Intent(AfterServiceReturnMoneyActivity.this, AfterServiceInfoActivity.class);
                    intent.putExtra("orderId", orderid);
                    intent.putExtra("applyId", orderProcessBeen.getData().getApply_id());
                    startActivity(intent);
                    finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new UpdateMyOrderMessage(pageposition));
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, orderProcessBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean afterServiceUpLoadSingImgBean) {
        hideLoading();
        if (afterServiceUpLoadSingImgBean.getErrno().equals("200")) {
            requestAfterServiceSing(afterServiceUpLoadSingImgBean);
        } else {
            ToastUtils.s(this, afterServiceUpLoadSingImgBean.getMessage());
        }
    }

    @Override
    public void getAfterServiceCancleSuccess(ReturnReasonBean returnReasonBean) {

    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean returnReasonBean) {
        if (returnReasonBean.getStatus() == 200) {
            // An empty list leaves reasonDate null, so confirming in the popup only closes it.
            if (EmptyUtil.isNotEmpty(returnReasonBean.getData())) {
                reasonDate = returnReasonBean.getData();
                wheelPicker.setDataList(reasonDate);
            }
        } else {
            Toast.makeText(this, returnReasonBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAfterServiceProgressSuccess(OrderProcessBeen orderProcessBeen) {

    }

    @Override
    public void getOrderDetailSuccess(OrderDetailInfoBeen orderDetailInfoBeen) {
        if (orderDetailInfoBeen.getStatus() == 200) {
            if (EmptyUtil.isNotEmpty(orderDetailInfoBeen.getData())) {
                cartInfo = orderDetailInfoBeen.getData().getCartInfo();
                // The adapter gets the items first, then selGoodsList is built from the same list
                // so both share indices.
                afterServiceGoodsListAdapter.refreshDatas(cartInfo);
                addSelGoodsList();//默认金额
            }
        } else {
            Toast.makeText(this, orderDetailInfoBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void addSelGoodsList() {
        // Each entry is built from the cart item's id and product id, turned into strings by
        // concatenation, with getSelGoodsCount() and a trailing 0.
        for (int i = 0; i < cartInfo.size(); i++) {
            selGoodsList.add(new AfterServiceGoodsListBeen(cartInfo.get(i).getId() + "", cartInfo.get(i).getProduct_id() + "", cartInfo.get(i).getSelGoodsCount(), 0));
        }
    }

    private boolean hasSelGoods() {
        // Returns true as soon as any entry has a positive count. An empty list returns false.
        for (AfterServiceGoodsListBeen goods : selGoodsList) {
            if (goods.getNumber() > 0) {
                return true;
            }
        }
        return false;
    }

    private void requestAfterServiceMore(AfterServiceUpLoadMoreImgBean afterServiceUpLoadMoreImgBean) {
        Gson gson = new Gson();
        // The uploaded paths are serialized by Gson, and the result is sent as the "img" value.
        imgPathJson = gson.toJson(afterServiceUpLoadMoreImgBean.getData().getSrc()); //图片集合
        Log.e("selGoodsList", imgPathJson + "-imgPathJson-");
        // Entries are removed from a copy, so selGoodsList still lines up index for index
        // with cartInfo.
        List<AfterServiceGoodsListBeen> sendGoodsList = new ArrayList<>(selGoodsList);
        for (Iterator<AfterServiceGoodsListBeen> it = sendGoodsList.iterator(); it.hasNext(); ) {
            AfterServiceGoodsListBeen trips = it.next();
            // Entries with a count of 0 are dropped. For example, counts [2, 0, 1] send two goods
            // entries.
            if (trips.getNumber() == 0) {
                it.remove();  //删除时移动迭代器
            }
        }//商品集合
        selGoodsListJson = gson.toJson(sendGoodsList);
        Log.e("selGoodsList", sendGoodsList.size() + "----");

        // desc is trimmed again here. The submit check has already made sure it is not empty after
        // trimming.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderid);
        map.put("reason", selReason);
        map.put("desc", ed_des.getText().toString().trim());
        map.put("img", imgPathJson);
        map.put("goods", selGoodsListJson);

        mPresenter.getAfterServiceRequest(map);
    }

    private void requestAfterServiceSing(AfterServiceUpLoadSingImgBean afterServiceUpLoadSingImgBean) {
        Gson gson = new Gson();
        // The single returned value is serialized and wrapped in brackets. This gives "img" a
        // one-element JSON array, the same shape as the multi-image path.
        imgPathJson = "[" + gson.toJson(afterServiceUpLoadSingImgBean.getData().getSrc()) + "]"; //图片集合
        Log.e("selGoodsList", imgPathJson + "-imgPathJson-");
        // This uses the same filtered copy as the multi-image path, so selGoodsList keeps every
        // entry and its indices.
        List<AfterServiceGoodsListBeen> sendGoodsList = new ArrayList<>(selGoodsList);
        for (Iterator<AfterServiceGoodsListBeen> it = sendGoodsList.iterator(); it.hasNext(); ) {
            AfterServiceGoodsListBeen trips = it.next();
            if (trips.getNumber() == 0) {
                it.remove();  //删除时移动迭代器
            }
        }//商品集合
        selGoodsListJson = gson.toJson(sendGoodsList);
        Log.e("selGoodsList", sendGoodsList.size() + "----");

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderid);
        map.put("reason", selReason);
        map.put("desc", ed_des.getText().toString().trim());
        map.put("img", imgPathJson);
        map.put("goods", selGoodsListJson);

        mPresenter.getAfterServiceRequest(map);
    }

    @Override
    public void getMarketAfterServiceInfoSucces(AfterMarketInfoBean afterMarketInfoBean) {

    }

    @Override
    public void getMarketAfterServiceCancleSucces(ReturnReasonBean returnReasonBean) {

    }

    @Override
    public void getMarketAfterServiceRequestSucces(OrderProcessBeen orderProcessBeen) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.rl_rerlason://选择退货原因
                popupWindow.showPopupWindow();
                break;
            case R.id.tv_submit:
                // The checks run in order, and the first one that fails shows its toast and stops:
                // reason, description, first quantity change, a positive count, then images.
                if (EmptyUtil.isEmpty(selReason)) {
                    ToastUtils.s(this, "请选择退款原因");
                } else if (EmptyUtil.isEmpty(ed_des.getText().toString().trim())) {
                    ToastUtils.s(this, "请输入问题描述");
                } else if (!isFirstadd) {
                    ToastUtils.s(AfterServiceReturnMoneyActivity.this, "请点击右上方加号按钮选择售后商品数量");
                } else if (!hasSelGoods()) {
                    ToastUtils.s(AfterServiceReturnMoneyActivity.this, "请点击右上方加号按钮选择售后商品数量");
                } else if (EmptyUtil.isEmpty(selectList)) {
                    ToastUtils.s(this, "请上传图片");
                } else {
                    // Reaching here means every check passed. The images are encoded and uploaded,
                    // and the request itself follows in the upload callback.
                    upload();
                }
                break;
        }
    }

    //打开相册
    private void getBitmapFromGallery() {

        // The result comes back to onActivityResult under request code 188. Because selectList is
        // passed in, earlier picks are preselected, and compression gives each image the
        // compressed path that upload() reads.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(5)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(90).glideOverride(130, 130).withAspectRatio(3, 4)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188); //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Parts from an earlier selection are dropped so they cannot be sent along
                    // with the new one.
                    upfiles.clear();
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadImg(File file, String upFilName) {
        try {
            new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            // Each image becomes a form part named "file[]", with the file name upFilName + ".jpg"
            // and type image/jpg, and is added to upfiles.
            MultipartBody.Part body1 = MultipartBody.Part.createFormData("file[]", upFilName + ".jpg", RequestBody.create(MediaType.parse("image/jpg"), file));
            upfiles.add(body1);
        } catch (Exception e) {
            ToastUtils.s(this, "当前网络状态不佳，上传失败，请稍后再试");
        }
    }

    private void upload() {
        // Parts are rebuilt from selectList on every submit, so a repeated tap does not duplicate
        // them.
        upfiles.clear();
        for (LocalMedia media : selectList) {
            Log.i("图片-----》", media.getPath() + "-----" + media.position);
            // Only images with a compressed path are uploaded; images without one are skipped.
            if (EmptyUtil.isNotEmpty(media.getCompressPath())) {
                try {
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(media.getCompressPath());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // 打开或解码失败的图片跳过
                        Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            // The decoded bitmap is written to a file named from media.position,
                            // and that name is reused for the part's file name.
                            File file = FileUtils.getFile(bitmap, "afterserviceImg" + media.position);
                            Log.e("filelengh", media.position + "==" + file.length() + "图片大小");
                            uploadImg(file, "afterserviceImg" + media.position);
                        }
                    }
                    // The stream is closed after decoding. When opening failed, in is still null
                    // and nothing is closed.
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Two or more parts go to the multi-image upload. Zero or one part goes to the
            // single-image upload, which answers in onUploadSingImgSuccess.
            if (upfiles.size() > 1) {
                mPresenter.uploadMoreImg(upfiles);
            } else {
                mPresenter.uploadSingImg(upfiles);
            }
            // Loading is shown after the upload call, and both upload callbacks hide it before
            // going on.
            showLoading();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }
}
