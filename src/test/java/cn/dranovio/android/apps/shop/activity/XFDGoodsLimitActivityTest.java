package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the limited-time and seckill lists check the stock, then open the wholesale goods page. */
@RunWith(RobolectricTestRunner.class)
public class XFDGoodsLimitActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void limitedTimeGoodsInStockOpenTheirPage() {
        XFDGoodsLimitActivity limit = Robolectric.buildActivity(XFDGoodsLimitActivity.class).setup().get();
        RecyclerView list = limit.findViewById(R.id.recycle_goodslimit);
        ShopTestSupport.row(list, 1).findViewById(R.id.tv_gobuy).performClick(); // row 0 is the header
        assertOpensGoods(limit);
    }

    @Test
    public void runningSeckillOpensItsFirstGoods() {
        XFDGoodsMiaoShaActivity seckill = Robolectric.buildActivity(XFDGoodsMiaoShaActivity.class).setup().get();
        TextView state = seckill.findViewById(R.id.tv_state);
        ShopTestSupport.waitFor(() -> state.getText().length() > 0);
        assertEquals("进行中", state.getText().toString());
        seckill.findViewById(R.id.tv_gobuy).performClick();
        assertOpensGoods(seckill);
    }

    private static void assertOpensGoods(Activity from) {
        ShopTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent goods = shadowOf(from).getNextStartedActivity();
        assertEquals(XFDGoodsDeatailsActivity.class.getName(), goods.getComponent().getClassName());
        assertTrue(goods.getStringExtra("good_id").matches("\\d+"));
    }
}
