/*
 * Attaches a MessageTypePresenter when the page opens and requests the list. getMesTypeList turns
 * each item into a title, content and time row and shows the rows in the page's list view through
 * a SimpleAdapter. The presenter is detached when the activity is destroyed.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.MesCenterListBean;
import cn.dranovio.android.apps.shop.contract.MessageCenterContract;
import cn.dranovio.android.apps.shop.presenter.MessageTypePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message centre: the user's messages from message/core/list, each with its title, text and time.
 */
public class MessageCenterActivity extends SimplePageActivity implements MessageCenterContract.View {
    /**
     * Keys in the same order as the view ids passed to the adapter, so title, content and time
     * each land in their matching text view.
     */
    private static final String[] FIELDS = {"title", "content", "time"};
    /**
     * Created with the activity, attached in initPage and detached in onDestroy.
     */
    private final MessageTypePresenter presenter = new MessageTypePresenter();

    @Override
    protected void initPage() {
        tvTitle.setText("消息中心");
        presenter.attachView(this);
        presenter.getMesTypeList();
    }

    @Override
    public void getMesTypeList(MesCenterListBean listBean) {
        // On a non-200 status the server's message is toasted and any list already shown stays.
        if (listBean.getStatus() != 200) {
            Toast.makeText(this, listBean.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        // Null data is treated as an empty list, which leads to the "暂无消息" text below.
        if (listBean.getData() != null) {
            for (MesCenterListBean.DataBean item : listBean.getData()) {
                Map<String, String> row = new HashMap<>();
                row.put("title", item.getTitle());
                row.put("content", item.getContent());
                row.put("time", item.getCreate_time());
                rows.add(row);
            }
        }
        // The text is cleared when there are rows, so a placeholder from an earlier reply does not
        // remain.
        tvContent.setText(rows.isEmpty() ? "暂无消息" : "");
        lvContent.setVisibility(View.VISIBLE);
        lvContent.setAdapter(new SimpleAdapter(this, rows, R.layout.item_message_center, FIELDS,
                new int[]{R.id.tv_message_title, R.id.tv_message_content, R.id.tv_message_time}));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
