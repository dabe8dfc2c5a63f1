package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 53 (A): the merchant's 我的 → 我的账户 shows the store's balance, beside the way to withdraw. */
@RunWith(RobolectricTestRunner.class)
public class ShopMyAccountActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void accountShowsTheStoresBalance() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        ShopTestSupport.call("/order/confirmReceipt/" + ShopTestSupport.paidDemoStoreOrder(token), token, null);
        String money = RetrofitClient.getInstance().getApi().getStoreAmount("").blockingFirst().getData().getMoney();
        assertNotEquals("0.00", money);

        MyShopCenterActivity centre = Robolectric.buildActivity(MyShopCenterActivity.class).setup().get();
        ShopTestSupport.waitFor(() -> centre.beans != null);
        ShopTestSupport.tap(centre.findViewById(R.id.rb_shop_2));
        ShopTestSupport.waitFor(() -> centre.findViewById(R.id.rl_account) != null);
        centre.findViewById(R.id.rl_account).performClick();
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(ShopMyAccountActivity.class.getName(), intent.getComponent().getClassName());

        ShopMyAccountActivity account = Robolectric.buildActivity(ShopMyAccountActivity.class, intent).setup().get();
        TextView balance = account.findViewById(R.id.tv_content);
        ShopTestSupport.waitFor(() -> balance.getText().length() > 0);
        assertEquals("账户余额：¥" + money, balance.getText().toString());
        account.findViewById(R.id.tv_action).performClick();
        assertEquals(WithdrawalListActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
