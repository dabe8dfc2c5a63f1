/*
 * Handles a tap on a hot-word chip. It reaches the search activity through the callback that built
 * the chip, then puts the phrase in the search box. It adds the phrase to the front of saved
 * history, redraws the history chips and starts a goods search for it.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;

import cn.dranovio.android.apps.shop.bean.SeacherHotBean;
import cn.dranovio.android.apps.shop.util.KeybordUtil;

class HotWordClickListener implements View.OnClickListener {
    final HotWordCallback hotWordCallback;
    final SeacherHotBean.DataBean.ContentBean searchText;

    HotWordClickListener(final HotWordCallback hotWordCallback, final SeacherHotBean.DataBean.ContentBean searchText) {
        this.hotWordCallback = hotWordCallback;
        this.searchText = searchText;
    }

    @Override
    public void onClick(View view) {
        // Set before setText so the TextWatcher changes no panels and setData below arranges them.
        hotWordCallback.activity.is_history = true;
        hotWordCallback.activity.etHomeSearch.setText(searchText.getPhrase());
        hotWordCallback.activity.etHomeSearch.setSelection(hotWordCallback.activity.etHomeSearch.getText().length());
        KeybordUtil.closeKeybord(hotWordCallback.activity);
        // The list is saved whole, then the chips are removed and redrawn, since defultHistroyView
        // only appends.
        hotWordCallback.activity.searchList.add(0, searchText.getPhrase());
        hotWordCallback.activity.databaseAdaper.add(hotWordCallback.activity.searchList);
        hotWordCallback.activity.wordWrapView.removeAllViews();
        hotWordCallback.activity.defultHistroyView();
        hotWordCallback.activity.setData();
        hotWordCallback.activity.page = 0;
        hotWordCallback.activity.keyWrod = searchText.getPhrase();
        hotWordCallback.activity.priceOrder = "";
        hotWordCallback.activity.salesOrder = "";
    }
}
