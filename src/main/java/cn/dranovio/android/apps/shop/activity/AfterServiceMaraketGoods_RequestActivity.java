/*
 * Builds an after-sale request for goods already chosen from an order and passed in through the
 * intent. A list shows those goods, and its footer holds the reason picker, the refund total, a
 * description box and a grid of up to five photos. Reasons arrive from the presenter at start-up
 * and fill the wheel picker; the confirmed choice is kept in selReason. On submit, the photos in
 * selectList are re-encoded into multipart parts in upfiles and uploaded through the multi- or
 * single-image call. The upload callback then sends the request with the returned image paths plus
 * goods ids and counts, and a success reply opens the detail screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AfterServiceMarketGoodsRequestAdapter;
import cn.dranovio.android.apps.shop.adapter.FullyGridLayoutManager;
import cn.dranovio.android.apps.shop.adapter.GridImageSelAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterMarketInfoBean;
import cn.dranovio.android.apps.shop.bean.AfterMarketSelGoodsBean;
import cn.dranovio.android.apps.shop.bean.AfterSalesListRetailBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.OrderDetailInfoBeen;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.OrderProcessBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.AfterServiceContract;
import cn.dranovio.android.apps.shop.presenter.AfterServicePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.FileUtils;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.SoftKeyBoardListener;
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AfterServiceMaraketGoods_RequestActivity extends BaseMvpActivity<AfterServicePresenter> implements AfterServiceContract.View {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recycle_goods)
    RecyclerView recycle_goods;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private OrderListBeen.DataBean dataBean;
    private List<AfterSalesListRetailBean.DataBean.ApplyBean> applyBeanList = new ArrayList<>();
    /**
     * Passed to the reason popup's constructor as it stands.
     */
    private String type = "1";
    private AfterServiceSelReasonWindow popupWindow;
    private WheelPicker wheelPicker;
    private AfterServiceMarketGoodsRequestAdapter goodsAdapter;
    private TextView tv_selreason, tv_yunfei, tv_returnmoney;
    private List<AfterMarketSelGoodsBean> selGoodsBeans = new ArrayList<>();
    /**
     * Sum of price times count over the goods shown, recomputed whenever the adapter reports a
     * change.
     */
    private double totalPrice;
    private RecyclerView recycler_imgs;
    private GridImageSelAdapter adapter;
    /**
     * Photos now chosen: shown in the grid, passed back to the picker as the preselection, and
     * turned into upload parts on submit.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean mode = true;
    /**
     * Parts built from selectList; upload() clears and rebuilds it so a repeated submit does not
     * send duplicates.
     */
    private List<MultipartBody.Part> upfiles = new ArrayList<>();
    private String orderId;
    /**
     * Rebuilt for each request with only goods id and count, then serialized into the "goods"
     * parameter.
     */
    private List<AfterMarketSelGoodsBean> upGoodsList = new ArrayList<>();
    private String selGoodsListJson;
    private String imgPathJson;
    private String selReason;
    private EditText ed_des;
    /**
     * Null until the reason list has arrived; the popup's confirm button checks for this.
     */
    private List<String> reasonDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aftermarketlist_request;
    }

    @Override
    public void initView() {
        // The presenter must be attached here, before getReturnReason is called further down.
        mPresenter = new AfterServicePresenter();
        mPresenter.attachView(this);
        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        selGoodsBeans = (List<AfterMarketSelGoodsBean>) getIntent().getSerializableExtra("seldate");
        orderId = getIntent().getStringExtra("orderId");
        recycle_goods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new AfterServiceMarketGoodsRequestAdapter(selGoodsBeans);
        recycle_goods.setAdapter(goodsAdapter);

        RxPermissions rxPermission = new RxPermissions(AfterServiceMaraketGoods_RequestActivity.this);
        // When storage permission is granted, the picture selector's image cache directory is
        // cleared; when it is refused, a toast is shown; errors are ignored.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PictureFileUtils.deleteCacheDirFile(AfterServiceMaraketGoods_RequestActivity.this, PictureConfig.TYPE_IMAGE);
                } else {
                    Toast.makeText(AfterServiceMaraketGoods_RequestActivity.this,getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Inflated against recycle_goods for layout params but not attached, because the adapter
        // adds it as a footer; its views must be looked up before initListener and initPopupWindow
        // use them.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_aftermarketlist_requestfootview, recycle_goods, false);
        tv_selreason = inflate.findViewById(R.id.tv_selreason);
        recycler_imgs = inflate.findViewById(R.id.recycler_img);
        tv_returnmoney = inflate.findViewById(R.id.tv_returnmoney);
        ed_des = inflate.findViewById(R.id.ed_des);
        goodsAdapter.addFooterView(inflate);
        initListener();
        // Asynchronous; getReturnReasonSuccess later fills the wheel picker, and until then the
        // confirm button only closes the popup.
        mPresenter.getReturnReason();
        initPopupWindow();
        setSoftKeyBoardListener();
    }

    private void initListener() {
        // Four columns per row of thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AfterServiceMaraketGoods_RequestActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recycler_imgs.setLayoutManager(manager);
        adapter = new GridImageSelAdapter(AfterServiceMaraketGoods_RequestActivity.this, onAddPicClickListener);
        // The adapter gets the same list object; onActivityResult replaces selectList and hands
        // the new list over with setList.
        adapter.setList(selectList);//设置默认选择的图片
        adapter.setSelectMax(5);//设置可选择多少张照片
        recycler_imgs.setAdapter(adapter);
        // Each price string is parsed and multiplied by its count, then added with
        // Utils.addDouble. For example, "12.5" × 2 plus "3" × 1 gives 28.0, shown as "¥28.0". A
        // price that is not numeric throws NumberFormatException.
        for (int i = 0; i < selGoodsBeans.size(); i++) {
            Log.e("totalPrice==", Double.parseDouble(selGoodsBeans.get(i).getGoodsPrice()) * selGoodsBeans.get(i).getNum() + "==");
            totalPrice = Utils.addDouble(totalPrice, Double.parseDouble(selGoodsBeans.get(i).getGoodsPrice()) * selGoodsBeans.get(i).getNum());
        }
        tv_returnmoney.setText("¥" + totalPrice);
        goodsAdapter.setItemAddMoveListener(new AfterServiceMarketGoodsRequestAdapter.OnItemOnClickListener() {
            @Override
            public void onItemAddMoveClick(int position, List<AfterMarketSelGoodsBean> date) {
                // The total is recomputed from the list the adapter passes in; when that list is
                // empty, the total is reset to 0 but the label keeps its previous text.
                totalPrice = 0.0;
                if (date.size() > 0) {
                    for (int i = 0; i < date.size(); i++) {
                        Log.e("totalPrice==", Double.parseDouble(date.get(i).getGoodsPrice()) * date.get(i).getNum() + "==");
                        totalPrice = Utils.addDouble(totalPrice, Double.parseDouble(date.get(i).getGoodsPrice()) * date.get(i).getNum());
                    }
                    tv_returnmoney.setText("¥" + totalPrice);
                }
            }
        });
    }

    private void initPopupWindow() {
        popupWindow = new AfterServiceSelReasonWindow(AfterServiceMaraketGoods_RequestActivity.this, R.layout.pw_selreason, type);
        // The wheel picker sits inside the popup's own layout, so it is found through the popup's
        // root view.
        wheelPicker = popupWindow.getRootView().findViewById(R.id.up_unit);
        popupWindow.getRootView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.shareClose();
            }
        });
        ((TextView) popupWindow.getRootView().findViewById(R.id.tv_queren)).setTextColor(getResources().getColor(R.color.color_02C557));
        popupWindow.getRootView().findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While reasons have not loaded, confirming just closes the popup and leaves
                // selReason unset, so submit still stops at the reason check.
                if (reasonDate == null) {
                    popupWindow.shareClose();
                    return;
                }
                // The reason is taken from the wheel's current index in the same list that was
                // given to the picker.
                selReason = reasonDate.get(wheelPicker.getCurrentPosition());
                tv_selreason.setText(selReason);
                popupWindow.shareClose();
            }
        });
        tv_selreason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showPopupWindow();
            }
        });
    }


    /**
     * 显示选择对话框
     */
    public void showPublishDialog() {
        // On API 23 and later, if any permission in a group is missing, the whole group is
        // requested with code 101 and the method returns. The gallery opens only on a call where
        // every permission in both groups is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // 申请权限
                    this.requestPermissions(permissions, 101);
                    return;
                }
            }
            String[] perms = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE};
            for (String str : perms) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    // 申请权限
                    this.requestPermissions(perms, 101);
                    return;
                }
            }
        }
        getBitmapFromGallery();
    }


    /**
     * Called by the grid adapter when its add-photo cell is tapped.
     */
    private GridImageSelAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        showPublishDialog();
    };

    @Override
    public void showLoading() {
       // The progress dialog is a shared instance, so it is shown only when it is not already
       // visible, which keeps it from being shown twice.
       if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
           ProgressDialog.getInstance().show(AfterServiceMaraketGoods_RequestActivity.this);
       }
    }

    @Override
    public void hideLoading() {
       ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("异常", e.toString());
        Utils.toastMessage(AfterServiceMaraketGoods_RequestActivity.this, "网络连接异常");
    }

    @Override
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean moreImgBean) {
        hideLoading();
        // Upload replies carry errno as a string; "200" continues to the request submission with
        // the returned paths, and anything else shows the server's message.
        if (moreImgBean.getErrno().equals("200")) {
            requestAfterServiceMore(moreImgBean);
        } else {
            ToastUtils.s(this, moreImgBean.getMessage());
        }
    }
    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean singImgBean) {
        hideLoading();
        if (singImgBean.getErrno().equals("200")) {
            requestAfterServiceSing(singImgBean);
        } else {
            ToastUtils.s(this, singImgBean.getMessage());
        }
    }

    private void requestAfterServiceMore(AfterServiceUpLoadMoreImgBean bean) {
        // The multi-image reply's src is serialized as returned and sent as the "img" parameter.
        imgPathJson = new Gson().toJson(bean.getData().getSrc());
        Log.e("selGoodsList", imgPathJson + "-imgPathJson-");
        upGoodsList.clear();

        for (int i = 0; i < selGoodsBeans.size(); i++) {
            upGoodsList.add(new AfterMarketSelGoodsBean(selGoodsBeans.get(i).getGoods_id(), selGoodsBeans.get(i).getNum()));
        }
        selGoodsListJson = new Gson().toJson(upGoodsList);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("reason", selReason);
        if (EmptyUtil.isNotEmpty(ed_des.getText().toString())) {
            params.put("desc", ed_des.getText().toString().trim());
        }
        params.put("img", imgPathJson);
        params.put("goods", selGoodsListJson);
        mPresenter.getMarketAfterServiceRequest(params);
    }

    private void requestAfterServiceSing(AfterServiceUpLoadSingImgBean bean) {
        // The single-image reply's src is serialized and wrapped in square brackets, so that "img"
        // is a JSON array in this path.
        imgPathJson ="["+ new Gson().toJson(bean.getData().getSrc())+"]";
        Log.e("selGoodsList", imgPathJson + "-imgPathJson-");
        upGoodsList.clear();

        // Same goods payload as the multi-image path: each selected good reduced to its id and
        // count.
        for (int i = 0; i < selGoodsBeans.size(); i++) {
            upGoodsList.add(new AfterMarketSelGoodsBean(selGoodsBeans.get(i).getGoods_id(), selGoodsBeans.get(i).getNum()));
        }
        selGoodsListJson =new Gson().toJson(upGoodsList);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("reason", selReason);
        // The description is sent only when the box is not empty, and it is sent trimmed.
        if (EmptyUtil.isNotEmpty(ed_des.getText().toString())) {
            params.put("desc", ed_des.getText().toString().trim());
        }
        params.put("img", imgPathJson);
        params.put("goods", selGoodsListJson);
        mPresenter.getMarketAfterServiceRequest(params);
    }


    @Override
    public void getAfterServiceCancleSuccess(ReturnReasonBean data) {

    }

    @Override
    public void getReturnReasonSuccess(ReturnReasonBean data) {
        // The reason list reply uses an integer status, unlike the string errno of the upload
        // replies.
        if (data.getStatus() == 200) {
            //设置数据源
            if (EmptyUtil.isNotEmpty(data.getData())) {
                reasonDate = data.getData();
                wheelPicker.setDataList(reasonDate);
            }
        } else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAfterServiceProgressSuccess(OrderProcessBeen data) {

    }

    @Override
    public void getMarketAfterServiceRequestSucces(OrderProcessBeen data) {
        // On success, the detail screen is opened with the new apply id and the original order
        // bean, and this form is finished so Back does not return to it.
        if (data.getStatus() == 200) {
            Intent intent = new Intent(AfterServiceMaraketGoods_RequestActivity.this, AfterServiceInfoMarketActivity.class);
            intent.putExtra("applyId", data.getData().getApply_id());
            intent.putExtra("data", dataBean);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getMarketAfterServiceCancleSucces(ReturnReasonBean data) {

    }

    @Override
    public void getMarketAfterServiceInfoSucces(AfterMarketInfoBean data) {

    }

    @Override
    public void getOrderDetailSuccess(OrderDetailInfoBeen data) {

    }

    @Override
    public void getAfterServiceRequestSuccess(OrderProcessBeen data) {

    }

    private void getBitmapFromGallery() {
        // Lets the user pick 1 to 5 images or take a photo, preselected with selectList. Images
        // are compressed at quality 90, except files under 100 KB, and the result comes back to
        // onActivityResult under code 188. Cropping is off, so the crop settings have no effect.
        PictureSelector.create(AfterServiceMaraketGoods_RequestActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(5)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(90)// 图片压缩后输出质量 0~ 100
                .glideOverride(130, 130)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 4)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection and grid untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker's result replaces the whole selection, and any parts built from
                    // the old selection are dropped.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    upfiles.clear();
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }

    private void uploadImg(File file,String headImg) {
        try {
            new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            // Every part uses the form field "file[]" so the images go up as one array field; the
            // file name is headImg plus ".jpg", for example "afterserviceImg0.jpg".
            MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", headImg+".jpg", RequestBody.create(MediaType.parse("image/jpg"), file));
            upfiles.add(part);
        } catch (Exception e) {
            ToastUtils.s(this, "当前网络状态不佳，上传失败，请稍后再试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Submitting needs a chosen reason and at least one photo; otherwise a toast is
                // shown and nothing is uploaded.
                if (EmptyUtil.isEmpty(selReason)) {
                    ToastUtils.s(this, "请选择退款原因");
                    return;
                }
                if (EmptyUtil.isEmpty(selectList)) {
                    ToastUtils.s(this, "请上传图片");
                    return;
                }
                upload();
                break;
        }
    }

    private void upload() {
        // Parts are rebuilt from scratch on every submit.
        upfiles.clear();
        for (LocalMedia media : selectList) {
            Log.i("图片-----》", media.getPath() + "-----" + media.position);
            // Media without a compressed path are skipped and add no part.
            if (EmptyUtil.isNotEmpty(media.getCompressPath())){
                InputStream fis = null;
                try {
                    fis = new FileInputStream(media.getCompressPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // a missing or unreadable compressed file is skipped
                    try {
                        // This runs in finally, so it also runs when opening failed; fis is then
                        // null, the decode is skipped and the image adds no part.
                        Bitmap bitmap = fis == null ? null : BitmapFactory.decodeStream(fis);
                        if (bitmap != null) {
                            // The decoded bitmap is written out again through FileUtils.getFile
                            // under a name built from the media position, and that file is what
                            // gets uploaded.
                            File tempFile = FileUtils.getFile(bitmap, "afterserviceImg" + media.position);
                            Log.e("filelengh", media.position + "==" + tempFile.length() + "图片大小");
                            uploadImg(tempFile,"afterserviceImg" + media.position);
                        }
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            // More than one part goes to the multi-image call; one part, or none if every image
            // was skipped, goes to the single-image call.
            if (upfiles.size()>1){
            mPresenter.uploadMoreImg(upfiles);
            }else {
                mPresenter.uploadSingImg(upfiles);
            }
            // The loading dialog is shown after the call is made; both upload callbacks hide it.
            showLoading();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    private void setSoftKeyBoardListener() {
        new SoftKeyBoardListener(AfterServiceMaraketGoods_RequestActivity.this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, focus moves to the top bar so the description box no
                // longer holds it.
                rl_top.requestFocus();
                rl_top.setFocusable(true);
                rl_top.setFocusableInTouchMode(true);
            }
        });
    }
}
