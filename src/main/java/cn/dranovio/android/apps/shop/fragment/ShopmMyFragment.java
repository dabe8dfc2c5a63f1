/*
 * Shows the merchant's profile page, with the shop logo, name and header color taken from the host
 * activity's beans, and rows that open the account screen or a customer-service call. The fragment
 * casts its activity to MyShopCenterActivity both when filling the header and when the account row
 * is tapped, so it only works inside that host. initView fills the header once through setZhi,
 * then builds the call dialog that onClick shows. The account row and the header share one rule:
 * sales model 0 means type 0 and orange, and any other value means type 1 and green.
 */
package cn.dranovio.android.apps.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.myshop.MyShopCenterActivity;
import cn.dranovio.android.apps.shop.activity.myshop.ShopMyAccountActivity;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 商户我的
 */
public class ShopmMyFragment extends BaseMvpFragment  implements View.OnClickListener  {

    RelativeLayout rl_account,rl_shopmanager,rl_customerservice,rl_set;
    ImageView iv_shop;
    RelativeLayout rl_titlebg;
    TextView tv_shop_name;
    /**
     * Built once in initView through Utils.addDialog, and shown from onClick when the
     * customer-service row is tapped.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_my;
    }

    public static ShopmMyFragment newInstance(int taskType) {
        Bundle bundle = new Bundle();
        ShopmMyFragment shopmManageFragment  = new ShopmMyFragment();
        shopmManageFragment.setArguments(bundle);
        return shopmManageFragment;
    }
    @Override
    protected void initView(View view) {
        rl_account=view.findViewById(R.id.rl_account);
        rl_shopmanager=view.findViewById(R.id.rl_shopmanager);
        rl_customerservice=view.findViewById(R.id.rl_customerservice);
        rl_set=view.findViewById(R.id.rl_set);

        iv_shop=view.findViewById(R.id.iv_shop);
        rl_titlebg=view.findViewById(R.id.rl_titlebg);
        tv_shop_name=view.findViewById(R.id.tv_shop_name);

        // All four rows get this listener, but onClick acts only on the account and
        // customer-service rows.
        rl_account.setOnClickListener(this);
        rl_shopmanager.setOnClickListener(this);
        rl_customerservice.setOnClickListener(this);
        rl_set.setOnClickListener(this);

        // The header is filled once from the host's beans at view creation, so later changes to
        // those beans show only after the view is rebuilt.
        setZhi();
        // Confirming closes the dialog first and then opens the dialer through callPhone.
        dialog = Utils.addDialog(getActivity(), R.layout.dialog, R.string.are_you_sure_you_want_callcustomer, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callPhone("15500000000");
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onClick(View v) {
        // The cast below throws if the host is not MyShopCenterActivity, and the empty check
        // leaves the tap without effect until the host's beans are loaded.
        switch (v.getId()){
            case R.id.rl_account:
                //我的账户
               Intent intent = new Intent(getActivity(), ShopMyAccountActivity.class);
                // The host must be MyShopCenterActivity; without loaded beans the tap does nothing.
                // Sales model 0 sends type 0, and every other value sends type 1.
                MyShopCenterActivity shopCenterActivity = (MyShopCenterActivity) getActivity();
                if (!EmptyUtil.isNotEmpty(shopCenterActivity.beans)) {
                    break;
                }
                if (shopCenterActivity.beans.getData().getSales_model() == 0) {
                    intent.putExtra("type", 0);
                } else {
                    intent.putExtra("type", 1);
                }
                startActivity(intent);
                break;
            case R.id.rl_customerservice:
                // Only shows the confirmation dialog, and the dial happens in that dialog's
                // confirm listener.
                dialog.show();
                break;
        }
    }

    private void setZhi() {
        MyShopCenterActivity shopCenterActivity = (MyShopCenterActivity) getActivity();
        // The logo is cropped to a circle and then given 20-pixel rounded corners at a 200 by 200
        // size, with the default icon used while loading, when the URL is null or when loading
        // fails.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        // With no beans, the logo, name and header keep their layout defaults.
        if (EmptyUtil.isNotEmpty(shopCenterActivity.beans)) {
            Glide.with(getActivity())
                    .load(shopCenterActivity.beans.getData().getLogo())
                    .apply(options.transform(new CircleCrop(), roundedCorners))
                    .into(iv_shop);
            tv_shop_name.setText(shopCenterActivity.beans.getData().getName());

            // Sales model 0 gives the orange header, matching type 0 in onClick, and any other
            // value gives green.
            if (shopCenterActivity.beans.getData().getSales_model() == 0) {
                rl_titlebg.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            } else {
                rl_titlebg.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            }
        }
    }
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so it
        // needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
