/*
 * Builds a comment screen with a row of filter labels above a comment list. Each label is inflated
 * as a TextView into wordWrapView. single_textView tracks the label that is highlighted, so a tap
 * can restore that label's grey style before it greens the tapped one. The list gets an
 * AllCommentAdapter over an empty ArrayList.
 */
package cn.dranovio.android.apps.shop.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.AllCommentAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.view.WordWrapView;

import java.util.ArrayList;

public class AllCommentsActivity extends BaseMvpActivity {
    /**
     * Holds the highlighted label once initView has run; the first label starts in this role.
     */
    private TextView single_textView;
    @BindView(R.id.wwv_view_type)
    WordWrapView wordWrapView;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private ArrayList<String> list;

    @Override
    public void initView() {
        list = new ArrayList<>();
        list.add("全部(9999+)");
        list.add("最新");
        list.add("好评(8050)");
        list.add("差评(80)");
        list.add("有图(566)");
        for (String text : list) {
            // The item_search_history layout must have a TextView root, or this cast throws
            // ClassCastException.
            final TextView textview = (TextView) View.inflate(this, R.layout.item_search_history, null);
            // Matches by text rather than by position, so a later label equal to the first would
            // also start green and become single_textView.
            if (list.get(0).equals(text)) {
                single_textView = textview;
                single_textView.setBackgroundResource(R.drawable.comments_type_green_bg);
                single_textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            }else {
                textview.setTextColor(getResources().getColor(R.color.color_A1A1A1));
                textview.setBackgroundResource(R.drawable.comments_type_hui_bg);
            }

            textview.setText(text);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the label that is already highlighted greys it and then greens it
                    // again, so it stays selected.
                    single_textView.setTextColor(getResources().getColor(R.color.color_A1A1A1));
                    single_textView.setBackgroundResource(R.drawable.comments_type_hui_bg);
                    single_textView = textview;
                    single_textView.setBackgroundResource(R.drawable.comments_type_green_bg);
                    single_textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                }
            });
            wordWrapView.addView(textview);
        }

        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setNestedScrollingEnabled(false);
        AllCommentAdapter allCommentAdapter = new AllCommentAdapter(this, new ArrayList<>());
        rvComment.setAdapter(allCommentAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_comments;
    }
}
