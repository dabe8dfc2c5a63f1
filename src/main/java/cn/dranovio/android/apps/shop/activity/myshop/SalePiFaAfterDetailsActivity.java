/*
 * Shows one wholesale after-sales request: initView sizes the top bar, creates and attaches the
 * presenter and asks it to load the request whose key comes from the intent extra "id". The
 * presenter reports back through showLoading, hideLoading, onError and onInitDataSuccess. A
 * successful load fills the status header, the refund details, a horizontal strip of proof images,
 * the buyer card, the order block and the goods list. It also stores the address, phone and order
 * id in fields that onViewClicked later copies or dials, so those buttons act on empty strings
 * until a load succeeds.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.remake.BigImageViewActivity;
import cn.dranovio.android.apps.shop.adapter.OrderXfdSaleAfterGoodsAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopInOrderAfterSalesImageAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.SalePiFaAfterDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.SalePiFaAfterDetailsContract;
import cn.dranovio.android.apps.shop.presenter.SalePiFaAfterDetailsPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 批发售后详情
 */
public class SalePiFaAfterDetailsActivity extends BaseMvpActivity<SalePiFaAfterDetailsPresenter> implements SalePiFaAfterDetailsContract.View {


    /**
     * Each bound view is assigned by SalePiFaAfterDetailsActivity_ViewBinding from the layout and
     * set back to null by its unbind.
     */
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_sheng_time)
    TextView tvShengTime;
    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_sale_after_why)
    TextView tvSaleAfterWhy;
    @BindView(R.id.tv_refund_shuoming)
    TextView tvRefundShuoming;
    @BindView(R.id.rv_why_image)
    RecyclerView rvWhyImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_state)
    TextView tvUserState;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_copy)
    TextView tvOrderCopy;
    @BindView(R.id.tv_xiadan_time)
    TextView tvXiadanTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_peisong_type)
    TextView tvPeisongType;
    /**
     * Only initHigh uses this, to resize llState.
     */
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Rebuilt on every successful load before the avatar is requested.
     */
    RoundedCorners roundedCorners;
    RequestOptions options;
    /**
     * These three start as empty strings and only onInitDataSuccess changes them. They are read
     * when the copy and phone buttons are tapped.
     */
    private String addressCopy = "";
    private String userPhone = "";
    private String orderNum = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_pi_fa_after_details;
    }

    @Override
    public void initView() {
        // This reads llState's layout params, so the views must already be bound. The cast inside
        // needs llState's parent to be a RelativeLayout.
        initHigh();
        mPresenter = new SalePiFaAfterDetailsPresenter();
        mPresenter.attachView(this);
        // The extra is passed on unchanged and is null if the launching intent did not set "id".
        mPresenter.initData(getIntent().getStringExtra("id"));

    }

    @Override
    public void showLoading() {
        // The check keeps a second dialog from being shown while the shared one is already
        // visible.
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
        Utils.toastMessage(this, "加载失败，请稍后重试");
    }

    @Override
    public void onInitDataSuccess(SalePiFaAfterDetailsBeen bean) {
        // Only a 200 response is rendered. Any other status just toasts the server's message and
        // leaves the views as they were.
        if (bean.getStatus() == 200) {
            // The reason line is hidden first so that it stays visible only for status 3, even
            // when the screen is reloaded.
            tvWhy.setVisibility(View.GONE);
            // This header branch reads the status object, not the apply status used for
            // tvUserState. Status 1 and 3 get red text, 3 also shows the refusal reason, 4 gets
            // the cancel icon, and any other value (such as 2, 5 or 6) gets the success icon with
            // dark text.
            if (bean.getData().getStatus().getStatus() == 1) {
//                申请中
                tvShengTime.setTextColor(getResources().getColor(R.color.color_F93331));
                ivState.setImageResource(R.drawable.icon_sale_after_jinxing);
            } else {
                if (bean.getData().getStatus().getStatus() == 3) {
                    tvShengTime.setTextColor(getResources().getColor(R.color.color_F93331));
                    ivState.setImageResource(R.drawable.icon_sale_after_bohui);
                    tvWhy.setVisibility(View.VISIBLE);
                    tvWhy.setText("驳回原因：" + bean.getData().getStatus().getTitle().getRefuse_reason());
                } else if (bean.getData().getStatus().getStatus() == 4) {
                    ivState.setImageResource(R.drawable.icon_sale_after_quxiao);
                    tvShengTime.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    ivState.setImageResource(R.drawable.icon_sale_after_chenggong);
                    tvShengTime.setTextColor(getResources().getColor(R.color.color_333333));
                }
            }

            // The title and remaining-time text are shown as the server sent them. Only the colour
            // and icon depend on the status code.
            tvState.setText(bean.getData().getStatus().getTitle().getMsg());
            tvShengTime.setText(bean.getData().getStatus().getTitle().getRemaining_time());

            tvApplyTime.setText("申请时间：" + bean.getData().getApply().getCreated_at());
            // The price is joined as returned, with no formatting, so "12.5" displays as "¥12.5".
            tvRefundMoney.setText("¥" + bean.getData().getApply().getApply_price());
            tvSaleAfterWhy.setText("售后原因：" + bean.getData().getApply().getReason());
            tvRefundShuoming.setText("退款说明：" + bean.getData().getApply().getDesc());

//            售后信息的图片
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvWhyImage.setLayoutManager(manager);
            // The adapter and the click handler below both use the same image list from the bean.
            ShopInOrderAfterSalesImageAdapter adapter = new ShopInOrderAfterSalesImageAdapter(this, bean.getData().getApply().getImgs());
            rvWhyImage.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    Intent intent = new Intent(SalePiFaAfterDetailsActivity.this, BigImageViewActivity.class);
                    // The full list is sent, and "position" opens the viewer on the tapped image.
                    intent.putStringArrayListExtra("imgs", bean.getData().getApply().getImgs());
                    intent.putExtra("position", i);
                    startActivity(intent);
                }
            });

            // These are kept for the address-copy and phone buttons in onViewClicked.
            addressCopy = bean.getData().getUser().getAddress();
            userPhone = bean.getData().getUser().getUser_phone();
            // The name and phone are separated by four spaces on one line.
            tvName.setText(bean.getData().getUser().getUser_name() + "    " + bean.getData().getUser().getUser_phone());
            tvAddress.setText("地址：" + bean.getData().getUser().getAddress());

            tvUserName.setText(bean.getData().getUser().getUser_name());
            // The same icon covers loading, a null avatar URL and a failed load. The transform
            // call replaces the bitmapTransform set here, so Glide applies CircleCrop and then the
            // 2-pixel RoundedCorners.
            roundedCorners = new RoundedCorners(2);
            options = RequestOptions.bitmapTransform(roundedCorners);
            options.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);
            Glide.with(this)
                    .load(bean.getData().getUser().getAvatar())
                    .apply(options.transform(new CircleCrop(), roundedCorners))
                    .into(ivUser);

            // Apply status 1 and 5 both read "awaiting platform review". A value outside 1 to 6
            // leaves whatever text the view already had.
            if (bean.getData().getApply().getStatus() == 1) {
                tvUserState.setText("等待平台审核");
            } else if (bean.getData().getApply().getStatus() == 2) {
                tvUserState.setText("平台审核通过");
            } else if (bean.getData().getApply().getStatus() == 3) {
                tvUserState.setText("平台审核驳回");
            } else if (bean.getData().getApply().getStatus() == 4) {
                tvUserState.setText("用户已取消");
            } else if (bean.getData().getApply().getStatus() == 5) {
                tvUserState.setText("等待平台审核");
            } else if (bean.getData().getApply().getStatus() == 6) {
                tvUserState.setText("退款成功");
            }
            // The order id is kept for the order-copy button.
            orderNum = bean.getData().getOrder().getOrder_id();
            tvOrderNum.setText(bean.getData().getOrder().getOrder_id());
            tvXiadanTime.setText(bean.getData().getOrder().getPay_time());
            tvPayType.setText(bean.getData().getOrder().getPay_type());
            tvPeisongType.setText(bean.getData().getOrder().getDelivery_name());

//            商品

            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            manager1.setOrientation(RecyclerView.VERTICAL);
            rvGoods.setLayoutManager(manager1);
            rvGoods.setItemAnimator(new DefaultItemAnimator());
            // With nested scrolling off, the goods list does not pass nested scroll events to its
            // parent.
            rvGoods.setNestedScrollingEnabled(false);
            OrderXfdSaleAfterGoodsAdapter adapter1 = new OrderXfdSaleAfterGoodsAdapter(this);
            adapter1.setList(bean.getData().getGoods());
            adapter1.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int i) {
                }
            });
            rvGoods.setAdapter(adapter1);


        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //    设置状态栏高度
    private void initHigh() {
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        // The bar's height is set to exactly the status-bar height that StatusBarUtil reports for
        // this activity.
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    /**
     * These four ids get their click listeners in SalePiFaAfterDetailsActivity_ViewBinding, and
     * every tap is routed here.
     */
    @OnClick({R.id.iv_back, R.id.tv_address_copy, R.id.tv_order_copy, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
                 case R.id.tv_address_copy:
            // This copies whatever the last successful load stored, or the initial empty string.
            Utils.copy(this, addressCopy);
            Utils.toastMessage(this, "复制成功");
            break;
        case R.id.tv_order_copy:
            Utils.copy(this, orderNum);
            Utils.toastMessage(this, "复制成功");
            break;
        case R.id.tv_phone:
//                    拨打电话
            if (EmptyUtil.isNotEmpty(userPhone)) {
                callPhone(userPhone);
            }
            break;
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
