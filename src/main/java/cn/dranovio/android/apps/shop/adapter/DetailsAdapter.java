/*
 * Binds a goods-details screen held as a list of typed rows. getItemViewType turns row types 1 to
 * 4 into view codes 1001 to 1004 and also sets the layout that getLayoutId returns, so the two
 * calls depend on each other. Binding a 1001 row makes ButterKnife point this adapter's header
 * fields at that row's views, so setData, setRemakeDate and setCollectionState need that bind
 * first. setData fills prices, the activity block and shop data, and for a timed activity it
 * starts a per-second countdown that reloads through the presenter once time runs out. Binding a
 * 1002 row builds the horizontal recommended list that setMoreGoodsList later refills.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.activity.remake.ShopRemake_MarketActivity;
import cn.dranovio.android.apps.shop.adapter.remake.OrderMyRemake_RetailImageListAdapter;
import cn.dranovio.android.apps.shop.bean.DetailsBean;
import cn.dranovio.android.apps.shop.bean.MoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListMarketBean;
import cn.dranovio.android.apps.shop.bean.XFDGoodsDetailsBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.XFDGoodsDetailsPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.SendValidateTimerUtil;
import cn.dranovio.android.apps.shop.util.StringUtil;
import cn.dranovio.android.apps.shop.util.TimeUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.video.VideoActivity;
import cn.dranovio.android.apps.shop.view.SonicView;
import cn.dranovio.android.apps.shop.view.TagTextView;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends ListBaseAdapter<DetailsBean> {

    /**
     * The activity passed to the constructor. It loads the shop logo and opens another goods page
     * from the recommended list, while the other navigation and resource lookups use the base
     * class's mContext.
     */
    private Context context;
    private XFDGoodsDetailsPresenter mPresenter;
    /**
     * Goods id passed in at construction. Both countdown ticks pass it to mPresenter.initData when
     * time runs out, and the evaluation row passes it to the review list page.
     */
    private String good_id;

    public DetailsAdapter(Activity activity, XFDGoodsDetailsPresenter mPresenter, String good_id) {
        super(activity);
        this.context = activity;
        this.mPresenter = mPresenter;
        this.good_id = good_id;
    }

    @BindView(R.id.sonic_view)
    SonicView sonicView;

    @BindView(R.id.banner_details)
    Banner banner;
    @BindView(R.id.ll_specification_selection)
    LinearLayout llSpecificationSelection;
    @BindView(R.id.tv_attr)
    TextView tvAttr;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.iv_shop)
    ImageView ivShop;

    @BindView(R.id.tv_shop_score)
    TextView tvShopScore;

    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;

    @BindView(R.id.tv_courier)
    TextView tvCourier;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_clinch_deal_num)
    TextView tvClinchDealNum;

    @BindView(R.id.tv_first_order)
    TextView tvFirstOrder;
    @BindView(R.id.tv_first_order_content)
    TextView tvFirstOrderContent;
    @BindView(R.id.ll_preferential)
    LinearLayout llPreferential;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_service)
    TextView tvService;

    @BindView(R.id.tv_goods_name)
    TagTextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_xfdtag)
    TextView tv_xfdtag;
    @BindView(R.id.tv_xfdtagbottom)
    TextView tv_xfdtagbottom;
    @BindView(R.id.rl_video_zhibo)
    RelativeLayout rlVideoZhibo;

//    -------------------------------------------------------
//    商品活动
    @BindView(R.id.rl_active)
    RelativeLayout rl_active;//活动布局
    @BindView(R.id.ll_limit)
    LinearLayout ll_limit;//限时活动布局
    @BindView(R.id.tv_buyorder)
    TextView tv_buyorder;//起定件数量
    @BindView(R.id.ll_firstremake)
    LinearLayout ll_firstremake;//第一条商品评论
    @BindView(R.id.ll_ms)
    LinearLayout ll_ms;//秒杀活动
    @BindView(R.id.tv_oldprice)
    TextView tv_oldprice;//商品原价
    @BindView(R.id.tv_activeprice)
    TextView tv_activeprice;//商品活动价
    @BindView(R.id.tv_alreaynum)
    TextView tv_alreaynum;//已抢件数量
    @BindView(R.id.tv_specifications)
    TextView tv_specifications;//商品规格
    @BindView(R.id.tv_oldSaleprice)
    TextView tv_oldSaleprice;//销售价格
    @BindView(R.id.tv_aboutweight)
    TextView tv_aboutweight;//按毛重价格
    @BindView(R.id.tv_maozhong)
    TextView tv_maozhong;//毛重
    @BindView(R.id.tv_activestate)
    TextView tv_activestate;//商品活动状态
    @BindView(R.id.img_bg)
    ImageView img_bg;//左上角图片

    @BindView(R.id.tv_H)
    TextView tv_H;//时分秒 时
    @BindView(R.id.tv_M)
    TextView tv_M;//时分秒 分
    @BindView(R.id.tvS)
    TextView tv_S;//时分秒 秒

    @BindView(R.id.img_my)
    CornerImageView img_my;//评论人头像
    @BindView(R.id.tv_remakecontent)
    TextView tv_remakecontent;//评论内容
    @BindView(R.id.recycler_img)
    RecyclerView recycler_img;//评论图片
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
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;//评论人昵称
    @BindView(R.id.tv_goodscount)
    TextView tv_goodscount;//评论人购买商品、数量

//    -------------------------------------------------------
    private boolean is_collenction = false;
    /**
     * Holds the recommended goods. It is handed to each new XfdShopTuiJianAdapter, and the item
     * click listener reads it at click time, so a list swapped in by setMoreGoodsList is the one
     * it indexes.
     */
    private List<MoreGoodsBean.DataBean> moreGoodsList = new ArrayList<>();
    private DetailsAdapter.OnItemHeightListener listener;
    private DetailsAdapter.OnCollectionClickListener onCollectionClickListener;
    /**
     * Written as a side effect of getItemViewType, and only for types 1 and 2. Types 3, 4 and
     * others leave the last value in place, and getLayoutId returns that value.
     */
    private int layoutID;
    /**
     * Latest details from setData. The click listeners read this field when clicked, not when they
     * are set up, so they always act on the newest data.
     */
    private XFDGoodsDetailsBeen.DataBean data;
    /**
     * service_time, start_time and end_time come from the timed activity in setData. They do not
     * change while the timer runs, so the branch chosen in onWorkMain stays the same until setData
     * runs again.
     */
    private long service_time;
    private long start_time;
    private long end_time;
    /**
     * A single timer serves every countdown. setData stops it before each start, so a new setData
     * replaces the running schedule instead of adding a second one.
     */
    private SendValidateTimerUtil mTimer = new SendValidateTimerUtil();
    /**
     * Null until setRemakeDate runs. The evaluation row checks it to choose between opening the
     * review list and showing the "no reviews" toast.
     */
    private ShopRemakeListMarketBean.DataBean.ReplyBean replyBean;//评论数据
    /**
     * Created anew in initRecyclerView each time a 1002 row binds. setMoreGoodsList pushes data
     * into whichever instance was created last.
     */
    private XfdShopTuiJianAdapter xfdShopTuiJianAdapter;

    /**
     * Resumes banner auto-play. The null check covers calls made before any 1001 row has bound the
     * banner field.
     */
    public void onStart() {
        //开始轮播
        if (banner != null) {
            banner.startAutoPlay();

        }
    }

    /**
     * Pauses the banner and stops the sonic view. Each is null-checked for the same reason as in
     * onStart, because the fields are bound only when a header row binds.
     */
    public void onStop() {
        //结束轮播
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (sonicView != null) {
            sonicView.stop();
        }
    }

    /**
     * Needs a bound 1001 row, since it writes to the header fields directly. Each price string
     * goes through Double.parseDouble, so a null price throws NullPointerException and a
     * non-numeric one throws NumberFormatException. The activity branches below can overwrite
     * tvPrice and the struck-through old price set here.
     */
    @SuppressLint("ResourceAsColor")
    public void setData(XFDGoodsDetailsBeen.DataBean data) {
        this.data = data;
        banner.setImages(data.getStoreInfo().getSlider_image());
        banner.start();

        // A discount of zero means there is no discount. Example: price "12.00" with discount "0"
        // shows "¥12.00/" plus the unit name, hides the old price, and uses the regular price for
        // the per-jin estimate.
        if(Double.parseDouble(data.getStoreInfo().getDiscount_price())==0){
            tvPrice.setText("¥" + data.getStoreInfo().getPrice()+"/"+data.getStoreInfo().getUnit_name());
            tv_oldSaleprice.setVisibility(View.GONE);
            tv_aboutweight.setText("约¥"+StringUtil.initAboutPrice(data.getStoreInfo().getPrice(),data.getStoreInfo().getGoods_weight())+"/斤");
        }else {
            // The strings are compared as text, not as numbers. Discount "9.9" and price "9.90"
            // count as different, so the struck-through "¥9.90" stays visible next to "¥9.9".
            if( data.getStoreInfo().getDiscount_price().equals(data.getStoreInfo().getPrice())){
                tv_oldSaleprice.setVisibility(View.GONE);
            }else {
                tv_oldSaleprice.setVisibility(View.VISIBLE);
            }
            // The old price text and strike-through are set even when the view was just hidden, so
            // showing it later needs no further setup.
            tv_oldSaleprice.setText("¥" + data.getStoreInfo().getPrice());
            // Strike-through is added to the existing paint flags.
            tv_oldSaleprice.getPaint().setFlags(tv_oldSaleprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.setText("¥" + data.getStoreInfo().getDiscount_price()+"/"+data.getStoreInfo().getUnit_name());
            tv_aboutweight.setText("约¥"+StringUtil.initAboutPrice(data.getStoreInfo().getDiscount_price(),data.getStoreInfo().getGoods_weight())+"/斤");
        }
//        ---------------------------------------------------------------
        tv_maozhong.setText("毛重: "+ data.getStoreInfo().getGoods_weight() + "斤");
        // is_support is shown as the minimum number of pieces per order, followed by "件起订".
        tv_buyorder.setText("" + data.getIs_support()+"件起订");
        // Types 0 and 1 hide the whole activity block and stop any countdown. Type 2 is the
        // limited-purchase layout and type 3 is the timed sale. Any other value leaves the
        // visibility from the previous setData in place.
        int activeType = data.getWholesale_activities().getType();
        if (activeType == 0) {
            ll_ms.setVisibility(View.GONE);
            ll_limit.setVisibility(View.GONE);
            rl_active.setVisibility(View.GONE);
            stopTickWork();
        } else if (activeType == 1) {
            ll_ms.setVisibility(View.GONE);
            ll_limit.setVisibility(View.GONE);
            rl_active.setVisibility(View.GONE);
            stopTickWork();
        } else if (activeType == 2) {
            // For a limited purchase, the block gets the limit layout, its own background image,
            // badge background and status color. All of these are reset if a later setData
            // switches to type 3.
            rl_active.setVisibility(View.VISIBLE);
            ll_ms.setVisibility(View.GONE);
            ll_limit.setVisibility(View.VISIBLE);
            img_bg.setImageResource(R.drawable.ic_goodslimitbg);
            tv_buyorder.setBackgroundResource(R.drawable.d4c27a2_bg_r8);
            tv_activestate.setTextColor(mContext.getResources().getColor(R.color.color_4c27a2));
            // With no limit_purchase data, only the outer block is hidden. ll_limit stays marked
            // visible inside it.
            if (EmptyUtil.isNotEmpty(data.getWholesale_activities().getLimit_purchase())) {
                tv_activeprice.setText("" + data.getWholesale_activities().getLimit_purchase().getConcessional_price());
                tv_specifications.setText("/" + data.getWholesale_activities().getLimit_purchase().getSpecifications());
                tv_oldprice.setText("¥" + data.getWholesale_activities().getLimit_purchase().getOriginal_price() + "/" + data.getWholesale_activities().getLimit_purchase().getSpecifications());

                tv_alreaynum.setText("" + data.getWholesale_activities().getLimit_purchase().getStock());

                // A stock of 1 or more shows "抢购中". Zero or a negative stock shows "已抢光".
                if (data.getWholesale_activities().getLimit_purchase().getStock() > 0) {
                    tv_activestate.setText("抢购中");
                } else {
                    tv_activestate.setText("已抢光");
                }

                // Same zero and equal-text rules as the regular price, but using the
                // limit-purchase prices. This replaces tvPrice with no "/unit" suffix. Example:
                // concessional "0" with original "15" shows "¥15".
                if (Double.parseDouble(data.getWholesale_activities().getLimit_purchase().getConcessional_price()) == 0) {
                    tvPrice.setText("¥" + data.getWholesale_activities().getLimit_purchase().getOriginal_price());
                    tv_oldSaleprice.setVisibility(View.GONE);
                } else {
                    if( data.getWholesale_activities().getLimit_purchase().getConcessional_price().equals(data.getWholesale_activities().getLimit_purchase().getOriginal_price())){
                        tv_oldSaleprice.setVisibility(View.GONE);
                    }else {
                        tv_oldSaleprice.setVisibility(View.VISIBLE);
                    }
                    tv_oldSaleprice.setText("¥" + data.getWholesale_activities().getLimit_purchase().getOriginal_price());
                    tv_oldSaleprice.getPaint().setFlags(tv_oldSaleprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setText("¥" + data.getWholesale_activities().getLimit_purchase().getConcessional_price());
                }
            } else {
                rl_active.setVisibility(View.GONE);
            }
        } else if (activeType == 3) {
            // For a timed sale, the sale layout is shown instead of the limit layout, with its own
            // background, badge and red status color.
            rl_active.setVisibility(View.VISIBLE);
            ll_ms.setVisibility(View.VISIBLE);
            ll_limit.setVisibility(View.GONE);
            img_bg.setImageResource(R.drawable.ic_msgoodsinfobg);
            tv_buyorder.setBackgroundResource(R.drawable.de22534_bg_r8);
            tv_activestate.setTextColor(mContext.getResources().getColor(R.color.color_e22534));
            if (EmptyUtil.isNotEmpty(data.getWholesale_activities().getLimit_time_good())) {
                // The activity block shows per-catty prices, while tvPrice further down uses the
                // whole-unit concessional and original prices.
                tv_activeprice.setText("" + data.getWholesale_activities().getLimit_time_good().getConcessional_price_every_catty());
                tv_specifications.setText("/" + data.getWholesale_activities().getLimit_time_good().getSpecifications());
                tv_oldprice.setText("¥" + data.getWholesale_activities().getLimit_time_good().getOriginal_price_every_catty() + "/" + data.getWholesale_activities().getLimit_time_good().getSpecifications());

//              以下是倒计时
                service_time = data.getWholesale_activities().getLimit_time_good().getService_time();
                start_time = data.getWholesale_activities().getLimit_time_good().getStart_time();
                end_time = data.getWholesale_activities().getLimit_time_good().getEnd_time();
                // This picks the countdown. Example with service 100, start 160 and end 400: the
                // gap is 60, the label reads "即将开始", and tickWorkFront reloads on the 61st tick.
                // With service 500 (after the end) the gap is -340, so no timer starts. With
                // service 200 the label reads "进行中", the gap is 200, and tickWork counts down from
                // 199.
                if (service_time < start_time || service_time >= end_time) {
                    mDisableTimeTemp = start_time - service_time;
                    tv_activestate.setText("即将开始");
                    stopTickWork();
                    if (mDisableTimeTemp > 0) {
                        startTickWork();
                    }
                } else {
                    mDisableTimeTemp = end_time - service_time;
                    tv_activestate.setText("进行中");
                    // Stopped first so that a repeated setData does not leave the earlier schedule
                    // running alongside the new one.
                    stopTickWork();
                    startTickWork();
                }
//              以上是倒计时
                if (Double.parseDouble(data.getWholesale_activities().getLimit_time_good().getConcessional_price()) == 0) {
                    tvPrice.setText("¥" + data.getWholesale_activities().getLimit_time_good().getOriginal_price());
                    tv_oldSaleprice.setVisibility(View.GONE);
                } else {
                    if( data.getWholesale_activities().getLimit_time_good().getConcessional_price().equals(data.getWholesale_activities().getLimit_time_good().getOriginal_price())){
                        tv_oldSaleprice.setVisibility(View.GONE);
                    }else {
                        tv_oldSaleprice.setVisibility(View.VISIBLE);
                    }
                    tv_oldSaleprice.setText("¥" + data.getWholesale_activities().getLimit_time_good().getOriginal_price());
                    tv_oldSaleprice.getPaint().setFlags(tv_oldSaleprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPrice.setText("¥" + data.getWholesale_activities().getLimit_time_good().getConcessional_price());
                }
            } else {
                rl_active.setVisibility(View.GONE);
            }
        }
//        --------------------------------------------------------------

        tv_oldprice.getPaint().setFlags(tv_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set the same title with an empty tag, so is_self_store has no effect on
        // the title.
        if (data.getShopInfo().getIs_self_store() == 1) {
            tvGoodsName.setSingleTagAndContent("", data.getStoreInfo().getTitle());
        } else {
            tvGoodsName.setSingleTagAndContent("", data.getStoreInfo().getTitle());
        }
        // is_postage 0 shows "不包邮". Any other value shows "包邮".
        if (data.getStoreInfo().getIs_postage() == 0) {
            tvCourier.setText("不包邮");
        } else {
            tvCourier.setText("包邮");
        }
        Log.e("getDiscount_price", data.getStoreInfo().getDiscount_price() + "111");

        // The shop logo is resized to 200 by 200 and gets a 20-pixel corner radius. The default
        // icon is used while loading, for a null URL and on error.
        int round = 20;
        RoundedCorners roundedCorners = new RoundedCorners(round);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);

        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);

        // transform(new CenterCrop(), roundedCorners) replaces the transform set by
        // bitmapTransform, so the logo is cropped first and its corners are rounded afterwards.
        Glide.with(context)
                .load(data.getShopInfo().getLogo())
                .apply(options
                        .transform(new CenterCrop(), roundedCorners))
                .into(ivShop);
        tvShopScore.setText("店铺" + data.getShopInfo().getStar());
        tvShopName.setText(data.getShopInfo().getName());
        tvNum.setText("");
        tvClinchDealNum.setText("成交" + data.getStoreInfo().getSales() + "笔");

        // getPreferential_activities and getGoods_ensures are dereferenced here without a check,
        // so setData expects both to be present.
        tvFirstOrder.setText(data.getStoreInfo().getPreferential_activities().getTitle());
        tvFirstOrderContent.setText(data.getStoreInfo().getPreferential_activities().getContent());

        tvService.setText(data.getStoreInfo().getGoods_ensures().getTitle());

        tvAttr.setText(data.getStoreInfo().getUnit_name());

        llSpecificationSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Opens the shop page with the shop id passed as a string. Utils.isFastClick gates it so
        // that the page opens only when it returns true.
        rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                    intent.putExtra("shop_id", "" + data.getShopInfo().getId());
                    mContext.startActivity(intent);
                }
            }
        });

        // If is_self_store is empty, both self-store tags keep whatever visibility they had
        // before.
        if (EmptyUtil.isNotEmpty(data.getShopInfo().getIs_self_store())) {
            if (data.getShopInfo().getIs_self_store() == 1) {
                tv_xfdtag.setVisibility(View.VISIBLE);
                tv_xfdtagbottom.setVisibility(View.VISIBLE);
            } else {
                tv_xfdtag.setVisibility(View.GONE);
                tv_xfdtagbottom.setVisibility(View.GONE);
            }
        }

        // A live_id of 0 hides the video entry. Otherwise the entry opens VideoActivity with
        // live_id as a string and shop_type "1", reading data again when clicked.
        if (data.getLive_id() == 0) {
            rlVideoZhibo.setVisibility(View.GONE);
        } else {
            rlVideoZhibo.setVisibility(View.VISIBLE);
            rlVideoZhibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("live_id",""+data.getLive_id());
                    intent.putExtra("shop_type","1");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Fills the first-review row from one reply and makes the row visible. It writes header fields
     * directly, so a 1001 row must be bound first. The stored replyBean is what enables the
     * evaluation click.
     */
    public void setRemakeDate(ShopRemakeListMarketBean.DataBean.ReplyBean dataBean) {
        replyBean = dataBean;
        ll_firstremake.setVisibility(View.VISIBLE);

        img_my.setType(0);
        ImageGlideUtil.loadImage(mContext, img_my, dataBean.getUser().getAvatar());

        // Pictures appear in a three-column grid. When there are none, the grid is hidden so an
        // earlier review's images do not show.
        if (EmptyUtil.isNotEmpty(dataBean.getPics())) {
            recycler_img.setVisibility(View.VISIBLE);
            recycler_img.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
            OrderMyRemake_RetailImageListAdapter orderMyRemakeRetailImageListAdapter = new OrderMyRemake_RetailImageListAdapter(dataBean.getPics());
            recycler_img.setAdapter(orderMyRemakeRetailImageListAdapter);
        } else {
            recycler_img.setVisibility(View.GONE);
        }

        if (EmptyUtil.isNotEmpty(dataBean.getComment())) {
            tv_remakecontent.setVisibility(View.VISIBLE);
            tv_remakecontent.setText(dataBean.getComment());
        } else {
            tv_remakecontent.setVisibility(View.GONE);
        }

        // The score is turned into text before the star lookup. Only the exact strings "1" to "5"
        // show stars, so any other text leaves all five hidden.
        clearState(star01,star02,star03,star04,star05, ""+ dataBean.getService_score());

        // A null nickname becomes an empty string so the old name is cleared.
        tv_nickname.setText(dataBean.getUser().getNickname() != null ? dataBean.getUser().getNickname() : "");

        // Example: goods_num 2, unit "5斤" and name "苹果" give "数量: 2 规格: 5斤(苹果)". With no unit the
        // "规格" part is dropped.
        if (EmptyUtil.isNotEmpty(dataBean.getGoods_unit())) {
            tv_goodscount.setText("数量: "+dataBean.getGoods_num()+" 规格: "+dataBean.getGoods_unit() + "(" + dataBean.getGoods_name() + ")");
        } else {
            tv_goodscount.setText("数量: "+dataBean.getGoods_num()+ "(" + dataBean.getGoods_name() + ")");
        }
    }

    /**
     * Maps row types 1 to 4 to the codes 1001 to 1004. Other types fall back to the base class.
     * The layout choice for types 1 and 2 is stored in layoutID as a side effect.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position).getType() == 1) {
            layoutID = R.layout.item_good_details_banner;
            return 1001;
        } else if (mDataList.get(position).getType() == 2) {
            layoutID = R.layout.item_good_details_tuijian;
            return 1002;
        } else if (mDataList.get(position).getType() == 3) {
            return 1003;
        } else if (mDataList.get(position).getType() == 4) {
            return 1004;
        }
        return super.getItemViewType(position);
    }

    /**
     * Returns whatever the last getItemViewType call stored, so it matches a row only when it
     * follows getItemViewType for that same position.
     */
    @Override
    public int getLayoutId() {
        return layoutID;
    }

    /**
     * Calls getItemViewType again, which also resets layoutID. Only codes 1001 and 1002 are bound
     * here.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        int type = getItemViewType(position);
        if (type == 1001) {
            RelativeLayout itemLayout = (RelativeLayout) holder.getView(R.id.rl_good_item);
            // After this line the adapter's @BindView fields refer to this row's views, and every
            // later setter writes to them.
            ButterKnife.bind(this, itemLayout);

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) listener.setFinsh();
                }
            });

            // The local flag is flipped before the callback, which gets "1" when the item becomes
            // collected and "2" when it is removed, along with the store info id. The icon is not
            // changed here; setCollectionState updates it.
            tvCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()){
                        is_collenction = !is_collenction;
                        if (is_collenction) {
                            onCollectionClickListener.setCollectionClickListener("1", data.getStoreInfo().getId());
                        } else {
                            onCollectionClickListener.setCollectionClickListener("2", data.getStoreInfo().getId());
                        }
                    }
                }
            });

            llPreferential.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) listener.setOnPreferential(data.getStoreInfo().getPreferential_activities());
                }
            });
            // Hands the service click to the host listener.
            llService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setOnService();
                }
            });

            // Needs both shop info and a stored review. Without shop info nothing happens, and
            // without a review a "暂无评价" toast is shown.
            llEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EmptyUtil.isNotEmpty(data.getShopInfo())) {
                        if (EmptyUtil.isNotEmpty(replyBean)){
                            Intent intent = new Intent(mContext, ShopRemake_MarketActivity.class);
                            intent.putExtra("storeId", data.getShopInfo().getId() + "");
                            intent.putExtra("goodsId", good_id);
                            mContext.startActivity(intent);
                        } else {
                            Utils.toastMessage(mContext, "暂无评价");
                        }
                    }
                }
            });

            // The banner is set up again on every bind of this row. The height listener is
            // registered afterwards so the first layout after binding reports the filled row.
            initBanner();
            getMeasureHeight(itemLayout, type);
        }

        if (type == 1002) {
            RelativeLayout itemLayout = (RelativeLayout) holder.getView(R.id.rl_good_item);
            RecyclerView rv_tuijian = (RecyclerView) holder.getView(R.id.rv_tuijian);
            TextView tv_lookall = (TextView) holder.getView(R.id.tv_lookall);
            // Builds a new recommended-goods adapter each time this row binds, using the list held
            // at that moment.
            initRecyclerView(rv_tuijian);

            getMeasureHeight(itemLayout, type);

            tv_lookall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()){
                        Intent intent=new Intent(mContext, XFDShopDetailsActivity.class);
                        // Without shop info no page opens and a toast says no shop was found.
                        if (EmptyUtil.isNotEmpty(data.getShopInfo())) {
                            intent.putExtra("shop_id", data.getShopInfo().getId() + "");
                            mContext.startActivity(intent);
                        } else {
                            Utils.toastMessage(mContext, "未查询到店铺信息");
                        }
                    }
                }
            });
        }
    }

    /**
     * Needs initRecyclerView to have run through a 1002 bind; if it has not, xfdShopTuiJianAdapter
     * is null and this throws NullPointerException. The new list reaches both the adapter and the
     * item click handler.
     */
    public void setMoreGoodsList(List<MoreGoodsBean.DataBean> moreGoodsList) {
        this.moreGoodsList = moreGoodsList;
        xfdShopTuiJianAdapter.setList(this.moreGoodsList);
    }


    /**
     * Brings the local flag in line with the server's state, so the next collection click flips
     * from the right value. Bounds must be set because setCompoundDrawables draws a drawable at
     * the bounds it already has.
     */
    public void setCollectionState(boolean isCollenction) {
        this.is_collenction = isCollenction;

        if (isCollenction) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_collection_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollection.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_collection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollection.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Sets up a horizontal list with nested scrolling turned off inside the details list.
     */
    private void initRecyclerView(RecyclerView recyclerView) {

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(mContext, R.dimen.item_offset);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // The decoration is added only to a list that has none yet, so rebinding the same
        // RecyclerView does not stack the offsets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        xfdShopTuiJianAdapter = new XfdShopTuiJianAdapter(mContext, moreGoodsList);
        xfdShopTuiJianAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a new details page for the tapped item, passing its id as a string.
                Intent intent = new Intent(context, XFDGoodsDeatailsActivity.class);
                intent.putExtra("good_id", "" + moreGoodsList.get(position).getId());
                context.startActivity(intent);
            }
        });
        recyclerView.setAdapter(xfdShopTuiJianAdapter);
    }

    /**
     * Shows a number indicator on the right and auto-plays every 3000 ms. Images are loaded
     * through GlideImageLoader, and taps on the banner do nothing.
     */
    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /*
        布局完成后把条目高度回调给监听者
        */
    public void getMeasureHeight(final View view, final int type) {
        // The listener from an earlier bind of this view is removed first; the current one reports
        // the height again on every later layout pass of this view.
        Object previous = view.getTag(R.id.rl_good_item);
        // The earlier listener is stored in the view's tag under R.id.rl_good_item, and it is
        // removed here so a rebind does not pile up height callbacks.
        if (previous instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) previous);
        }
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Heights are reported only once a host listener is set. Any layout pass after
                // that sends the current height and row code.
                if (listener != null) {
                    listener.setOnItemHeightListener(view.getHeight(), type);
                }
            }
        };
        // Saving the listener in the tag lets the next call for this view find it and remove it.
        view.setTag(R.id.rl_good_item, layoutListener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 加载图片类
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner image uses the default icon while loading, for a null path and on error.
            // Unlike the shop logo, these images are neither cropped nor rounded.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);

            Glide.with(context)
                    .load(path)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * The host screen implements this to get row heights, the back press, service taps and
     * preferential taps.
     */
    public interface OnItemHeightListener {
        void setOnItemHeightListener(int height, int type);

        void setFinsh();

        void setOnService();

        void setOnPreferential(XFDGoodsDetailsBeen.DataBean.StoreInfoBean.PreferentialActivitiesBean preferentialActivities);

        void showAdddPW();
    }

    /**
     * Set this before the user can tap the header. Only the height callback checks it for null.
     */
    public void setListener(OnItemHeightListener listener) {         //提供监听事件
        this.listener = listener;
    }

    /**
     * The state is "1" to collect and "2" to remove. The second argument carries the store info
     * id.
     */
    public interface OnCollectionClickListener {
        void setCollectionClickListener(String state, int shop_id);
    }

    public void setCollectionListener(OnCollectionClickListener onCollectionClickListener) {         //提供监听事件
        this.onCollectionClickListener = onCollectionClickListener;
    }

//  倒计时方法
    private long mDisableTimeTemp = 0;

    /**
     * Runs every 1000 ms. onWorkMain chooses the running-sale tick or the not-yet-started tick
     * using the stored times, and onWork does nothing.
     */
    public void startTickWork() {
        mTimer.startWork(0L, 1000L, new SendValidateTimerUtil.SDTimerListener() {
            @Override
            public void onWorkMain() {
                if (service_time >= start_time && service_time < end_time) {
                    tickWork();
                } else {
                    tickWorkFront();
                }
            }

            @Override
            public void onWork() {
            }
        });
    }

    /**
     * Takes one off the remaining count, then shows it in hours, minutes and seconds. Once the
     * count drops below zero it asks the presenter to reload, and every later tick asks again
     * until setData stops or restarts the timer.
     */
    private void tickWork() {
        mDisableTimeTemp--;
        if (mDisableTimeTemp >= 0) {
            TimeUtil.setFormattedTime(mDisableTimeTemp, tv_H, tv_M, tv_S);
        } else {
            mPresenter.initData(good_id);
        }
    }

    /**
     * Shows nothing while waiting for the start. It only counts down and asks for a reload once
     * the count drops below zero.
     */
    private void tickWorkFront() {
        mDisableTimeTemp--;
        Log.e("service_time", mDisableTimeTemp+"===");
        if (mDisableTimeTemp < 0) {
            mPresenter.initData(good_id);
        }
    }

    /**
     * Stops the shared timer. setData calls this before starting a new countdown and whenever the
     * activity block is not a timed sale.
     */
    public void stopTickWork() {
        mTimer.stopWork();
    }

    //根据评分显示相应数量的星星
    private void clearState(ImageView star01,ImageView star02,ImageView star03,ImageView star04,ImageView star05, String num) {
        // All five stars are hidden first, so a lower score than the previous review's does not
        // leave extra stars showing.
        star01.setVisibility(View.GONE);
        star02.setVisibility(View.GONE);
        star03.setVisibility(View.GONE);
        star04.setVisibility(View.GONE);
        star05.setVisibility(View.GONE);
        switch (num) {
            case "1":
                star01.setVisibility(View.VISIBLE);
                break;
            case "2":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                break;
            case "3":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                break;
            case "4":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                star04.setVisibility(View.VISIBLE);
                break;
            case "5":
                star01.setVisibility(View.VISIBLE);
                star02.setVisibility(View.VISIBLE);
                star03.setVisibility(View.VISIBLE);
                star04.setVisibility(View.VISIBLE);
                star05.setVisibility(View.VISIBLE);
                break;
        }
    }

}
