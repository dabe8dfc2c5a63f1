package cn.dranovio.android.apps.shop.activity.ruzhu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.PickedPhoto;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 56 and 59 (A): the shop-in checklist's store step, and the older three-page shop-in wizard. */
@RunWith(RobolectricTestRunner.class)
public class ShopInTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the button until the screen goes on (the photo uploads come back meanwhile); returns what it started. */
    private static Intent tapUntilStarted(Activity screen, int button) {
        ShopTestSupport.waitFor(() -> {
            ShopTestSupport.tap(screen.findViewById(button));
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theStoreStepIsFilledWithPhotosAndTheChecklistShowsIt() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        InformationActivity<?> checklist = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TextView storeStep = checklist.findViewById(R.id.ett_retail_information_name);
        int red = checklist.getResources().getColor(R.color.color_FA0303);
        ShopTestSupport.waitFor(() -> storeStep.getCurrentTextColor() == red);
        ShopTestSupport.tap(checklist.findViewById(R.id.ll_retail_shop_information));

        Store_informationActivity form = Robolectric.buildActivity(Store_informationActivity.class,
                shadowOf(checklist).getNextStartedActivity()).setup().get();
        PickedPhoto.viaPictureSelector(form, R.id.im_mentouzhao);
        PickedPhoto.viaPictureSelector(form, R.id.im_diannenzhao);
        type(form, R.id.ett_retail_shop_name, "小张果蔬");
        ((TextView) form.findViewById(R.id.tv_found_address)).setText("北京市丰台区");
        type(form, R.id.ett_xiangxi_address, "新发地5号");
        type(form, R.id.ett_contacts_name, "张三");
        type(form, R.id.ett_contacts_phone, "13933334444");
        type(form, R.id.ett_peroid_count, "1");
        ShopTestSupport.tap(form.findViewById(R.id.tv_select_cooperation_term));
        ShopTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queren));
        assertEquals(InformationActivity.class.getName(), tapUntilStarted(form, R.id.tv_yi_du).getComponent().getClassName());

        InformationActivity<?> again = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TextView step = again.findViewById(R.id.ett_retail_information_name);
        ShopTestSupport.waitFor(() -> step.getText().toString().equals("已完善"));
        ShopTestSupport.tap(again.findViewById(R.id.tv_yi_du));
        assertEquals("请确认信息填写完整后提交！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderWizardGoesFromShopToIdCardToBankCardAndApplies() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        XFDShopInActivity shop = Robolectric.buildActivity(XFDShopInActivity.class).setup().get();
        type(shop, R.id.ett_shop_name, "老赵蔬菜");
        type(shop, R.id.ett_fuze_ren, "赵六");
        type(shop, R.id.ett_address, "北京市丰台区新发地6号");
        ShopTestSupport.tap(shop.findViewById(R.id.tv_next));
        Intent next = shadowOf(shop).getNextStartedActivity();

        XFDShopInZhengActivity idCard = Robolectric.buildActivity(XFDShopInZhengActivity.class, next).setup().get();
        type(idCard, R.id.ett_shop_name, "?");
        PickedPhoto.viaPictureSelector(idCard, R.id.iv_id_card_1);
        PickedPhoto.viaPictureSelector(idCard, R.id.iv_id_card_2);
        EditText name = idCard.findViewById(R.id.ett_shop_name);
        ShopTestSupport.waitFor(() -> name.getText().length() == 0); // the OCR stand-in reads no name
        type(idCard, R.id.ett_shop_name, "赵六");
        type(idCard, R.id.ett_phone, "13944445555");
        ShopTestSupport.tap(idCard.findViewById(R.id.tv_next));
        next = shadowOf(idCard).getNextStartedActivity();
        assertEquals("老赵蔬菜", next.getStringExtra("store_name"));

        XFDShopInBankNumActivity bank = Robolectric.buildActivity(XFDShopInBankNumActivity.class, next).setup().get();
        type(bank, R.id.ett_card_num, "?");
        PickedPhoto.viaPictureSelector(bank, R.id.iv_add_logo);
        EditText cardNo = bank.findViewById(R.id.ett_card_num);
        ShopTestSupport.waitFor(() -> cardNo.getText().length() == 0); // nor a card number
        type(bank, R.id.ett_card_num, "6222020000000002");
        type(bank, R.id.ett_card_name, "赵六");
        type(bank, R.id.ett_card_from_bank, "中国银行");
        type(bank, R.id.ett_card_zhi_bank, "丰台支行");
        ShopTestSupport.tap(bank.findViewById(R.id.tv_submit));
        ShopTestSupport.waitFor(() -> shadowOf(bank).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }
}
