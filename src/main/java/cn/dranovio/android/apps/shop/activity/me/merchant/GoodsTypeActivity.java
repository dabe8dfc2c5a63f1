/*
 * A two-level category picker. One request loads the category tree, and the list first shows
 * top-level names. Tapping one stores its index in point, puts its name on the second tab and
 * lists its children. Tapping a child while that tab is shown returns "typt_string" ("parent -
 * child") and "typt_id" with RESULT_OK and closes the screen. Tapping the first tab restyles the
 * tabs, resets one_position and loads the tree again.
 */
package cn.dranovio.android.apps.shop.activity.me.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SelectTypeAdapter;
import cn.dranovio.android.apps.shop.app.BaseActivity;
import cn.dranovio.android.apps.shop.bean.CategoryTreeLisBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.goods_type_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_one_type)
    TextView tvOneType;
    @BindView(R.id.tv_two_type)
    TextView tvTwoType;
    @BindView(R.id.tv_one_type_line)
    TextView tvOneTypeLine;
    @BindView(R.id.tv_two_type_line)
    TextView tvTwoTypeLine;

    /**
     * Latest category tree from the server; item clicks index into it by top-level position and
     * child position.
     */
    CategoryTreeLisBean.Bean bean;
    SelectTypeAdapter adapter;  //适配
    List<String> nameList;    //分类名
    /**
     * Index of the chosen top-level entry, set on the first tap and used on the second to find the
     * child's id.
     */
    int point;  //指针
    /**
     * Holds -1 when the caller passed no "one_position" extra.
     */
    private int one_position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_type;
    }

    @Override
    public void initView() {
        // Any value other than -1 only starts the screen with the second tab styled as selected.
        // The value itself does not pick a category here.
        one_position = getIntent().getIntExtra("one_position", -1);
        if (one_position != -1) {
            setTextColor(2);
        } else {
            setDefult();
        }
        // The adapter is attached before the request so the callback can fill it.
        adapter = new SelectTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        netCategoryTreeLis();
    }

    @OnClick({R.id.goods_type_back, R.id.tv_one_type, R.id.tv_two_type})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.goods_type_back:
                finish();
                break;
            // Going back to the top level refetches the whole tree rather than reusing bean.
            case R.id.tv_one_type:
                setTextColor(1);
                one_position = -1;
                netCategoryTreeLis();
                break;
            // Only restyles the tabs; the list keeps whatever it shows.
            case R.id.tv_two_type:
                setTextColor(2);
                break;
        }

    }

    //设置一级/二级样式
    public void setTextColor(int type) {
        switch (type) {
            case 2:
                tvOneType.setTextColor(getResources().getColor(R.color.color_666666));
                tvOneTypeLine.setVisibility(View.GONE);
                tvTwoType.setVisibility(View.VISIBLE);
                tvTwoType.setTextColor(getResources().getColor(R.color.color_02C557));
                tvTwoTypeLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvOneType.setTextColor(getResources().getColor(R.color.color_02C557));
                tvOneType.setVisibility(View.VISIBLE);
                tvOneTypeLine.setVisibility(View.VISIBLE);
                tvTwoType.setVisibility(View.GONE);
                tvTwoType.setTextColor(getResources().getColor(R.color.color_666666));
                tvTwoTypeLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starting look when no one_position is passed: the second tab and its underline are hidden
     * and the first tab is highlighted.
     */
    private void setDefult() {
        tvTwoType.setVisibility(View.GONE);
        tvTwoTypeLine.setVisibility(View.GONE);
        tvOneTypeLine.setBackgroundColor(getResources().getColor(R.color.color_02C557));
        tvTwoTypeLine.setBackgroundColor(getResources().getColor(R.color.color_02C557));
        tvOneType.setTextColor(getResources().getColor(R.color.color_02C557));
    }

    /**
     * 网络请求分类
     **/
    private void netCategoryTreeLis() {
        CategoryTreeLisBean categoryTreeLisBean = new CategoryTreeLisBean();
        EasyHttp.post(this)
                .api(categoryTreeLisBean)
                .request(new HttpCallback<CategoryTreeLisBean.Bean>(this) {
                    @Override
                    public void onSucceed(CategoryTreeLisBean.Bean result) {
                        // Any status other than 10000 shows the message and keeps the previous
                        // tree and list.
                        if (result.getStatus() != 10000) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        // The full tree is kept so child lists and ids can be read later without
                        // another request.
                        bean = result;
                        nameList = new ArrayList<>();
                        for (CategoryTreeLisBean.Bean.DataBean dataBean : bean.getData()) {
                            nameList.add(dataBean.getName());
                        }
                        // The adapter flag is set true for the top-level list and false for child
                        // lists.
                        adapter.setRightImg(true);
                        adapter.setNewData(nameList);
                    }
                });
    }

    /**
     * The back button is also bound to Onclick, and the binding calls both handlers, each of which
     * calls finish.
     */
    @OnClick({R.id.goods_type_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_type_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter madapter, View view, int position) {
        // Whether the second tab is visible decides the level: visible means the list holds
        // children of bean.getData().get(point).
        if (tvTwoType.isShown()) {
            Intent intent = new Intent();
            // Joins the parent name on the tab with the tapped child name. A parent "Food" and
            // child "Fruit" give "Food - Fruit".
            intent.putExtra("typt_string", tvTwoType.getText() + " - " + madapter.getItem(position));
            intent.putExtra("typt_id", bean.getData().get(point).getChildList().get(position).getId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Stores the parent index so the next tap can look up the child's id under this
            // parent.
            point = position;
            tvTwoType.setText(bean.getData().get(position).getName());
            setTextColor(2);
            nameList = new ArrayList<>();
            for (CategoryTreeLisBean.Bean.DataBean.ChildListBean childListBean : bean.getData().get(position).getChildList()) {
                nameList.add(childListBean.getName());
            }
            adapter.setRightImg(false);
            adapter.setNewData(nameList);
        }
    }


}
