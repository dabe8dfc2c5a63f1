/*
 * Lets the user edit their nickname and sends it to the server as a prop/value pair. A clear icon
 * shows only while the field has non-blank text. Commit rejects input shorter than four
 * characters; otherwise memberEdit posts it, and on success the activity returns the text under
 * "user_name" with RESULT_OK and closes. On failure the server message is shown and the screen
 * stays open.
 */
package cn.dranovio.android.apps.shop.activity.me;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.UserSetBean;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

public class ChangeUserNameActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back_change_name)
    ImageView back;
    @BindView(R.id.change_commit)
    TextView commit;
    @BindView(R.id.user_name_delete)
    ImageView deleName;
    @BindView(R.id.change_user_name)
    EditText inputName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_name;
    }

    // Repeated clicks are filtered by AopClickAspect, which wraps this method
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_change_name:
                finish();
                break;
            case R.id.user_name_delete:
                // Clearing fires afterTextChanged, which then hides the delete icon.
                inputName.getText().clear();

                break;
            case R.id.change_commit:
                // Counts raw characters, untrimmed: "abc" (3) is rejected with a toast, and "abcd"
                // (4) is sent.
                if (inputName.getText().toString().length() < 4) {
                    ToastUtils.show("请输入4-16个字符作为昵称");
                    return;
                }
                memberEdit("nickName", inputName.getText().toString());
                break;
        }
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        deleName.setOnClickListener(this);

        inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming hides the icon for whitespace-only text as well as for empty text.
                if (s.toString().trim().length() == 0) {
                    deleName.setVisibility(View.GONE);
                } else {
                    deleName.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Sends any single profile property; this screen only uses it with "nickName".
     */
    private void memberEdit(final String pro, final String value) {
        EasyHttp.post(this)
                .api(new UserSetBean()
                        .setProp(pro)
                        .setValue(value)
                )
                .request(new HttpCallback<UserSetBean.Bean>(this) {
                    @Override
                    public void onSucceed(UserSetBean.Bean result) {
                        // Only status 10000 counts as success; every other status keeps the screen
                        // open.
                        if (result.getStatus() == 10000) {
                            Intent intent = new Intent();
                            // The name is read from the field when the response arrives, not taken
                            // from value, so any edit made during the request is what gets
                            // returned.
                            intent.putExtra("user_name",inputName.getText().toString());
                            setResult(RESULT_OK, intent);
                            finish();

                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }
}
