/*
 * Drives a form for adding a new shop product or editing an existing one: a "good_id" extra
 * switches it to edit mode, and a "type" of "0" versus any other value picks the category tree
 * kind, the accent colours and whether the store-category row is shown. initView starts up to
 * three presenter loads (category tree, goods info when editing, store categories). Their
 * callbacks can arrive in any order, so the tree and store-category callbacks and
 * onGoodsInfoSuccess each match the saved product against whatever data is already present. Picked
 * images are uploaded one at a time with OkHttp, and the returned paths are appended to
 * selectList, which the grid adapter shares. Submitting validates the fields, asks for
 * confirmation, then calls addGood or updataGood with the images serialized as JSON.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.activity.ruzhu.XFDShopInActivity;
import cn.dranovio.android.apps.shop.adapter.GridImageAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ImageUrlBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodBeen;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;
import cn.dranovio.android.apps.shop.bean.ShopGoodsInfoBeen;
import cn.dranovio.android.apps.shop.bean.UploadImgBeen;
import cn.dranovio.android.apps.shop.contract.ShopAddGoodContract;
import cn.dranovio.android.apps.shop.presenter.ShopAddGoodPresenter;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.ItemOffsetDecoration;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.ShopCarPopupWindow;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.util.UtilsLog;
import cn.dranovio.android.apps.shop.widget.WheelPicker;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShopAddGoodsActivity extends BaseMvpActivity<ShopAddGoodPresenter> implements ShopAddGoodContract.View {
    /**
     * Created with the activity on the main thread; upload callbacks run on OkHttp threads and
     * post through this handler so list and view updates happen on the main thread.
     */
    protected Handler handler = new Handler();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_one_item)
    TextView tvOneItem;
    @BindView(R.id.tv_two_item)
    TextView tvTwoItem;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ett_good_name)
    EditText ettGoodName;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ett_gross_weight)
    EditText ettGrossWeight;
    @BindView(R.id.ett_price)
    EditText ettPrice;
    @BindView(R.id.ett_preferential)
    EditText ettPreferential;
    @BindView(R.id.ett_inventory)
    EditText ettInventory;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rl_shop_type)
    RelativeLayout rlShopType;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_good_weight)
    TextView tvGoodWeight;
    @BindView(R.id.tv_next_shangjia)
    TextView tvNextShangjia;
    private Context mContext;
    private GridImageAdapter adapter;
    private WheelPicker wheelPicker;
    /**
     * Reused for every launch of SelectImageActivity, from both the category and image-library
     * buttons and the deferred mode-1 load.
     */
    Intent intent;
    /**
     * Indexes of the chosen first-level category in typeData and of its child; -1 means nothing
     * chosen. They are set by matching the edited product or from SelectImageActivity's result.
     */
    private int one_position = -1;
    private int two_position = -1;
    /**
     * Image paths shown in the grid and sent on submit; the adapter holds this same list instance,
     * so changes appear after notifyDataSetChanged.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Single backing list for the shared wheel picker, refilled with either the three units or the
     * store-category names; isUnit records which of the two it currently holds.
     */
    private List<String> unitList = new ArrayList<>();
    private String type = "";
    private String good_id;
    /**
     * Sent to SelectImageActivity as "tuku"; true when it is opened from the image-library row,
     * false from the category row.
     */
    private boolean is_select_image = false;
    private boolean isUnit = true;
    private ShopCarPopupWindow unitPopupWindow;
    /**
     * Store category sent on submit; stays "1" until the user confirms a choice or the edited
     * product's category is matched.
     */
    private String store_category_id = "1";
    private ShopAddGoodTypeBeen shopAddGoodTypeBeen;
    private ShopGoodsInfoBeen shopGoodsInfoBeen;
    /**
     * "1" lists the product immediately and "0" saves it unlisted; it is set by the button handler
     * before validation and read later by post_request.
     */
    private String state = "";
    /**
     * Last confirmed wheel indexes, used to preselect the wheel when the unit or store-category
     * popup reopens.
     */
    private int unit_position = -1;
    private int type_position = -1;
    /**
     * Stays null until the tree loads. Buttons that need it request a mode-1 load instead, which
     * opens the picker when the tree arrives.
     */
    private List<CategoryAllBeen.DataBean> typeData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_add_goods;
    }


    @Override
    public void initView() {
        // Runs before other setup so the status-bar spacer is sized first; full-screen mode lets
        // content draw under the status bar.
        initHigh();
        //开启沉浸式设置状态栏为黑色字体
        StatusBarUtil.setLightStatusBar(this, true, true);
        mContext = this;
        // The presenter must be attached before the first request below.
        mPresenter = new ShopAddGoodPresenter();
        mPresenter.attachView(this);
        initWidget();
        // The caller must supply "type"; type.equals is called on it directly here and in later
        // handlers.
        type = getIntent().getStringExtra("type");
        good_id = getIntent().getStringExtra("good_id");
        if (type.equals("0")) {
            rlShopType.setVisibility(View.VISIBLE);
            // Mode 0 loads the tree silently; only mode 1 opens the picker when the response
            // arrives.
            mPresenter.initTypeData("1", 0);
            tvNext.setBackgroundResource(R.drawable.d999999_bg_r8);
            tvNextShangjia.setBackgroundResource(R.drawable.dfb9129_bg_r8);
            tvGoodWeight.setText("商品重量(克)");
        } else {
            rlShopType.setVisibility(View.GONE);
            mPresenter.initTypeData("2", 0);
            tvNext.setBackgroundResource(R.drawable.d999999_bg_r8);
            tvNextShangjia.setBackgroundResource(R.drawable.d02c557_bg_r8);
        }
        // In edit mode the stored product is fetched and the title and both buttons are relabelled
        // for updating.
        if (good_id != null) {
            mPresenter.goodsInfo(good_id);
            tvTitle.setText("修改商品");
            tvNext.setText("修改商品但不上架");
            tvNextShangjia.setText("修改商品立即上架");
        }
        //加载店铺分类
        mPresenter.shopAddGoodType(false);
        //创建单位属于类popupWindow
        popupWindow();
    }

    /**
     * Builds one popup that serves both the unit and the store-category pickers; the confirm
     * handler reads isUnit to decide which field it writes.
     */
    private void popupWindow() {
        unitPopupWindow = new ShopCarPopupWindow(ShopAddGoodsActivity.this, R.layout.pw_unit);
        wheelPicker = (WheelPicker) unitPopupWindow.getRootView().findViewById(R.id.up_unit);
        unitPopupWindow.getRootView().findViewById(R.id.tv_back).setOnClickListener(v -> unitPopupWindow.shareClose());
        if (type.equals("0")) {
            ((TextView) unitPopupWindow.getRootView().findViewById(R.id.tv_queren)).setTextColor(getResources().getColor(R.color.color_FB9129));
        } else {
            ((TextView) unitPopupWindow.getRootView().findViewById(R.id.tv_queren)).setTextColor(getResources().getColor(R.color.color_02C557));
        }
        unitPopupWindow.getRootView().findViewById(R.id.tv_queren).setOnClickListener(v -> {
            // Example for units: unitList is [件, 箱, 袋], so confirming wheel index 1 stores
            // unit_position 1 and shows 箱.
            if (isUnit) {
                unit_position = wheelPicker.getCurrentPosition();
                tvUnit.setText(unitList.get(unit_position));
            } else {
                type_position = wheelPicker.getCurrentPosition();
                tvShopType.setText(unitList.get(type_position));
                // Maps the wheel index back into shopAddGoodTypeBeen's data; this works because
                // unitList was filled from that list in the same order.
                store_category_id = shopAddGoodTypeBeen.getData().get(type_position).getId() + "";
            }
            unitPopupWindow.shareClose();
        });
    }

    private RelativeLayout.LayoutParams item_bar;

    private void initHigh() {
        // Resizes the spacer's layout params to the status-bar height so the header starts below
        // the status bar.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Kept as a field so the confirm listener created in public_addGood can dismiss it.
     */
    private Dialog dialog;

    @Override
    public void showLoading() {
        // Uses a shared ProgressDialog instance, so show and dismiss calls from uploads all act on
        // the same indicator.
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Presenter errors produce no UI on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    private void initWidget() {
        rvImage.setItemAnimator(new DefaultItemAnimator());
        // Four-column grid of image thumbnails.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvImage.setLayoutManager(manager);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        rvImage.addItemDecoration(itemOffsetDecoration);
        rvImage.setNestedScrollingEnabled(false);
        adapter = new GridImageAdapter(this);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImageView v) {
                // Asks only for the free slots: with 2 images already present, up to 3 more may be
                // picked, keeping the total at the adapter's cap of 5.
                selectImage(5 - selectList.size());
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        rvImage.setAdapter(adapter);
    }


    @Override
    public void onAddGoodSuccess(ShopAddGoodBeen shopAddGoodBeen) {
        // The server message is toasted for every status. On 200, CLEAR_TOP with SINGLE_TOP
        // returns to an existing GoodManagementActivity, removes the screens above it and passes
        // type along.
        Toast.makeText(ShopAddGoodsActivity.this, shopAddGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        if (shopAddGoodBeen.getStatus() == 200) {
            Intent intent = new Intent(ShopAddGoodsActivity.this, GoodManagementActivity.class);
            intent.putExtra("type", type);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onUpdataSuccess(ShopAddGoodBeen shopAddGoodBeen) {
        // A successful update returns RESULT_OK to the caller and closes; on failure the form
        // stays open and only the message is shown.
        if (shopAddGoodBeen.getStatus() == 200) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Toast.makeText(ShopAddGoodsActivity.this, shopAddGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onShopAddGoodTypeSuccess(ShopAddGoodTypeBeen shopAddGoodTypeBeen, boolean isShowPopup) {
        // Caches the categories for later taps. isShowPopup is true only when the user tapped the
        // store-category row before the data existed; that tap already set isUnit false, so
        // confirming writes the store category.
        if (shopAddGoodTypeBeen.getStatus() == 200) {
            this.shopAddGoodTypeBeen = shopAddGoodTypeBeen;
            if (isShowPopup) {
                unitList.clear();
                for (ShopAddGoodTypeBeen.DataBean bean : shopAddGoodTypeBeen.getData()) {
                    unitList.add(bean.getName());
                }
                wheelPicker.setDataList(unitList);
                unitPopupWindow.showPopupWindow();
            }
            // Restores the edited product's store category if goods info arrived first; if it
            // arrives later, onGoodsInfoSuccess does the same matching.
            if (good_id != null) {
                if (shopGoodsInfoBeen != null) {
                    for (int i = 0; i < this.shopAddGoodTypeBeen.getData().size(); i++) {
                        if (this.shopAddGoodTypeBeen.getData().get(i).getId() == shopGoodsInfoBeen.getData().getStore_category_id()) {
                            store_category_id = this.shopAddGoodTypeBeen.getData().get(i).getId() + "";
                            type_position = i;
                        }
                    }
                    tvShopType.setText(shopGoodsInfoBeen.getData().getStore_category_name());
                }
            }
        } else {
            // 401 clears the saved login fields and the global token and opens the login screen;
            // this activity is not finished.
            if (shopAddGoodTypeBeen.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, shopAddGoodTypeBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGoodsInfoSuccess(ShopGoodsInfoBeen shopGoodsInfoBeen) {
        // When the tree has not loaded yet, category matching is left to onInitTypeSuccess, which
        // repeats it once typeData exists.
        if (shopGoodsInfoBeen.getStatus() == 200) {
            this.shopGoodsInfoBeen = shopGoodsInfoBeen;
            if (typeData != null) {
                for (int i = 0; i < typeData.size(); i++) {
                    // Parent ids are strings parsed to int for comparison with category_pid, while
                    // child ids are converted to strings to compare with category_id. Example: id
                    // "12" matches pid 12. A child is searched only inside the matched parent.
                    if (Integer.parseInt(typeData.get(i).getId()) == this.shopGoodsInfoBeen.getData().getCategory_pid()) {//对比一级分类
                        one_position = i;
                        for (int j = 0; j < typeData.get(one_position).getChild().size(); j++) {
                            if ((typeData.get(one_position).getChild().get(j).getId() + "").equals(this.shopGoodsInfoBeen.getData().getCategory_id())) {
                                two_position = j;
                            }
                        }
                    }
                }
                // Label format is parent name, "<", child name; it is written only when both
                // indexes were found.
                if (one_position != -1 && two_position != -1) {
                    tvType.setText(typeData.get(one_position).getName() + "<" + typeData.get(one_position).getChild().get(two_position).getName());
                }
            }
            if (shopAddGoodTypeBeen != null) {
                for (int i = 0; i < shopAddGoodTypeBeen.getData().size(); i++) {
                    if (shopAddGoodTypeBeen.getData().get(i).getId() == this.shopGoodsInfoBeen.getData().getStore_category_id()) {
                        store_category_id = shopAddGoodTypeBeen.getData().get(i).getId() + "";
                        type_position = i;
                    }
                }
            }
            // Appends the stored thumbnails after any images already in the list.
            selectList.addAll(shopGoodsInfoBeen.getData().getThumbs());
            adapter.notifyDataSetChanged();
            ettGoodName.setText(shopGoodsInfoBeen.getData().getTitle());
            ettGrossWeight.setText(shopGoodsInfoBeen.getData().getGoods_weight());
            ettPrice.setText(shopGoodsInfoBeen.getData().getMarketprice());
            ettPreferential.setText(shopGoodsInfoBeen.getData().getDiscountprice());
            // Stock is converted to text by concatenation, because setText with a bare int would
            // be read as a resource id.
            ettInventory.setText(shopGoodsInfoBeen.getData().getStock() + "");
            tvUnit.setText(shopGoodsInfoBeen.getData().getUnit() + "");
            if (good_id != null) {
                // Maps the unit text to the index it has in the fixed list built by the unit
                // button. Any other unit leaves unit_position at -1, so the wheel is not
                // preselected.
                if (shopGoodsInfoBeen.getData().getUnit().equals("件")) {
                    unit_position = 0;
                } else if (shopGoodsInfoBeen.getData().getUnit().equals("箱")) {
                    unit_position = 1;
                } else if (shopGoodsInfoBeen.getData().getUnit().equals("袋")) {
                    unit_position = 2;
                }
                tvShopType.setText(this.shopGoodsInfoBeen.getData().getStore_category_name());
            }
        } else {
            if (shopGoodsInfoBeen.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, shopGoodsInfoBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean is_frist = false;

    @Override
    public void onInitTypeSuccess(CategoryAllBeen categoryAllBeen, int mode) {
        if (categoryAllBeen.getStatus() == 200) {
            // Cached so later category or library taps open the picker at once, without another
            // request.
            typeData = categoryAllBeen.getData();
            if (good_id != null) {
                if (shopGoodsInfoBeen != null) {
                    for (int i = 0; i < typeData.size(); i++) {
                        // Same parent-then-child matching as in onGoodsInfoSuccess; it applies
                        // when goods info arrived before the tree.
                        if (Integer.parseInt(typeData.get(i).getId()) == shopGoodsInfoBeen.getData().getCategory_pid()) {//对比一级分类
                            one_position = i;
                            for (int j = 0; j < typeData.get(one_position).getChild().size(); j++) {
                                if ((typeData.get(one_position).getChild().get(j).getId() + "").equals(shopGoodsInfoBeen.getData().getCategory_id())) {
                                    two_position = j;
                                }
                            }
                        }
                    }
                    if (one_position != -1 && two_position != -1) {
                        tvType.setText(typeData.get(one_position).getName() + "<" + typeData.get(one_position).getChild().get(two_position).getName());
                    }
                }
            }
            // Mode 1 means the user tapped a category or library button before the tree had
            // loaded. Every mode-1 response opens the picker and sets is_frist.
            if (mode == 1) {
                // Passes the positions, possibly just restored above, so in edit mode the picker
                // opens on the saved category. The value of is_select_image was set by the tap
                // that caused this load.
                intent = new Intent(ShopAddGoodsActivity.this, SelectImageActivity.class);
                intent.putExtra("data", (Serializable) typeData);
                intent.putExtra("one_position", one_position);
                intent.putExtra("two_position", two_position);
                intent.putExtra("tuku", is_select_image);
                intent.putExtra("type", type);
                startActivityForResult(intent, 101);
                is_frist = true;
            }
        } else {
            if (categoryAllBeen.getStatus() == 401) {
                UtilsData.getPreference(this, "login").remove("head_url");
                UtilsData.getPreference(this, "login").remove("nickname");
                UtilsData.getPreference(this, "login").remove("is_store");
                UtilsData.getPreference(this, "login").remove("token");
                Constants.APP_TOKEN = "";
                startActivity(new Intent(this, OneLoginMainActivity.class));
            } else {
                Toast.makeText(this, categoryAllBeen.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.ll_select_image, R.id.tv_next_shangjia, R.id.tv_next, R.id.tv_shop_type, R.id.tv_type, R.id.tv_unit})
    public void Onclick(View view) {
        // Buttons that depend on loaded data either act at once or start a load whose callback
        // finishes the action.
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //选择图库
            case R.id.ll_select_image:
                // Set before both branches so "tuku" is correct whether the picker opens now or
                // after the deferred load.
                is_select_image = true;
                if (typeData != null) {
                    intent = new Intent(ShopAddGoodsActivity.this, SelectImageActivity.class);
                    intent.putExtra("data", (Serializable) typeData);
                    intent.putExtra("one_position", one_position);
                    intent.putExtra("two_position", two_position);
                    intent.putExtra("tuku", is_select_image);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 101);
                } else {
                    if (type.equals("0")) {
                        mPresenter.initTypeData("1", 1);
                    } else {
                        mPresenter.initTypeData("2", 1);
                    }
                }
                break;
            //立即上架
            case R.id.tv_next_shangjia:
                // state must be set before public_addGood because post_request reads it after the
                // confirmation dialog.
                state = "1";
                public_addGood(true);
                break;
            case R.id.tv_next:
                state = "0";
                public_addGood(false);
                break;
            case R.id.tv_shop_type:
                // Switches the shared popup to store-category mode before the list is filled or
                // fetched.
                isUnit = false;
                unitList.clear();
                if (shopAddGoodTypeBeen != null) {
                    for (ShopAddGoodTypeBeen.DataBean bean : shopAddGoodTypeBeen.getData()) {
                        unitList.add(bean.getName());
                    }
                    wheelPicker.setDataList(unitList);
                    if (type_position != -1) {
                        wheelPicker.setCurrentPosition(type_position);
                    }
                    unitPopupWindow.showPopupWindow();
                } else {
                    // Fetches the store categories with isShowPopup true; onShopAddGoodTypeSuccess
                    // fills the wheel and shows the popup.
                    mPresenter.shopAddGoodType(true);
                }
                break;
            //选择分类
            case R.id.tv_type:
                is_select_image = false;
                if (typeData != null) {
                    intent = new Intent(ShopAddGoodsActivity.this, SelectImageActivity.class);
                    intent.putExtra("data", (Serializable) typeData);
                    intent.putExtra("one_position", one_position);
                    intent.putExtra("two_position", two_position);
                    intent.putExtra("tuku", is_select_image);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 101);
                } else {
                    if (type.equals("0")) {
                        mPresenter.initTypeData("1", 1);
                    } else {
                        mPresenter.initTypeData("2", 1);
                    }
                }
                break;
            //商品单位
            case R.id.tv_unit:
                // The unit order here must stay the same as the text-to-index mapping in
                // onGoodsInfoSuccess.
                isUnit = true;
                unitList.clear();
                unitList.add("件");
                unitList.add("箱");
                unitList.add("袋");
                wheelPicker.setDataList(unitList);
                if (unit_position != -1) {
                    wheelPicker.setCurrentPosition(unit_position);
                }
                unitPopupWindow.showPopupWindow();
                break;
        }
    }

    //添加商品上架
    private void public_addGood(boolean isShangjia) {
        // Picks the confirmation message from two flags. Example: editing with isShangjia true
        // gives update_good_immediately; adding with false gives add_good_but_not.
        int showContent = R.string.add_good_but_not;
        if (good_id != null) {
            if (isShangjia) {
                showContent = R.string.update_good_immediately;
            } else {
                showContent = R.string.update_good_but_not;
            }
        } else {
            //1为上架0为添加未上架
            if (isShangjia) {
                showContent = R.string.add_good_immediately;
            } else {
                showContent = R.string.add_good_but_not;
            }
        }
        // The checks run in order and stop at the first problem with a toast; the placeholder
        // "请选择" means a choice was never made. The discounted price is not required.
        if (tvType.getText().toString().trim().equals("请选择")) {
            Toast.makeText(mContext, "选择分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ettGoodName.getText().toString().trim().isEmpty()) {
            Toast.makeText(mContext, "请输入商品名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectList.size() == 0) {
            Toast.makeText(mContext, "请选择商品图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ettGrossWeight.getText().toString().trim().isEmpty()) {
            Toast.makeText(mContext, "请输入商品毛重", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ettPrice.getText().toString().trim().isEmpty()) {
            Toast.makeText(mContext, "请输入商品原价", Toast.LENGTH_SHORT).show();
            return;
        }
        if (ettInventory.getText().toString().trim().isEmpty()) {
            Toast.makeText(mContext, "请输入库存数量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvUnit.getText().toString().trim().equals("请选择")) {
            Toast.makeText(mContext, "请选择商品单位", Toast.LENGTH_SHORT).show();
            return;
        }
        // Store category is required only when type is "0", the only case in which its row is
        // visible.
        if (type.equals("0")) {
            if (tvShopType.getText().toString().trim().equals("请选择")) {
                Toast.makeText(mContext, "请选择店铺分类", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Nothing is sent until the user confirms; the listener dismisses the dialog first, then
        // sends the request.
        dialog = Utils.addDialog(ShopAddGoodsActivity.this, R.layout.dialog, showContent, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                post_request();
            }
        });
        dialog.show();
    }

    //请求接口添加
    public void post_request() {
        Gson gson = new Gson();
        // Each path is wrapped in an ImageUrlBeen so Gson yields a JSON array of objects with a
        // url field, not a plain string array.
        List<ImageUrlBeen> urlBeen = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            ImageUrlBeen imageUrlBeen = new ImageUrlBeen();
            imageUrlBeen.url = selectList.get(i);
            urlBeen.add(imageUrlBeen);
        }
        // A null good_id means a new product. Both calls read typeData at one_position and
        // two_position, so those must already point at a chosen child category.
        if (good_id == null) {
            mPresenter.addGood(state, ettGoodName.getText().toString().trim(), gson.toJson(urlBeen), ettPrice.getText().toString().trim(),
                    ettPreferential.getText().toString().trim(), ettInventory.getText().toString().trim(),
                    typeData.get(one_position).getChild().get(two_position).getId() + "", store_category_id + "",
                    ettGrossWeight.getText().toString().trim(), tvUnit.getText().toString().trim());
        } else {
            mPresenter.updataGood(good_id, state, ettGoodName.getText().toString().trim(), gson.toJson(urlBeen), ettPrice.getText().toString().trim(),
                    ettPreferential.getText().toString().trim(), ettInventory.getText().toString().trim(),
                    typeData.get(one_position).getChild().get(two_position).getId() + "", store_category_id + "",
                    ettGrossWeight.getText().toString().trim(), tvUnit.getText().toString().trim());
        }
    }


    public void selectImage(int num) {
        // Opens the gallery with the camera allowed, multi-select limited to num, compression on
        // at quality 60, and preview enabled.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .minimumCompressSize(1000)
                .compressQuality(60)
                .isCamera(true)
                .previewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() != 0) {
                            UtilsLog.error("dizhi", result.get(0).getCompressPath());
                            // The loading indicator is shown once per batch, but every upload
                            // result calls hideLoading, so the first upload to finish dismisses
                            // it.
                            showLoading();
                            for (int i = 0; i < result.size(); i++) {
                                // Each image is uploaded from its compressed path as a separate
                                // request; results arrive in completion order, so images are
                                // appended in that order rather than the order selected.
                                upLoadFiles("https://app.shop.example/addons/shimmer_liveshop/index.php/api/6/3/plugin/merch/common/apply/uploadImg", new File(result.get(i).getCompressPath()), new XFDShopInActivity.ConnectListener() {
                                    @Override
                                    public void connectSuccess(String result) {
                                        // connectSuccess runs on an OkHttp thread, so list and
                                        // adapter changes are posted to the main thread.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                try {
                                                    UploadImgBeen uploadImgBeen = new Gson().fromJson(result, UploadImgBeen.class);
                                                    // The server code is compared as the string "200";
                                                    // on success the returned src path is added to the
                                                    // grid.
                                                    if (uploadImgBeen.getErrno().equals("200")) {
                                                        selectList.add(uploadImgBeen.getData().getSrc());
                                                        adapter.notifyDataSetChanged();
                                                    } else {
                                                        Toast.makeText(mContext, uploadImgBeen.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void connectFailed(String result) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideLoading();
                                                Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }


    /*****
     * 公共方法文件上传
     */
    public void upLoadFiles(final String url, File file, XFDShopInActivity.ConnectListener connectListener) {
        // Builds a new client for each file, bypassing any system proxy, with a 60-second connect
        // timeout and 300-second read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(300 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(300 * 1000, TimeUnit.MILLISECONDS)
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Sends a single multipart "file" part labelled image/png regardless of the file's real
        // format, with the current APP_TOKEN as a Bearer value.
        RequestBody fileRequest = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("file", file.getName(), fileRequest);
        MultipartBody body = builder.build();
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.post(body);
        request.addHeader("Authori-zation", "Bearer " + Constants.APP_TOKEN);
        Call call = client.newCall(request.build());
        // enqueue returns at once; both listener methods are then called on an OkHttp background
        // thread, so callers must switch threads before touching views.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //用户服务器超时，无网络等等异常处理
                connectListener.connectFailed(e.toString());
                UtilsLog.error("错误", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //错误的话response.isSuccessful()==false
                String results;
                try {
                    // Any HTTP status whose body can be read goes to connectSuccess; only network
                    // errors or an unreadable body go to connectFailed, so the caller must check
                    // the server code inside the body.
                    results = response.body().string();
                } catch (IOException e) {
                    connectListener.connectFailed(e.toString());
                    UtilsLog.error("错误", e.toString());
                    return;
                }
                connectListener.connectSuccess(results);
                UtilsLog.error("成功", results);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 101 covers both the category and library launches; missing position
            // extras become -1.
            if (requestCode == 101) {//选择分类或图库返回
                one_position = data.getIntExtra("one_position", -1);
                two_position = data.getIntExtra("two_position", -1);
                ArrayList<String> stringList = data.getStringArrayListExtra("stringList");
                // stringList is present only when the picker returned images. Those images replace
                // the current list instead of adding to it.
                if (stringList != null) {
                    // The child category name is appended unless the returned name already equals
                    // it. Example: goodName "Fresh" with child "Apple" becomes "FreshApple", while
                    // goodName "Apple" stays "Apple".
                    if (data.getStringExtra("goodName").equals(typeData.get(one_position).getChild().get(two_position).getName())) {
                        ettGoodName.setText(data.getStringExtra("goodName"));
                    } else {
                        ettGoodName.setText(data.getStringExtra("goodName") + typeData.get(one_position).getChild().get(two_position).getName());
                    }
                    selectList.clear();
                    selectList.addAll(stringList);
                    adapter.notifyDataSetChanged();
                }
                // The label is refreshed whenever a parent index came back, using the same parent
                // "<" child format.
                if (one_position != -1) {
                    tvType.setText(typeData.get(one_position).getName() + "<" + typeData.get(one_position).getChild().get(two_position).getName());
                }
            }
        }
    }

}
