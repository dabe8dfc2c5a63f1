/*
 * Shows a store's licence image and its additional licence images, fetched for the store id passed
 * in the launching intent under "shop_id". initView wires the back button and starts a single GET
 * request. The request's callback either fills the ImageView through Glide and a one-column list
 * through CommentImgAdapter, or shows the server message as a toast.
 */
package cn.dranovio.android.apps.shop.activity.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.CommentImgAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.GetLicenseAndAdditionBean;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

public class ShopLicenseMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.im_mentouzhao)
    ImageView licenseImg;
    @BindView(R.id.store_detail_licenseAddition)
    RecyclerView recyclerView;
    @BindView(R.id.store_license_back)
    ImageView back;
    @Override
    public int getLayoutId() {
        // Besides returning the layout, this styles the status bar as a white bar with dark
        // icons.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        return R.layout.activity_shop_license_main;
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        getLicenseAndAdditionNet();
    }

    private void getLicenseAndAdditionNet() {
        // The store id is appended to the query without encoding; if the extra is missing, string
        // concatenation puts the text "null" in the URL.
        EasyHttp.get(this).api("/merchant/getLicenseAndAddition?storeId="+getIntent().getStringExtra("shop_id"))
                .request(new HttpCallback<GetLicenseAndAdditionBean>(this) {
                    @Override
                    public void onSucceed(GetLicenseAndAdditionBean result) {
                        int status = result.getStatus();
                        // Only status 10000 fills the views; any other status leaves them empty
                        // and shows result.getMsg() as a toast.
                        if (status == 10000) {
                            Glide.with(mContext).load(result.getData().getLicenseImg()).into(licenseImg);
                            // One span in vertical orientation makes a single-column list of
                            // addition images.
                            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                            CommentImgAdapter commentImgAdapter = new CommentImgAdapter(R.layout.list_item_image_qualifications);
                            recyclerView.setAdapter(commentImgAdapter);
                            // A new adapter is created on each successful response and given the
                            // addition list as its data.
                            commentImgAdapter.setNewData(result.getData().getLicenseAddition());

                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    // Repeated clicks are filtered by the woven AopClickAspect advice
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.store_license_back){
            finish();
        }
    }
}
