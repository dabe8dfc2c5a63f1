/*
 * Lets the user type a search key and returns it to the caller. The delete icon is shown only
 * while the trimmed text is non-empty. The search button returns the trimmed text as "key" with
 * RESULT_OK, and the back icon closes without setting a result.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;

public class SearchDefultActivity extends BaseMvpActivity {
    @BindView(R.id.iv_search_et_delete)
    ImageView ivHomeSearchEtDelete;
    @BindView(R.id.et_search_default)
    EditText etSearchDefault;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_defult;
    }

    @Override
    public void initView() {
        //输入框监听
        etSearchDefault.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text made only of spaces counts as empty, so " " hides the delete icon with
                // GONE.
                if (editable.toString().trim().length() == 0) {
                    ivHomeSearchEtDelete.setVisibility(View.GONE);
                } else {
                    ivHomeSearchEtDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Clearing the text re-runs the watcher, which hides the delete icon again.
     */
    @OnClick({R.id.iv_home_back, R.id.tv_home_search, R.id.iv_search_et_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_home_back:
                finish();
                break;
            case R.id.tv_home_search:
                Intent intent = new Intent();
                // The key is trimmed and may be an empty string, since nothing here checks its
                // length.
                intent.putExtra("key", etSearchDefault.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_search_et_delete:
                etSearchDefault.getText().clear();
                break;
        }
    }
}
