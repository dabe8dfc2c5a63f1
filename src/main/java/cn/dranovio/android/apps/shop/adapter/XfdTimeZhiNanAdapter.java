/*
 * Shows a price guide as a looping list. Once setData supplies prices, the adapter reports a
 * practically endless row count and binds position p to item p modulo the data size, so the rows
 * repeat in order. Each row is sized to a fifth of the list's height when created. The holder's
 * setData writes name, low, average and high price, specification, unit and release date as text.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.HomeMarketInitDataBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class XfdTimeZhiNanAdapter extends RecyclerView.Adapter<XfdTimeZhiNanAdapter.MyViewHolder> {

    //定义一个集合  用于存放 填充数据
    private List<HomeMarketInitDataBeen.XfdPriceArrayBean> list = new ArrayList<>();
    private Context context;

    //定义监听 接口  Define Listener 接口
    private ItemClickListener mItemClickListener;

    /**
     * Leaves list at its empty default, so getItemCount returns 0 until setData is called.
     */
    public XfdTimeZhiNanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws all rows; data must not be null, since the
     * count and the bind call isEmpty on it.
     */
    public void setData(List<HomeMarketInitDataBeen.XfdPriceArrayBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public XfdTimeZhiNanAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //解析 布局文件 item_xfd_price_tiem_zhinan 返回一个 XfdTimeZhiNanAdapter.MyViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xfd_price_tiem_zhinan, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        int parentHeight = parent.getHeight();
        int parentWidth = parent.getWidth();
        View itemView = myViewHolder.itemView;
        //每个条目占父布局高度的五分之一
        // Before the list has a height, a row keeps its own, so an endless list is not filled
        // with rows of height 0.
        if (parentHeight > 0) {
            // For example, a list 500 px high gives rows of 100 px, so five rows fill it;
            // inflating with the parent supplies the layout params changed here.
            itemView.getLayoutParams().height = parentHeight / 5;
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull XfdTimeZhiNanAdapter.MyViewHolder holder, int position) {
        //条目数无限，按数据长度循环显示
        if (!list.isEmpty()) {
            // For example, with 3 prices, position 7 shows item 7 % 3 = 1, and position 3 wraps to
            // item 0.
            holder.setData(list.get(position % list.size()));

        }
    }

    @Override
    public int getItemCount() {
        // Reports a practically endless count when there is data so the list can keep scrolling,
        // relying on the modulo in onBindViewHolder.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    //自定义一个  MyViewHolder    继承  RecyclerView.ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xfd_name)
        TextView tvXfdName;
        @BindView(R.id.tv_xfd_di_price)
        TextView tvXfdPrice;
        @BindView(R.id.tv_xfd_average_price)
        TextView tvXfdAveragePrice;
        @BindView(R.id.tv_xfd_gao_price)
        TextView tvXfdGaoPrice;
        @BindView(R.id.tv_xfd_specifications)
        TextView tvXfdSpecifications;
        @BindView(R.id.tv_xfd_unit)
        TextView tvXfdUnit;
        @BindView(R.id.tv_xfd_release_time)
        TextView tvXfdReleaseTime;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(HomeMarketInitDataBeen.XfdPriceArrayBean xfdPriceArrayBean) {

            // Appending "" turns each value, numeric or not, into its string form for setText.
            tvXfdName.setText(xfdPriceArrayBean.getName() + "");

            tvXfdPrice.setText(xfdPriceArrayBean.getBottom_price() + "");

            tvXfdAveragePrice.setText(xfdPriceArrayBean.getAverage_price() + "");

            tvXfdGaoPrice.setText(xfdPriceArrayBean.getTop_price() + "");

            tvXfdSpecifications.setText(xfdPriceArrayBean.getSpecifications() + "");

            tvXfdUnit.setText(xfdPriceArrayBean.getCompany() + "");

            tvXfdReleaseTime.setText(xfdPriceArrayBean.getRelease_date() + "");


        }

    }

    public void setOnItemClickListener(ItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
