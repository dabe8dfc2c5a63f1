/*
 * Shows a shop's live-streaming page and starts a stream from it. Each onStart asks the presenter
 * for live info, and onLiveInfoSuccess fills the header, stores the cover, title and room ID in
 * fields, and refills the history list in place. Tapping tv_create or tv_yijian first checks
 * runtime permissions, then calls pushInfo with false or true. onPushInfoSuccess opens
 * CreatePusherActivity with the push URL, that flag and the stored fields. If live info has not
 * yet succeeded, those fields still hold null and 0 when they are forwarded.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.CreateZhiBoAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.LiveInfoBeen;
import cn.dranovio.android.apps.shop.bean.PushInfoBeen;
import cn.dranovio.android.apps.shop.contract.CreateZhiboContract;
import cn.dranovio.android.apps.shop.presenter.CreateZhiboPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述概要：直播
 */
public class CreateZhiBoActivity extends BaseMvpActivity<CreateZhiboPresenter> implements CreateZhiboContract.View {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_yijian)
    TextView tvYijian;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_zhibo_id)
    TextView tvZhiboId;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    private RelativeLayout.LayoutParams item_bar;
    /**
     * This same list instance is handed to the adapter in initView, so it is cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<LiveInfoBeen.DataBean.LiveListBean> historyList = new ArrayList<>();
    private CreateZhiBoAdapter createZhiBoAdapter;
    /**
     * imageUrl, name and roomId are written by onLiveInfoSuccess and only read by
     * onPushInfoSuccess, which forwards them as extras.
     */
    private String imageUrl;
    private String name;
    private int roomId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_zhi_bo;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;//全面屏模式,显示状态栏
    }

    @Override
    public void initView() {
        initHigh();
        StatusBarUtil.setLightStatusBar(this, false, true);
        // The presenter is created and attached here; onStart calls mPresenter.liveInfo, so it
        // relies on this having run first.
        mPresenter = new CreateZhiboPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager1);
        createZhiBoAdapter = new CreateZhiBoAdapter(this, historyList);
        rvList.setAdapter(createZhiBoAdapter);
    }

    /**
     * @dw 动态设置沉浸式状态栏的高度
     */
    private void initHigh() {
        // The cast only holds while llState sits in a RelativeLayout. Its height is set to the
        // status bar height so that, in full-screen mode, the content below starts under the bar
        // instead of behind it.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {
        // A dialog is shown only when the shared ProgressDialog already has a materialDialog and
        // it is not showing, so repeated calls never stack a second dialog.
        if (EmptyUtil.isNotEmpty(ProgressDialog.getInstance().materialDialog)) {
            if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
                ProgressDialog.getInstance().show(this);
            }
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
    protected void onStart() {
        // This runs on every start, including the return from CreatePusherActivity, so the header
        // and history are refreshed each time.
        super.onStart();
        //获取直播数据
        mPresenter.liveInfo();

    }

    @Override
    public void onLiveInfoSuccess(LiveInfoBeen been) {
        // Status 200 means success; any other status only shows the server's message, and the
        // fields and list keep their previous values.
        if (been.getStatus() == 200) {
            imageUrl = been.getData().getLive().getCover();
            roomId = been.getData().getLive().getId();
            // The avatar is decoded at 200×200, circle-cropped and then given corners of radius
            // 20. icon_cover is shown while loading, for a null URL and on a load or decode error.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_cover)
                    .fallback(R.drawable.icon_cover) // url为空的时候,显示的图片.url为空才会生效,此时会显示fallback指定的图片,如果没有指定fallback,url为空时,显示placeholder指定的图片
                    .error(R.drawable.icon_cover); // 图片加载,解码错误的时候,显示的图片

            Glide.with(this)
                    .load(getIntent().getStringExtra("image"))
                    .apply(options.transform(new CircleCrop(), roundedCorners))
                    .into(ivLogo);//头像
            name = been.getData().getLive().getTitle();//标题
            tvShopName.setText(getIntent().getStringExtra("name"));//店铺名称
            tvZhiboId.setText("直播ID：" + been.getData().getLive().getId());
            // Clear, addAll and then notify, so the adapter redraws once with exactly the new
            // history.
            historyList.clear();
            historyList.addAll(been.getData().getLive_list());
            createZhiBoAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPushInfoSuccess(PushInfoBeen been, boolean yijian) {
        if (been.getStatus() == 200) {
            //点击开此按订均跳到创建直播过页面  只有发送的数据不一样
            Intent intent = new Intent(CreateZhiBoActivity.this, CreatePusherActivity.class);
            // yijian records which button started the push. roomId is 0 and imageUrl and name are
            // null if live info never succeeded.
            intent.putExtra("image", imageUrl);
            intent.putExtra("video_url", been.getData().getPushUrl());
            intent.putExtra("name", name);
            intent.putExtra("yijian", yijian);
            intent.putExtra("roomId", roomId);
            startActivity(intent);

        } else {
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_create, R.id.tv_yijian, R.id.tv_copy})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                // Whatever text tvCopy currently shows is copied, and the toast is shown
                // regardless.
                Utils.copy(this, tvCopy.getText().toString());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_create:
                //点击开此按订均跳到创建直播过页面  只有发送的数据不一样
                if (checkPublishPermission()) {
                    // If permissions are missing, checkPublishPermission returns false after
                    // requesting them, so this tap sends nothing and the user must tap again once
                    // they are granted.
                    mPresenter.pushInfo(false);
                }
                break;
            case R.id.tv_yijian:
                if (checkPublishPermission()) {

                    // Same flow as tv_create, with true passed as the only difference; it reaches
                    // onPushInfoSuccess as the yijian flag.
                    mPresenter.pushInfo(true);
                }
                break;

        }

    }

    /**
     * On API 23 and above, this collects each of the four permissions not yet granted and requests
     * them together with request code 100, then returns false. For example, if only CAMERA is
     * missing, the array is [CAMERA]. Below API 23, or when all four are granted, it returns true.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

}
