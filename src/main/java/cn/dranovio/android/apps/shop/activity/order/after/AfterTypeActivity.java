/*
 * Screen where a user files an after-sale or refund request for the goods passed in by intent.
 * initView reads the intent extras into the address views, the goods list and a summed price, and
 * registers click handlers. Photos from the camera or album are compressed, uploaded, and the
 * server's results go into the image grid. The reason list is fetched from the server using
 * afterType and chosen in a popup, with the choice held in selReason. Submit checks that a reason
 * is set and at least one image is uploaded, posts AfterOrderCommitBean, and then shows a dialog
 * that leads back into MainActivity.
 */
package cn.dranovio.android.apps.shop.activity.order.after;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentAddActivity;
import cn.dranovio.android.apps.shop.adapter.AfteTypeAdapter;
import cn.dranovio.android.apps.shop.adapter.OrderCancelReasonAdapter;
import cn.dranovio.android.apps.shop.adapter.SendBlogAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AfterBean;
import cn.dranovio.android.apps.shop.bean.AfterOrderCommitBean;
import cn.dranovio.android.apps.shop.bean.OrderCancelReasonListBean;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 名称：退款申请界面
 */
public class AfterTypeActivity extends BaseActivity implements SendBlogAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.after_type_back)
    ImageView back;
    @BindView(R.id.after_type_title)
    TextView title;
    @BindView(R.id.after_type)
    TextView afterTypeText;
    @BindView(R.id.after_type_user_name)
    TextView addressUserName;
    @BindView(R.id.after_type_user_phone)
    TextView addressUserPhone;
    @BindView(R.id.after_type_user_address)
    TextView userAddress;
    @BindView(R.id.after_type_price)
    TextView price;
    @BindView(R.id.after_type_reason)
    TextView afterTypeReason;
    @BindView(R.id.after_type_recyclerView)
    RecyclerView recyclerAfter;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.after_type_address)
    RelativeLayout addressRl;
    @BindView(R.id.checked_reason_btn)
    TextView btnReason;
    @BindView(R.id.after_type_add_img)
    RecyclerView recyclerImg;
    @BindView(R.id.input_explain)
    EditText afterExplain;
    @BindView(R.id.after_type_commit_bt)
    Button submit;
    @BindView(R.id.after_type_text)
    TextView afterTypeList;

    /**
     * Assigned at the start of initView, before initGoodsData reads its extras.
     */
    Intent intent;
    /**
     * Value of the "intent_after_type" extra; "refund" switches the screen to refund mode and
     * sends afterType 2 on submit, while any other value sends 1.
     */
    String type;
    /**
     * Sum of price times cart count over all goods; e.g. goods priced "12.5" x2 and "3" x1 give
     * 28.0.
     */
    private float goodsPrice;
    AfterBean.Bean.DataBean.AddressBean addressBean;
    private AfterBean.Bean.DataBean bean;
    AfteTypeAdapter adapter;
    /**
     * Every goods item from the intent, in order; the whole list is submitted even while only the
     * first rows are displayed.
     */
    List<AfterBean.Bean.DataBean.AfterGoodsListBean> intentList = new ArrayList<>();
    //上传的照片
    List<File> sImg;
    /**
     * Backing list handed to SendBlogAdapter; openImage uses its size to work out how many more
     * photos may be picked.
     */
    List<String> imgS;
    SendBlogAdapter imgAdapter;
//原因弹框

    ShopCarPopupWindow cancel_order_PW;
    private TextView pwTitle;
    private RecyclerView recycleReason;
    private TextView tv_why_submit;
    private OrderCancelReasonAdapter refundReasonAdapter;
    /**
     * Reason currently ticked in the popup; "" means none, and it reaches btnReason only when
     * confirmed.
     */
    String selReason = "";
    /**
     * Type sent when fetching the reason list: 2 by default, 3 in refund mode. This is separate
     * from the 1/2 type sent on submit.
     */
    private int afterType = 2;

    @Override
    public int getLayoutId() {
        // Dark status bar icons on a white bar are applied before the layout id is returned.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white).init();
        return R.layout.activity_after_type;
    }

    @Override
    public void initView() {
        // Must come before initGoodsData, which reads all its data from this intent.
        intent = getIntent();
        initGoodsData();
        goodsNum.setOnClickListener(this);
        submit.setOnClickListener(this);
        btnReason.setOnClickListener(this);
        back.setOnClickListener(this);
        //设置RecyclerView
        imgS = new ArrayList<>();
        imgAdapter = new SendBlogAdapter(mContext, imgS);
        recyclerImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerImg.setAdapter(imgAdapter);
        imgAdapter.setClickListener(this);
    }

    /**
     * 赋值商品信息
     */
    private void initGoodsData() {

        // The address fields are filled only when the "after_bean" extra is present.
        bean = (AfterBean.Bean.DataBean) intent.getSerializableExtra("after_bean");
        if (bean != null) {
            addressBean = bean.getAddress();
            addressUserName.setText(addressBean.getRealname());
            addressUserPhone.setText(Utils.settingphone(addressBean.getMobile()));
            // The full address is the four parts joined with no separator.
            userAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict() + addressBean.getSpecific());
        }
        // Each array element is cast to a goods bean; a price string that is not numeric makes
        // Float.parseFloat throw NumberFormatException.
        Object extra = intent.getSerializableExtra("intent_after_list");
        Object[] goodsArray = (Object[]) extra;
        if (extra != null) {
            for (int j = 0; j < goodsArray.length; j++) {
                AfterBean.Bean.DataBean.AfterGoodsListBean goods = (AfterBean.Bean.DataBean.AfterGoodsListBean) goodsArray[j];
                float price = Float.parseFloat(goods.getGoodsPrice());
                goodsPrice = goodsPrice + price * goods.getCartNum();
                intentList.add(goods);
            }
        }
        // With more than three goods, a "共N件" label appears and only the first two rows show; e.g.
        // 5 goods show rows 0 and 1 and "共5件" until the label is tapped. With three or fewer, all
        // goods are shown.
        if (intentList.size() > 3) {
            goodsNum.setVisibility(View.VISIBLE);
            goodsNum.setText("共" + intentList.size() + "件");
            adapter = new AfteTypeAdapter(intentList.subList(0, 2), "");
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyclerAfter.setLayoutManager(layoutManager1);
            recyclerAfter.setAdapter(adapter);
        } else {
            adapter = new AfteTypeAdapter(intentList, "");
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyclerAfter.setLayoutManager(layoutManager1);
            recyclerAfter.setAdapter(adapter);
        }
        // Any value other than "refund" keeps the default after-sale texts and the visible
        // address.
        type = intent.getStringExtra("intent_after_type");
        if (type.equals("refund")) {
            price.setVisibility(View.VISIBLE);
            // Shown as the float's string form, e.g. "￥28.0".
            price.setText("￥" + goodsPrice);
            afterTypeReason.setText("退款原因");
            afterTypeText.setText("退款金额：");
            // Refund reasons are fetched with type 3.
            afterType = 3;
            title.setText("我要退款");
            afterTypeList.setText("退款商品");
            // The address row is hidden in refund mode, but addressBean is still sent on submit.
            addressRl.setVisibility(View.GONE);
        }
    }

    /**
     * 售后申请
     */
    private void netAfterCommit() {
        // The request is built from the current form state: the address, the typed explanation,
        // all goods, the adapter's uploaded images, the reason text on btnReason, the type (2 for
        // refund, 1 otherwise) and the store and order ids from bean.
        EasyHttp.post(this).api(new AfterOrderCommitBean()
                .setAddress(addressBean)
                .setAfterExplain(afterExplain.getText().toString())
                .setAfterGoodsList(intentList)
                .setAfterImageList(imgAdapter.getAllData())
                .setAfterReason(btnReason.getText().toString())
                .setAfterType(type.equals("refund") ? 2 : 1)
                .setStoreId(bean.getStoreId()).setOrderId(bean.getOrderId()))
                .request(new HttpCallback<HttpData<AfterOrderCommitBean.Bean.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AfterOrderCommitBean.Bean.DataBean> result) {
                        //提交成功后的对话框
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                            return;
                        } else {
                            // The after id returned by the server is passed on to the detail
                            // button of the dialog.
                            intentDialog(result.getData().getAfterId());
                        }
                    }

                });
    }

    Dialog dialogDel;

    private void intentDialog(String id) {
        // Each of the two dialog buttons navigates, dismisses dialogDel and finishes this
        // activity.
        dialogDel = Utils.addSubmitDialog(this, R.layout.dialog_aftersuccess, "", "查看详情", "售后列表", new DetailClickListener(id), new AfterOrderClickListener());
        dialogDel.show();
    }

    @Override
    public void onClick(View view, int position) {
        // The position comes from the image adapter. Delete removes that entry; tapping an image
        // previews the full uploaded list starting at that index.
        switch (view.getId()) {
            //点击删除图片
            case R.id.delete_img:
                imgAdapter.delData(position);
                break;
            case R.id.img_list_item:
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageList(imgAdapter.getAllData())
                        .start();
                break;
        }
    }

    @Override
    public void onSelected(View view, int position) {
        // Tapping the add slot of the image grid opens the camera/album chooser.
        showPopWindow();
    }

    PopupWindow popupWindow;

    private void showPopWindow() {
        // Cleared here so the next upload sends only photos picked from this popup.
        sImg = new ArrayList<>();

        final Activity activity = (Activity) mContext;
        View view = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        //传入参数分别是创建的view、宽度、高度
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部popupWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setOutsideTouchable(true);

        // Inflated only to pass as the parent view to showAtLocation; it is never attached.
        View parent = LayoutInflater.from(activity).inflate(R.layout.dxc, null);

        view.findViewById(R.id.bt_change).setOnClickListener(new CameraClickListener());
        view.findViewById(R.id.bt_message).setOnClickListener(new AlbumClickListener());
        view.findViewById(R.id.bt_cancel).setOnClickListener(new ClosePopupClickListener());
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // Dims the activity to 0.5 alpha while the popup shows; the dismiss listener restores it
        // to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.update();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 打开图片
     */
    final void openImage() {
        // Picks allowed before reaching six images; e.g. 2 in imgS leaves 4.
        int remainingCount = 6 - imgS.size();
        Activity activity = (Activity) mContext;
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setCount(remainingCount)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        //压缩图片
                        for (int i = 0; i < photos.size(); i++) {
                            sImg.add(new File(CommentAddActivity.compressImage(mContext, photos.get(i).path)));
                        }

                        uploadImg();
                    }
                });
    }

    final void doCamera() {

        EasyPhotos.createCamera(this)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // The camera result holds a single photo at index 0.
                        File s = new File(CommentAddActivity.compressImage(mContext, photos.get(0).path));
                        sImg.add(s);
                        uploadImg();
                    }
                });
    }

    /**
     * Posts every file in sImg and shows a blocking "正在上传..." dialog until success or failure.
     */
    private void uploadImg() {
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        EasyHttp.post((LifecycleOwner) mContext)
                .api((new UpdateImageBean().setImgList(sImg)))
                // 上传文件
                .request(new OnUpdateListener<UpdateImageBean.Bean>() {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(UpdateImageBean.Bean result) {
                        ProgressDialog.getInstance().dismiss();
                        // Status 10000 means success, and the returned data is appended to the
                        // image grid; otherwise the server message is toasted.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                        } else {
                            imgAdapter.addData(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the progress dialog is closed and "上传失败" is toasted; nothing
                        // is added to the grid.
                        ProgressDialog.getInstance().dismiss();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onEnd(Call call) {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    /**
     * 跳转至售后详情
     */
    class DetailClickListener implements View.OnClickListener {
        /**
         * After id from the commit response, used to open its detail page.
         */
        final String id;

        DetailClickListener(final String id) {
            this.id = id;
        }

        @Override
        public void onClick(final View view) {
            // Returns to MainActivity with CLEAR_TOP, naming the target screen in "intent_main"
            // and passing the id; the dialog and this activity are then closed.
            startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("intent_main", "AfterDetailActivity")
                    .putExtra("afterDetailActivity_afterId", id)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            dialogDel.dismiss();
            finish();

        }
    }


    /**
     * 跳转至售后列表
     */
    class AfterOrderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            //直接跳转售后列表
            startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("intent_main", "AfterOrderAllActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // The dialog is dismissed before finish so it is not left attached to a finishing
            // activity.
            dialogDel.dismiss();
            finish();
        }
    }

    /**
     * 拍照点击事件
     */
    class CameraClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The camera is launched first and the chooser popup is then dismissed.
            doCamera();
            popupWindow.dismiss();
        }


    }

    /**
     * 相册点击事件
     */
    class AlbumClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The album is launched first and the chooser popup is then dismissed.
            openImage();
            popupWindow.dismiss();
        }
    }

    /**
     * 点击关闭popup事件
     */
    class ClosePopupClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Click routing for the reason button, the "共N件" label, submit and back.
        switch (v.getId()) {
            case R.id.checked_reason_btn:
                // Reasons are fetched from the server on every tap, and the popup opens only after
                // a successful response.
                netOrderCancleList();
                break;
            case R.id.goods_num:
                // Expands the shortened list: hides the label and gives the adapter the full
                // intentList.
                goodsNum.setVisibility(View.GONE);
                adapter.setNewData(intentList);
                break;
            case R.id.after_type_commit_bt:
                // "请选择" is the placeholder meaning no reason has been confirmed; the toast reuses
                // the label, e.g. "请选择退款原因".
                if (btnReason.getText().toString().equals("请选择")) {
                    ToastUtils.show("请选择" + afterTypeReason.getText().toString());
                    return;
                }
                // At least one uploaded image, taken from the adapter, is required as evidence.
                if (imgAdapter.getAllData() == null || imgAdapter.getAllData().size() < 1) {
                    ToastUtils.show("请上传凭证");
                    return;
                }
                netAfterCommit();
                break;
            // Back finishes and falls through to default, which only breaks.
            case R.id.after_type_back:
                finish();
            default:
                break;

        }
    }

    /**
     * 原因列表
     */
    private void netOrderCancleList() {
        // Requests the reasons for the current afterType: 2 for after-sale, 3 for refund.
        EasyHttp.get(this).api(new OrderCancelReasonListBean()
                .setType(afterType))

                .request(new HttpCallback<HttpData<List<OrderCancelReasonListBean.Bean.DataBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<OrderCancelReasonListBean.Bean.DataBean>> result) {

                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());

                            return;
                        } else {
                            List<OrderCancelReasonListBean.Bean.DataBean> reasonList = result.getData();
                            showBottomPopupWindow(reasonList);
                        }
                    }
                });

    }

    /**
     * 原因列表
     */
    private void showBottomPopupWindow(List<OrderCancelReasonListBean.Bean.DataBean> reasonList) {
        // The popup is created once and reused; its views are re-bound and a new adapter is
        // attached on every call.
        if (cancel_order_PW == null) {
            cancel_order_PW = new ShopCarPopupWindow(this, R.layout.pw_order_cancel);
        }
        View popView = cancel_order_PW.getRootView();
        popView.findViewById(R.id.iv_back).setOnClickListener(new ResetReasonClickListener());
        pwTitle = popView.findViewById(R.id.pw_title);
        pwTitle.setText("申请原因");

        tv_why_submit = popView.findViewById(R.id.order_cancle_submit);
        tv_why_submit.setOnClickListener(new ConfirmReasonClickListener());
        recycleReason = (RecyclerView) popView.findViewById(R.id.lv_cancel_order_why);
        recycleReason.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the current selection, and the loop ticks any row whose reason equals
        // selReason, so reopening shows the earlier choice.
        refundReasonAdapter = new OrderCancelReasonAdapter(selReason);
        recycleReason.setAdapter(refundReasonAdapter);
        refundReasonAdapter.setNewData(reasonList);
        for (int i = 0; i < reasonList.size(); i++) {
            if (selReason.equals(reasonList.get(i).getReason())) {
                refundReasonAdapter.setCheck(i);
            }
        }

        refundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap updates selReason right away, before confirm; closing with the back icon
                // then clears it.
                refundReasonAdapter.setCheck(position);
                OrderCancelReasonListBean.Bean.DataBean data;
                data = (OrderCancelReasonListBean.Bean.DataBean) adapter.getItem(position);
                selReason = data.getReason();
            }
        });
        cancel_order_PW.showPopupWindow();
    }

    /**
     * 重置
     */
    class ResetReasonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Clears only the pending choice; btnReason keeps whatever reason was confirmed
            // before.
            selReason = "";
            cancel_order_PW.dismiss();
        }
    }

    /**
     * 确认
     */
    class ConfirmReasonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Confirm requires a ticked reason; it copies the reason onto btnReason and closes the
            // popup with shareClose.
            if (selReason.equals("")) {
                ToastUtils.show("请选择原因");
                return;
            } else {
                btnReason.setText(selReason);
                cancel_order_PW.shareClose();
            }

        }
    }
}
