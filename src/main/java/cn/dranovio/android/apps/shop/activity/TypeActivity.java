/*
 * Lists the name of each entry in the passed OneBeen's data in a plain list under the given title,
 * and hands the tapped row's position back to the caller as an activity result.
 */
package cn.dranovio.android.apps.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.dranovio.android.apps.shop.bean.OneBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * All sub-categories of a retail category (the "data" extra) on one page; picking one returns its
 * position as "index".
 */
public class TypeActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText(getIntent().getStringExtra("title_name"));
        tvContent.setVisibility(View.GONE);
        OneBeen bean = (OneBeen) getIntent().getSerializableExtra("data");
        List<String> names = new ArrayList<>();
        // A missing extra or a null data list leaves the list empty instead of failing.
        if (bean != null && bean.getData() != null) {
            for (OneBeen.DataBean data : bean.getData()) {
                names.add(data.getName());
            }
        }
        lvContent.setVisibility(View.VISIBLE);
        lvContent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Names were added one per entry, in order, so the position is also the index into
                // the bean's data: tapping the third row returns 2.
                setResult(RESULT_OK, new Intent().putExtra("index", position));
                finish();
            }
        });
    }
}
