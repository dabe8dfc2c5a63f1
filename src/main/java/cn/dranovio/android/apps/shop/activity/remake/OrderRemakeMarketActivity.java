/*
 * Collects a buyer's rating of a delivered order and submits it. The screen takes a five-star
 * quality score, a five-star packing score, and per-item star counts, text and images held on each
 * cart item. initView reads the order from the "data" intent extra, attaches the presenter, fires
 * the reason and delivery lookups, and builds the goods list. Picking images for an item goes
 * through permission checks, the gallery, onActivityResult and upload, and the upload callback
 * then writes the returned paths onto the item at currentPosition. Submit checks both scores,
 * builds one RemakeGoodsBean per item, and on success opens the finish screen and closes.
 */
package cn.dranovio.android.apps.shop.activity.remake;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.GridImageSelAdapter;
import cn.dranovio.android.apps.shop.adapter.remake.OrderRemakeGoodsMarketAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadMoreImgBean;
import cn.dranovio.android.apps.shop.bean.AfterServiceUpLoadSingImgBean;
import cn.dranovio.android.apps.shop.bean.DissatisfiedReasonBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.MyRemakeListRetailBean;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.bean.PeiSongBeen;
import cn.dranovio.android.apps.shop.bean.RemakeGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.contract.OrderRemakeContract;
import cn.dranovio.android.apps.shop.evenbus.UpdateMyOrderMessage;
import cn.dranovio.android.apps.shop.presenter.OrderRemakePresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.FileUtils;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.SoftKeyBoardListener;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderRemakeMarketActivity extends BaseMvpActivity<OrderRemakePresenter> implements OrderRemakeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_goodsnum)
    TextView tv_goodsnum;
    @BindView(R.id.star01_zl)
    ImageView star01_zl;
    @BindView(R.id.star02_zl)
    ImageView star02_zl;
    @BindView(R.id.star03_zl)
    ImageView star03_zl;
    @BindView(R.id.star04_zl)
    ImageView star04_zl;
    @BindView(R.id.star05_zl)
    ImageView star05_zl;
    @BindView(R.id.star01_bz)
    ImageView star01_bz;
    @BindView(R.id.star02_bz)
    ImageView star02_bz;
    @BindView(R.id.star03_bz)
    ImageView star03_bz;
    @BindView(R.id.star04_bz)
    ImageView star04_bz;
    @BindView(R.id.star05_bz)
    ImageView star05_bz;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_zt_state_bz)
    TextView tv_zt_state_bz;
    @BindView(R.id.tv_zt_state_zl)
    TextView tv_zt_state_zl;

    /**
     * Last uploaded image paths as a JSON array string, also copied onto the current cart item.
     */
    private String imgPathJson;
    /**
     * Whether the goods list is expanded; only the header click flips it.
     */
    private boolean isOpen;
    private OrderRemakeGoodsMarketAdapter remakeGoodsAdapter;
    private RelativeLayout.LayoutParams item_bar;
    /**
     * Order passed in by the caller; cartInfo is the same list object as its getCartInfo(), so
     * edits through either are shared.
     */
    private OrderListBeen.DataBean dataBean;
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfo;
    /**
     * Holds only the first cart item, by reference, and is handed to the adapter alongside the
     * full list.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfoSave=new ArrayList<>();
    /**
     * Both scores are 0 until a star is tapped, then 1 to 5; submit refuses while either is 0.
     */
    private int quality;
    private int packing;
    /**
     * Rebuilt from cartInfo on every submit, then serialized into the request's "goods" entry.
     */
    private List<RemakeGoodsBean> remakeGoodsBeanList = new ArrayList<>();
    /**
     * Taken from the intent and echoed back in UpdateMyOrderMessage after a successful submit.
     */
    private String pageposition;
    /**
     * Index of the cart item whose image picker was opened last; the upload callbacks write paths
     * to whatever item this names when the response arrives.
     */
    private int currentPosition;
    /**
     * Passed unchanged to OrderRemakeFinishActivity as the "pageType" extra.
     */
    private String pageType="3";
    private GridImageSelAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private boolean mode = true;
    /**
     * Multipart parts for the pending upload, cleared at the start of each upload.
     */
    private List<MultipartBody.Part> upfiles = new ArrayList<>();
    private GridImageSelAdapter.onAddPicClickListener onAddPicClickListener = new GridImageSelAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
                showPublishDialog();

        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_remake_market;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // Runs first so the status-bar spacer is sized before anything else is drawn.
        initHigh();
        // The intent must carry an order with at least one cart item, or the get(0) below throws.
        dataBean = (OrderListBeen.DataBean) getIntent().getSerializableExtra("data");
        pageposition = getIntent().getStringExtra("pageposition");
        cartInfo = dataBean.getCartInfo();
        cartInfoSave.add(cartInfo.get(0));
        // The presenter is attached before any request, since its results are delivered back
        // through this view.
        mPresenter = new OrderRemakePresenter();
        mPresenter.attachView(this);
        mPresenter.getDissatisfied();
        mPresenter.getPeisongInfo(dataBean.getOrder_id());
        // initRecycle must run before initDate, because the header click listener set there uses
        // remakeGoodsAdapter.
        initRecycle();
        initListener();
        initDate();

    }

    private void initDate() {
        // Shows how many cart items can be rated, then makes the header toggle the list between
        // collapsed and expanded.
        tv_goodsnum.setText("共" + dataBean.getCartInfo().size() + "件商品可评价");
        tv_goodsnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a single item there is nothing to expand, so the click does nothing and
                // isOpen stays false.
                if (cartInfo.size() == 1) {
                    return;
                }
                isOpen = !(isOpen);
                if (isOpen) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_location_on);
                    // setCompoundDrawables draws only within the drawable's bounds, so they are
                    // set to its natural size first; with empty bounds the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_goodsnum.setCompoundDrawables(null, null, drawable, null);
                    // The adapter reads is_open during binding, so a full refresh is needed after
                    // each change.
                    remakeGoodsAdapter.is_open=true;
                    remakeGoodsAdapter.notifyDataSetChanged();
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_location_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_goodsnum.setCompoundDrawables(null, null, drawable, null);
                    remakeGoodsAdapter.is_open=false;
                    remakeGoodsAdapter.notifyDataSetChanged();
                }
            }
        });
        // Asks for storage write access; if granted, the picture library's image cache directory
        // is emptied, otherwise a toast explains the refusal. Errors from the request are ignored.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(OrderRemakeMarketActivity.this, PictureMimeType.ofImage());
                        } else {
                            Toast.makeText(OrderRemakeMarketActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initHigh() {
        // Sets the spacer's height to the status bar height, so in full-screen mode the content
        // below starts under the bar instead of behind it.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
        llState.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
    }

    private void initRecycle() {
        remakeGoodsAdapter = new OrderRemakeGoodsMarketAdapter(cartInfo,cartInfoSave);
        recycler_goods.setLayoutManager(new LinearLayoutManager(this));
        recycler_goods.setAdapter(remakeGoodsAdapter);
        Log.e("tv_goodsnum", cartInfo.size() + "---适配器中大小");
        // Tapping an item's image area restores that item's earlier selection, or an empty list,
        // so the gallery preselects it, then records the item's index and starts the permission
        // and gallery flow.
        remakeGoodsAdapter.setItemImgSelListener(new OrderRemakeGoodsMarketAdapter.OnItemImgSelListener() {
            @Override
            public void onItemImgSelClick(int position, OrderListBeen.DataBean.CartInfoBean cartInfoBean) {
                selectList = cartInfoBean.getSelectList() != null ? cartInfoBean.getSelectList() : new ArrayList<>();
                currentPosition = position;
                showPublishDialog();
                Log.e("currentPosition", cartInfo.get(position).getStarNum()+"星星数量");
            }
        });

    }

    @Override
    public void showLoading() {
        // The progress dialog is a shared instance, so it is shown only if it is not already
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
    public void onUploadMoreImgSuccess(AfterServiceUpLoadMoreImgBean bean) {
        hideLoading();
        // The upload reply reports success as the string "200" in errno; anything else shows the
        // server's message.
        if (bean.getErrno().equals("200")) {
            requestRemakeMoreImage(bean);
        } else {
            ToastUtils.s(OrderRemakeMarketActivity.this, bean.getMessage());
        }
    }

    private void requestRemakeMoreImage(AfterServiceUpLoadMoreImgBean bean) {
        // Serializes the returned src list as JSON; for example two paths a and b give ["a","b"],
        // which is stored on the current item.
        imgPathJson = new Gson().toJson(bean.getData().getSrc());
        cartInfo.get(currentPosition).setUpLoadImagPath(imgPathJson);
        Log.e("imgPathJson", imgPathJson + "---");
    }

    @Override
    public void onUploadSingImgSuccess(AfterServiceUpLoadSingImgBean bean) {
        hideLoading();
        if (bean.getErrno().equals("200")) {
            requestRemakeSingImage(bean);
        } else {
            ToastUtils.s(OrderRemakeMarketActivity.this, bean.getMessage());
        }
    }

    private void requestRemakeSingImage(AfterServiceUpLoadSingImgBean bean) {
        // The single-image reply has one src, which is wrapped in brackets so the item always
        // holds a JSON array; a path a becomes ["a"].
        imgPathJson = "[" + new Gson().toJson(bean.getData().getSrc()) + "]";
        cartInfo.get(currentPosition).setUpLoadImagPath(imgPathJson);
        Log.e("imgPathJson", imgPathJson + "---");
    }


    private void requestRemake() {
        // Sends order id, store id, both scores and the serialized item list; remakeGoodsBeanList
        // must already be filled, which the submit branch does just before calling this.
        Map<String, Object> dateImg = new HashMap<>();
        dateImg.put("orderId", dataBean.getOrder_id());
        dateImg.put("storeId", dataBean.getStore().getId());
        dateImg.put("quality", quality);
        dateImg.put("packing", packing);
        dateImg.put("goods", new Gson().toJson(remakeGoodsBeanList));
        mPresenter.getRemakeMarket(dateImg);

    }

    private void initListener() {
        setSoftKeyBoardListener();
    }

    /**
     * Reports whether an EditText's content is taller than its visible area and can still scroll;
     * the field must already be laid out, because getLayout() is read.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fits cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Example: content 500 tall, visible 300, difference 200; at scrollY 0 the second test 0 <
        // 199 holds, so it returns true. When the content is shorter, the difference is negative
        // and both tests fail at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * These list, shop-list and delete callbacks come from the shared contract and have no use on
     * this screen, so they are left empty.
     */
    @Override
    public void onGetMyRemakeListRetailSuccess(MyRemakeListRetailBean bean) {

    }

    @Override
    public void onGetShopRemakeRetailSuccess(ShopRemakeListRetailBean bean) {

    }

    @Override
    public void onGetShopRemakeMarketSuccess(ShopRemakeListMarketBean bean) {

    }

    @Override
    public void onGetMyRemakeListMarketSuccess(MyRemakeListMarketBean bean) {

    }

    @Override
    public void onGetDissatisfiedSuccess(DissatisfiedReasonBean bean) {
        // Only a failed status is surfaced; a successful reply needs no further handling here.
        if (bean.getStatus() != 200) {
            Toast.makeText(OrderRemakeMarketActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetRemakeRetailSuccess(DissatisfiedReasonBean bean) {
        if (bean.getStatus() != 200) {
            Toast.makeText(OrderRemakeMarketActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDeleteRemakeSuccess(MyRemakeListMarketBean bean) {

    }

    @Override
    public void getPeisongInfoSuccess(PeiSongBeen been) {
        if (been.getStatus() != 200) {
            Toast.makeText(OrderRemakeMarketActivity.this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetRemakeMarketSuccess(DissatisfiedReasonBean bean) {
        // On success the finish screen is started first, UpdateMyOrderMessage is posted with
        // pageposition, and this screen then closes; on failure the server message is shown and
        // the user can submit again.
        if (bean.getStatus()==200){
            Intent intent=new Intent(OrderRemakeMarketActivity.this, OrderRemakeFinishActivity.class);
            intent.putExtra("pageType",pageType);
            intent.putExtra("shopimg",dataBean.getStore().getLogo());
            startActivity(intent);
            EventBus.getDefault().post(new UpdateMyOrderMessage(pageposition));
            finish();
        }else {
            Toast.makeText(OrderRemakeMarketActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }


    @Override
    public void onError(Throwable e) {

    }


    @OnClick({R.id.iv_back, R.id.star01_zl, R.id.star02_zl, R.id.star03_zl, R.id.star04_zl, R.id.star05_zl,
            R.id.star01_bz, R.id.star02_bz, R.id.star03_bz, R.id.star04_bz, R.id.star05_bz, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Each star tap stores its score (1 to 5) and redraws that row; submit validates and
        // sends.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.star01_zl:
                quality=1;
                Log.e("star",quality+"-------");
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "1",tv_zt_state_zl);
                break;
            case R.id.star02_zl:
                quality=2;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "2",tv_zt_state_zl);
                Log.e("star",quality+"-------");
                break;
            case R.id.star03_zl:
                quality=3;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "3",tv_zt_state_zl);
                Log.e("star",quality+"-------");
                break;
            case R.id.star04_zl:
                quality=4;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "4",tv_zt_state_zl);
                Log.e("star",quality+"-------");
                break;
            case R.id.star05_zl:
                quality=5;
                setStarLight(star01_zl, star02_zl, star03_zl, star04_zl, star05_zl, "5",tv_zt_state_zl);
                break;
            case R.id.star01_bz:
                packing=1;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "1",tv_zt_state_bz);
                break;
            case R.id.star02_bz:
                packing=2;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "2",tv_zt_state_bz);
                break;
            case R.id.star03_bz:
                packing=3;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "3",tv_zt_state_bz);
                break;
            case R.id.star04_bz:
                packing=4;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "4",tv_zt_state_bz);
                break;
            case R.id.star05_bz:
                packing=5;
                setStarLight(star01_bz, star02_bz, star03_bz, star04_bz, star05_bz, "5",tv_zt_state_bz);
                break;
            case R.id.tv_submit:
                // Cleared first so a second submit after a failure does not append the items
                // twice.
                remakeGoodsBeanList.clear();
                // The two scores are checked in order, so only the first missing one is reported.
                if (quality==0){
                    Utils.toastMessage(OrderRemakeMarketActivity.this,"请给物流服务评分");
                    return;
                }
                if (packing==0){
                    Utils.toastMessage(OrderRemakeMarketActivity.this,"请给服务态度评分");
                    return;
                }
                // An item whose star count is still 0 is sent as 5; for example items with 0 and 3
                // stars are sent as 5 and 3, each with its text and uploaded-path JSON.
                for (int i = 0; i < cartInfo.size(); i++) {
                    if (cartInfo.get(i).getStarNum() == 0) {
                        remakeGoodsBeanList.add(new RemakeGoodsBean(cartInfo.get(i).getProduct_id()+"", 5,
                                cartInfo.get(i).getRemakeContent(), cartInfo.get(i).getUpLoadImagPath()));
                    } else {
                        remakeGoodsBeanList.add(new RemakeGoodsBean(cartInfo.get(i).getProduct_id()+"", cartInfo.get(i).getStarNum(),
                                cartInfo.get(i).getRemakeContent(), cartInfo.get(i).getUpLoadImagPath()));
                    }
                }
                requestRemake();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setStarLight(ImageView star01, ImageView star02, ImageView star03, ImageView star04,
                              ImageView star05, String starNum,TextView zt_state) {
        // Maps "1" to "5" onto indexes 0 to 4; any other string gives -1 and takes the default
        // branch below.
        int starIndex;
        switch (starNum) {
            case "1":
                starIndex = 0;
                break;
            case "2":
                starIndex = 1;
                break;
            case "3":
                starIndex = 2;
                break;
            case "4":
                starIndex = 3;
                break;
            case "5":
                starIndex = 4;
                break;
            default:
                starIndex = -1;
                break;
        }
        switch (starIndex) {
            case 0:
                // Each case first turns every star gray, so lowering a score from 4 to 2 leaves
                // stars 3 and 4 gray.
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                zt_state.setVisibility(View.VISIBLE);
                zt_state.setText("非常差");
                break;
            case 1:
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                zt_state.setVisibility(View.VISIBLE);
                zt_state.setText("差");
                break;
            case 2:
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                zt_state.setVisibility(View.VISIBLE);
                zt_state.setText("一般");
                break;
            case 3:
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star04.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                zt_state.setVisibility(View.VISIBLE);
                zt_state.setText("满意");
                break;
            case 4:
                // The five-star case skips the clear, because all five stars are set yellow
                // anyway.
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                star05.setImageResource(R.drawable.ic_staryellow);
                star01.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star04.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                star05.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_star_scale));
                zt_state.setVisibility(View.VISIBLE);
                zt_state.setText("非常满意");
                break;
            default:
                // An unrecognized score lights only the first star and leaves the label unchanged.
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                break;
        }
        // Re-checks the submit button after every score change.
        checkBtnState();
    }

    /**
     * Resets all five stars of a row to gray; callers then light the stars they need.
     */
    private void clearStarLight(ImageView star01, ImageView star02, ImageView star03, ImageView star04,
                                ImageView star05) {
        star01.setImageResource(R.drawable.ic_stargray);
        star02.setImageResource(R.drawable.ic_stargray);
        star03.setImageResource(R.drawable.ic_stargray);
        star04.setImageResource(R.drawable.ic_stargray);
        star05.setImageResource(R.drawable.ic_stargray);
    }

    private void upload() {
        // Builds one part per readable image from selectList: the compressed file is decoded to a
        // bitmap, written out by FileUtils under "remakeImg" plus the media position, then turned
        // into a part.
        upfiles.clear();
        for (LocalMedia media : selectList) {
            Log.i("图片-----》", media.getPath() + "-----" + media.position);
            // The check is made on getPath(), but the file opened is the one at getCompressPath().
            if (EmptyUtil.isNotEmpty(media.getPath())) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(media.getCompressPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // a missing or unreadable compressed file is skipped
                    try {
                        Bitmap bitmap = fis == null ? null : BitmapFactory.decodeStream(fis);
                        if (bitmap != null) {
                            File file = FileUtils.getFile(bitmap, "remakeImg" + media.position);
                            uploadImg(file, "remakeImg" + media.position);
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
            // More than one part goes to the multi-image endpoint; one part, or none, goes to the
            // single-image endpoint. For example three picked images give three parts and
            // uploadMoreImg.
            if (upfiles.size() > 1) {
                mPresenter.uploadMoreImg(upfiles);
            } else {
                mPresenter.uploadSingImg(upfiles);
            }
            // The dialog is shown after the request is dispatched and is hidden by either upload
            // callback.
            showLoading();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

    }

    //获取权限
    public void showPublishDialog() {
        // On API 23 and later, if any camera or storage permission is missing, all three are
        // requested with code 101 and the gallery is not opened on this tap; below API 23 the
        // checks are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
            String[] perissions = {Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String permission : perissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限弹出对话框申请权限
                    requestPermissions(perissions, 101);
                    return;
                }
            }
            // The network group follows the same rule: one missing permission triggers a request
            // for all three and a return.
            String[] network = {Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE};
            for (String permission : network) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限弹出对话框申请权限
                    requestPermissions(network, 101);
                    return;
                }
            }
        }
        //已经打开权限
        getBitmapFromGallery();


    }

    /**
     * Allows 1 to 5 images, including the camera, with no crop and compression at quality 60.
     * selectionMedia(selectList) preselects the current list. selectList is taken from the item
     * whose picker is opened, so only that item's last picked set is preselected.
     */
    private void getBitmapFromGallery() {
        PictureSelector.create(OrderRemakeMarketActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(5)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(60)
                .glideOverride(160, 160)
                .withAspectRatio(3, 4)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(false)
                .minimumCompressSize(1000)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code PictureConfig.CHOOSE_REQUEST, the code the gallery is
        // opened with, are handled.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The new selection replaces the old one for this item and is stored on the cart item,
            // so reopening the picker preselects it.
            selectList = PictureSelector.obtainMultipleResult(data);
            upfiles.clear();
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath());
            }
            dataBean.getCartInfo().get(currentPosition).setSelectList(selectList);

            // The first item is also kept in cartInfoSave, so its selection is copied there too.
            if (currentPosition == 0){
                cartInfoSave.get(0).setSelectList(selectList);
            }
            // The row is refreshed before the upload starts, so the picked images show at once.
            remakeGoodsAdapter.setData(currentPosition, dataBean.getCartInfo().get(currentPosition));
            // Images are uploaded right after picking, so their server paths are stored on the
            // item before submit.
            upload();
        }
    }

    private void checkBtnState() {
        // Changes the submit button's background once both scores are set; it is never changed
        // back, since neither score can return to 0.
        if (quality != 0 && packing != 0) {
            tv_submit.setBackgroundResource(R.drawable.dfb9129_bg_r3);
        }
    }

    private void uploadImg(File file, String position) {
        try {
            new MultipartBody
                    .Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

            // Each image becomes a "file[]" form part named after the given position with a .jpg
            // extension and sent as image/jpg.
            MultipartBody.Part image = MultipartBody.Part.createFormData("file[]", position + ".jpg", RequestBody.create(MediaType.parse("image/jpg"),file));
            upfiles.add(image);
        } catch (Exception e) {
            ToastUtils.s(OrderRemakeMarketActivity.this, "当前网络状态不佳，上传失败，请稍后再试");
        }
    }

    private void setSoftKeyBoardListener() {
        // Only keyboard hiding is handled: focus moves to the top layout, so the text field being
        // edited loses focus.
        new SoftKeyBoardListener(OrderRemakeMarketActivity.this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                rl_top.requestFocus();
                rl_top.setFocusable(true);
                rl_top.setFocusableInTouchMode(true);

            }
        });
    }
}
