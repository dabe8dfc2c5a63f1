/*
 * Shows the result page after a remake was submitted, using the intent extras "pageType",
 * "shopimg", "qishouremake" and "starnum". initView sizes the status strip and then, based on
 * pageType "1", "2" or "3", shows one set of sections and hides the rest. Types 1 and 2 fill a row
 * of five stars to match starnum, with 1 also loading the shop image and the rider-rating text.
 * The back button closes the page, and tv_lookremake opens MyRemakeActivity in its place.
 */
package cn.dranovio.android.apps.shop.activity.remake;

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
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

public class OrderRemakeFinishActivity extends BaseMvpActivity {
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.star01)
    ImageView star01;
    @BindView(R.id.star02)
    ImageView star02;
    @BindView(R.id.star03)
    ImageView star03;
    @BindView(R.id.star04)
    ImageView star04;
    @BindView(R.id.star05)
    ImageView star05;

    /**
     * The *_zt stars belong to the rl_remake_zt section and are filled for pageType "2";
     * star01–star05 are used for pageType "1".
     */
    @BindView(R.id.star01_zt)
    ImageView star01_zt;
    @BindView(R.id.star02_zt)
    ImageView star02_zt;
    @BindView(R.id.star03_zt)
    ImageView star03_zt;
    @BindView(R.id.star04_zt)
    ImageView star04_zt;
    @BindView(R.id.star05_zt)
    ImageView star05_zt;
    /**
     * Rider rating from the intent: 2 shows 不满意 (dissatisfied), and any other value, including the
     * default 0, shows 满意 (satisfied).
     */
    private int qishouremake;
    @BindView(R.id.tv_qishouremake)
    TextView tv_qishouremake;
    @BindView(R.id.tv_lookremake)
    TextView tv_lookremake;
    @BindView(R.id.rl_remake_zt)
    RelativeLayout rl_remake_zt;
    @BindView(R.id.rl_remake_retail)
    RelativeLayout rl_remake_retail;
    @BindView(R.id.rl_remake_market)
    RelativeLayout rl_remake_market;
    @BindView(R.id.rl_remake_ps)
    RelativeLayout rl_remake_ps;
    private RelativeLayout.LayoutParams item_bar;
    private String shopimg;
    private String pageType;
    /**
     * Number of stars to fill, from 1 to 5; the default 0 or any other value leaves every star as
     * the layout set it.
     */
    private int starnum;


    @Override
    public int getLayoutId() {
        return R.layout.activity_remakefinish;
    }
    @Override
    public void initView() {
        initHigh();
        pageType=getIntent().getStringExtra("pageType");
        shopimg=getIntent().getStringExtra("shopimg");
        qishouremake=getIntent().getIntExtra("qishouremake",0);
        starnum=getIntent().getIntExtra("starnum",0);
        // pageType is compared as a string, so the extra must be one of "1", "2" or "3"; any other
        // value changes no section visibility.
        if ((pageType).equals("1")){//零售配送界面
            rl_remake_market.setVisibility(View.GONE);
            rl_remake_retail.setVisibility(View.VISIBLE);
            rl_remake_ps.setVisibility(View.VISIBLE);
            rl_remake_zt.setVisibility(View.GONE);
            if (qishouremake==2){
                tv_qishouremake.setText("不满意");
            }else {
                tv_qishouremake.setText("满意");
            }
            // The star views are passed in so one method can fill either the delivery row or the
            // pick-up row.
            setStarState(star01,star02,star03,star04,star05);
            ImageGlideUtil.loadImage(this, img_store, shopimg);
        }
        else if ((pageType).equals("2")){//零售自提界面
            rl_remake_market.setVisibility(View.GONE);
            rl_remake_retail.setVisibility(View.VISIBLE);
            rl_remake_ps.setVisibility(View.GONE);
            rl_remake_zt.setVisibility(View.VISIBLE);
            // Pick-up mode leaves tv_qishouremake and img_store untouched; only the stars are set.
            setStarState(star01_zt,star02_zt,star03_zt,star04_zt,star05_zt);

        }
        else if ((pageType).equals("3")){//市场界面
            // Market mode shows only its own section and sets no stars or image.
            rl_remake_market.setVisibility(View.VISIBLE);
            rl_remake_retail.setVisibility(View.GONE);
            rl_remake_ps.setVisibility(View.GONE);
            rl_remake_zt.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the first starnum stars with ic_staryellow and leaves the rest unchanged. For example,
     * starnum 3 fills star01, star02 and star03, and star04 and star05 keep their layout image.
     */
    private void setStarState(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05) {
        // The int is turned into a string for the switch, so only exact values 1 to 5 match.
        switch ("" + starnum) {
            case "1":
                //一颗星
                star01.setImageResource(R.drawable.ic_staryellow);
                break;
            case "2":
                //表示两颗星
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                break;
            case "3":
                //表示三颗星
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                break;
            case "4":
                //表示四颗星
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                break;
            case "5":
                //表示五颗星
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                star05.setImageResource(R.drawable.ic_staryellow);

                break;
            default:

                break;

        }
    }

    private void initHigh() {
        // llState must sit in a RelativeLayout, since its params are cast to
        // RelativeLayout.LayoutParams here.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        // Sets the strip height to the status bar height from StatusBarUtil, paired with the
        // full-screen mode this activity enables below.
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
        llState.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog only if it is not already on screen.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();

    }
    @OnClick({R.id.iv_back,R.id.tv_lookremake})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_lookremake:
                Intent intent=new Intent(this, MyRemakeActivity.class);
                startActivity(intent);
                // Finishing after starting MyRemakeActivity removes this page from the back stack,
                // so going back from the list skips it.
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
