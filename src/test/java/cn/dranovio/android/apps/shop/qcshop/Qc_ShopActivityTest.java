/*
 * Checks how the market home handles a scan result, with camera permission granted and
 * MainActivity paged to its second home page. Tapping the scan icon must start CaptureActivity.
 * The test then hands MainActivity a result as if the scan had returned. A JSON code naming a
 * store must open Qc_ShopActivity, whose title and goods list must match what the server holds for
 * that store. A web address must instead show the parse-error toast and start nothing.
 */
package cn.dranovio.android.apps.shop.qcshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.fragment.home.HomeMarketPurchaseFragment;
import cn.dranovio.android.apps.shop.zxing.android.CaptureActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The market home's scan icon opens the scanner; the store code it reads opens the store
 * page (the scanner stand-in has no camera, so the test hands back what a camera would read).
 */
@RunWith(RobolectricTestRunner.class)
public class Qc_ShopActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void scannedStoreShowsItsNameAndGoods() {
        // Camera permission is granted before MainActivity is built, since the scan path needs the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        ShopTestSupport.tap(ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class).getView().findViewById(R.id.iv_message));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // What the camera would read from a store's code (the scanner stand-in reads nothing).
        String storeId = ShopTestSupport.id(ShopTestSupport.goodsNamed("香菇").get("storeId"));
        // A JSON object whose behavior_type and scan_type pick the store path, with store_id
        // naming the store.
        String code = "{\"behavior_type\":\"entryStore\",\"data\":{\"scan_type\":\"1\",\"store_id\":\"" + storeId + "\"}}";
        // receiveResult delivers the result to MainActivity as if CaptureActivity had finished
        // with RESULT_OK and the codedContent extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Qc_ShopActivity activity = Robolectric.buildActivity(Qc_ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        ListView goods = activity.findViewById(R.id.lv_content);
        // The title and the adapter both fill in after the store request, so they are awaited
        // together.
        ShopTestSupport.waitFor(() -> "新发地自营批发".equals(title.getText().toString()) && goods.getAdapter() != null);
        // The server's list for the store, fetched with maxId 0 and length 50 and an empty token,
        // gives the count the list must match.
        Map<?, ?> onSale = (Map<?, ?>) ShopTestSupport.call("/store/goodsByStore?maxId=0&length=50&storeId=" + storeId, "", null);
        assertEquals(((List<?>) onSale.get("content")).size(), goods.getAdapter().getCount()); // all the store's goods
        boolean found = false;
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            // Items are matched by their string form. Any item whose text includes 香菇 sets found,
            // and |= keeps it true once set.
            found |= String.valueOf(goods.getAdapter().getItem(i)).contains("香菇");
        }
        assertTrue(found);
        // tv_content must stay empty for a store that has goods.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aScannedWebAddressShowsTheParseError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_one)).setCurrentItem(1);
        ShopTestSupport.tap(ShopTestSupport.fragment(main.getSupportFragmentManager(), HomeMarketPurchaseFragment.class).getView().findViewById(R.id.iv_message));
        Intent scan = shadowOf(main).getNextStartedActivity();
        // What the camera would read from an ordinary code that is not a store's.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://www.example.com/"));
        // A code that does not parse as a store code shows this toast.
        assertEquals("解析错误！", ShadowToast.getTextOfLatestToast());
        // No screen is started, so getNextStartedActivity returns null.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
