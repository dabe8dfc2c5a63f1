/*
 * Drives a form for adding a new store goods item or editing an existing one, chosen by whether
 * the launching intent carries an "id" extra. On start it requests the unit options and float
 * rate, and in edit mode it also loads the item's details into the form. Banner images are picked
 * from the album or the camera, compressed, uploaded, and the returned URLs are added to the
 * adapter. Detail images and the category come back from other activities through
 * onActivityResult. Typing a cost price recomputes the market price from the rate. Commit
 * validates the fields in order, then posts everything and finishes with RESULT_OK on success.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SendBlogAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AddStoreGoodsBean;
import cn.dranovio.android.apps.shop.bean.CategoryTreeLisBean;
import cn.dranovio.android.apps.shop.bean.GoodsDetailsBean;
import cn.dranovio.android.apps.shop.bean.StoreGoodsUnitBean;
import cn.dranovio.android.apps.shop.bean.UpdateImageBean;
import cn.dranovio.android.apps.shop.util.DecimalInputTextWatcher;
import cn.dranovio.android.apps.shop.util.EditTextUtil;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.CustomWin;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class AddCommodityActivity extends BaseActivity implements SendBlogAdapter.OnItemClickListener {

    @BindView(R.id.commodity_add_title)
    TextView titleTextView;
    @BindView(R.id.commodity_add_img_list)
    RecyclerView recyclerView;
    @BindView(R.id.add_commodity_commit)
    TextView commitBtn;
    CustomWin customWin;
    @BindView(R.id.type_string)
    TextView typeString;
    SendBlogAdapter adapter;
    /**
     * 0 while adding and 1 once an "id" extra is present; it is passed to the AddStoreGoodsBean
     * constructor at commit.
     */
    private int statusAdd = 0;
    /**
     * Banner image URLs handed to the adapter; in netCommit each entry's index becomes its weight,
     * and openImage counts against a limit of 9.
     */
    List<String> imgS;

    @BindView(R.id.marketPrice)
    EditText marketPrice;
    /**
     * Option lists filled only by a successful unit response and null until then, which is why the
     * bulk-unit dialog checks for null before use.
     */
    List<String> bulkUnitList;
    List<String> basicUnitList;
    List<String> meterUnitList;
    List<String> extraUnitList;
    @BindView(R.id.add_commodity_goods_detail)
    TextView detailImgNum;
    /**
     * Float rate of the loaded goods; zero means no detail value applies, and the cost watcher
     * then keeps the rate from the unit response.
     */
    int detailRate = 0;
    /**
     * Snapshot of the detail image URLs as loaded in edit mode, compared with detailImgList at
     * commit to set the update-detail flag.
     */
    private ArrayList<String> netDetailImgList = new ArrayList<>();
    /**
     * Snapshot of the banner URLs as loaded, compared with imgS at commit to set the update-banner
     * flag.
     */
    private ArrayList<String> netBannerImgS = new ArrayList<>();
    @BindView(R.id.bulkUnit_btn)
    TextView bulkUnitString;
    @BindView(R.id.meterUnit_btn)
    TextView meterUnitBtn;
    @BindView(R.id.basicUnit_btn)
    TextView basicUnitBtn;
    @BindView(R.id.input_costPrice)
    EditText costPrice;
    /**
     * Percentage parsed from floatRate, or detailRate when that is non-zero; it stays 0 until a
     * value arrives.
     */
    private double rate;
    /**
     * Raw rate string from the unit response, sent unchanged at commit.
     */
    private String floatRate;
    /**
     * Taken from the intent when adding and from the loaded details when editing.
     */
    private String storeId;
    /**
     * Goods id, set only from the loaded details, so it stays null when adding.
     */
    private String id;
    /**
     * Category id, set from the loaded details or from the category picker result; commit is
     * refused while it is empty.
     */
    private String typeId;
    PopupWindow popupWindow;
    /**
     * Detail image URLs; the whole list is replaced by the one returned from the detail image
     * screen.
     */
    private ArrayList<String> detailImgList = new ArrayList<>();
    /**
     * Compressed files from the current pick; each pick clears the list, and uploadImg sends its
     * contents.
     */
    List<File> sImg = new ArrayList<>();
    /**
     * Only set from the loaded details and sent back unchanged.
     */
    String mainImageUrl;
    @BindView(R.id.extraUnit_btn)
    TextView extraUnitBtn;
    @BindView(R.id.input_name)
    EditText name;
    @BindView(R.id.input_quality)
    EditText quality;
    @BindView(R.id.input_extraUnit)
    EditText extraUnit;
    @BindView(R.id.input_stock)
    EditText stock;
    @BindView(R.id.input_retailPrice)
    EditText retailPrice;

    /**
     * Starts the unit request before anything else, so the rate is usually known before the user
     * types a cost price; in edit mode it then loads the goods details.
     */
    @Override
    public void initView() {

        imgS = new ArrayList<>();
        netStoreGoodsUnit();
        initEditPrice();
        adapter = new SendBlogAdapter(mContext, imgS, 9);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        adapter.setClickListener(this);
        // A non-empty "id" extra switches the screen to edit mode: title and button change and the
        // existing goods are fetched.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            statusAdd = 1;
            titleTextView.setText("修改商品");
            commitBtn.setText("修改");
            netGoodsDetail();
        } else {
            storeId = getIntent().getStringExtra("storeId");
        }

        quality.addTextChangedListener(new DecimalInputTextWatcher(quality, 15, 2)); // 输入重量或者价格
    }

    /**
     * 检查输入框数据合法性，并根据进货价计算批发价
     */
    private void initEditPrice() {
        // Each cost price change recomputes the market price as cost × (rate + 100) / 100.
        costPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtil.keepTwoDecimals(costPrice, 10);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field or a lone "." clears the market price, so Double.parseDouble
                // never sees "." here.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".")) {

                    // With more than two decimals, for example "12.345", it returns early and
                    // leaves the previous market price in place.
                    if (s.toString().trim().split("\\.").length == 2 && s.toString().trim().split("\\.")[1].length() > 2) {
                        return;
                    }
                    double parseDouble = Double.parseDouble(s.toString());
                    // A non-zero float rate from the loaded goods takes precedence over the rate
                    // from the unit response.
                    if (detailRate != 0) {
                        // 详情中的平台费
                        rate = detailRate;
                    }
                    // 1.计算平台费
                    BigDecimal rate1 = new BigDecimal(rate + 100);
                    // 2.计算除法
                    BigDecimal bigDecimal = rate1.divide(new BigDecimal(100));
                    // 3.乘以进货价
                    BigDecimal multiply = bigDecimal.multiply(new BigDecimal(parseDouble));
                    // Rounded half up to two places. For example, rate 10 and cost 20 give 110 /
                    // 100 = 1.1, and 1.1 × 20 shows "22.00"; dividing by 100 always terminates, so
                    // divide needs no scale.
                    marketPrice.setText(multiply.setScale(2, RoundingMode.HALF_UP).toString());
                } else {
                    marketPrice.setText("");
                }


            }
        });

        // The retail price is only kept to two decimals; it does not affect the other fields.
        retailPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtil.keepTwoDecimals(retailPrice, 10);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Fills the four unit option lists from the response and takes the rate from the first float
     * ratio entry.
     */
    private void netStoreGoodsUnit() {

        EasyHttp.get(this).api(new StoreGoodsUnitBean()).request(new HttpCallback<StoreGoodsUnitBean.Bean>(this) {
            @Override
            public void onSucceed(StoreGoodsUnitBean.Bean result) {

                // A status of 10000 is treated as success; any other status shows the server
                // message.
                if (result.getStatus() == 10000) {
                    extraUnitList = new ArrayList<>();
                    for (int i = 0; i < result.getData().getExtraUnit().size(); i++) {
                        StoreGoodsUnitBean.Bean.DataBean.ExtraUnitBean extraUnitBean = result.getData().getExtraUnit().get(i);
                        extraUnitList.add(extraUnitBean.getValue());
                    }
                    bulkUnitList = new ArrayList<>();
                    for (StoreGoodsUnitBean.Bean.DataBean.BulkUnitBean bulkUnitBean : result.getData().getBulkUnit())
                        bulkUnitList.add(bulkUnitBean.getValue());
                    meterUnitList = new ArrayList<>();
                    for (StoreGoodsUnitBean.Bean.DataBean.MeterUnitBean meterUnitBean : result.getData().getMeterUnit())
                        meterUnitList.add(meterUnitBean.getValue());
                    basicUnitList = new ArrayList<>();
                    for (StoreGoodsUnitBean.Bean.DataBean.BasicUnitBean basicUnitBean : result.getData().getBasicUnit())
                        basicUnitList.add(basicUnitBean.getValue());

                    // Only the first float ratio value is used, and it is parsed as a double for
                    // the market price calculation.
                    floatRate = result.getData().getFloatRatio().get(0).getValue();
                    rate = Double.parseDouble(floatRate);

                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Loads the goods named by the "id" extra and fills the form; without data it returns and the
     * form stays empty.
     */
    private void netGoodsDetail() {
        EasyHttp.get(this).api(new GoodsDetailsBean().setId(getIntent().getStringExtra("id"))).request(new HttpCallback<GoodsDetailsBean.Bean>(this) {
            @Override
            public void onSucceed(GoodsDetailsBean.Bean result) {

                if (result.getData() == null) {
                    return;
                }
                List<GoodsDetailsBean.Bean.DataBean.PhotoListBean> photoList = result.getData().getPhotoList();
                // Each photo URL goes both to the adapter list and to the banner snapshot used for
                // change detection at commit.
                for (GoodsDetailsBean.Bean.DataBean.PhotoListBean photoListBean : photoList) {
                    imgS.add(photoListBean.getImageUrl());
                    netBannerImgS.add(photoListBean.getImageUrl());
                }
                adapter.notifyDataSetChanged();
                List<GoodsDetailsBean.Bean.DataBean.GoodsDetailBean> goodsDetail = result.getData().getGoodsDetail();
                for (GoodsDetailsBean.Bean.DataBean.GoodsDetailBean goodsDetailBean : goodsDetail) {

                    detailImgList.add(goodsDetailBean.getImageUrl());
                    netDetailImgList.add(goodsDetailBean.getImageUrl());
                }

                mainImageUrl = result.getData().getMainImageUrl();
                // Set before the cost price text below, so the cost watcher that fires then
                // already uses this rate.
                detailRate = result.getData().getFloatRate();
                storeId = result.getData().getStoreId();
                id = result.getData().getId();
                typeId = result.getData().getCategoryData().getId();
                name.setText(result.getData().getName());
                costPrice.setText(result.getData().getCostPriceStr());
                // Runs after the cost price is set, so the server's market price replaces the
                // value the cost watcher just computed.
                marketPrice.setText(result.getData().getMarketPriceStr());
                retailPrice.setText(result.getData().getRetailPriceStr());

                typeString.setText(result.getData().getCategoryData().getParentName() + " - " + result.getData().getCategoryData().getName());
                meterUnitBtn.setText(result.getData().getMeterUnit());
                basicUnitBtn.setText(result.getData().getBasicUnit());
                quality.setText(result.getData().getQuality());
                // The extra quantity is shown only when positive; otherwise the field is left
                // blank.
                if (result.getData().getExtraNum() > 0) {
                    extraUnit.setText(result.getData().getExtraNum() + "");
                }
                extraUnitBtn.setText(result.getData().getExtraUnit());
                bulkUnitString.setText(result.getData().getBulkUnit());
                detailImgNum.setText(detailImgList.size() > 0 ? "已有" + detailImgList.size() + "张图片" : "");
                stock.setText(result.getData().getStock() + "");

            }
        });
    }

    /**
     * Builds the add or update request from the form. Banner images are sent as type 1 and detail
     * images as type 2, each weighted by its list position. Prices are sent as rounded integers of
     * value × 100.
     */
    private void netCommit() {
        List<AddStoreGoodsBean.PhotoListBean> photoListBeans = new ArrayList<>();
        for (int i = 0; i < imgS.size(); i++) {
            AddStoreGoodsBean.PhotoListBean photoListBean = new AddStoreGoodsBean.PhotoListBean();
            photoListBean.setImageUrl(imgS.get(i));
            photoListBean.setType(1);
            photoListBean.setWeight(i);
            photoListBeans.add(photoListBean);
        }
        List<AddStoreGoodsBean.GoodsDetailBean> goodsDetailList = new ArrayList<>();
        for (int i = 0; i < detailImgList.size(); i++) {
            AddStoreGoodsBean.GoodsDetailBean goodsDetailBean = new AddStoreGoodsBean.GoodsDetailBean();
            goodsDetailBean.setImageUrl(detailImgList.get(i));
            goodsDetailBean.setType(2);
            goodsDetailBean.setWeight(i);
            goodsDetailList.add(goodsDetailBean);
        }
        String extraUnitName = null;
        String extraNum = null;
        // The extra unit and its count are sent only when the count is non-empty and not "0";
        // otherwise both stay null.
        if (!TextUtils.isEmpty(extraUnit.getText().toString())) {
            if (!extraUnit.getText().toString().equals("0")) {
                extraUnitName = extraUnitBtn.getText().toString();
                extraNum = extraUnit.getText().toString();
            }
        }


        EasyHttp.post(this).api(new AddStoreGoodsBean(statusAdd).setBasicUnit(basicUnitBtn.getText().toString())
                .setBulkUnit(bulkUnitString.getText().toString())
                .setCategoryId(typeId)
                .setCostPriceStr(Math.round(Float.parseFloat(costPrice.getText().toString()) * 100))
                .setExtraNum(extraNum)
                .setExtraUnit(extraUnitName)
                .setFloatRate(floatRate)
                .setMarketPriceStr(Math.round(Float.parseFloat(marketPrice.getText().toString()) * 100))
                .setName(name.getText().toString())
                .setStock(stock.getText().toString())
                .setQuality(quality.getText().toString())
                .setRetailPriceStr(Math.round(Float.parseFloat(retailPrice.getText().toString()) * 100))
                .setMeterUnit(meterUnitBtn.getText().toString())
                .setPhotoList(photoListBeans)
                .setIsUpdateBanner(!compareList(netBannerImgS, imgS))
                .setStoreId(storeId).setId(id)
                .setMainImageUrl(mainImageUrl)
                .setGoodsDetail(goodsDetailList)
                .setIsUpdateDetail(!compareList(netDetailImgList, detailImgList))

        ).request(new HttpCallback<CategoryTreeLisBean.Bean>(this) {
            @Override
            public void onSucceed(CategoryTreeLisBean.Bean result) {
                // On status 10000 the caller receives RESULT_OK and this screen closes.
                if (result.getStatus() == 10000) {

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Returns false for a null first list or for different sizes. Otherwise it collects the hash
     * codes of list1 and requires every element of list2 to match one of them, so order is
     * ignored: [a, b] against [b, a] gives true.
     */
    private <T> boolean compareList(List<T> list1, List<T> list2) {
        if (list1 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        Set<Integer> set = new HashSet<>();
        for (T t : list1) {
            set.add(t.hashCode());
        }
        for (T t : list2) {
            if (!set.contains(t.hashCode())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_commodity;
    }

    /**
     * Single handler for the commit, back, unit and row clicks bound by ButterKnife.
     */
    @OnClick({
            R.id.add_commodity_commit, R.id.basicUnit_btn,
            R.id.four_line, R.id.commodity_add_back,
            R.id.meterUnit_btn,
            R.id.seven_line, R.id.sex_line, R.id.extraUnit_btn,})
    public void onClick(View view) {
        switch (view.getId()) {


            // Checks run in order and the first failure shows its toast; only when every check
            // passes is netCommit called.
            case R.id.add_commodity_commit:
                if (imgS.size() <= 0) {
                    ToastUtils.show("请选择商品图片");
                } else if (TextUtils.isEmpty(name.getText())) {
                    ToastUtils.show("请输入商品名称");
                } else if (TextUtils.isEmpty(costPrice.getText().toString().trim()) || Float.parseFloat(costPrice.getText().toString().trim()) <= 0) {
                    ToastUtils.show("进货价必须大于0");
                } else if (TextUtils.isEmpty(retailPrice.getText().toString().trim()) || retailPrice.getText().toString().equals("0")) {
                    ToastUtils.show("进货价必须大于0");
                } else if (Float.parseFloat(retailPrice.getText().toString()) <= Float.parseFloat(marketPrice.getText().toString())) {
                    ToastUtils.show("零售价不能小于批发价");
                } else if (TextUtils.isEmpty(typeId)) {
                    ToastUtils.show("请选择商品分类");
                } else if (TextUtils.isEmpty(bulkUnitString.getText())) {
                    ToastUtils.show("请选择商品单位");
                } else if (TextUtils.isEmpty(quality.getText().toString().trim()) || quality.getText().toString().equals("0")) {
                    ToastUtils.show("重量必须大于0");
                } else if (TextUtils.isEmpty(stock.getText().toString().trim()) || stock.getText().toString().trim().equals("0")) {
                    ToastUtils.show("库存必须大于0");
                } else {
                    netCommit();
                }
                break;

            case R.id.basicUnit_btn:
                // Hides the keyboard before showing the option dropdown under the tapped unit
                // button, which receives the choice.
                Utils.hideSoftInput(this);
                customWin = new CustomWin(this, basicUnitList, basicUnitBtn);// 自定义的弹出窗口
                customWin.showAsDropDown(basicUnitBtn);
                break;
            case R.id.meterUnit_btn:
                Utils.hideSoftInput(this);
                customWin = new CustomWin(this, meterUnitList, meterUnitBtn);// 自定义的弹出窗口
                customWin.showAsDropDown(meterUnitBtn);
                break;

            case R.id.extraUnit_btn:
                Utils.hideSoftInput(this);
                customWin = new CustomWin(this, extraUnitList, extraUnitBtn);// 自定义的弹出窗口
                customWin.showAsDropDown(extraUnitBtn);
                break;

            case R.id.commodity_add_back:

                finish();
                break;
            case R.id.four_line:
                // Request code 1003 is handled in onActivityResult, which sets the category text
                // and typeId.
                startActivityForResult(new Intent(this, GoodsTypeActivity.class), 1003);
                break;
            case R.id.seven_line:
                // Passes the current detail images and expects the edited list back under request
                // code 1002.
                startActivityForResult(new Intent(this, AddGoodsDetailImgActivity.class).putStringArrayListExtra("commodity_detail_img_list", detailImgList), 1002);
                break;
            case R.id.sex_line:

                // Before the unit response arrives the list is null, so the tap does nothing.
                if (bulkUnitList == null) {
                    break;
                }
                final String[] animals = bulkUnitList.toArray(new String[bulkUnitList.size()]);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("选择商品单位");
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setItems(animals, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        bulkUnitString.setText(animals[arg1]);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with RESULT_OK are handled; a cancelled picker leaves the form as it was.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1002) {
                // Replaces the detail list entirely and refreshes the count label, which is blank
                // when the list is empty.
                detailImgList = data.getStringArrayListExtra("detail_img_list");
                detailImgNum.setText(detailImgList.size() > 0 ? "已有" + detailImgList.size() + "张图片" : "");

            }
            if (requestCode == 1003) {
                typeString.setText(data.getStringExtra("typt_string"));
                typeId = data.getStringExtra("typt_id");
            }

        }
    }

    /**
     * Adapter callback: tapping an image previews all adapter images starting at its position;
     * tapping delete removes it from the adapter.
     */
    @Override
    public void onClick(View view, int position) {
        switch (view.getId()) {
            case R.id.img_list_item:// 查看图片
                ImagePreview.getInstance()
                        // 上下文，必须是activity
                        .setContext(mContext)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 手动传入图片的地址集合（网络图）
                        .setImageList(adapter.getAllData())
                        // 开启预览
                        .start();
                break;
            case R.id.delete_img:// 删除图片
                adapter.delData(position);
                break;
        }
    }

    /**
     * The adapter's select action opens the camera/album chooser, carrying the tapped position
     * along.
     */
    @Override
    public void onSelected(View view, int position) {

        showPopWindow(position);

    }

    /**
     * Dims the activity window to half opacity while the full-screen chooser is shown; the dismiss
     * listener restores full opacity. Each button dismisses the popup, and the camera and album
     * buttons first start their pick with the given position.
     */
    private void showPopWindow(int position) {
        // 一个自定义的布局，作为显示的内容
        Activity activity = (Activity) mContext;
        Utils.hideSoftInput(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.comera_photo, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(contentView);
        // 设置宽度
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置高度
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击弹框外部，弹框消失
        popupWindow.setOutsideTouchable(true);
        // Inflated only to serve as the parent view for showAtLocation.
        View rootview = LayoutInflater.from(activity).inflate(R.layout.dxc, null);
        // 设置按钮的点击事件
        contentView.findViewById(R.id.bt_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCamera(position);
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.bt_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImage(position);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 设置好参数之后再show
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // Applies the size and background settings before the popup is shown at the bottom with no
        // offset.
        popupWindow.update();
        int top_height = 0;
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, top_height);
    }


    //打开图片
    final void openImage(int point) {
        // Remaining slots out of 9; for example, with 3 images already present, up to 6 can be
        // picked.
        int imgSize = 9 - imgS.size();

        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setCount(imgSize)
                .isCrop(true)                            //设置是否需要裁剪
                .setFreeStyleCropEnabled(true)           //裁剪框可拖拽
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginalImage) {
                        // Each pick replaces the pending files with compressed copies of the
                        // selected paths before uploading.
                        sImg.clear();
                        for (int i = 0; i < paths.size(); i++) {
                            File file = new File(compressImage(mContext, paths.get(i)));
                            sImg.add(file);
                        }
                        uploadImg(point);
                    }
                });
    }

    //图片压缩
    public static String compressImage(Context context, String oldPath) {
        File file = CompressHelper.getDefault(context).compressToFile(new File(oldPath));

        return file.getPath();
    }

    //相机
    final void doCamera(int point) {
        // Camera capture returns one path, so only the first entry is compressed and uploaded.
        EasyPhotos.createCamera(this)
                .isCrop(true)                            //设置是否需要裁剪
                .setFreeStyleCropEnabled(true)           //裁剪框可拖拽
                .enableSingleCheckedBack(true)              //设置在启动相机页面可以返回
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginalImage) {
                        sImg.clear();
                        File file = new File(compressImage(mContext, paths.get(0)));
                        sImg.add(file);
                        uploadImg(point);
                    }
                });

    }

    /**
     * Shows a progress dialog and uploads the pending files; both success and failure dismiss the
     * dialog. On status 10000 the returned URLs are appended to the adapter; otherwise the server
     * message or "上传失败" is shown.
     */
    private void uploadImg(int point) {
        ProgressDialog.getInstance().show(((Activity) mContext), "正在上传...");
        EasyHttp.post((LifecycleOwner) mContext).api(new UpdateImageBean().setImgList(sImg)).request(new OnUpdateListener<UpdateImageBean.Bean>() {
            @Override
            public void onSucceed(UpdateImageBean.Bean result) {
                ProgressDialog.getInstance().dismiss();
                if (result.getStatus() == 10000) {
                    adapter.addData(result.getData());
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.show("上传失败");

            }

            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onEnd(Call call) {

            }

            @Override
            public void onProgress(int progress) {
            }

        });
    }
}
