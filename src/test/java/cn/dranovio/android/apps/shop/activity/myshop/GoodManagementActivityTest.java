package cn.dranovio.android.apps.shop.activity.myshop;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.fragment.ShopInGoodFragment;
import cn.dranovio.android.apps.shop.fragment.ShopInGoodLibraryFragment;
import cn.dranovio.android.apps.shop.net.RetrofitClient;
import cn.dranovio.android.apps.shop.widget.ChooseShopCatgoryDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Generation A: goods management from the shop centre: the 全部 tab lists every goods; goods picked from the library join the shop. */
@RunWith(RobolectricTestRunner.class)
public class GoodManagementActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    /** The demo store's goods management, opened from the shop centre's 商品管理 tile. */
    private static GoodManagementActivity open() {
        ShopTestSupport.signIn(RuntimeEnvironment.getApplication());
        MyShopCenterActivity centre = ShopTestSupport.shopCentre();
        View page = centre.getSupportFragmentManager().getFragments().get(0).getView();
        return ShopTestSupport.follow(centre, page.findViewById(R.id.rl_goods), GoodManagementActivity.class);
    }

    /** The store's goods, on and off the shelf, as the live set-up counts them. */
    private static int storeGoods() {
        return RetrofitClient.getInstance().getApi().getStoreGoodsList("1", "10", "").blockingFirst().getData().getGoods_num();
    }

    @Test
    public void theAllTabListsEveryGoodsAndTheLibraryAddsTwo() {
        GoodManagementActivity goods = open();
        RecyclerView all = ShopTestSupport.fragment(goods.getSupportFragmentManager(), ShopInGoodFragment.class).getView().findViewById(R.id.rv_all_order);
        int before = storeGoods();
        ShopTestSupport.waitFor(() -> all.getAdapter().getItemCount() == Math.min(10, before)); // one page, on and off the shelf

        View library = ShopTestSupport.fragment(goods.getSupportFragmentManager(), ShopInGoodLibraryFragment.class).getView();
        RecyclerView rows = library.findViewById(R.id.rv_librarygoods);
        ShopTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 1);
        for (int i = 0; i < 2; i++) {
            CheckBox pick = ShopTestSupport.row(rows, i).findViewById(R.id.check_item);
            pick.setPressed(true);
            pick.performClick();
        }
        ShopTestSupport.waitFor(() -> {
            ShopTestSupport.tap(library.findViewById(R.id.tv_add)); // the store's categories must have come
            return ShadowDialog.getLatestDialog() instanceof ChooseShopCatgoryDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ShopTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        ShopTestSupport.waitFor(() -> storeGoods() == before + 2);
    }

    /** A listed goods item's 编辑 opens the goods form filled with its name and photos. */
    @Test
    public void editingAListedGoodsShowsItsNameAndPhotos() {
        GoodManagementActivity goods = open();
        RecyclerView all = ShopTestSupport.fragment(goods.getSupportFragmentManager(), ShopInGoodFragment.class).getView().findViewById(R.id.rv_all_order);
        View row = ShopTestSupport.row(all, 0);
        String name = ((TextView) row.findViewById(R.id.tv_good_name)).getText().toString();
        ShopAddGoodsActivity edit = ShopTestSupport.follow(goods, row.findViewById(R.id.tv_editor), ShopAddGoodsActivity.class);
        ShopTestSupport.waitFor(() -> name.equals(((EditText) edit.findViewById(R.id.ett_good_name)).getText().toString()));
        RecyclerView photos = edit.findViewById(R.id.rv_image);
        assertTrue(photos.getAdapter().getItemCount() > 1); // its photos, then the add slot
    }
}
