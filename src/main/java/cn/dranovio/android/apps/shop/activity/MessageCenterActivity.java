package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.bean.MesCenterListBean;
import cn.dranovio.android.apps.shop.contract.MessageCenterContract;
import cn.dranovio.android.apps.shop.presenter.MessageTypePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the list of message types from message/core/list.
 */
public class MessageCenterActivity extends SimplePageActivity implements MessageCenterContract.View {
    private final MessageTypePresenter presenter = new MessageTypePresenter();

    @Override
    protected void initPage() {
        tvTitle.setText("消息中心");
        presenter.attachView(this);
        presenter.getMesTypeList();
    }

    @Override
    public void getMesTypeList(MesCenterListBean listBean) {
        if (listBean.getStatus() != 200) {
            Toast.makeText(this, listBean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> names = new ArrayList<>();
        if (listBean.getData() != null) {
            for (MesCenterListBean.DataBean item : listBean.getData()) {
                names.add(item.getName());
            }
        }
        tvContent.setText(names.isEmpty() ? "暂无消息" : "");
        lvContent.setVisibility(View.VISIBLE);
        lvContent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
