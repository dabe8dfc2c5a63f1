package cn.dranovio.android.apps.shop.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.util.ProgressDialog;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

/**
 * Base fragment of the EasyHttp screens: inflates getLayoutId(), binds the subclass's _ViewBinding and calls
 * initView(view). mContext is the host activity. Like {@link BaseActivity} it is the
 * OnHttpListener of its requests.
 */
public abstract class BaseFragment extends Fragment implements OnHttpListener<Object> {

    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        ProgressDialog.getInstance().dismiss();
        if (e.getMessage() != null) {
            ToastUtils.show(e.getMessage());
        }
    }
}
