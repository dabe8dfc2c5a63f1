/*
 * Collects a merchant's settlement details: ID card photos, real name, ID number, ID validity
 * period, bank, bank card number and reserved phone. initView reads the "intent_type" extra, opens
 * the "Account" preference store, and starts two requests at once: the bank list for the spinner
 * and any saved account. The saved account fills the form when the "status" extra is "已完善";
 * otherwise a local draft is restored and text watchers keep saving edits to the store. Photos go
 * from a chooser popup to the camera or album, are compressed and uploaded for OCR, then are
 * shown, cached and may fill other fields. Submit validates the form, posts it, and then either
 * chains the merchant submit request or closes the screen.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AdaPayBankInfoBean;
import cn.dranovio.android.apps.shop.bean.GetstsUrlBean;
import cn.dranovio.android.apps.shop.bean.LoginBean;
import cn.dranovio.android.apps.shop.bean.MerchantAccountBean;
import cn.dranovio.android.apps.shop.bean.MerchantGetAccountBean;
import cn.dranovio.android.apps.shop.bean.OcrIdcardFrontBean;
import cn.dranovio.android.apps.shop.bean.OcrIdcardReverseBean;
import cn.dranovio.android.apps.shop.bean.StoreCacheName;
import cn.dranovio.android.apps.shop.util.GlideEngine;
import cn.dranovio.android.apps.shop.util.IPreference;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 结算到账信息 填写
 */
public class AccountActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.card_front_side)
    ImageView cardFrontSide;//身份证正面
    @BindView(R.id.card_reverse_side)
    ImageView cardReverseSide;//身份证反面
    @BindView(R.id.real_name)
    EditText name;//姓名
    @BindView(R.id.card_no)
    EditText cardNo;//身份证号
    @BindView(R.id.account_validity_start)
    TextView startTime;//开始时间
    @BindView(R.id.account_validity_end)
    TextView endTime;//结束时间
    @BindView(R.id.bank_num)
    EditText bankNo;//银行卡号
    @BindView(R.id.spinner_bank_name)
    Spinner spinner;//开户银行
    @BindView(R.id.bank_phone)
    EditText superPhone;//预留手机号
    /**
     * Fixed-period and long-term validity options; onCheckedChanged keeps at most one of them
     * checked and rewrites the end time each time either one changes.
     */
    @BindView(R.id.account_fixed_time)
    CheckBox accountFixedTime;
    @BindView(R.id.account_long_time)
    CheckBox accountLongTime;
    @BindView(R.id.tv_title)
    TextView nameTitle;//标题
    @BindView(R.id.account_conmit)
    TextView conmit;//填写结算到账信息/提交按钮
    /**
     * Row holding the start and end time views; it is made visible when either validity option is
     * checked or saved dates are loaded.
     */
    @BindView(R.id.account_time)
    LinearLayout accountTime;
    /**
     * Chooser popup from the latest showPopWindow call; the Camera, Album and Cancel listeners
     * dismiss it through this field.
     */
    PopupWindow popupWindow;
    /**
     * Any value other than 0 retitles the screen; 2 locks the bank fields when saved data loads,
     * and 1 makes a successful save continue to netSubmit.
     */
    private int intentTYpe = 0;//0//查看  1。 填写结算信息  2.修改信息

    /**
     * Stays null until the bank list arrives, so spinner.getAdapter() being null means the list
     * has not loaded yet.
     */
    private ArrayAdapter<String> adapter;

    /**
     * Bank name from saved data that arrived before the bank list; netAdaPayBankInfo selects it
     * and clears it.
     */
    private String pendingBankName;

    /**
     * Shared Glide options built in initView; every image load in this screen applies them with a
     * centre crop and the same rounded corners.
     */
    RequestOptions options;
    RoundedCorners roundedCorners;
    /**
     * Draft store. The image paths that submit checks and sends live only here, not in the
     * ImageViews.
     */
    IPreference aCache;

    @Override
    public int getLayoutId() {
        // Sets a white status bar with light icons before the layout id is returned.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.white)
                .init();
        return R.layout.activity_account;
    }

    @Override
    public void initView() {
        // Corner radius of 10; images are scaled to 200×200 and show the default store icon as
        // placeholder, fallback and error image.
        roundedCorners = new RoundedCorners(10);
        options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200).placeholder(R.mipmap.store_defult_icon).fallback(R.mipmap.store_defult_icon).error(R.mipmap.store_defult_icon);
        // Defaults to 0 (view only) when the extra is missing.
        intentTYpe = getIntent().getIntExtra("intent_type", 0);
        if (intentTYpe != 0) {
            nameTitle.setText("修改结算信息");
            conmit.setText("提交");
        }
        // This runs alongside netMerchantGetAccount and either response can come back first, which
        // is why pendingBankName exists.
        netAdaPayBankInfo();
        // Must exist before the account response arrives, because initData, initSavaData, getUrl
        // and onCheckedChanged all read or write it.
        if (aCache == null) {
            aCache = UtilsData.getPreference(this, "Account");
        }


        // These listeners are attached before any data is filled in, so the setChecked calls in
        // initData and initNetData also run onCheckedChanged.
        accountLongTime.setOnCheckedChangeListener(this);
        accountFixedTime.setOnCheckedChangeListener(this);

        //请求
        netMerchantGetAccount();

    }

    /***
     * 获取汇付返回的 银行卡信息
     */
    private void netAdaPayBankInfo() {
        EasyHttp.get(this).api(new AdaPayBankInfoBean()).request(new HttpCallback<AdaPayBankInfoBean.Bean>(this) {

            @Override
            public void onSucceed(AdaPayBankInfoBean.Bean bean) {
                /*
                创建一个适配器存放数据
                 */
                List<String> stringList = new ArrayList<>();
                // Index 0 is a placeholder; netMerchantAccount refuses to submit while it is
                // selected.
                stringList.add("请选择");
                // The spinner shows only the map's values, in the map's iteration order; the keys
                // are dropped.
                List<String> list = new ArrayList<>(bean.getData().values());
                stringList.addAll(list);
                adapter = new ArrayAdapter<>(AccountActivity.this, android.R.layout.simple_spinner_item, stringList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                spinner.setVisibility(View.VISIBLE);
                // Applies a saved bank name that arrived before this list.
                if (pendingBankName != null) {
                    setSpinnerItemSelectedByValue(spinner, pendingBankName);
                    pendingBankName = null;
                }
            }
        });
    }

    /***
     * 获取拉起的结算到账信息
     */
    private void netMerchantGetAccount() {
        EasyHttp.get(this).api(new MerchantGetAccountBean()).request(new HttpCallback<MerchantGetAccountBean.Bean>(this) {
            @Override
            public void onSucceed(MerchantGetAccountBean.Bean bean) {
                // Any status other than 10000 only shows the server message and leaves the form
                // empty.
                if (bean.getStatus() == 10000) {
                    // Saved data is used only when the caller passed "已完善". Otherwise the draft is
                    // restored first and the watchers are added afterwards, so restoring does not
                    // write back to the store. Edits made after saved data loads are not cached.
                    if (bean.getData() != null && getIntent().getStringExtra("status").equals("已完善")) {
                        initNetData(bean.getData());
                    } else {
                        initData();
                        initSavaData();
                    }
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });

    }

    /**
     * 如果以及填写了信息，就拉起对应信息
     *
     * @param data Bean
     */
    private void initNetData(MerchantGetAccountBean.Bean.DataBean data) {
        // In edit mode the bank, bank card number and phone stay read-only.
        if (intentTYpe == 2) {
            spinner.setEnabled(false);
            bankNo.setEnabled(false);
            superPhone.setEnabled(false);
        }

        // Saved image values are file names; getUrl turns each into a viewable URL and caches it
        // again.
        if (!TextUtils.isEmpty(data.getCardReverseSide())) {
            getUrl(data.getCardReverseSide(), 2);
        }

        if (!TextUtils.isEmpty(data.getCardFrontSide())) {
            getUrl(data.getCardFrontSide(), 1);
        }

        // getUrl displays and caches only points 1 and 2, so these two calls do not change the
        // form.
        if (!TextUtils.isEmpty(data.getSupervisorReverseSide())) {
            getUrl(data.getSupervisorReverseSide(), 4);
        }

        if (!TextUtils.isEmpty(data.getSupervisorFrontSide())) {
            getUrl(data.getSupervisorFrontSide(), 3);
        }

        if (!TextUtils.isEmpty(data.getRealName())) {
            name.setText(data.getRealName());
        }
        if (!TextUtils.isEmpty(data.getCardNo())) {
            cardNo.setText(data.getCardNo());
        }

        // Both dates must be present. The boxes are checked first because their listener
        // overwrites the end time with a placeholder, and the saved text then replaces it. For
        // "长期有效", checking long-term unchecks fixed again through the listener.
        if (!TextUtils.isEmpty(data.getValidityStart()) && !TextUtils.isEmpty(data.getValidityEnd())) {
            accountFixedTime.setChecked(true);
            if (data.getValidityEnd().equals("长期有效")) {
                accountLongTime.setChecked(true);
            }
            accountTime.setVisibility(View.VISIBLE);
            startTime.setText(data.getValidityStart());
            endTime.setText(data.getValidityEnd());
        }

        if (!TextUtils.isEmpty(data.getBankCardNo())) {
            bankNo.setText(data.getBankCardNo());
        }
        if (!TextUtils.isEmpty(data.getReservationMobile())) {
            superPhone.setText(data.getReservationMobile());
        }

        if (!TextUtils.isEmpty(data.getBankName())) {
            // The spinner holds the bank list only if the bank request has already returned;
            // otherwise the name is selected when the list arrives.
            if (spinner.getAdapter() == null) {
                pendingBankName = data.getBankName();
            } else {
                setSpinnerItemSelectedByValue(spinner, data.getBankName());
            }
        }

    }

    /**
     * spinner 根据值自动选中
     */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        // Linear search that selects the first item whose text equals value; with no match the
        // selection is unchanged. The caller must ensure an adapter is set and value is non-null.
        SpinnerAdapter apsAdapter = spinner.getAdapter(); //得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (value.equals(apsAdapter.getItem(i).toString())) {
                spinner.setSelection(i, true);// 默认选中项
                break;
            }
        }
    }

    /***
     * 初始化 拉起信息
     */
    private void initData() {
        // Restores the draft. Image entries are cached without their query string, so getUrl
        // fetches a fresh display URL and caches it again.
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardReverseSide))) {
            getUrl(aCache.getString(StoreCacheName.accountCardReverseSide), 2);
        }

        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardFrontSide))) {
            getUrl(aCache.getString(StoreCacheName.accountCardFrontSide), 1);
        }

        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountName))) {
            name.setText(aCache.getString(StoreCacheName.accountName));
        }

        // The start time is restored as text only; its colour is left as it is.
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardStartTime))) {
            startTime.setText(aCache.getString(StoreCacheName.accountCardStartTime));
        }

        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardEndTime))) {
            // This setChecked runs onCheckedChanged, which puts "结束时间" into the cached end time,
            // so the cached value is read first and written back afterwards.
            String cachedEndTime = aCache.getString(StoreCacheName.accountCardEndTime);
            accountFixedTime.setChecked(true);
            if (cachedEndTime.equals("长期有效")) {
                accountLongTime.setChecked(true);

            }
            endTime.setText(cachedEndTime);
            aCache.put(StoreCacheName.accountCardEndTime, cachedEndTime);
        }

        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardId))) {
            cardNo.setText(aCache.getString(StoreCacheName.accountCardId));
        }

        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountBankNum))) {
            bankNo.setText(aCache.getString(StoreCacheName.accountBankNum));
        }
        if (!TextUtils.isEmpty(aCache.getString(StoreCacheName.accountBankPhone))) {
            superPhone.setText(aCache.getString(StoreCacheName.accountBankPhone));
        }

    }

    /**
     * 缓存 修改 信息
     */
    private void initSavaData() {
        // Each watcher copies its field to the store after every change, including setText calls
        // such as the OCR fill in uploadIdcardFront. The selected bank and the dates are not saved
        // here.
        cardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.accountCardId, editable.toString());
            }
        });
        superPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.accountBankPhone, editable.toString());
            }
        });
        bankNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.accountBankNum, editable.toString());
            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                aCache.put(StoreCacheName.accountName, editable.toString());
            }
        });
    }

    /**
     * ButterKnife binds these ids to this handler.
     */
    @OnClick({R.id.account_back, R.id.card_reverse_side, R.id.card_front_side, R.id.account_conmit, R.id.account_validity_start, R.id.account_validity_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_back://返回
                finish();
                break;
            case R.id.card_reverse_side://身份证反面
                showPopWindow(2);
                break;
            case R.id.card_front_side://身份证正面
                showPopWindow(1);
                break;
            case R.id.account_conmit://提交
                // The photo checks read the store, which only a successful upload or getUrl fills.
                // The remaining checks repeat in netMerchantAccount, which also checks validity
                // and bank.
                if (TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardFrontSide))) {
                    ToastUtils.show("请上传开店人身份证正面照片");
                    return;
                }

                if (TextUtils.isEmpty(aCache.getString(StoreCacheName.accountCardReverseSide))) {
                    ToastUtils.show("请上传开店人身份证反面照片");
                    return;
                }

                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.show("请填写开店人姓名");
                    return;
                }

                if (TextUtils.isEmpty(cardNo.getText().toString())) {
                    ToastUtils.show("请填写开店人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(bankNo.getText().toString())) {
                    ToastUtils.show("请填写银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(superPhone.getText().toString())) {
                    ToastUtils.show("请填写手机号");
                    return;
                }
                netMerchantAccount();
                break;
            case R.id.account_validity_start://开始时间
                // netMerchantAccount later reads the start and end values from these two
                // TextViews, comparing them with the placeholder texts.
                Utils.timeDialog(this, startTime);
                break;
            case R.id.account_validity_end://结束时间
                Utils.timeDialog(this, endTime);
                break;
        }

    }

    /***
     * 选择拍照 还是从相册选择 照片
     * @param point 1 开店人身份证正面才  2 开店人身份证反面
     */
    private void showPopWindow(final int point) {
        // mContext must be an Activity for this cast; it is used to hide the keyboard, inflate
        // views and dim the window.
        Activity activity = (Activity) mContext;
        Utils.hideSoftInput(activity);
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.comera_photo, null);
        // Focusable and full-screen; the background drawable and outside touch let a tap outside
        // the content dismiss it.
        popupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(activity).inflate(
                R.layout.dxc, null);
        View bt1 = view.findViewById(R.id.bt_change);// 拍照
        View bt2 = view.findViewById(R.id.bt_message);// 相册
        View bt3 = view.findViewById(R.id.bt_cancel);// 取消

        // Each listener gets the point, calls doCamera or openImage with it, and dismisses
        // popupWindow.
        bt1.setOnClickListener(new CameraClickListener(AccountActivity.this, point));
        bt2.setOnClickListener(new AlbumClickListener(AccountActivity.this, point));
        bt3.setOnClickListener(new CancelClickListener(AccountActivity.this));
        // Undoes the 0.5 dimming below on any dismissal, whether from a button or an outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
        popupWindow.update();
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /***
     * 从相册中选择图片
     * @param point 1 开店人身份证正面才  2 开店人身份证反面
     * 3 紧急联系人身份证正面 4 紧急联系人身份证反面
     */
    final void openImage(final int point) {
        // Album only (camera disabled), with a free-style crop. Only the first path is used, and
        // it is compressed before upload. Points 2 and 4 go to the reverse upload, 1 and 3 to the
        // front, and any other point is ignored.
        EasyPhotos.createAlbum(AccountActivity.this, false, GlideEngine.getInstance())
                .isCrop(true)
                .setFreeStyleCropEnabled(true)//裁剪框是否可拖拽
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        if (point == 2 || point == 4) {//身份证反面
                            uploadIdcardReverse(new File(compressImage(mContext, paths.get(0))), point);
                        } else if (point == 1 || point == 3) {
                            uploadIdcardFront(new File(compressImage(mContext, paths.get(0))), point);

                        }
                    }
                });
    }

    /**
     * Returns the path of the copy written by CompressHelper's default settings; the upload
     * methods wrap this path in a File.
     */
    public static String compressImage(Context context, String path) {
        File file = new File(path);

        return CompressHelper.getDefault(context).compressToFile(file).getPath();
    }


    /**
     * 使用相机拍照
     *
     * @param point 1 开店人身份证正面才  2 开店人身份证反面
     */
    final void doCamera(final int point) {
        // Same routing as openImage, but the photo comes from the camera.
        EasyPhotos.createCamera(AccountActivity.this)
                .isCrop(true)
                .setFreeStyleCropEnabled(true)
                .enableSingleCheckedBack(true)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        File file = new File(compressImage(mContext, paths.get(0)));
                        if (point == 2 || point == 4) {
                            uploadIdcardReverse(file, point);
                        } else if (point == 1 || point == 3) {
                            uploadIdcardFront(file, point);
                        }
                    }
                });
    }

    /***
     * 上传身份证反面
     * @param imgPath body
     * @param point  1 开店人身份证正面才  2 开店人身份证反面
     * 3 紧急联系人身份证正面 4 紧急联系人身份证反面
     */
    private void uploadIdcardReverse(File imgPath, final int point) {
        // The progress dialog opened here is closed in both onSucceed and onFail.
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        EasyHttp.post(this).api(new OcrIdcardReverseBean().setReverseImg(imgPath)).request(new OnUpdateListener<OcrIdcardReverseBean.Bean>() {
            @Override
            public void onSucceed(OcrIdcardReverseBean.Bean bean) {
                ProgressDialog.getInstance().dismiss();
                if (bean.getStatus() == 10000) {
                    // Only point 2 updates the view and the store; for point 4 a successful upload
                    // just closes the dialog.
                    if (point == 2) {
                        Glide.with(mContext).load(bean.getData().getReverse()).apply(options.transform(new CenterCrop(), roundedCorners)).into(cardReverseSide);
                        if (bean.getData().getReverseInfo() != null) {
                            if (!TextUtils.isEmpty(bean.getData().getReverseInfo().getValidityPeriod())) {
                                // The OCR validity period goes to ValidChange, which sets both
                                // dates and caches them.
                                ValidChange(bean.getData().getReverseInfo().getValidityPeriod());
                            }
                        }
                        // The query string is dropped before caching: "a/back.jpg?x=1" is stored
                        // as "a/back.jpg". A value without "?" is stored whole.
                        aCache.put(StoreCacheName.accountCardReverseSide, bean.getData().getReverse().split("\\?")[0]);
                    }

                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart(Call call) {
            }
        });
    }

    /***
     * 上传身份证正面
     * @param imgPath body
     * @param point 1 开店人身份证正面才  2 开店人身份证反面
     *              3 紧急联系人身份证正面 4 紧急联系人身份证反面
     */
    private void uploadIdcardFront(File imgPath, final int point) {
        ProgressDialog.getInstance().show((Activity) mContext, "正在上传...");
        EasyHttp.post(this).api(new OcrIdcardFrontBean().setFrontImg(imgPath)).request(new OnUpdateListener<OcrIdcardFrontBean.Bean>() {
            @Override
            public void onSucceed(OcrIdcardFrontBean.Bean bean) {
                ProgressDialog.getInstance().dismiss();
                if (bean.getStatus() == 10000) {
                    if (point == 1) {
                        if (bean.getData().getFrontInfo() != null) {
                            // The OCR name and ID number fill the fields; in draft mode the
                            // watchers also save them.
                            name.setText(bean.getData().getFrontInfo().getName());
                            cardNo.setText(bean.getData().getFrontInfo().getIdNo());
                        }
                        Glide.with(mContext).load(bean.getData().getFront()).apply(options.transform(new CenterCrop(), roundedCorners)).into(cardFrontSide);
                        aCache.put(StoreCacheName.accountCardFrontSide, bean.getData().getFront().split("\\?")[0]);

                    }

                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart(Call call) {
            }
        });
    }


    /**
     * Asks the server for a display URL for a stored file name, loads the full URL, and caches the
     * part before "?". Points other than 1 and 2 show nothing.
     */
    private void getUrl(String filePath, final int point) {
        EasyHttp.post(this).api(new GetstsUrlBean().setFilename(filePath)).request(new HttpCallback<GetstsUrlBean.Bean>(this) {
            @Override
            public void onSucceed(GetstsUrlBean.Bean bean) {
                if (bean.getStatus() == 10000) {
                    switch (point) {
                        case 1:
                            Glide.with(mContext).load(bean.getData()).apply(options.transform(new CenterCrop(), roundedCorners)).into(cardFrontSide);
                            aCache.put(StoreCacheName.accountCardFrontSide, bean.getData().split("\\?")[0]);
                            break;
                        case 2:
                            Glide.with(mContext).load(bean.getData()).apply(options.transform(new CenterCrop(), roundedCorners)).into(cardReverseSide);
                            aCache.put(StoreCacheName.accountCardReverseSide, bean.getData().split("\\?")[0]);
                            break;
                    }
                } else {
                    ToastUtils.show(bean.getMsg());
                }

            }
        });
    }

    private void netMerchantAccount() {
        // One of the two validity options must be checked.
        if ((!accountFixedTime.isChecked()) & (!accountLongTime.isChecked())) {
            ToastUtils.show("请选择身份证有效期");
            return;
        }
        // The start time must be set and must not be the "开始时间" placeholder, or the final else
        // shows the start-time message. Long-term passes with "长期有效" as the end, while
        // fixed-period also needs a real end date.
        if (!TextUtils.isEmpty(startTime.getText().toString().trim()) && !"开始时间".equals(startTime.getText().toString().trim())) {
            if (accountFixedTime.isChecked()) {
                if (TextUtils.isEmpty(endTime.getText().toString().trim()) || "结束时间".equals(endTime.getText().toString().trim())) {
                    ToastUtils.show("请选择身份证结束时间");
                    return;
                }
            }
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                ToastUtils.show("请填写姓名（户号）");
                return;
            }
            if (TextUtils.isEmpty(cardNo.getText().toString().trim())) {
                ToastUtils.show("请填写身份证号");
                return;
            }
            // Rejects the placeholder at index 0 and an unloaded list with nothing selected.
            if (spinner.getSelectedItem() == null || spinner.getSelectedItem().toString().equals("请选择")) {
                ToastUtils.show("请选择开户行");
                return;
            }
            if (TextUtils.isEmpty(bankNo.getText().toString().trim())) {
                ToastUtils.show("请填写银行卡号");
                return;
            }
            if (TextUtils.isEmpty(superPhone.getText().toString().trim())) {
                ToastUtils.show("请填写预留手机号");
                return;
            }
            // The visible text is changed, so "长期" is also what gets sent. On resubmission it no
            // longer matches "长期有效" and is sent as is.
            if (endTime.getText().toString().equals("长期有效")) {
                endTime.setText("长期");
            }
            // The images come from the store and the other values from the views; every supervisor
            // field is sent as null.
            EasyHttp.post(this).api(new MerchantAccountBean()
                    .setCardFrontSide(aCache.getString(StoreCacheName.accountCardFrontSide))
                    .setCardNo(cardNo.getText().toString())
                    .setCardReverseSide(aCache.getString(StoreCacheName.accountCardReverseSide))
                    .setRealName(name.getText().toString())
                    .setSupervisorCardNo(null)
                    .setSupervisorEmail(null)
                    .setSupervisorName(null)
                    .setSupervisorFrontSide(null)
                    .setSupervisorReverseSide(null)
                    .setSupervisorMobile(null)
                    .setValidityStart(startTime.getText().toString())
                    .setValidityEnd(endTime.getText().toString())
                    .setReservationMobile(superPhone.getText().toString())
                    .setBankName(spinner.getSelectedItem().toString())
                    .setBankCardNo(bankNo.getText().toString())
            ).request(new HttpCallback<GetstsUrlBean.Bean>(this) {
                @Override
                public void onSucceed(GetstsUrlBean.Bean bean) {
                    // Only status and message of the response are used. Mode 1 continues to the
                    // merchant submit, and other modes close the screen after saving.
                    if (bean.getStatus() == 10000) {
                        if (intentTYpe == 1) {//submit 提交
                            netSubmit();
                        } else {
                            finish();
                        }
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }
                }
            });

        } else {
            ToastUtils.show("请选择身份证开始时间");
        }
    }


    /***
     * 有效期期限 转换
     * @param validTerm
     */
    private void ValidChange(String validTerm) {
        // Splits the period on "-" and turns the dots into dashes. For example,
        // "2015.03.01-2035.03.01" gives the start "2015-03-01" and the end "2035-03-01". Both
        // dates are cached, but neither checkbox is changed.
        String[] vaild = validTerm.split("-");
        String startTimeString = vaild[0].replaceAll("\\.", "-").replaceAll("\\.", "-").replaceAll("\\.", "");
        startTime.setText(startTimeString);
        startTime.setTextColor(getResources().getColor(R.color.color_333333));
        aCache.put(StoreCacheName.accountCardStartTime, startTimeString);
        String endTimeString = vaild[1].replaceAll("\\.", "-").replaceAll("\\.", "-").replaceAll("\\.", "");
        endTime.setText(endTimeString);
        aCache.put(StoreCacheName.accountCardEndTime, endTimeString);
        endTime.setTextColor(getResources().getColor(R.color.color_333333));
    }

    /**
     * 提交 商户入驻
     */
    private void netSubmit() {
        // GET request with no body; on status 10000 the screen closes, otherwise the server
        // message is shown.
        EasyHttp.get(this).api("/merchant/submitAdaPayMerchant").request(new HttpCallback<LoginBean.Bean>(this) {
            @Override
            public void onSucceed(LoginBean.Bean bean) {
                // Closes any progress dialog still showing before the result is handled.
                ProgressDialog.getInstance().dismiss();

                if (bean.getStatus() == 10000) {
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Runs on both check and uncheck. Unchecking the other box runs this method again inside
        // the call and that call finishes first, so the outer branch's end time wins. Checking
        // fixed while long is set ends with "结束时间", enabled; the reverse ends with "长期有效",
        // disabled.
        switch (compoundButton.getId()) {
            case R.id.account_fixed_time:
                if (accountFixedTime.isChecked()) {
                    accountLongTime.setChecked(false);
                    accountTime.setVisibility(View.VISIBLE);

                }
                // Runs even when fixed is being unchecked, so the end time returns to the
                // placeholder and is cached.
                endTime.setText("结束时间");
                aCache.put(StoreCacheName.accountCardEndTime,"结束时间");

                endTime.setTextColor(getResources().getColor(R.color.color_999999));
                endTime.setEnabled(true);
                break;
            case R.id.account_long_time:
                accountTime.setVisibility(View.VISIBLE);

                if (accountLongTime.isChecked()) {
                    accountFixedTime.setChecked(false);
                }
                endTime.setText("长期有效");
                endTime.setEnabled(false);
                endTime.setTextColor(getResources().getColor(R.color.color_333333));
                // Written even when long-term is being unchecked; the final end text then comes
                // from the fixed branch or stays as it is.
                aCache.put(StoreCacheName.accountCardEndTime,"长期有效");
                break;
        }
    }

}
