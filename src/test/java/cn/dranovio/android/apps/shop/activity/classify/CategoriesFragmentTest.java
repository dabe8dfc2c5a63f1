package cn.dranovio.android.apps.shop.activity.classify;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.CategoriesTopBean;
import cn.dranovio.android.apps.shop.evenbus.UpdateCategoriesMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 8 (B): the categories page adds a goods to the cart (the reply, {cartNum}, must be read as
 * such), and a home category chip switches it to that category.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addsToTheCartAndFollowsAHomeCategoryChip() {
        String token = ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoriesFragment categories = CategoriesFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, categories).commitNow();
        RecyclerView goods = categories.getView().findViewById(R.id.right_recyer);
        int before = ((Number) ((Map<String, Object>) ShopTestSupport.call("/cart/num", token, null)).get("cartNum")).intValue();
        ShopTestSupport.row(goods, 0).findViewById(R.id.iv_add_car).performClick();
        ShopTestSupport.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, ((Number) ((Map<String, Object>) ShopTestSupport.call("/cart/num", token, null)).get("cartNum")).intValue());

        List<Map<String, Object>> tree = (List<Map<String, Object>>) ShopTestSupport.call("/category/treeList", token, null);
        Map<String, Object> last = tree.get(tree.size() - 1);
        EventBus.getDefault().post(new UpdateCategoriesMessage(ShopTestSupport.id(last.get("id"))));
        BaseQuickAdapter<CategoriesTopBean.DataBean.ChildListBean, ?> left =
                (BaseQuickAdapter<CategoriesTopBean.DataBean.ChildListBean, ?>) ((RecyclerView) categories.getView().findViewById(R.id.left_meau)).getAdapter();
        String firstChild = (String) ((List<Map<String, Object>>) last.get("childList")).get(0).get("name");
        ShopTestSupport.waitFor(() -> firstChild.equals(left.getData().get(0).getName()));
    }
}
