package cn.dranovio.android.apps.shop.activity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.ShopTestSupport;
import cn.dranovio.android.apps.shop.bean.UserInfoBean;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 35 (B): the nickname is changed from the profile page and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopTestSupport.server();
    }

    @Test
    public void newNicknameIsSavedAndShown() throws IOException {
        String token = ShopTestSupport.signUp(RuntimeEnvironment.getApplication());
        Request info = new Request.Builder().url("https://web.shop.example/member/getInfo").header("Authorization", token).build();
        UserInfoBean.Bean profile;
        try (Response response = new OkHttpClient().newCall(info).execute()) {
            profile = new Gson().fromJson(response.body().string(), UserInfoBean.Bean.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDataActivity.class).putExtra("ueser_data", profile.getData());
        UserDataActivity page = Robolectric.buildActivity(UserDataActivity.class, intent).setup().get();
        ShopTestSupport.tap(page.findViewById(R.id.user_name));
        Intent change = shadowOf(page).getNextStartedActivity();

        ChangeUserNameActivity form = Robolectric.buildActivity(ChangeUserNameActivity.class, change).setup().get();
        EditText name = form.findViewById(R.id.change_user_name);
        name.setText("小李");
        ShopTestSupport.tap(form.findViewById(R.id.change_commit));
        assertEquals("请输入4-16个字符作为昵称", ShadowToast.getTextOfLatestToast());
        name.setText("爱吃水果的小李");
        ShopTestSupport.tap(form.findViewById(R.id.change_commit));
        ShopTestSupport.waitFor(form::isFinishing);

        shadowOf(page).receiveResult(change, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("爱吃水果的小李", ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) ShopTestSupport.call("/member/getInfo", token, null);
        assertEquals("爱吃水果的小李", saved.get("nickName"));
    }
}
