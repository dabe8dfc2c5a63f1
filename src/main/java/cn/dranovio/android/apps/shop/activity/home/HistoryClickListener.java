/*
 * Handles a tap on a saved history chip. It puts the word in the search box, moves the word to the
 * front of the saved history, saves and redraws the chips, then starts a goods search through
 * setData.
 */
package cn.dranovio.android.apps.shop.activity.home;

import android.view.View;

import cn.dranovio.android.apps.shop.util.KeybordUtil;

class HistoryClickListener implements View.OnClickListener {
    final HomeSearchActivity activity;
    final String searchText;

    HistoryClickListener(final HomeSearchActivity activity, final String searchText) {
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public void onClick(View view) {
        // The flag makes the TextWatcher that setText fires leave the panels alone, so setData
        // below can arrange them.
        activity.is_history = true;
        activity.etHomeSearch.setText(searchText);
        activity.etHomeSearch.setSelection(activity.etHomeSearch.getText().length());
        KeybordUtil.closeKeybord(activity);
        // The word came from searchList when the chip was built, so indexOf finds it. Removing it
        // and reinserting it at 0 keeps one copy, now first.
        activity.searchList.remove(activity.searchList.indexOf(searchText));
        activity.searchList.add(0, searchText);
        activity.databaseAdaper.add(activity.searchList);
        activity.wordWrapView.removeAllViews();
        activity.defultHistroyView();
        activity.setData();
        activity.page = 0;
        activity.keyWrod = searchText;
        activity.priceOrder = "";
        activity.salesOrder = "";
    }
}
