/*
 * Takes a fresh account through a whole retail refund. An order is shipped and confirmed received
 * through API calls. The screens then lead from the me tab through the order list and the order
 * detail to the refund form, where a reason is picked, a description written, the goods added and
 * one photo handed back as the picker's result. The submitted request must then show as in
 * progress in the after-sales list, reached again from the same MainActivity.
 */
package cn.dranovio.android.apps.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.Buyer;
import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.net.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Generation A: a received retail order gets a refund request (goods, reason, photo) that the after-sales list then shows. */
@RunWith(RobolectricTestRunner.class)
public class AfterServiceReturnMoneyActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once per class so the server is up before any activity is built.
        ShopTestSupport.server();
    }

    @Test
    public void aRefundWithAPhotoIsSubmittedAndListed() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShopTestSupport.signUp(app);
        String no = Buyer.shippedOrder(app);
        // Receipt is confirmed before the me tab opens, so the list reached through ll_dai_ping
        // already holds the order when it loads.
        RetrofitClient.getInstance().getApi().confirmShou(no).blockingFirst();
        MainActivity main = ShopTestSupport.meTab();
        AllOrderActivity orders = ShopTestSupport.follow(main, main.findViewById(R.id.ll_dai_ping), AllOrderActivity.class);
        WaitingPayRetailActivity detail = ShopTestSupport.follow(orders,
                AllOrderActivityTest.list(orders, "3").getChildAt(0).findViewById(R.id.rv_bg), WaitingPayRetailActivity.class);
        ShopTestSupport.tap(detail.findViewById(R.id.tv_refund));
        // The refund tap starts the form only after its reply, so the test waits until a start is
        // pending.
        ShopTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // Granted as on a phone where the user has allowed them (the network ones come with the install).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        // Built from the intent the detail screen asked for, so the form gets that order's extras.
        AfterServiceReturnMoneyActivity request = Robolectric.buildActivity(AfterServiceReturnMoneyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView goods = request.findViewById(R.id.recycle_goods);
        ShopTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 1);
        // The adapter's data holds one goods item; position 1 is a further row that carries the
        // reason, description and photo views.
        View row = ShopTestSupport.row(goods, 0);
        View foot = ShopTestSupport.row(goods, 1);
        ShopTestSupport.tap(foot.findViewById(R.id.rl_rerlason));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // The reason popup fills its picker from a reply; confirming before the displayed values
        // arrive would pick nothing.
        ShopTestSupport.waitFor(() -> ((NumberPicker) popup.findViewById(R.id.up_unit)).getDisplayedValues() != null);
        ShopTestSupport.tap(popup.findViewById(R.id.tv_queren));
        ((EditText) foot.findViewById(R.id.ed_des)).setText("菜叶发黄");
        ShopTestSupport.tap(row.findViewById(R.id.tv_goods_add));

        // The photo: tap "add", let the picker hand back one compressed image, as its result intent does.
        ShopTestSupport.tap(ShopTestSupport.row(foot.findViewById(R.id.recycler_img), 0).findViewById(R.id.add_img));
        // The picker screen is never run: the start-for-result that the add tap made is taken here
        // and answered below with receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(request).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "refund.jpg");
        // A real 40×40 JPEG is written so that a file exists at the path the result points to.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia(photo.getPath(), 0, false, 0, 0, 1);
        // The compressed path is set to the same file, since the result stands for one compressed
        // image.
        media.setCompressPath(photo.getPath());
        shadowOf(request).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        ShopTestSupport.tap(request.findViewById(R.id.tv_submit));
        // After submit, the test waits until the dialog is showing and its cancel button exists,
        // since the button's text is read next.
        ShopTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_cancel) != null);
        assertEquals("查看进度", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvw_dialog_cancel)).getText().toString());

        AfterSalesActivity list = ShopTestSupport.follow(main, main.findViewById(R.id.ll_shou_hou), AfterSalesActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_all_order);
        // Waits for the list's reply before row 0 is laid out and read.
        ShopTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("退款处理中", ((TextView) ShopTestSupport.row(rows, 0).findViewById(R.id.tv_state)).getText().toString());
    }
}
