package cn.dranovio.android.apps.shop.activity.me;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 45 (B): a promoter sees the stores; an account that is not one is told so. */
@RunWith(RobolectricTestRunner.class)
public class PromoterActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void promoterSeesTheStores() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        PromoterActivity page = Robolectric.buildActivity(PromoterActivity.class).setup().get();
        BaseQuickAdapter<?, ?> stores = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.promoter_recyclerView)).getAdapter();
        ShopTestSupport.waitFor(() -> stores.getData().size() >= 4);
    }

    @Test
    public void otherAccountIsRefused() {
        ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        PromoterActivity page = Robolectric.buildActivity(PromoterActivity.class).setup().get();
        ShopTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还不是推广员", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.promoter_recyclerView)).getAdapter()).getData().size());
    }
}
