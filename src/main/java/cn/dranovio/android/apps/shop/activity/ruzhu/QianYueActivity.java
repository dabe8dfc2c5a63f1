/*
 * Shows an image whose address comes in the "url" intent extra, cropped to fill the view and drawn
 * with rounded corners, under a fixed title. The back icon and the tv_yi_du text both close the
 * screen. ExminPresenter is its presenter type, but every ExaminContract view callback here is
 * empty.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.GetJieguoBeen;
import cn.dranovio.android.apps.shop.contract.ExaminContract;
import cn.dranovio.android.apps.shop.presenter.ExminPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class QianYueActivity extends BaseMvpActivity<ExminPresenter> implements ExaminContract.View {
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.rl_shop_photo)
    RelativeLayout rlShopPhoto;
    @BindView(R.id.tv_yi_du)
    TextView tvYiDu;
    @BindView(R.id.text)
    TextView text;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qian_yue;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        String urlMust = intent.getStringExtra("url");

        // Requires the "state" extra, since equals on null throws; both branches set the same
        // title text.
        if (intent.getStringExtra("state").equals("SIGNED")) {//  已签约
            tvTitle.setText("扫码");

        } else {// 未签约
            tvTitle.setText("扫码");

        }

        // Corner radius of 10 pixels, applied after cropping.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        // Loading through the application context ties the request to the app rather than to this
        // activity's lifecycle.
        Glide.with(getApplication())
                .load(urlMust)
                .apply(requestOptions.transform(new CenterCrop(), roundedCorners)).into(image);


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
    public void onJieGuo(GetJieguoBeen been) {


    }


    @OnClick({R.id.tv_yi_du, R.id.iv_back, R.id.image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yi_du:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Clicks on the image are received but change nothing.
            case R.id.image:
                break;
        }
    }

}
