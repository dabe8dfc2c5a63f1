/*
 * Adds or edits a delivery address. initView reads the "from" and "city" extras, pre-fills the
 * form from the "data" extra in edit mode, tracks the chosen label from the radio group and builds
 * a discard dialog. Saving runs check, which validates the fields in order and passes them with
 * the coordinates and region list to AddAddressPresenter.addAddres. The presenter answers through
 * onAddAddressSuccess, which returns RESULT_OK to the caller, or on 401 clears the stored login
 * and opens the login screen. Back asks for confirmation while the address or house number is
 * filled.
 */
package cn.dranovio.android.apps.shop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.AddAddressBeen;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.contract.AddAddressContract;
import cn.dranovio.android.apps.shop.presenter.AddAddressPresenter;
import cn.dranovio.android.apps.shop.util.AddressUtil;
import cn.dranovio.android.apps.shop.util.RegexUtil;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContract.View {


    @BindView(R.id.et_add_address_house_number)
    EditText tvnumber;
    @BindView(R.id.et_add_address_name)
    EditText tvname;
    @BindView(R.id.et_add_address_phone_number)
    EditText tvnphone;
    @BindView(R.id.rg_add_address)
    RadioGroup address_rg;
    @BindView(R.id.rb_add_address_home)
    RadioButton rb_home;
    @BindView(R.id.rb_add_address_compay)
    RadioButton rb_compay;
    @BindView(R.id.rb_add_address_school)
    RadioButton rb_school;
    @BindView(R.id.address_save)
    Button bt_save;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_add_address_title)
    TextView tvAddAddressTitle;
    /**
     * Set only in edit mode, from the serializable "data" extra.
     */
    private AddressListBeen.DataBean dataBean;
    /**
     * is_default and id come from dataBean in edit mode or from intent extras otherwise, and are
     * sent unchanged to the presenter.
     */
    private String is_default;
    private String id;
    private String from;
    private Dialog dialog;
    private Activity mContext;
    /**
     * Holds "1", "2" or "3" for home, company and school; stays "" until a button is picked or an
     * edited address supplies a label.
     */
    private String label = "";
    /**
     * lng and lat come from the edited address or from the picker result in onActivityResult, and
     * stay null otherwise.
     */
    private String lng;
    private String lat;
    private RelativeLayout.LayoutParams item_bar;

    /**
     * Its first three entries become the last three presenter arguments; it is replaced by the
     * "city" extra here and by the picker in onViewClicked, so it must hold at least three entries
     * before saving.
     */
    List<String> regions = new ArrayList<>();
    private ArrayList<String> jsonBeans = new ArrayList<>();
    private ArrayList<ArrayList<String>> arrayLists = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> arrayLists1 = new ArrayList<>();
    private OptionsPickerView pvOptions;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        initHigh();
        //判断是修改还是添加
        mPresenter = new AddAddressPresenter();
        mPresenter.attachView(this);
        mContext = this;
        // When "from" is null neither branch below runs, so is_default, id and the coordinates
        // stay null.
        from = getIntent().getStringExtra("from");
        regions = getIntent().getStringArrayListExtra("city");
        if (from != null) {
            // Edit mode applies when from is "address_list", or "confirm" with a non-empty "id"
            // extra. For example, "confirm" with an id of "" falls to the else branch. The "id"
            // extra must be present whenever from is "confirm".
            if (from.equals("address_list") | (from.equals("confirm") && !getIntent().getStringExtra("id").isEmpty())) {
                tvAddAddressTitle.setText("修改收货地址");
                dataBean = (AddressListBeen.DataBean) getIntent().getSerializableExtra("data");
                tvAddressName.setText(dataBean.getAddress_info());
                tvnumber.setText(dataBean.getHouse_number());
                tvname.setText(dataBean.getRealname());
                tvnphone.setText(dataBean.getMobile());
                // Appending "" turns the numeric label into text, e.g. 2 becomes "2", matching the
                // values the radio listener writes.
                label = dataBean.getLabel() + "";
                if (dataBean.getLabel() == 1) {
                    rb_home.setChecked(true);
                } else if (dataBean.getLabel() == 2) {
                    rb_compay.setChecked(true);
                } else if (dataBean.getLabel() == 3) {
                    rb_school.setChecked(true);
                }
                is_default = dataBean.getIs_default()+"";
                id = dataBean.getId()+"";
                lng=dataBean.getLng();
                lat=dataBean.getLat();

            } else {
                is_default = getIntent().getStringExtra("is_default");
                id = getIntent().getStringExtra("id");
            }
        }

        // Registered after the pre-fill, so the setChecked calls above do not fire it; label was
        // already set from dataBean.
        address_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_add_address_home:
                        label = "1";
                        break;
                    case R.id.rb_add_address_compay:
                        label = "2";
                        break;
                    case R.id.rb_add_address_school:
                        label = "3";
                        break;
                }

            }
        });
        // Confirming discards the edit by finishing without saving.
        dialog = Utils.addDialog(AddAddressActivity.this, R.layout.dialog, R.string.are_you_sure_you_want_to_drop_this_edit, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

    }

    /**
     * 设置高度
     */
    private void initHigh() {
        // The cast requires llState to sit in a RelativeLayout. Its height becomes the status bar
        // height, so in full-screen mode the content starts below the bar.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }



    @OnClick({R.id.iv_location_back,R.id.ll_add_address_location,R.id.address_save})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_location_back:
                // The non-short-circuit | evaluates both lengths; either field being non-empty
                // shows the confirmation instead of finishing.
                if (tvAddressName.getText().length() != 0 | tvnumber.getText().toString().length() != 0) {
                    dialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.ll_add_address_location:
                // The returned list replaces regions, so a later save sends the regions just
                // picked.
                regions = AddressUtil.showHyPickerView(this,tvAddressName);
                break;
            case R.id.address_save:
                check();
                break;

        }
    }

    /**
     * 数据检查
     */
    @SuppressLint("NewApi")
    private void check() {
        // Checks run in order and stop at the first failure, so one tap shows at most one toast;
        // the phone number is format-checked with RegexUtil.isMobileExact only after it is known
        // to be non-empty.
        if (tvAddressName.getText().length() == 0) {
            Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
        } else if (tvnumber.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
        } else if (tvname.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (tvnphone.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtil.isMobileExact(tvnphone.getText().toString())) {
            Toast.makeText(this, "请输入正确格式的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            // The request is sent only when Utils.isFastClick returns true; otherwise the tap is
            // dropped with no message.
            if (Utils.isFastClick()) {
                // The argument order must match addAddres: name, mobile, lng, lat, is_default,
                // address text, house number, id, label, then regions 0 to 2.
                mPresenter.addAddres(
                        tvname.getText().toString().trim()
                        , tvnphone.getText().toString().trim()
                        , lng
                        , lat
                        , is_default
                        , tvAddressName.getText().toString().trim()
                        , tvnumber.getText().toString().trim()
                        , id,
                        label,
                        regions.get(0),regions.get(1),regions.get(2));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closing a shown dialog here keeps it from outliving the activity's window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled; lng and lat are overwritten from the
        // extras even when address_name is missing.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String address_name = data.getStringExtra("address_name");
            lng = data.getStringExtra("lontitude");
            lat = data.getStringExtra("latitude");
            if (address_name != null) {
                tvAddressName.setText(address_name);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Uses the same rule as the back icon: the hardware back key leaves at once only when both
        // fields are empty.
        if (tvAddressName.getText().length() != 0 | tvnumber.getText().toString().length() != 0) {
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAddAddressSuccess(AddAddressBeen been) {
        // On status 200 the activity finishes with RESULT_OK, and for "confirm" the saved data
        // goes back as the "data" extra; any other from value keeps the screen open.
        if (been.getStatus() == 200) {
            if (from.equals("confirm")) {
                Intent mIntent = new Intent();
                mIntent.putExtra("data", been.getData());
                setResult(RESULT_OK, mIntent);
                finish();
            } else if ((from.equals("management") | from.equals("address_list"))) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (from.equals("first")) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else if (been.getStatus() == 401) {
            // On 401, four keys are removed from the "login" preferences and Constants.APP_TOKEN
            // is blanked before the login screen opens; this activity is not finished.
            UtilsData.getPreference(this, "login").remove("head_url");
            UtilsData.getPreference(this, "login").remove("nickname");
            UtilsData.getPreference(this, "login").remove("is_store");
            UtilsData.getPreference(this, "login").remove("token");
            Constants.APP_TOKEN = "";
            startActivity(new Intent(this, OneLoginMainActivity.class));
        } else {
            // Any other status just shows the server's message.
            Toast.makeText(this, been.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
