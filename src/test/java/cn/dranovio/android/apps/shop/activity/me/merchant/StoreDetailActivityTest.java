package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 54 (B): the store profile shows store, licence and settlement account; the base info is edited. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static String text(StoreDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static StoreDetailActivity open() {
        StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class).setup().get();
        ShopTestSupport.waitFor(() -> !text(activity, R.id.ett_address_info).isEmpty() && !text(activity, R.id.license_code).isEmpty()
                && !text(activity, R.id.store_detail_bank_name).isEmpty());
        return activity;
    }

    @Test
    public void theProfileShowsTheSettlementDataAndTheEditedAddress() {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> data = new HashMap<>();
        data.put("name", "老王果蔬");
        data.put("address", "北京市丰台区新发地1号");
        data.put("contact", "王五");
        data.put("phone", "13911112222");
        ShopTestSupport.call("/merchant/baseInfo", token, data);
        data.put("type", "4");
        data.put("certNo", "92110106MA00000001");
        data.put("licenseImg", "licence.png");
        ShopTestSupport.call("/merchant/businessLicense", token, data);
        data.put("realName", "王五");
        data.put("bankCardNo", "6222020000000001");
        data.put("bankName", "中国工商银行");
        ShopTestSupport.call("/merchant/account", token, data);

        StoreDetailActivity detail = open();
        assertEquals("老王果蔬", text(detail, R.id.ett_retail_shop_name));
        assertEquals("个体经商户", text(detail, R.id.hint_change_type));
        assertEquals("92110106MA00000001", text(detail, R.id.license_code));
        assertEquals("6222020000000001", text(detail, R.id.store_detail_bank_num));

        ShopTestSupport.tap(detail.findViewById(R.id.store_detail_update));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditBaseInfoActivity.class.getName(), next.getComponent().getClassName());
        EditBaseInfoActivity edit = Robolectric.buildActivity(EditBaseInfoActivity.class, next).setup().get();
        EditText address = edit.findViewById(R.id.edti_address_info);
        ShopTestSupport.waitFor(() -> address.getText().length() > 0);
        address.setText("北京市丰台区新发地8号");
        ShopTestSupport.tap(edit.findViewById(R.id.edit_commit_btn));
        ShopTestSupport.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        assertEquals("北京市丰台区新发地8号", text(open(), R.id.ett_address_info));
    }
}
