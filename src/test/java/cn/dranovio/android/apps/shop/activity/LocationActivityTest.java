/*
 * Checks the two ways the location page, opened from the home header, sets the home's delivery
 * address. One test grants fine location, enables GPS in Robolectric's shadow location manager and
 * feeds it a fix. It expects the page to name the place at that position, and a tap on the first
 * nearby place to set the home address and start MainActivity. The other test signs up and saves
 * an address on the server, and expects tapping it in the page's address list to do the same. Both
 * end by waiting for the home's nearby-shop distances.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.OneFragment;
import cn.dranovio.android.apps.shop.fragment.home.RetailNearShopFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home header's address opens the location page; a nearby place from the device's
 * position, or a saved address, becomes the home's delivery location.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /**
     * The home header's address label, which both tests expect the pick to change.
     */
    private static TextView homeAddress(MainActivity main) {
        return ShopTestSupport.fragment(main.getSupportFragmentManager(), OneFragment.class).getView().findViewById(R.id.tv_home_address);
    }

    private static LocationActivity openFromHome(MainActivity main) {
        LocationActivity location = ShopTestSupport.follow(main,
                ShopTestSupport.fragment(main.getSupportFragmentManager(), OneFragment.class).getView().findViewById(R.id.ll_home_location), LocationActivity.class);
        // The page must carry the "first" extra that the home header sends, so each test is sure
        // it took the path that writes back to the home.
        assertEquals("first", location.getIntent().getStringExtra("pageForm"));
        return location;
    }

    /**
     * Waits until the home's nearby shops are measured from the picked place (the reply to the
     * pick), so that no reply of this test is left to land in the next one.
     */
    private static void nearbyShopsMeasuredFromIt(MainActivity main) {
        RecyclerView shops = ShopTestSupport.fragment(main.getSupportFragmentManager(), RetailNearShopFragment.class).getView().findViewById(R.id.rv_shops);
        // The wait ends only when the first shop row's distance label ends in km.
        ShopTestSupport.waitFor(() -> ((TextView) ShopTestSupport.row(shops, 0).findViewById(R.id.tv_home_shop_list_send_distance)).getText().toString().endsWith("km"));
    }

    @Test
    public void aNearbyPlaceOfTheDevicePositionBecomesTheHomeAddress() {
        Context app = RuntimeEnvironment.getApplication();
        // The permission and the provider are set up before the main screen is built, so the fix
        // is already there when the location page asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9163);
        fix.setLongitude(116.3972);
        // The fix is stamped with the current time, like a fresh reading.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationActivity location = openFromHome(main);
        TextView here = location.findViewById(R.id.tv_location_address);
        // The place name comes from the server's answer for these coordinates and arrives later,
        // so the test waits for it.
        ShopTestSupport.waitFor(() -> "故宫博物院".equals(here.getText().toString()));
        RecyclerView nearby = location.findViewById(R.id.location_rv_nearyby);
        ShopTestSupport.row(nearby, 0).findViewById(R.id.rl_map_down_location).performClick();
        // No wait is needed here: the home label is already set when the click returns.
        assertEquals("故宫博物院", homeAddress(main).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(location).getNextStartedActivity().getComponent().getClassName());
        nearbyShopsMeasuredFromIt(main);
    }

    @Test
    public void aSavedAddressBecomesTheHomeAddress() {
        // signUp returns the token that the direct server call below uses to save the address,
        // with no screens in between.
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Map<String, Object> address = new HashMap<>();
        address.put("realname", "张三");
        address.put("mobile", "13900000000");
        address.put("province", "北京市");
        address.put("city", "北京市");
        address.put("district", "东城区");
        address.put("specific", "景山前街4号");
        // The address is saved before the main screen is built, so the location page lists it when
        // it opens.
        ShopTestSupport.call("/member/address/add", token, address);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationActivity location = openFromHome(main);
        ShopTestSupport.row(location.findViewById(R.id.rv_my_address), 0).performClick();
        assertEquals("景山前街4号", homeAddress(main).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(location).getNextStartedActivity().getComponent().getClassName());
        nearbyShopsMeasuredFromIt(main);
    }
}
