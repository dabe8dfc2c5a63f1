/*
 * Shows one shop's page: a header with logo, name, score and follow state, a horizontal row of
 * categories, a two-column paged grid of goods, and a cart badge. initView wires the listeners,
 * reads the shop id from the intent and requests the categories. A successful reply fills the
 * header, picks the first category and starts a refresh. Every later refresh, load-more, category
 * tap or search then ends in netShopGoodsList. Paging state lives in the shared fields pag, maxId,
 * id, asc and keyWrod, which callers reset before asking for a first page. View clicks pass
 * through a click-throttling step before handleClick acts on them, and the cart badge is refetched
 * on each onResume and updated from each successful add.
 */
package cn.dranovio.android.apps.shop.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.cart.CartActivity;
import cn.dranovio.android.apps.shop.adapter.ShopCategoriesAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopGoodsAdapter;
import cn.dranovio.android.apps.shop.aop.AopClickAspect;
import cn.dranovio.android.apps.shop.aop.AopClickUtil;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CartAddBean;
import cn.dranovio.android.apps.shop.bean.CartNumBean;
import cn.dranovio.android.apps.shop.bean.FollowBean;
import cn.dranovio.android.apps.shop.bean.FollowUnBean;
import cn.dranovio.android.apps.shop.bean.ShopCategoriesBean;
import cn.dranovio.android.apps.shop.bean.ShopGoodsBean;
import cn.dranovio.android.apps.shop.evenbus.CartUpdateMessage;
import cn.dranovio.android.apps.shop.net.HttpData;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ShopDetailActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {


    @BindView(R.id.rl_shop_car)
    RelativeLayout storeCart;
    @BindView(R.id.tv_store_detail_search)
    EditText search;
    @BindView(R.id.shop_intent_img)
    ImageView intentImg;
    @BindView(R.id.title_bg_layout)
    RelativeLayout layoutTitle;
    @BindView(R.id.iv_shop_logo)
    ImageView shopImg;
    @BindView(R.id.iv_shop_back)
    ImageView backImg;
    @BindView(R.id.tv_shop_name)
    TextView shopName;
    @BindView(R.id.tv_total_goods_num)
    TextView goodsCartnum;
    @BindView(R.id.tv_star)
    TextView shopFen;
    @BindView(R.id.tv_follow)
    TextView mFollow;
    @BindView(R.id.view_shop_bg)
    ImageView viewShopBg;
    /**
     * Built in the categories callback and applied only to the shop logo.
     */
    RequestOptions options;
    RoundedCorners roundedCorners;


    @BindView(R.id.shop_categories_recyclerView)
    RecyclerView categoriesRecyclerView;
    ShopCategoriesAdapter categoriesRecyerAdapter;

    @BindView(R.id.rv_xfd_shop_goods)
    RecyclerView shopGoodsRecyclerView;
    ShopGoodsAdapter shopGoodsAdapter;

    @BindView(R.id.shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Store id from the "shop_id" intent extra, sent with the categories, goods, follow and
     * unfollow requests and forwarded to the license page.
     */
    private String shopId;

    /**
     * Currently selected category id; null until the categories load, then the first category's id
     * unless the user taps another.
     */
    String id;
    /**
     * Server-supplied cursor for the goods list, reset to "0" before every first-page request and
     * replaced by each successful reply.
     */
    String maxId = "0";
    /**
     * Page counter that netShopGoodsList increments before sending, so a value of 0 makes the next
     * request ask for page 1.
     */
    int pag = 0;
    /**
     * Sort flag sent with each goods request; only the price category toggles it, and every other
     * category resets it to false.
     */
    boolean asc = false;
    /**
     * Search keyword that stays applied across later refreshes, pages and category changes until
     * the next search replaces it.
     */
    private String keyWrod;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    /**
     * Order matters here: both adapters must exist before netShopCategories runs, because its
     * reply calls setNewData on the categories adapter and may trigger a refresh that fills the
     * goods adapter.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Both listeners point back at this activity, so a pull lands in onRefresh and reaching
        // the end of the list lands in onLoadMore.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);


        mFollow.setOnClickListener(this);
        backImg.setOnClickListener(this);

        storeCart.setOnClickListener(this);

        // The title area stays disabled until the categories reply enables it for the right store
        // type.
        layoutTitle.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        categoriesRecyclerView.setLayoutManager(manager);
        categoriesRecyerAdapter = new ShopCategoriesAdapter();
        categoriesRecyclerView.setAdapter(categoriesRecyerAdapter);

        shopGoodsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager goodsLayoutManager = new GridLayoutManager(this, 2);
        shopGoodsRecyclerView.setLayoutManager(goodsLayoutManager);
        shopGoodsAdapter = new ShopGoodsAdapter(mContext);
        shopGoodsRecyclerView.setAdapter(shopGoodsAdapter);
        initAdapterOnClick();
        // Read before netShopCategories because that request needs it; a missing extra leaves it
        // null.
        shopId = getIntent().getStringExtra("shop_id");
        netShopCategories();

        // Category taps are handled by this activity's onItemChildClick, while the goods adapter
        // uses the separate listeners set in initAdapterOnClick.
        categoriesRecyerAdapter.setOnItemChildClickListener(this);

        initSearch();
    }

    /**
     * Tapping a goods card opens GoodsDetailActivity with its goods id; tapping the card's
     * add-to-cart view calls netAddCar for that goods and store with add type 0.
     */
    private void initAdapterOnClick() {

        shopGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopGoodsBean.Bean.DataBean.ContentBean data = (ShopGoodsBean.Bean.DataBean.ContentBean) adapter.getItem(position);
                Intent intent = new Intent(ShopDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goods_detail_id", data.getGoodsId());
                startActivity(intent);
            }
        });

        shopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopGoodsBean.Bean.DataBean.ContentBean data = (ShopGoodsBean.Bean.DataBean.ContentBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.store_add_cart:
                        netAddCar(data.getGoodsId(), data.getStoreId(), 0);
                        break;
                        default:
                            break;
                }
            }
        });
    }

    private void initSearch() {
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // An empty box stores an empty string, not null, in keyWrod.
                    String keyword = search.getText().toString().trim();
                    keyWrod = keyword;
                    // autoRefresh shows the refresh header and goes through onRefresh, which
                    // resets pag and maxId before the search request is sent.
                    smartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Loads the shop header and category list. A non-success status or null data turns off both
     * refresh and load-more, so no goods list can be requested on this page afterwards.
     */
    private void netShopCategories() {
        EasyHttp.get(this)
                .api(new ShopCategoriesBean().setId(shopId))
                .request(new HttpCallback<ShopCategoriesBean.Bean>(this) {

                    @Override
                    public void onSucceed(ShopCategoriesBean.Bean result) {

                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            smartRefreshLayout.setEnableRefresh(false);
                            smartRefreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        if (result.getData() == null) {
                            smartRefreshLayout.setEnableRefresh(false);
                            smartRefreshLayout.setEnableLoadMore(false);
                            ToastUtils.show("暂无内容");
                            return;
                        }
                        // Disabled by default; only a store type other than 2500 enables the title
                        // area, which opens the license page, and shows the qualification icon
                        // beside the name.
                        layoutTitle.setEnabled(false);
                        if (result.getData().getStoreType() != 2500) {
                            layoutTitle.setEnabled(true);
                            Drawable drawable = getResources().getDrawable(R.mipmap.merchant_qualificationicon);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            shopName.setCompoundDrawables(null, null, drawable, null);
                            intentImg.setVisibility(View.VISIBLE);
                        }
                        // Only the followed case sets the label here; otherwise the layout's text
                        // stays, and handleClick compares against it to choose follow or unfollow.
                        if (result.getData().isFollowed()) {
                            mFollow.setText("已关注");
                        }

                        // The logo is sized to 200x200, centre-cropped, then given 20-pixel
                        // rounded corners, with the default icon shown while loading, on null and
                        // on error; the background image gets no transform.
                        roundedCorners = new RoundedCorners(20);
                        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
                        options.placeholder(R.mipmap.icon_defult).fallback(R.mipmap.icon_defult).error(R.mipmap.icon_defult);
                        Glide.with(mContext)
                                .load(result.getData().getFrontImg())
                                .apply(options.transform(new CenterCrop(), roundedCorners))
                                .into(shopImg);
                        Glide.with(mContext).load(result.getData().getFrontImg()).into(viewShopBg);
                        shopName.setText(result.getData().getName());
                        shopFen.setText(result.getData().getStoreScore());
                        categoriesRecyerAdapter.setNewData(result.getData().getCategories());
                        // The first category becomes the default, and autoRefresh loads its first
                        // page; with no categories, id stays null and no goods load until a search
                        // or pull.
                        if (result.getData().getCategories() != null && !result.getData().getCategories().isEmpty()) {
                            id = result.getData().getCategories().get(0).getId();
                            smartRefreshLayout.autoRefresh();
                        }
                    }
                });
    }


    /**
     * Fetches one page of 10 goods using the shared paging fields. Because pag is incremented
     * first, a refresh that set it to 0 sends page 1 and replaces the list, and each load-more
     * after that sends page 2, 3 and so on and appends.
     */
    private void netShopGoodsList() {
        pag++;
        EasyHttp.get(this)
                .api(new ShopGoodsBean()
                        .setStoreId(shopId)
                        .setLength(10)
                        .setAsc(asc)
                        .setCurrPage(1)
                        .setMaxId(maxId)
                        .setCurrPage(pag)
                        .setCategoryId(id)
                        .setGoodsName(keyWrod)
                )
                .request(new HttpCallback<ShopGoodsBean.Bean>(this) {
                    // Runs after both success and failure, and closes both indicators because
                    // either one may have started this request.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(ShopGoodsBean.Bean result) {
                        // For an empty first page, setNewData then shows this placeholder in place
                        // of the list.
                        if (result.getData().getContent() == null || result.getData().getContent().size() <= 0) {
                            shopGoodsAdapter.setEmptyView(
                                    Utils.setEmptyView(ShopDetailActivity.this, R.mipmap.empty_goods, "抱歉，未找到相关商品")
                            );
                        }
                        // Cursor from this reply is sent with the next load-more.
                        maxId = result.getData().getMaxId();
                        if (pag == 1) {
                            shopGoodsAdapter.setNewData(result.getData().getContent());
                        } else {
                            if (result.getData().getContent() == null) {
                                smartRefreshLayout.setNoMoreData(true);
                                return;
                            }
                            // A short page marks the end: for example, 7 items on page 3 are
                            // appended and load-more stops until a category tap turns it back on.
                            if (result.getData().getContent().size() < 10) smartRefreshLayout.setNoMoreData(true);
                            shopGoodsAdapter.addData(result.getData().getContent());
                        }

                    }

                });
    }

    /**
     * A 30001 status gets its own prompt, any other non-success status shows the server message,
     * and only success switches the label to the followed text.
     */
    private void netFollow() {
        EasyHttp.get(this)
                .api(new FollowBean().setStoreId(shopId))
                .request(new HttpCallback<FollowBean.Bean>(this) {

                    @Override
                    public void onSucceed(FollowBean.Bean result) {
                        if(result.getStatus()==30001){
                            ToastUtils.show("登录后再试");
                            return;
                        }
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        mFollow.setText("已关注");
                    }

                });
    }

    /**
     * On success the label returns to the unfollowed text that handleClick tests for, so the next
     * tap follows again.
     */
    private void netUnFollow() {
        EasyHttp.get(this)
                .api(new FollowUnBean().setStoreId(shopId))
                .request(new HttpCallback<FollowUnBean.Bean>(this) {

                    @Override
                    public void onSucceed(FollowUnBean.Bean result) {
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        mFollow.setText("关注");
                    }

                });
    }

    /**
     * Selects and highlights the tapped category, resets the cursor and page, and requests page 1
     * directly. setNoMoreData(false) lets load-more work again after an earlier end of list.
     * Tapping the price category flips asc on each tap (false to true, then back to false); any
     * other category sets it to false.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        smartRefreshLayout.setNoMoreData(false);
        ShopCategoriesBean.Bean.DataBean.CategoriesBean data = (ShopCategoriesBean.Bean.DataBean.CategoriesBean) adapter.getItem(position);
        categoriesRecyerAdapter.setColor(position);
        id = data.getId();
        maxId = "0";
        if (data.getName().equals("价格")) {
            if (asc) {
                asc = false;
            } else {
                asc = true;
            }
        } else {
            asc = false;
        }
        pag = 0;
        netShopGoodsList();
    }

    /**
     * Static join-point descriptor for onClick, built once when the class loads and reused for
     * every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShopDetailActivity.java", ShopDetailActivity.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.dranovio.android.apps.shop.activity.shop.ShopDetailActivity", "android.view.View", "v", "", "void"), 431);
    }


    /**
     * Each click builds a join point that carries this activity and the view, and passes it to the
     * click aspect; handleClick holds the actual behaviour.
     */
    @Override
    public void onClick(View v) {
        JoinPoint join = Factory.makeJP(clickJoinPoint, this, this, v);
        handleClickAdvice(this, v, join, AopClickAspect.aspectOf(), (ProceedingJoinPoint) join);
    }

    // Click throttling woven in by AopClickAspect
    private static final void handleClickAdvice(ShopDetailActivity inst, View v, JoinPoint joinPoint, AopClickAspect aspect, ProceedingJoinPoint j) {
        Log.e(AopClickAspect.tagOf(aspect), "onClickLitener: ");
        // The clicked view is taken from the join point's first argument, or stays null if there
        // is none.
        View mLastView = null;
        Object[] args = j.getArgs();
        if (args.length != 0) {
            mLastView = (View) args[0];
        }
        // A click on a different view from last time always runs and records the time. A repeat on
        // the same view runs if the aspect's double-click flag is set, clearing that flag, and
        // otherwise runs only when AopClickUtil.isDoubleClick() returns false.
        if (mLastView != AopClickAspect.lastViewOf(aspect)) {
            handleClick(inst, v, j);
            AopClickUtil.lastClickTime = System.currentTimeMillis();
        } else if (AopClickAspect.isDoubleClickOf(aspect)) {
            handleClick(inst, v, j);
            AopClickAspect.setDoubleClick(aspect, false);
        } else {
            if (!AopClickUtil.isDoubleClick()) {
                handleClick(inst, v, j);
            }
        }
        // Stored whether or not the click ran, so the next click is compared against this view.
        AopClickAspect.setLastView(aspect, mLastView);
    }

    /**
     * Dispatches by view id. The follow case decides from the label's current text, which changes
     * only when a follow or unfollow reply succeeds, so it reflects the last confirmed state.
     */
    private static final void handleClick(ShopDetailActivity inst, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.iv_shop_back:
                inst.finish();
                break;
            case R.id.rl_shop_car:
                inst.startActivity(new Intent(inst, CartActivity.class));
                break;
            case R.id.title_bg_layout:
                inst.startActivity(new Intent(inst.mContext, ShopLicenseMainActivity.class).putExtra("shop_id", inst.shopId));
                break;
            case R.id.tv_follow:
                if (inst.mFollow.getText().equals("关注")) {
                    inst.netFollow();
                } else {
                    inst.netUnFollow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 从服务器获取数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the cursor and page so netShopGoodsList asks for page 1 and replaces the list;
        // category, sort and keyword are kept.
        maxId = "0";
        pag = 0;
        netShopGoodsList();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from the current pag and maxId without resetting them.
        netShopGoodsList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the badge each time the page returns to the foreground, for example after
        // coming back from CartActivity.
        netUserCartNum();
    }

    private void netUserCartNum() {
        EasyHttp.get(this)
                .api(new CartNumBean())
                .request(new HttpCallback<CartNumBean.Bean>(this) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(CartNumBean.Bean result) {
                        // A non-success status leaves the badge as it was.
                        if (result.getStatus() != 10000) {
                            return;
                        }
                        // The count is shown only when positive; zero hides the badge.
                        if (result.getData().getCartNum() > 0) {
                            goodsCartnum.setVisibility(View.VISIBLE);
                            goodsCartnum.setText("" + result.getData().getCartNum());
                        } else {
                            goodsCartnum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void netAddCar(String goodsId, String storeId, int addType) {
            // The dialog is dismissed in onEnd, which also runs when the request fails.
            ProgressDialog.getInstance().show(this);
        EasyHttp.post(this)
                .api(new CartAddBean()
                        .setCartNum(1)
                        .setAddType(addType)
                        .setGoodsId(goodsId)
                        .setStoreId(storeId)
                )
                .request(new HttpCallback<HttpData<CartAddBean.Bean.DataBean>>(this) {


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ProgressDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData<CartAddBean.Bean.DataBean> result) {
                        if (result.getCode() != 10000) {
                            ToastUtils.show(result.getMessage());
                            return;
                        }
                        // Tells other EventBus subscribers that the cart changed, then updates
                        // this page's badge from the count returned in the reply.
                        EventBus.getDefault().post(new CartUpdateMessage());
                        ToastUtils.show("添加成功");
                        if (result.getData().getCartNum() > 0) {
                            goodsCartnum.setVisibility(View.VISIBLE);
                            goodsCartnum.setText("" + result.getData().getCartNum());
                        } else {
                            goodsCartnum.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
