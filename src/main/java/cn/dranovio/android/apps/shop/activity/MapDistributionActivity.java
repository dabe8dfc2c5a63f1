/*
 * Shows one order in delivery. initView reads the serialized order from the "data" extra, fills
 * the address, price, time and shop views from it and asks PeiSongPresenter for the courier of
 * that order id. The reply fills the courier's name and keeps the courier's phone for the contact
 * button, and OnClick routes the back, call and expand clicks. Without the extra only the fixed
 * titles are set and no request is made.
 */
package cn.dranovio.android.apps.shop.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.ReturnReasonBean;
import cn.dranovio.android.apps.shop.contract.PeisongyuanContract;
import cn.dranovio.android.apps.shop.presenter.PeiSongPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A paid retail order that is being delivered (the "data" extra, from the order list): the order,
 * its goods and the courier the shop sent (peisong).
 */
public class MapDistributionActivity extends BaseMvpActivity<PeiSongPresenter> implements PeisongyuanContract.View {
    ImageView iv_back;
    AppBarLayout ablLayout;
    RelativeLayout rlTitle;
    ImageView ivBackBlack;
    LinearLayout llState;
    View viewBg;
    TextView tvSongdaTime;
    TextView tvLianxiPeisong;
    TextView tvShopName;
    RecyclerView rvGoods;
    TextView tvMorePackUp;
    TextView tvTotalFreight;
    TextView tvRealPay;
    TextView tvTime;
    TextView tvAddress;
    TextView tvAddressName;
    TextView tvOrderPhone;
    TextView tvOrderTime;
    TextView tvOrderNote;
    TextView tvAddressPhone;
    TextView tvPeisongType;
    TextView tvTitleState;
    TextView tvContext;
    TextView tv_cancleorder;
    TextView tvYiPreferential;
    MapView map;

    /**
     * Null when the activity starts without a "data" extra; OnClick checks for that before calling
     * the shop.
     */
    private OrderListBeen.DataBean dataBean;
    /** The courier's number, from the peisong reply. */
    private String courierPhone = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_distribution;
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if the extra is some other Serializable.
        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        mPresenter = new PeiSongPresenter();
        mPresenter.attachView(this);
        // The fixed titles are set before the null check, so the header reads the same even with
        // no order.
        tvTitleState.setText("配送中");
        tvPeisongType.setText("配送");
        if (dataBean == null) {
            return;
        }
        // A missing store leaves the shop name unset; the order fields below are set as the server
        // sent them, and a null shows as empty text.
        if (dataBean.getStore() != null) {
            tvShopName.setText(dataBean.getStore().getOffline_shop_name());
        }
        tvRealPay.setText("实付:¥" + dataBean.getPay_price());
        tvTime.setText(dataBean.getArrive_time());
        tvSongdaTime.setText(dataBean.getArrive_time());
        tvAddress.setText(dataBean.getUser_address());
        tvAddressName.setText(dataBean.getReal_name());
        tvAddressPhone.setText(dataBean.getUser_phone());
        tvOrderPhone.setText(dataBean.getOrder_id());
        tvOrderTime.setText(dataBean.getCreated_at());
        tvOrderNote.setText(dataBean.getMark());
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The courier is looked up by order id; the reply arrives in onPeiSongSuccess.
        mPresenter.peiSong(dataBean.getOrder_id());
    }

    @Override
    public void onPeiSongSuccess(PeiSongBeen peiSongBeen) {
        // Needs both a 200 status and a data object; any other reply toasts the server's message
        // and leaves courierPhone as it was.
        if (peiSongBeen.getStatus() == 200 && peiSongBeen.getData() != null) {
            tvContext.setText("配送员：" + peiSongBeen.getData().getName());
            courierPhone = peiSongBeen.getData().getPhone();
        } else {
            Toast.makeText(this, peiSongBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRefundRreasonSuccess(ReturnReasonBean returnReasonBean) {
    }

    @Override
    public void getAfterServiceRequestSuccess(ReturnReasonBean returnReasonBean) {
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_lianxi_peisong:
                // Null is checked as well as empty because the reply may carry no phone; before
                // any reply the field holds its empty default.
                if (courierPhone == null || courierPhone.isEmpty()) {
                    Toast.makeText(this, "暂无配送员电话", Toast.LENGTH_SHORT).show();
                } else {
                    Utils.callPhone(this, courierPhone);
                }
                break;
            case R.id.iv_lianxi:
            // The shop icon and the shop text both dial the store's mobile; with no order or no
            // store nothing happens.
            case R.id.tv_contact_shop:
                if (dataBean != null && dataBean.getStore() != null) {
                    Utils.callPhone(this, dataBean.getStore().getMobile());
                }
                break;
            case R.id.tv_more_pack_up:
                // Each tap flips the goods list between shown and gone.
                rvGoods.setVisibility(rvGoods.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Draws any drawable into a bitmap of its own size (for map markers).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own backing bitmap, not a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a ColorDrawable, reports -1; clamping to 1
        // keeps createBitmap from throwing and yields a 1×1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable paints into whatever bounds it last had.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
    }
}
