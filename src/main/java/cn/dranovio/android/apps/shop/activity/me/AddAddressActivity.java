/*
 * Lets the user add a new delivery address or edit and delete an existing one. initView decides
 * the mode from the "from" intent extra and, in edit mode, fills the form from the passed
 * AddressBean entry. Tapping the region row downloads the province/city/district tree, which
 * initJsonData flattens into three parallel lists for the picker. Picker selections, the
 * radio-group tag and the default switch are kept in fields that netSaveAddress sends after the
 * save button's checks pass. A successful save returns RESULT_OK to the launching screen; a delete
 * always closes the screen.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.AddressBean;
import cn.dranovio.android.apps.shop.bean.AddressCityBean;
import cn.dranovio.android.apps.shop.bean.AddressDeleteBean;
import cn.dranovio.android.apps.shop.bean.AddressSaveBean;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 添加收货地址
 */
@SuppressWarnings("ALL")
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.iv_location_back)
    ImageView back;
    @BindView(R.id.ll_add_address_location)
    LinearLayout city;
    @BindView(R.id.et_add_address_house_number)
    EditText tvnumber;//详细地址
    @BindView(R.id.et_add_address_name)
    EditText tvname;//名字
    @BindView(R.id.et_add_address_phone_number)
    EditText tvnphone;//手机号
    @BindView(R.id.tv_address_name)
    TextView addtrssCity;//收获地址
    @BindView(R.id.address_save)
    TextView bt_save;
    @BindView(R.id.rb_add_address_home)
    RadioButton rb_home;
    @BindView(R.id.tv_add_address_title)
    TextView tvAddAddressTitle;
    @BindView(R.id.rb_add_address_compay)
    RadioButton rb_compay;
    @BindView(R.id.rb_add_address_school)
    RadioButton rb_school;
    @BindView(R.id.checked_moren)
    Switch defaultCheck;
    @BindView(R.id.rg_add_address)
    RadioGroup address_rg;
    private String fromIntent;

    /**
     * Names sent on save, set either from dataBean in edit mode or from the picker; in add mode
     * they stay null until a region is picked, but the save checks reject an empty region text
     * first.
     */
    private String provinceText;
    private String cityText;
    private String districtText;
    @BindView(R.id.dele_address)
    TextView delAddress;


    /**
     * Address being edited; it is only set when the screen opens from "address_list".
     */
    AddressBean.Bean.DataBean dataBean;
    /**
     * Three parallel picker levels, where cityList.get(p) holds the city names of
     * provinceList.get(p) and districtLsit.get(p).get(c) holds the district names of that city, so
     * one index triple addresses one region.
     */
    private List<AddressCityBean.Bean.DataBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtLsit = new ArrayList<>();

    /**
     * Maps the checked radio button to the numeric tag that is saved and that initView reads back
     * from dataBean.getTag().
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_add_address_home:
                label = 1;
                break;
            case R.id.rb_add_address_compay:
                label = 2;
                break;
            case R.id.rb_add_address_school:
                label = 3;
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Only the value "address_list" switches to edit mode; any other value keeps add mode with
        // id "0", label 4 and the delete button in its layout state.
        back.setOnClickListener(this);
        city.setOnClickListener(this);
        bt_save.setOnClickListener(this);
        delAddress.setOnClickListener(this);
        address_rg.setOnCheckedChangeListener(this);
        fromIntent = getIntent().getStringExtra("from");
        if (fromIntent.equals("address_list")) {
            delAddress.setVisibility(View.VISIBLE);
            isAddAddress = false;
            tvAddAddressTitle.setText("修改收货地址");
            dataBean = (AddressBean.Bean.DataBean) getIntent().getSerializableExtra("data");
            addtrssCity.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict());
            tvnumber.setText(dataBean.getSpecific());
            tvname.setText(dataBean.getRealname());
            tvnphone.setText(dataBean.getMobile());
            // A tag outside 1..3 leaves every radio button unchecked but is still sent unchanged
            // on save.
            label = dataBean.getTag();
            if (dataBean.getTag() == 1) {
                rb_home.setChecked(true);
            } else if (dataBean.getTag() == 2) {
                rb_compay.setChecked(true);
            } else if (dataBean.getTag() == 3) {
                rb_school.setChecked(true);
            }
            provinceText = dataBean.getProvince();
            cityText = dataBean.getCity();
            districtText = dataBean.getDistrict();
            // Replacing the default "0" with the real id is what makes the later save and delete
            // target this address.
            id = dataBean.getId();
            defaultCheck.setChecked(dataBean.isPerset());
        }
    }

    /**
     * Tag sent when the user never picks a radio button; onCheckedChanged overwrites it with 1, 2
     * or 3.
     */
    private int label = 4;
    Dialog dialogDel;
    /**
     * Passed to AddressSaveBean on save and cleared in edit mode.
     */
    boolean isAddAddress=true;
    private String id = "0";
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dele_address://删除地址
                // The listener given to Utils.addDialog performs the delete once the user confirms
                // in the dialog.
                dialogDel = Utils.addDialog(mContext, R.layout.dialog, "是否删除该地址？", R.string.del_address, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty id skips the request and only closes the dialog.
                        if (dataBean.getId().equals("")) {
                            dialogDel.dismiss();
                            return;
                        }
                        // The progress dialog opened here is closed in onEnd, after the request
                        // completes.
                        ProgressDialog.getInstance().show(AddAddressActivity.this);
                        List<String> ids = new ArrayList<>();
                        ids.add(dataBean.getId());
                        EasyHttp.post(AddAddressActivity.this).api(new AddressDeleteBean().setIds(ids)).request(new HttpCallback<AddressDeleteBean.Bean>(AddAddressActivity.this) {
                            @Override
                            public void onEnd(Call call) {
                                super.onEnd(call);
                                ProgressDialog.getInstance().dismiss();//隐藏
                            }

                            @Override
                            public void onSucceed(AddressDeleteBean.Bean result) {
                                // Only status 10000 is reported as success; either way the screen
                                // finishes.
                                if (result.getStatus() == 10000) {
                                    ToastUtils.show("删除成功");
                                } else {
                                    ToastUtils.show(result.getMsg());
                                }
                                finish();
                            }
                        });
                    }
                }, mContext.getResources().getColor(R.color.color_fe2451));
                dialogDel.show();
                break;
            case R.id.iv_location_back:
                finish();
                break;
            case R.id.ll_add_address_location:
                // The region tree is downloaded on every tap, and the picker only opens once the
                // response arrives in onSucceed.
                EasyHttp.get(this)
                        .api(new AddressCityBean())
                        .request(new HttpCallback<AddressCityBean.Bean>(this) {
                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }

                            @Override
                            public void onSucceed(AddressCityBean.Bean result) {
                                initJsonData(result.getData());
                            }
                        });
                break;
            case R.id.address_save:
                // Checks run in order and the first failure shows its toast and stops; the name is
                // trimmed, but the phone and detail fields are checked untrimmed.
                if (tvname.getText().toString().trim().isEmpty()) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (tvnphone.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (addtrssCity.getText().length() == 0) {
                    ToastUtils.show("请选择收货地址");
                    return;
                }
                if (tvnumber.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入详细地址");
                    return;
                }
                // A phone number shorter than 11 characters is rejected, so "1380013800" (10
                // characters) fails here.
                if (tvnphone.getText().length() < 11) {
                    ToastUtils.show("请输入正确格式的手机号码");
                    return;
                }
                // The save request is sent only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    netSaveAddress();
                    return;
                }
                break;
            default:
                break;
        }
    }

    //保存地址
    private void netSaveAddress() {
        // Builds one request from the current fields; the info text joins the three region names,
        // so "A" + "B" + "C" becomes "ABC", and the default switch becomes 1 or 0.
        EasyHttp.post(this)
                .api(new AddressSaveBean(isAddAddress)
                        .setCity(cityText)
                        .setId(id)
                        .setDistrict(districtText)
                        .setProvince(provinceText)
                        .setMobile(tvnphone.getText().toString().trim())
                        .setRealname(tvname.getText().toString().trim())
                        .setInfomat(provinceText+cityText+districtText)//保存收货地址
                        .setTag(label)
                        .setPerset(defaultCheck.isChecked() ? 1 : 0)
                        .setSpecific(tvnumber.getText().toString().trim()))
                .request(new HttpCallback<AddressSaveBean.Bean>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(AddressSaveBean.Bean result) {
                        // Any status other than 10000 shows the server message and keeps the form
                        // open so the user can retry.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // RESULT_OK with an empty intent tells the launching screen that the save
                        // succeeded.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    //解析数据
    final void initJsonData(List<AddressCityBean.Bean.DataBean> results) {
        // Clearing first stops a second tap on the region row from adding the tree again after the
        // first copy.
        provinceList.clear();
        cityList.clear();
        districtLsit.clear();
        provinceList.addAll(results);
        // For province i, the loop collects its city names and, in the same order, one list of
        // district names per city, keeping all three lists index-aligned.
        for (int i = 0; i < results.size(); i++) {
            ArrayList<String> cityies = new ArrayList<>();
            ArrayList<ArrayList<String>> stringArrayList = new ArrayList<>();
            for (int j = 0; j < results.get(i).getChildren().size(); j++) {
                cityies.add(results.get(i).getChildren().get(j).getName());
                ArrayList<String> district = new ArrayList<>();
                for (int m = 0; m < results.get(i).getChildren().get(j).getChildren().size(); m++) {
                    district.add(results.get(i).getChildren().get(j).getChildren().get(m).getName());
                }
                stringArrayList.add(district);
            }
            cityList.add(cityies);
            districtLsit.add(stringArrayList);
        }
        showPickerView();
    }

    //显示弹出框
    private void showPickerView() {

        // Hides the soft keyboard of the focused field so it does not cover the picker.
        InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View localView = getCurrentFocus();
        if (localView != null) {
            localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picked indices map straight into the lists; for example (0, 1, 2) gives
                // provinceList[0], cityList[0][1] and districtLsit[0][1][2], and an empty level
                // gives "" for that name.
                provinceText = provinceList.size() > 0 ? provinceList.get(options1).getName() : "";
                cityText = cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "";
                districtText = cityList.size() > 0
                        && districtLsit.get(options1).size() > 0
                        && districtLsit.get(options1).get(options2).size() > 0 ? districtLsit.get(options1).get(options2).get(options3) : "";
                // The joined names fill the region text that the save checks require to be
                // non-empty.
                String tx = provinceText + cityText + districtText;
                addtrssCity.setText(tx);
                Toast.makeText(AddAddressActivity.this, tx, Toast.LENGTH_SHORT).show();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The picker shows province names from the bean list and the city and district levels from
        // the string lists built in initJsonData.
        pickerView.setPicker(provinceList, cityList, districtLsit);
        pickerView.show();
    }
}
