/*
 * Walks a new account through the store step of the shop-in checklist. It goes from the me tab's
 * ll_shop to the agreement, then InformationActivity, then Store_informationActivity. On that form
 * two photos are picked and the text fields and cooperation term are filled before submitting.
 * Each screen is built by hand from the intent the previous one started, and each wait covers data
 * that screen loads. Back on the checklist the store step reads 已完善, yet submitting the checklist
 * still shows the toast asking for complete information.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

/** Generation A: the checklist's store step, reached from the me tab's 我的店铺 and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class ShopInTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * Sets an EditText's text directly; no key events are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theStoreStepIsFilledWithPhotosAndTheChecklistShowsIt() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        MainActivity main = ShopTestSupport.meTab();
        TextView follows = main.findViewById(R.id.tv_shop_focus_num);
        // The follow count appearing is taken as the sign that the me tab's account data has
        // arrived.
        ShopTestSupport.waitFor(() -> follows.getText().length() > 0);
        Intent open = ShopTestSupport.tapUntilStarted(main, main.findViewById(R.id.ll_shop)); // once the account's shop-in state is read
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        TextView agree = agreement.findViewById(R.id.tv_action);
        // The agree button shows only once the agreement screen is ready, so it is waited for
        // before tapping.
        ShopTestSupport.waitFor(() -> agree.getVisibility() == View.VISIBLE);
        InformationActivity<?> checklist = ShopTestSupport.follow(agreement, agree, InformationActivity.class);
        TextView storeStep = checklist.findViewById(R.id.ett_retail_information_name);
        // The store step's label turning color_FA0303 is the sign that the checklist has read the
        // step's state.
        int red = checklist.getResources().getColor(R.color.color_FA0303);
        ShopTestSupport.waitFor(() -> storeStep.getCurrentTextColor() == red);
        ShopTestSupport.tap(checklist.findViewById(R.id.ll_retail_shop_information));

        // The form is built from the intent the checklist started when its store row was tapped.
        Store_informationActivity form = Robolectric.buildActivity(Store_informationActivity.class,
                shadowOf(checklist).getNextStartedActivity()).setup().get();
        // Fills both photo slots through the picture selector. Their uploads are what the tv_yi_du
        // taps below wait on.
        PickedPhoto.viaPictureSelector(form, R.id.im_mentouzhao);
        PickedPhoto.viaPictureSelector(form, R.id.im_diannenzhao);
        type(form, R.id.ett_retail_shop_name, "小张果蔬");
        ((TextView) form.findViewById(R.id.tv_found_address)).setText("北京市丰台区");
        type(form, R.id.ett_xiangxi_address, "新发地5号");
        type(form, R.id.ett_contacts_name, "张三");
        type(form, R.id.ett_contacts_phone, "13933334444");
        // The period count and the term popup together set the cooperation term. tv_queren in the
        // latest popup confirms it.
        type(form, R.id.ett_peroid_count, "1");
        ShopTestSupport.tap(form.findViewById(R.id.tv_select_cooperation_term));
        ShopTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_queren));
        Intent back = ShopTestSupport.tapUntilStarted(form, form.findViewById(R.id.tv_yi_du)); // once the photo uploads are in
        // Submitting the form leads back to the checklist rather than to a new screen.
        assertEquals(InformationActivity.class.getName(), back.getComponent().getClassName());

        // The checklist is rebuilt from that intent, so the wait below sees the step's saved
        // state.
        InformationActivity<?> again = Robolectric.buildActivity(InformationActivity.class, back).setup().get();
        TextView step = again.findViewById(R.id.ett_retail_information_name);
        ShopTestSupport.waitFor(() -> step.getText().toString().equals("已完善"));
        // The store step alone does not complete the checklist, so the final submit only shows the
        // reminder toast.
        ShopTestSupport.tap(again.findViewById(R.id.tv_yi_du));
        assertEquals("请确认信息填写完整后提交！", ShadowToast.getTextOfLatestToast());
    }
}
