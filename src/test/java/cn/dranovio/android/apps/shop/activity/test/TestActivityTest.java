package cn.dranovio.android.apps.shop.activity.test;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 68: the developer screen asks for the version info and shows its download address. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void showsTheDownloadAddressOfTheVersionInfo() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.text);
        String url = RetrofitClient.getInstance().getApi().getVers().blockingFirst().getData().getDownloadUrl();
        assertTrue(url.startsWith("https://"));
        ShopTestSupport.waitFor(() -> text.getText().toString().equals("aaaaaaaaaaaaaa" + url));
    }
}
