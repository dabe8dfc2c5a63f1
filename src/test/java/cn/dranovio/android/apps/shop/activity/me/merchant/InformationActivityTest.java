package cn.dranovio.android.apps.shop.activity.me.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.PickedPhoto;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 57 (B): the settlement application's checklist; the store step is filled through its screen,
 * photos picked from the album, and the application waits for the settlement account.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    private static void pickPhoto(StoreInformationActivity form, int slot) {
        Application app = RuntimeEnvironment.getApplication();
        PickedPhoto.intoMediaStore(form);
        ShopTestSupport.tap(form.findViewById(slot));
        ShopTestSupport.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bt_message));
    }

    @Test
    public void theStoreStepIsDoneThroughItsScreenAndSubmittingWaitsForTheAccount() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        ActivityController<InformationActivity> controller = Robolectric.buildActivity(InformationActivity.class).setup();
        InformationActivity checklist = controller.get();
        ShopTestSupport.waitFor(() -> checklist.data != null);

        ShopTestSupport.tap(checklist.findViewById(R.id.ll_retail_shop_information));
        Intent next = shadowOf(checklist).getNextStartedActivity();
        assertEquals(StoreInformationActivity.class.getName(), next.getComponent().getClassName());
        StoreInformationActivity form = Robolectric.buildActivity(StoreInformationActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.ett_retail_shop_name)).setText("小李水果");
        ((EditText) form.findViewById(R.id.ett_address_info)).setText("北京市丰台区新发地3号");
        ((EditText) form.findViewById(R.id.ett_contacts_name)).setText("李四");
        ((EditText) form.findViewById(R.id.ett_contacts_phone)).setText("13922223333");
        ((EditText) form.findViewById(R.id.ett_peroid_count)).setText("0");
        pickPhoto(form, R.id.im_mentouzhao);
        ShopTestSupport.waitFor(() -> form.frontImgStore != null);
        pickPhoto(form, R.id.im_diannenzhao);
        ShopTestSupport.waitFor(() -> form.innerImgStore != null);
        ShopTestSupport.tap(form.findViewById(R.id.store_information_btn));
        ShopTestSupport.waitFor(form::isFinishing);

        controller.pause().resume();
        TextView storeStep = checklist.findViewById(R.id.ett_retail_information_name);
        ShopTestSupport.waitFor(() -> storeStep.getText().toString().equals("已完善"));
        ShopTestSupport.tap(checklist.findViewById(R.id.information_commit_btn));
        assertEquals("请确认信息填写完整后提交！", ShadowToast.getTextOfLatestToast());
    }
}
