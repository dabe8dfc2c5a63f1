/*
 * Drives a product detail screen. initView reads the product id from the launching intent,
 * configures the banner and the related-goods list, and requests the product detail and the user's
 * cart count. When the detail arrives, its handler fills the views, keeps the store id and rating
 * values in fields, and then starts the comment and related-goods requests. Clicks go through
 * onClick, which builds an AspectJ join point and lets onClickAdvice drop repeated taps before
 * onClickBody acts by view id. Add-to-cart and buy-now post requests and keep a progress dialog up
 * until onEnd.
 */
package cn.dranovio.android.apps.shop.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.activity.order.OrderConfirmActivity;
import cn.dranovio.android.apps.shop.activity.order.comment.CommentGoodsActivity;
import cn.dranovio.android.apps.shop.adapter.GoodsDetailCommentImgAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsDetailImgAdapter;
import cn.dranovio.android.apps.shop.adapter.GoodsDetailRelationAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CartAddBean;
import cn.dranovio.android.apps.shop.bean.CartNumBean;
import cn.dranovio.android.apps.shop.bean.CommentGoodsBean;
import cn.dranovio.android.apps.shop.bean.GoodsDetailRelationBean;
import cn.dranovio.android.apps.shop.bean.GoodsDetailsBean;
import cn.dranovio.android.apps.shop.bean.OrderPurchaseBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.TextLableUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.FloatRatingBar;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.BannerConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @BindView(R.id.tb_home_title)
    Toolbar toolbar;
    @BindView(R.id.goods_detail_appbar)
    AppBarLayout appBarLayout;

    //商品主页
    @BindView(R.id.goods_detail_back_img)
    ImageView back;
    @BindView(R.id.banner_details)
    Banner goodsBanner;//标题主图
    @BindView(R.id.goods_detail_title_tag)
    TextView title;
    @BindView(R.id.goods_detail_price)
    TextView goodsPrice;//商品价格
    @BindView(R.id.goods_detail_unit)
    TextView goodspUnit;//商品主要单位
    @BindView(R.id.goods_detail_sales)
    TextView goodsSales;//商品销量
    @BindView(R.id.goods_detail_name)
    TextView goodsName;//商品名称
    @BindView(R.id.goods_detail_introduce)
    TextView goodsDetail;//商品由来等
    @BindView(R.id.goods_detail_specifications)
    TextView goodsDetailSpecifications;//商品规格

    //评论信息
    @BindView(R.id.dteail_comment_img)
    ImageView commentImg;//评论头像
    @BindView(R.id.dteail_comment_nickname)
    TextView commentName;//评论人昵称
    @BindView(R.id.goods_detail_comment_time)
    TextView commentTime;//评论时间
    @BindView(R.id.dteail_comment_content)
    TextView commentContent;//评论内容
    @BindView(R.id.goods_detail_star_count)
    FloatRatingBar starCount;//评论星数
    @BindView(R.id.goods_detail_recycler_img)
    RecyclerView imgRecyclerView;//评论图片组
    @BindView(R.id.goods_detail_comment_layout)
    RelativeLayout commentLayout;//评论内容展示
    @BindView(R.id.ll_remake)
    LinearLayout commentBtn;
    @BindView(R.id.goods_detail_discuss)
    TextView detailDiscuss;//评价数量
    @BindView(R.id.tv_detail_relation_allremake)
    TextView relationBtn;//好评率

    //关联商品
    @BindView(R.id.goods_detail_relation_recyclerView)
    RecyclerView relationRecyclerView;

    //店铺信息
    @BindView(R.id.iv_detail_relation_shop_img)
    ImageView goodsDetailShopImg;//主页 商家主页Img
    @BindView(R.id.tv_detail_relation_shop_name)
    TextView tv_shop_name;//店铺名称
    @BindView(R.id.detail_relation_entry_shop)
    TextView goodsDetailEntryShop;//进入店铺

    @BindView(R.id.tv_add_cart)
    TextView addCar;//加入购物车
    @BindView(R.id.tv_detail_buy)
    TextView detailBuy;//立即购买
    @BindView(R.id.tv_goods_detail_shop)
    TextView entryStore;//进入店铺
    @BindView(R.id.tv_goods_detail_cart_text)
    TextView detailCar;//购物车
    @BindView(R.id.tv_goods_detail_phone)
    TextView detailPhone;

    /**
     * Cart badge: shown with the count returned by an add-to-cart, hidden when a returned count is
     * 0.
     */
    @BindView(R.id.tv_goods_detail_cart_num)
    TextView goodsCartnum;//购物车数量


    /**
     * Hidden by the detail request's onFail only when the failure message matches the
     * network-error text checked there.
     */
    @BindView(R.id.goods_detail_network)
    NestedScrollView netErroe;

    //商品详情导航
    @BindView(R.id.goods_detail_text)
    TextView goodsDetailText;
    //商品详情图片列表
    @BindView(R.id.goods_detail_img)
    RecyclerView detailImgRecyclerView;
    //商品详情图片 link
    private List<String> detailImgList;

    //关联商品adapter
    GoodsDetailRelationAdapter adapter;
    /**
     * Comes from the "goods_detail_id" intent extra and is sent with the detail, comment,
     * add-to-cart and buy requests.
     */
    private String goodsId;
    /**
     * Stays null until the detail request succeeds, so add-to-cart, buy and store clicks made
     * before then pass null.
     */
    private String storeId;
    /**
     * Set from the detail response and shown as "好评率" plus the value plus "%". It is also passed
     * on to the comment screen.
     */
    private String rankRate;//好评率
    /**
     * Starts at 0 and is replaced by the detail's comment count, which is shown in the "评价（n）"
     * label.
     */
    private int commentSize = 0;

    /**
     * Set from the detail response and forwarded to CommentGoodsActivity as the "rankScore" extra.
     */
    private String rankScore;//评论星数

    //圆角
    RoundedCorners roundedCorners;
    //请求配置
    RequestOptions options;

    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Order matters here: initBanner sets the banner's image loader before any detail response
     * calls start(), and goodsId must be read before netGoodsDrtail builds its request.
     */
    @Override
    public void initView() {
        initOnClick();
        initBanner();

        //得到上一层的数据
        goodsId = getIntent().getStringExtra("goods_detail_id");//当前页面商品id
        // A staggered grid with a span count of 1 and horizontal orientation lays the related
        // goods out as a single scrolling row.
        relationRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL));
        adapter = new GoodsDetailRelationAdapter();
        relationRecyclerView.setAdapter(adapter);

        //网络请求
        netGoodsDrtail();//获取商品详情信息
        netUserCartNum();//用户购物车数量
        // The listener is added after the request is sent. That is still before any callback can
        // deliver items, because callbacks run later on the main thread.
        adapter.setOnItemChildClickListener(this);

        //标题导航TextView
        setTitleToCollapsingToolbarLayout();
    }

    private void initOnClick() {
        commentBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        commentLayout.setOnClickListener(this);

        addCar.setOnClickListener(this);
        goodsDetailEntryShop.setOnClickListener(this);
        entryStore.setOnClickListener(this);
        detailBuy.setOnClickListener(this);

        detailCar.setOnClickListener(this);
        detailPhone.setOnClickListener(this);
    }

    private void setTitleToCollapsingToolbarLayout() {
        // verticalOffset is 0 when the app bar is fully expanded and negative once it starts to
        // collapse. Any collapse therefore switches the status bar to dark icons and shows the
        // title. ImmersionBar is re-initialised on every offset callback, not only when the state
        // flips.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    ImmersionBar.with(GoodsDetailActivity.this).statusBarDarkFont(false).init();//修改状态栏颜色
                    title.setVisibility(View.GONE);
                } else {
                    ImmersionBar.with(GoodsDetailActivity.this).statusBarDarkFont(true).init();//修改状态栏颜色
                    title.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取商品详情信息
     */
    private void netGoodsDrtail() {
        // The request is tied to this activity through EasyHttp.get(this), and the callback also
        // receives this activity.
        EasyHttp.get(this)
                .api(new GoodsDetailsBean().setId(goodsId))
                .request(new HttpCallback<GoodsDetailsBean.Bean>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Only a failure whose message equals this exact network-error string
                        // hides the netErroe view. Other failures leave it as it is.
                        if ("请求失败，请检查网络设置".equals(e.getMessage())) {
                            netErroe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSucceed(GoodsDetailsBean.Bean data) {
                        // 10000 is the status these handlers treat as success. Any other status
                        // shows the server message and stops before any view is touched.
                        if (data.getStatus() != 10000) {
                            ToastUtils.show(data.getMsg());
                            return;
                        }
                        GoodsDetailsBean.Bean.DataBean b = data.getData();
                        // A success response with no data body leaves every view unchanged, and
                        // the follow-up comment and related-goods requests are not sent.
                        if (b == null) return;
                        commentSize = b.getCommentNum();
                        storeId = b.getStoreId();
                        rankScore = b.getRankScore();
                        rankRate = b.getRankRate();
                        relationBtn.setText("好评率" + rankRate + "%");
                        detailDiscuss.setText("评价（" + commentSize + "）");


                        //商品名称、价格、单位
                        goodsName.setText(b.getName() + "");
                        goodsPrice.setText(b.getMarketPriceStr() + "");
                        goodspUnit.setText("/" + b.getBulkUnit());

                        //商品介绍
                        if (TextUtils.isEmpty(b.getTitle())) {
                            goodsDetail.setVisibility(View.GONE);
                        }

                        goodsDetail.setText(b.getTitle());
                        //商品规格 默认显示goodsUnit单位价格
                        goodsDetailSpecifications.setText(b.getGoodsSpec() + "(约￥" + b.getGoodsUnitPrice() + ")");
                        goodsSales.setText("已售"  + b.getSaleRealCount() + "件");
                        tv_shop_name.setText(b.getStoreName());
                        //自营判断
                        if (b.isIsSelf()) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_ziying);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                    drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                            tv_shop_name.setCompoundDrawables(null, null, drawable, null);
                            // Runs after goodsName was set to the plain name above, so
                            // TextLableUtil gets the name, the target view, the "自营" label text
                            // and its colour.
                            TextLableUtil.setTextStyleStart(mContext, b.getName(), goodsName, "自营", "#02C557");
                        }

                        //商品图片导航
                        ArrayList<String> imgList = new ArrayList<>();
                        // Collects one image URL per photo, in order, for the banner.
                        for (int i = 0; i < b.getPhotoList().size(); i++) {
                            imgList.add(b.getPhotoList().get(i).getImageUrl());
                        }

                        //商品详情图片
                        detailImgList = new ArrayList<>();
                        for (int i = 0; i < b.getGoodsDetail().size(); i++) {
                            detailImgList.add(b.getGoodsDetail().get(i).getImageUrl());
                        }
                        //添加商品详情图片
                        initGoodsDetailImg();
                        //设置商品导航图片组
                        goodsBanner.setImages(imgList);
                        //开始轮播
                        goodsBanner.start();
                        initStoreImg(b.getFrontImg());

                        // The comment and related-goods requests only start here, after a
                        // successful detail. The related-goods request uses the id and store id
                        // from the response, not the intent extra.
                        netCommentList();//商品评论列表
                        netGoodsDrtailRelation(b.getId(), b.getStoreId());//关联商品
                    }

                });
    }

    /**
     * Shortens a numeric string. Values below 1000 come back unchanged. Values from 1000 up to but
     * not including 100000000 are divided by 10000 and get the unit "w". Larger values are divided
     * by 100000000 and get "亿". Only the first decimal digit is kept, truncated, and it is dropped
     * if it is 0. For example, "25600" gives 2.56, which becomes "2.5w". "30000" gives "3w",
     * "20500" gives 2.05, which becomes "2w", and "120000000" gives "1.2亿". Empty or null input
     * returns "0". Input that BigDecimal cannot parse returns the input unchanged through the
     * catch.
     */
    public static String formatBigNum(String num) {
        int decimal = 1;
        if (TextUtils.isEmpty(num)) {
            return "0";
        }

        try {
            StringBuffer sb = new StringBuffer();
            BigDecimal num1000 = new BigDecimal("1000");
            BigDecimal num10000 = new BigDecimal("10000");
            BigDecimal num100000000 = new BigDecimal("100000000");
            BigDecimal numFormat = new BigDecimal(num);
            int compareNum1 = numFormat.compareTo(num1000);

            String valueStr = "";
            String unit = "";

            // 小于1000直接显示
            if (compareNum1 == -1) {
                sb.append(numFormat.toString());
            } else if ((numFormat.compareTo(num10000) == 0 && numFormat.compareTo(num10000) == 1)
                    || numFormat.compareTo(num100000000) == -1) {// 小于1亿,以w为单位
                unit = "w";
                // Dividing by a power of ten always gives a terminating decimal, so
                // BigDecimal.divide without a MathContext does not throw here.
                valueStr = numFormat.divide(num10000).toString();
            } else if (numFormat.compareTo(num100000000) == 0
                    || numFormat.compareTo(num100000000) == 1) {// 不小于1亿,以亿为单位
                unit = "亿";
                valueStr = numFormat.divide(num100000000).toString();
            }

            if (!"".equals(valueStr)) {
                int index = valueStr.indexOf(".");
                if (index == -1) {
                    sb.append(valueStr);
                    sb.append(unit);
                } else {
                    // Takes just the one digit right after the point. decimal is fixed at 1.
                    String decimalStr = valueStr.substring(index + 1, index + 1 + decimal);
                    if (!decimalStr.equals("0")) {
                        sb.append(valueStr.substring(0, index + 1 + decimal));
                        sb.append(unit);
                    } else {
                        sb.append(valueStr.substring(0, index));
                        sb.append(unit);
                    }

                }
            }

            // Returns "0" if no branch appended anything.
            if (sb.length() == 0) {
                return "0";
            } else {
                return sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return num;
        }

    }

    /**
     * 商品详情数据
     */
    private void initGoodsDetailImg() {
        // An empty list hides both the image list and its "商品详情" heading and returns before any
        // adapter is created.
        if (detailImgList.size() <= 0) {
            detailImgRecyclerView.setVisibility(View.GONE);
            goodsDetailText.setVisibility(View.GONE);
            return;
        }
        // A one-column vertical grid stacks the detail images. A new adapter is attached each time
        // this runs.
        detailImgRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL));
        GoodsDetailImgAdapter adapter = new GoodsDetailImgAdapter();
        detailImgRecyclerView.setAdapter(adapter);
        adapter.setNewData(detailImgList);
    }

    private void initStoreImg(String url) {
        // Rebuilds the shared roundedCorners and options fields on each call: a 30 px corner
        // radius, a 200x200 override and user_img as the placeholder, fallback and error image.
        roundedCorners = new RoundedCorners(30);
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options = options.placeholder(R.mipmap.user_img)
                .fallback(R.mipmap.user_img)
                .error(R.mipmap.user_img);

        // The transform call gives the image a centre crop followed by the 30 px rounded corners
        // before it goes into the store logo view.
        Glide.with(mContext).load(url).apply(options.transform(
                new CenterCrop(), roundedCorners
                )).into(goodsDetailShopImg);
    }

    /**
     * 商品详情轮播图
     */
    private void initBanner() {
        //设置图片加载器
        goodsBanner.setImageLoader(new GlideImageLoader());
        //设置图片指示器位置（右下角）
        goodsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        // With the number indicator style, this places the page counter at the right.
        goodsBanner.setIndicatorGravity(BannerConfig.RIGHT);

        goodsBanner.setBannerAnimation(Transformer.Default);
        //设置是否为自动轮播，默认是“是”。
        goodsBanner.isAutoPlay(true);
        //设置轮播图片间隔时间（单位毫秒,默认为2000ms）
        goodsBanner.setDelayTime(3000);

    }

    /**
     * 关联商品推荐
     * id 当前商品id
     */
    private void netGoodsDrtailRelation(String id, String storeId) {
        // The request sends both the current product id and its store id.
        EasyHttp.get(this)
                .api(new GoodsDetailRelationBean().setId(id).setStoreId(storeId))
                .request(new HttpCallback<GoodsDetailRelationBean.Bean>(this) {
                    @Override
                    public void onSucceed(GoodsDetailRelationBean.Bean data) {
                        // An empty related list hides the "recommend" heading and the line_two
                        // divider and returns, so the related RecyclerView is only made visible
                        // when there are items.
                        if (data.getData().size() == 0) {
                            (findViewById(R.id.detail_relation_recommend_text)).setVisibility(View.GONE);
                            (findViewById(R.id.line_two)).setVisibility(View.GONE);
                            return;
                        }
                        relationRecyclerView.setVisibility(View.VISIBLE);
                        // Replaces the items of the adapter created in initView, whose item-child
                        // clicks reach onItemChildClick.
                        adapter.setNewData(data.getData());
                    }
                });

    }

    /**
     * 请求用户评论列表
     */
    private void netCommentList() {
        // Asks for up to 10 comments for goodsId, with maxId "0" and level 0. Only the first
        // returned comment is shown.
        EasyHttp.get(this)
                .api(new CommentGoodsBean().setMaxId("0").setLength(10).setLevel(0).setGoodsId(goodsId))
                .request(new HttpCallback<CommentGoodsBean.Bean>(this) {
                    @Override
                    public void onSucceed(CommentGoodsBean.Bean data) {
                        if (data.getStatus() != 10000) {
                            ToastUtils.show(data.getMsg());
                            return;
                        }
                        // With no comments, commentLayout is left in its layout-defined
                        // visibility.
                        if (data.getData().getContent().size() > 0) {
                            commentLayout.setVisibility(View.VISIBLE);
                            CommentGoodsBean.Bean.DataBean.ContentBean content = data.getData().getContent().get(0);
                            //评论信息
                            commentName.setText(content.getMemberNickName());
                            commentContent.setText(content.getCommentContent());
                            // Keeps only the text before the first space of the creation time. For
                            // example, "A B" shows "A".
                            commentTime.setText(content.getCreateTime().split(" ")[0]);
                            starCount.setRate(content.getGoodsStarNum());

                            // The reviewer's avatar is circle-cropped, and a failed load shows
                            // user_img.
                            Glide.with(mContext).load(content.getMemberAvatar()).apply(
                                    RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.user_img)
                                    .into(commentImg);
                            //评论图片
                            imgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                            // Builds a new horizontal adapter for the first comment's images on
                            // every successful response.
                            GoodsDetailCommentImgAdapter adaptercomp = new GoodsDetailCommentImgAdapter();
                            imgRecyclerView.setAdapter(adaptercomp);
                            adaptercomp.setNewData(content.getImageList());
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to the related-goods element type, which holds because only the related
        // adapter registers this listener.
        GoodsDetailRelationBean.Bean.DataBean b = (GoodsDetailRelationBean.Bean.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.goods_detail_relation_add_cart:
                // Adds one unit of the related product with add type 0, the same type the bottom
                // add-to-cart button uses.
                netAddCar(b.getId(), b.getStoreId(), 0);
                break;
            case R.id.goods_detail_relation_img:
                // Starts another instance of this activity for the related product, stacked on top
                // of the current one.
                Intent intent = new Intent(this,GoodsDetailActivity.class);
                intent.putExtra("goods_detail_id",b.getId());
                 startActivity(intent);
                 break;
        }
    }

    /**
     * Banner image loader: each banner path is loaded with Glide, and icon_defult is used as the
     * placeholder, fallback and error image.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.icon_defult)
                    .fallback(R.mipmap.icon_defult)
                    .error(R.mipmap.icon_defult);
            Glide
                    .with(context).load(path)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Adds one unit of the given product to the cart, with type passed through as the add type.
     * The progress dialog shown first is closed in onEnd, once the request finishes.
     */
    private void netAddCar(String id, String storeId, int type) {
        ProgressDialog.getInstance().show(this);
        EasyHttp.post(this)
                .api(new CartAddBean().setCartNum(1).setAddType(type).setGoodsId(id).setStoreId(storeId))
                .request(new HttpCallback<HttpData<CartAddBean.Bean.DataBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<CartAddBean.Bean.DataBean> data) {
                        // HttpData responses use getCode and getMessage where the other beans use
                        // getStatus and getMsg. 10000 is still the success value.
                        if (data.getCode() != 10000) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }
                        //发送购物车更新消息
                        EventBus.getDefault().post(new CartUpdateMessage());
                        ToastUtils.show("添加成功");
                        // The badge shows the cart count returned by the server, not a local count
                        // plus one, and is hidden when that count is 0.
                        if (data.getData().getCartNum() > 0) {
                            goodsCartnum.setVisibility(View.VISIBLE);
                            goodsCartnum.setText(data.getData().getCartNum() + "");
                        } else {
                            goodsCartnum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 进入商铺详情
     */
    private void intentStoreDetail() {
        // Opens the store page with the storeId taken from the detail response, as the "shop_id"
        // extra.
        Intent intent = new Intent(this, ShopDetailActivity.class);
        intent.putExtra("shop_id",storeId);
        startActivity(intent);
    }

    /**
     * 直接购买
     * 立即购买接口
     */
    private void netGoodsBuy(String id, String storeId) {
        // Buy-now posts the same one-unit request shape as add-to-cart but with add type 1, and it
        // also closes the progress dialog in onEnd.
        ProgressDialog.getInstance().show(this);
        EasyHttp.post(this)
                .api(new OrderPurchaseBean().setCartNum(1).setAddType(1).setGoodsId(id).setStoreId(storeId))
                .request(new HttpCallback<HttpData<OrderPurchaseBean.Bean.DataBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderPurchaseBean.Bean.DataBean> data) {
                        if (data.getCode() != 10000) {
                            ToastUtils.show(data.getMessage());
                            return;
                        }

                        // Reads the cart id from the first goods of the first store group in the
                        // response and hands it to OrderConfirmActivity as "order_list".
                        OrderPurchaseBean.Bean.DataBean.StoreGoodsListBean storeGoodsListBean = data.getData().getStoreGoodsList().get(0);
                        OrderPurchaseBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean goodsListBean = storeGoodsListBean.getGoodsList().get(0);
                        String cartId = goodsListBean.getCartId();

                        startActivity(new Intent(mContext, OrderConfirmActivity.class).putExtra("order_list", cartId));

                    }
                });
    }


    /**
     * Fetches the user's cart count once when the screen opens. A non-10000 status leaves the
     * badge unchanged.
     */
    private void netUserCartNum() {
        EasyHttp.get(this)
                .api(new CartNumBean())
                .request(new HttpCallback<CartNumBean.Bean>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(CartNumBean.Bean data) {
                        if (data.getStatus() != 10000) {
                            return;
                        }
                        // A count of 0 hides the badge, but its text is still set afterwards. This
                        // method never makes the badge visible.
                        if (data.getData().getCartNum() == 0) {
                            goodsCartnum.setVisibility(View.GONE);
                        }
                        goodsCartnum.setText(data.getData().getCartNum() + "");

                    }
                });
    }


    //点击切面织入的连接点
    private static Factory clickFactory = new Factory("GoodsDetailActivity.java", GoodsDetailActivity.class);
    /**
     * Built once in the static initializer from clickFactory. It describes the public
     * onClick(View) execution so each click can get a join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static void initClickJoinPoint() {
        clickJoinPoint = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.shop.GoodsDetailActivity",
                        "android.view.View", "view", "", "void"), 524);
    }

    @Override
    public void onClick(View v) {
        // Wraps this click as an AspectJ join point whose this and target are the activity and
        // whose only argument is the clicked view, so the click aspect can read it.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AopClickAspect aspectOf = AopClickAspect.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
        onClickAdvice(this, v, joinPoint, aspectOf, linkClosureAndJoinPoint);
    }

    // 防重复点击：同一个View在短时间内的重复点击被忽略
    private static final void onClickAdvice(GoodsDetailActivity activity, View v,
                                            JoinPoint joinPoint, AopClickAspect aspectOf,
                                            ProceedingJoinPoint linkClosureAndJoinPoint) {
        // The log tag comes from the aspect instance, and this line is written on every click
        // before filtering.
        Log.e(AopClickAspect.tagOf(aspectOf),
                "onClickLitener: ");
        Object[] args = linkClosureAndJoinPoint.getArgs();
        View view = args.length == 0 ? null : (View) args[0];
        // A click on a view other than the last one always runs and stores the current time in
        // AopClickUtil.lastClickTime. A repeat on the same view runs if the aspect's double-click
        // flag is set, and the flag is then cleared. Otherwise it runs only when
        // AopClickUtil.isDoubleClick() reports false.
        if (view != AopClickAspect.lastViewOf(aspectOf)) {
            onClickBody(activity, v, linkClosureAndJoinPoint);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspectOf)) {
            onClickBody(activity, v, linkClosureAndJoinPoint);
            AopClickAspect.setDoubleClick(aspectOf,
                    false);
        } else if (!AopClickUtil.isDoubleClick()) {
            onClickBody(activity, v, linkClosureAndJoinPoint);
        }

        // The clicked view is remembered whether or not the click ran, so the next click is
        // compared with it.
        AopClickAspect.setLastView(aspectOf,
                view);
    }

    /**
     * Acts on the view id. The comment entry, the two store entries, add-to-cart and buy use the
     * fields filled by the detail response, so before that response they pass null values.
     */
    private static final void onClickBody(GoodsDetailActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.ll_remake:
                // Passes the rating values and goods id to the comment list screen.
                activity.startActivity(new Intent(activity, CommentGoodsActivity.class)
                        .putExtra("rankRate", activity.rankRate)
                        .putExtra("rankScore", activity.rankScore)
                        .putExtra("comment_goodsId", activity.goodsId));
                break;
            case R.id.goods_detail_back_img:
                activity.finish();
                break;
            case R.id.tv_goods_detail_phone:
                // Passes the activity to Utils.dialogDelPhone, where the phone action happens.
                Utils.dialogDelPhone(activity);
                break;
            case R.id.tv_add_cart:
                //加入购物车
                activity.netAddCar(activity.goodsId, activity.storeId, 0);
                break;
            case R.id.detail_relation_entry_shop:
                activity.intentStoreDetail();
                break;
            case R.id.tv_detail_buy:
                activity.netGoodsBuy(activity.goodsId, activity.storeId);
                break;
            case R.id.tv_goods_detail_shop:
                activity.intentStoreDetail();
                break;
            case R.id.tv_goods_detail_cart_text:
                // The "intent_main" extra "2" goes to MainActivity. FLAG_ACTIVITY_CLEAR_TOP closes
                // the activities above an existing MainActivity in the task, this screen included.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("intent_main", "2");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
        }
    }
}
