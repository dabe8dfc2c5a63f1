/*
 * Searches the goods of one shop and keeps a cart panel for that shop in step with the results.
 * initView reads the stored coordinates and the shop id, attaches the presenter and wires two
 * lists: search results in goodList and cart lines in carList. Searches, cart loads and add,
 * update, remove and confirm requests go through the presenter, and their results come back in the
 * on...Success callbacks. Those callbacks copy cart counts onto the search beans by product id and
 * then call calculate to redraw totals. The add, update, remove and confirm callbacks also treat
 * status 401 as a logout and open the login screen.
 */
package cn.dranovio.android.apps.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.ShopSearchAdapter;
import cn.dranovio.android.apps.shop.adapter.ShopSearchCarGoodsAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.bean.ShopSearchBeen;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ShopSearchContract;
import cn.dranovio.android.apps.shop.presenter.ShopSearchPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.MaxHeightRecyclerView;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Serves as both the presenter's view and the search adapter's add and minus callback; initView
 * passes this object to ShopSearchAdapter for the second role.
 */
public class ShopSearchGoodsActivity extends BaseMvpActivity<ShopSearchPresenter> implements ShopSearchContract.View, GoodActionCallback {
    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvShopGoods;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    @BindView(R.id.tv_shop_car_price)
    TextView tvShopCarPrice;
    @BindView(R.id.tv_total_goods_num)
    TextView tvTotalGoodsNum;
    @BindView(R.id.view_shop_car_bg)
    View viewShopCarBg;
    @BindView(R.id.tv_to_settle_accounts)
    TextView tvToSettleAccounts;
    /**
     * Read from the "shop_id" intent extra, sent with search, cart and add requests, and checked
     * against SHOPID_69_NO in calculate.
     */
    private String shopID;
    /**
     * pages and limit are not changed anywhere in this class, so each search requests page 1 with
     * 10 results, sent as strings.
     */
    private int pages = 1;
    private int limit = 10;

    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_car_total_num)
    TextView tvCarTotalNum;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;

    @BindView(R.id.max_height_rv)
    MaxHeightRecyclerView maxHeightRv;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.view_bg_black)
    View viewBgBlack;
    @BindView(R.id.tv_activity_man_jian)
    TextView tvActivityManJian;
    /**
     * Both lists are handed to their adapters by reference, so the code edits them in place with
     * clear, addAll, remove or setters and then calls notifyDataSetChanged.
     */
    private ShopSearchCarGoodsAdapter shopCarGoodsAdapter;
    /**
     * Cart lines from the first valid group of the cart response; an index into this list is the
     * position passed to updateCarNum and removeGood.
     */
    private ArrayList<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> carList = new ArrayList<>();
    /**
     * Search results whose num mirrors the cart_num of the cart line with the same product id, or
     * 0 when there is none.
     */
    private ArrayList<ShopSearchBeen.DataBean> goodList = new ArrayList<>();
    private ShopSearchAdapter shopSearchAdapter;
    /**
     * Kept in a field so the confirm listener created inside OnClick can dismiss the same dialog
     * it belongs to.
     */
    private Dialog dialog;
    /**
     * Coordinates are read once in initView from the "coordinates" preferences and forwarded as
     * strings to search and confirm.
     */
    private String user_curent_lng;
    private String user_curent_lat;
    /**
     * Last trimmed search text, set just before each search request.
     */
    private String key = "";

    @Override
    public void initView() {
        user_curent_lng = UtilsData.getPreference(this, "coordinates").getString("coordinates_lng");
        user_curent_lat = UtilsData.getPreference(this, "coordinates").getString("coordinates_lat");
        shopID = getIntent().getStringExtra("shop_id");
        // The presenter must exist before the cart adapter is built, because that adapter receives
        // mPresenter directly.
        mPresenter = new ShopSearchPresenter();
        mPresenter.attachView(this);
        rvShopGoods.setLayoutManager(new LinearLayoutManager(this));
        rvShopGoods.setItemAnimator(new DefaultItemAnimator());
        shopSearchAdapter = new ShopSearchAdapter(this, goodList, this);
        // Opens the details screen for the tapped result, passing its id as a string extra.
        shopSearchAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ShopSearchGoodsActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("good_id", "" + goodList.get(position).getId());
                startActivity(intent);
            }
        });
        rvShopGoods.setAdapter(shopSearchAdapter);
        maxHeightRv.setLayoutManager(new LinearLayoutManager(this));
        maxHeightRv.setItemAnimator(new DefaultItemAnimator());
        shopCarGoodsAdapter = new ShopSearchCarGoodsAdapter(this, carList, mPresenter);
        maxHeightRv.setAdapter(shopCarGoodsAdapter);
        etHomeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field only hides the no-result hint; no new search is made until
                // the search key or button is used.
                if (editable.toString().trim().length() == 0) {
                    llHint.setVisibility(View.GONE);
                }
            }
        });
        etHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etHomeSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    key = etHomeSearch.getText().toString().trim();
                    // Sends the same request as the tv_search button, with the fixed page and
                    // limit fields.
                    mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, "", pages + "", limit + "", "0", "0", shopID, key, "", "", "");

                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the cart each time the screen becomes visible, so counts changed on the details
        // or order screens show here on return.
        mPresenter.shopCarList(shopID, "0");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_search_goods;
    }


    @Override
    public void showLoading() {
        // Checks whether the shared dialog is already showing so that repeated calls do not open
        // it twice.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(this);
        }

    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onAddCarSuccess(ConfirmGoodBeen goodBeen) {
        // A successful add reloads the whole cart, so carList gains the new line with its cart id,
        // which addAction and minusGood need for later updates.
        if (goodBeen.getStatus() == 200) {
            mPresenter.shopCarList(shopID, "0");
        } else if (goodBeen.getStatus() == 401){
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("head_url");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("nickname");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove( "is_store");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(ShopSearchGoodsActivity.this,OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopSearchGoodsActivity.this, goodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onShopCarListSuccess(ShopCarListBeen goodBeen) {
        if (goodBeen.getStatus() == 200) {
            carList.clear();
            // Only the first valid group is read; an empty valid list leaves carList empty, so
            // every result count drops to 0 below.
            if (goodBeen.getData().getValid().size() != 0) {
                carList.addAll(goodBeen.getData().getValid().get(0).getGoods());
            }
            // All counts are reset first so that goods removed from the cart elsewhere show 0
            // instead of a stale number.
            for (ShopSearchBeen.DataBean goodBean : goodList) {
                goodBean.setNum(0);
            }
            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                for (ShopSearchBeen.DataBean goodBean : goodList) {
                    // Counts are copied onto search results with matching product ids. Results
                    // with no cart line were reset to 0 just above.
                    if (bean.getProductInfo().getId() == goodBean.getId()) {
                        goodBean.setNum(bean.getCart_num());
                    }
                }
            }
            // Totals are recalculated before both adapters redraw, so the bar and the lists show
            // the same cart state.
            calculate();
            shopCarGoodsAdapter.notifyDataSetChanged();
            shopSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateCarNumSuccess(BaseObjectBean goodBeen, int num, int sd, int position) {
        if (goodBeen.getStatus() == 200) {
            for (ShopSearchBeen.DataBean bean : goodList) {
                if (bean.getId() == carList.get(position).getProduct_id()) {
                    bean.setNum(num);
                }
            }
            carList.get(position).setCart_num(num);
            calculate();
            shopCarGoodsAdapter.notifyDataSetChanged();
            shopSearchAdapter.notifyDataSetChanged();
        } else if (goodBeen.getStatus() == 401){
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("head_url");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("nickname");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove( "is_store");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(ShopSearchGoodsActivity.this,OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopSearchGoodsActivity.this, goodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRemoveGoodSuccess(BaseObjectBean goodBeen, String id, int positon, boolean is_clear) {
        if (goodBeen.getStatus() == 200) {
            // is_clear is true only on the clear-all path, which reloads the cart instead of
            // removing one line.
            if (is_clear == true) {
                mPresenter.shopCarList(shopID, "0");
            } else {
                for (ShopSearchBeen.DataBean bean : goodList) {
                    // The product id must be read before carList.remove, because removing shifts
                    // every later index down by one.
                    if (bean.getId() == carList.get(positon).getProduct_id()) {
                        bean.setNum(0);
                    }
                }
                carList.remove(positon);
                calculate();
                shopCarGoodsAdapter.notifyDataSetChanged();
                shopSearchAdapter.notifyDataSetChanged();
            }

        } else if (goodBeen.getStatus() == 401){
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("head_url");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("nickname");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove( "is_store");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(ShopSearchGoodsActivity.this,OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopSearchGoodsActivity.this, goodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfirmSuccess(ConfirmGoodBeen goodsBeen) {
        // On success the confirm data is passed as the "confirm" extra to ConfirmOrderActivity.
        if (goodsBeen.getStatus() == 200) {
            Intent intent = new Intent(ShopSearchGoodsActivity.this, ConfirmOrderActivity.class);
            intent.putExtra("confirm", goodsBeen.getData());
            startActivity(intent);
        } else if (goodsBeen.getStatus() == 2000){
            Toast.makeText(ShopSearchGoodsActivity.this,"此商铺已打烊",Toast.LENGTH_SHORT).show();
        }else if (goodsBeen.getStatus() == 401){
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("head_url");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("nickname");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove( "is_store");
            UtilsData.getPreference(ShopSearchGoodsActivity.this,"login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(ShopSearchGoodsActivity.this,OneLoginMainActivity.class));
        } else {
            Toast.makeText(ShopSearchGoodsActivity.this, goodsBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onInitSearchSuccess(ShopSearchBeen goodsBeen) {
        if (goodsBeen.getStatus() == 200) {
            // The result list is replaced in place and counts are copied from the current carList,
            // so results already in the cart show their quantity.
            goodList.clear();
            goodList.addAll(goodsBeen.getData());
            for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                for (ShopSearchBeen.DataBean goodBean : goodList) {
                    if (bean.getProductInfo().getId() == goodBean.getId()) {
                        goodBean.setNum(bean.getCart_num());
                    }
                }
            }
            shopSearchAdapter.notifyDataSetChanged();
            // The hint is shown only when the search returned no goods.
            if (goodList.size() == 0) {
                llHint.setVisibility(View.VISIBLE);
            } else {
                llHint.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(ShopSearchGoodsActivity.this, goodsBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    public void calculate() {
        double price = 0.00;
        int num = 0;
        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
            num += bean.getCart_num();
            price += bean.getCart_num() * Double.parseDouble(bean.getProductInfo().getPrice());
        }
        // total_price and total_num are written only here; the cart bar click reads total_num to
        // skip opening an empty cart.
        total_price = format1(price);
        total_num = num;
        tvTotalGoodsNum.setText("" + total_num);
        tvShopCarPrice.setText("¥" + total_price);
        tvCarTotalNum.setText("购物车(共" + carList.size() + "件商品)");
        // With an empty cart the price text set just above is replaced by the unselected label and
        // the bar is greyed.
        if (total_num == 0) {
            viewShopCarBg.setBackgroundResource(R.drawable.round_hui_bg);
            tvToSettleAccounts.setBackgroundResource(R.color.color_999999);
            tvShopCarPrice.setText(getResources().getText(R.string.unselected_goods));
            tvShopCarPrice.setTextSize(14);
            tvShopCarPrice.setTextColor(getResources().getColor(R.color.color_999999));
            tvTotalGoodsNum.setVisibility(View.INVISIBLE);
        } else {
            // The active style is applied only when the count badge was hidden, that is on the
            // change from an empty cart, so repeated calls with goods do not reapply it.
            if (!(tvTotalGoodsNum.getVisibility() == View.VISIBLE)) {
                tvTotalGoodsNum.setVisibility(View.VISIBLE);
                viewShopCarBg.setBackgroundResource(R.drawable.round_orange_bg);
                tvToSettleAccounts.setBackgroundResource(R.color.color_FB9129);
                tvShopCarPrice.setTextSize(17);
                tvShopCarPrice.setTextColor(getResources().getColor(R.color.color_F93331));
            }

        }
        //商品满减
        if (UtilsData.getPreference(ShopSearchGoodsActivity.this, "activity").getBoolean("is_69") && !Constants.SHOPID_69_NO.contains(shopID)) {
            tvActivityManJian.setVisibility(View.VISIBLE);
            if (total_num > 0) {
                // For price 52.5 the missing amount is format1(16.5) = "16.50", and the span from
                // 2 to 7 colours those five characters after the two-character prefix.
                if (price < 69) {
                    String s = format1(69 - price);
                    String s1 = "还差" + s + "任减1件商品（至少选择5件商品）";
                    SpannableString spannableString = new SpannableString(s1);
                    int color = Color.parseColor("#F93331");
                    spannableString.setSpan(new ForegroundColorSpan(color), 2, 2 + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvActivityManJian.setText(spannableString);
                } else {
                    // For total_num 3 the text is the prefix followed by 2, and the span from 2 to
                    // 4 colours the digit and the character after it.
                    if (total_num < 5) {
                        String s = "还差" + (5 - total_num) + "件商品";
                        SpannableString spannableString = new SpannableString(s);
                        int color = Color.parseColor("#F93331");
                        spannableString.setSpan(new ForegroundColorSpan(color), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvActivityManJian.setText(spannableString);
                    } else {
                        tvActivityManJian.setText("已随机减免1件商品，可在结算页面查看");
                    }
                }
            } else {
                tvActivityManJian.setText("满69任减1件商品");
            }

        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before HALF_UP rounding to two places;
     * 17.0 gives "17.00", but 2.675 is stored slightly below and gives "2.67".
     */
    public String format1(double value) {
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * Handles back, clear-all, search and settle; the other click set is bound in onclick.
     */
    @OnClick({R.id.iv_back, R.id.tv_clear_all, R.id.tv_search, R.id.tv_to_settle_accounts})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear_all:
                dialog = Utils.addDialog(this, R.layout.dialog, R.string.are_you_sure_you_want_to_clear_this_car, R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Joins the cart line ids with commas, for example 12 and 15 give "12,15";
                        // an empty cart sends an empty string.
                        String id = "";
                        for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                            if (id.isEmpty()) {
                                id = "" + bean.getId();
                            } else {
                                id += "," + bean.getId();
                            }
                        }
                            // is_clear true makes onRemoveGoodSuccess reload the cart instead of
                            // using the index 0.
                            mPresenter.removeGood("" + id, "", 0, true);
                            dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_search:
                key = etHomeSearch.getText().toString().trim();
                mPresenter.initSearchData(true, true, user_curent_lng, user_curent_lat, "", pages + "", limit + "", "0", "0", shopID, key, "", "", "");

                break;
            case R.id.tv_to_settle_accounts:
                // Without a token the login screen opens; otherwise the comma-joined cart line ids
                // are sent to confirm, or a message asks the user to pick goods.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(ShopSearchGoodsActivity.this, OneLoginMainActivity.class));
                } else if (carList.size() != 0) {
                    String shopCart_id = "";
                    for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                        if (shopCart_id.isEmpty()) {
                            shopCart_id = bean.getId() + "";
                        } else {
                            shopCart_id = shopCart_id + "," + bean.getId();
                        }
                    }
                    mPresenter.confirm(shopCart_id, user_curent_lng, user_curent_lat);
                } else {
                    Toast.makeText(ShopSearchGoodsActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private String total_price = "0";
    private int total_num = 0;

    @Override
    public void addAction(View add, int position, boolean sd) {

        ShoppingCartAnimationView animationView = new ShoppingCartAnimationView(this);
        //获得起始点坐标
        int[] start_location = new int[2];
        add.getLocationInWindow(start_location);
        animationView.setStartPosition(new android.graphics.Point(start_location[0], start_location[1]));
        //将动画view添加到界面中
        ((ViewGroup) getWindow().getDecorView()).addView(animationView);

        int[] end_location = new int[2];
        ivShopCar.getLocationInWindow(end_location);

        animationView.setEndPosition(new android.graphics.Point(end_location[0], end_location[1]));

        //开始执行动画
        animationView.startBeizerAnimation();
        rlShopCar.setAnimation(shakeAnimation(1));
        // calculate runs before the request, so it still shows the old cart; the new totals arrive
        // through onAddCarSuccess or onUpdateCarNumSuccess.
        calculate();
        // A result with count 0 is added as one unit; otherwise the matching cart line is found by
        // product id and asked for count + 1.
        if (goodList.get(position).getNum() == 0) {
            mPresenter.addCar("0", "", "" + goodList.get(position).getId(), "1");

        } else {
            // If no cart line matches the product id, no request is sent.
            for (int i = 0; i < carList.size(); i++) {
                if (goodList.get(position).getId() == carList.get(i).getProduct_id()) {
                    mPresenter.updateCarNum("" + carList.get(i).getId(), goodList.get(position).getNum() + 1, 0, i);
                    break;
                }
            }
        }

    }

    /**
     * 设置动画
     *
     * @param counts 循环次数
     * @return
     */
    public Animation shakeAnimation(int counts) {
        // Scales from 1.0 to 1.2 around the view's centre; CycleInterpolator(counts) takes it up
        // and back counts times over the 800 ms.
        Animation translateAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(800);
        return translateAnimation;
    }

    @Override
    public void minusGood(int positon, boolean sd) {
        calculate();
        for (int i = 0; i < carList.size(); i++) {
            if (goodList.get(positon).getId() == carList.get(i).getProduct_id()) {
                if (goodList.get(positon).getNum() == 1) {
                    // Passing is_clear false makes onRemoveGoodSuccess zero the result and drop
                    // line i from carList.
                    mPresenter.removeGood("" + carList.get(i).getId(), "" + carList.get(i).getId(), i, false);
                } else {
                    mPresenter.updateCarNum("" + carList.get(i).getId(), goodList.get(positon).getNum() - 1, 0, i);
                }
                break;
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.rl_shop_car, R.id.view_bg_black, R.id.ll_car})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_settle_accounts:
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    startActivity(new Intent(ShopSearchGoodsActivity.this, OneLoginMainActivity.class));
                } else if (carList.size() != 0) {
                    String shopCart_id = "";
                    for (ShopCarListBeen.DataBean.ValidBean.GoodsBeanX bean : carList) {
                        if (shopCart_id.isEmpty()) {
                            shopCart_id = bean.getId() + "";
                        } else {
                            shopCart_id = shopCart_id + "," + bean.getId();
                        }
                    }
                    mPresenter.confirm(shopCart_id, user_curent_lng, user_curent_lat);
                } else {
                    Toast.makeText(ShopSearchGoodsActivity.this, "请选择商品", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_shop_car:
                if (total_num == 0) {
                    return;
                } else if (llCar.getVisibility() == View.GONE) {
                    startTranslationAnimation();
                } else {
                    endTranslationAnimation();
                }
                break;
            case R.id.view_bg_black:
                endTranslationAnimation();
                break;
        }
    }

    /**
     * 显示动画
     */
    private void startTranslationAnimation() {
        //从下到上

        final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);

        // The panel slides from one of its own heights below into place over 300 ms.
        ctrlAnimation.setDuration(300);

        // After a 300 ms delay the item count text is refreshed and the backdrop and panel are
        // shown before the slide starts.
        llCar.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCarTotalNum.setText("购物车(共" + carList.size() + "件商品)");
                viewBgBlack.setVisibility(View.VISIBLE);
                llCar.setVisibility(View.VISIBLE);
                llCar.startAnimation(ctrlAnimation);
            }
        }, 300);

    }

    /**
     * 关闭动画
     */
    private void endTranslationAnimation() {
        //从上到下
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        // The panel slides from its place down by one of its own heights over 300 ms.
        ctrlAnimation.setDuration(300);

        // After a 300 ms delay the backdrop and panel are set to GONE and the slide is started on
        // llCar.
        llCar.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBgBlack.setVisibility(View.GONE);
                llCar.setVisibility(View.GONE);
                llCar.startAnimation(ctrlAnimation);
            }
        }, 300);

    }

}
