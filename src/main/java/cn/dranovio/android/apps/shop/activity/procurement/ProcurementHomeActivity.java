/*
 * Shows the procurement landing screen. On start it asks ProcurementInfoPresenter for the
 * manager's info, and the success callback fills a banner image, a name label and a phone label.
 * The phone number from that response is kept so a tap on the phone label can dial it, while two
 * other labels open the type list and listing screens. Taps before the response arrives still
 * navigate, but the phone tap does nothing until phone is set.
 */
package cn.dranovio.android.apps.shop.activity.procurement;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.ProcurementInfoBeen;
import cn.dranovio.android.apps.shop.contract.ProcurementInfoContract;
import cn.dranovio.android.apps.shop.presenter.ProcurementInfoPresenter;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ProcurementHomeActivity extends BaseMvpActivity<ProcurementInfoPresenter> implements ProcurementInfoContract.View {

    @BindView(R.id.tv_dinggou)
    TextView tvDinggou;
    @BindView(R.id.tv_qingdan)
    TextView tvQingdan;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    /**
     * Built in initView and reused for every banner load.
     */
    RoundedCorners roundedCorners;
    RequestOptions options;
    Intent intent;
    /**
     * Null until a successful info response; onViewClicked checks it before dialing.
     */
    String phone;


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_procurement_home;
    }

    @Override
    public void onProcurementInfoSuccess(ProcurementInfoBeen bean) {
        // Only status 200 fills the views. Any other status shows the server's message and leaves
        // phone unchanged, so dialing stays disabled if no earlier response succeeded.
        if (bean.getStatus()==200){
            // Center-crops the image first and then rounds its corners, because the
            // transformations apply in the order given.
            Glide.with(this).load(bean.getData().getImage_path()).apply(options.transform(new CenterCrop(),roundedCorners)).into(ivBanner);
            phone = bean.getData().getPhone();
            tvName.setText("采购经理："+bean.getData().getName());
            tvPhone.setText("Tel:"+bean.getData().getPhone());
        }else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {
        mPresenter = new ProcurementInfoPresenter();
        mPresenter.attachView(this);
        mPresenter.procurementInfo();
        // RoundedCorners takes its radius in pixels, here 4.
        roundedCorners= new RoundedCorners(4);
        options= RequestOptions.bitmapTransform(roundedCorners);
    }

    /**
     * One handler serves four ids, and the switch below matches the tapped view by view.getId().
     */
    @OnClick({R.id.iv_back, R.id.tv_dinggou, R.id.tv_qingdan, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_dinggou:
                // intent is overwritten on each tap, so the field holds only the most recent one.
                intent = new Intent(ProcurementHomeActivity.this, ProcurementTypeListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_qingdan:
                intent = new Intent(ProcurementHomeActivity.this, MyListingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_phone:
                if (phone != null) {
                    Utils.callPhone(ProcurementHomeActivity.this, phone);
                }
                break;
        }
    }
}
