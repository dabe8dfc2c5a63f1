package cn.dranovio.android.apps.shop.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of choices (units of a goods item) under a text field: picking one writes it
 * into the field and closes the list.
 */
public class CustomWin extends PopupWindow {

    public CustomWin(Activity activity, List<String> choices, final TextView target) {
        super(activity);
        // The units arrive from the server; until then the list is empty.
        final List<String> items = choices == null ? new ArrayList<String>() : choices;
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.setText(items.get(position));
                dismiss();
            }
        });
        setContentView(listView);
        setWidth(target.getWidth() > 0 ? target.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
