/*
 * Supplies the home category grid: each cell shows a category picture loaded by Glide and the
 * category's name. The list arrives later through setData, which also tells the grid to redraw.
 * Until then getCount reports 0, so no cell is asked for while the list is null.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeClassGVAdapter extends BaseAdapter{
    private Context mContext;
    private List<HomeRetailBeen.DataBean.IndexWholesaleCategoryBean> mList;
    private ImageView ivHomeClass;
    private TextView tvHomeClass;

    public HomeClassGVAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<HomeRetailBeen.DataBean.IndexWholesaleCategoryBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  mList ==null ? 0: mList.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns the position itself and getItemId returns 0 for every cell. The grid's
        // owner reads its own copy of the list by position instead.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and the passed view is not reused. The two view
        // fields hold only the last cell built.
        View inflate = View.inflate(mContext, R.layout.item_home_class, null);
        ivHomeClass = inflate.findViewById(R.id.iv_home_class);
        tvHomeClass = inflate.findViewById(R.id.tv_home_class);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(i).getPic()).apply(requestOptions).into(ivHomeClass);
        tvHomeClass.setText(mList.get(i).getName());
        return inflate;
    }
}
