/*
 * Opens TestActivity from the retail home's iv_message icon and checks that it shows the download
 * address from the version info. The test reads the same address from getVers itself, so the
 * expected text comes from the server rather than from a fixed value.
 */
package cn.dranovio.android.apps.shop.activity.test;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.fragment.home.HomeCommunityRetailFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer screen asks for the version info and shows its download address. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void showsTheDownloadAddressOfTheVersionInfo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCommunityRetailFragment home = ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeCommunityRetailFragment.class);
        TestActivity activity = ShopTestSupport.follow(main, home.getView().findViewById(R.id.iv_message), TestActivity.class);
        TextView text = activity.findViewById(R.id.text);
        String url = RetrofitClient.getInstance().getApi().getVers().blockingFirst().getData().getDownloadUrl();
        // Rules out an empty address, which would let the final check pass on the prefix alone.
        assertTrue(url.startsWith("https://"));
        // The screen fills its text after its own request returns, so the test waits for the fixed
        // prefix followed by the address.
        ShopTestSupport.waitFor(() -> text.getText().toString().equals("aaaaaaaaaaaaaa" + url));
    }
}
