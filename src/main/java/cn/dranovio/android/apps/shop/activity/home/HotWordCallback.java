/*
 * Fills the hot-word area of the search screen from the hot word list response. On status 10000 it
 * appends one chip per phrase to wwViewResou, each with a HotWordClickListener; on any other
 * status it shows the server's message as a toast.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SeacherHotBean;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

class HotWordCallback extends HttpCallback<SeacherHotBean> {
    final HomeSearchActivity activity;

    HotWordCallback(final HomeSearchActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSucceed(SeacherHotBean result) {
        if (result.getStatus() == 10000) {
            for (final SeacherHotBean.DataBean.ContentBean searchText : result.getData().getContent()) {
                // Chips are only appended, never cleared; in this code the list is requested once,
                // from initView.
                TextView textView = (TextView) View.inflate(activity.getBaseContext(), R.layout.item_search_history, null);
                textView.setText(searchText.getPhrase());
                // The listener keeps this callback to reach the activity.
                textView.setOnClickListener(new HotWordClickListener(this,searchText));
                activity.wwViewResou.addView(textView);
            }
        } else {
            ToastUtils.show(result.getMsg());
        }


    }
}
