/*
 * Grid adapter for self-operated goods that shows at most three items, each with a rounded cover
 * image, title and price. setData replaces the list reference and redraws, and getCount caps how
 * many cells exist. getView builds each cell from the goods at its position: the market price
 * alone when the discount parses to zero, otherwise the discount price beside the struck-through
 * market price.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SelfOwnedShopBeen;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MarketZiyingGVAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount returns 0 before setData runs; setData must not receive null, since
     * getCount calls size() on this list.
     */
    private List<SelfOwnedShopBeen.DataBean.GoodsBean> mList = new ArrayList<>();
    private Context mContext;
    private ImageView iv_home_ziying;
    private TextView tv_ziying_price, tv_ziying_old_price;
    private TextView tv_name;

    public MarketZiyingGVAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 描述：设置数据.
     */
    public void setData(List<SelfOwnedShopBeen.DataBean.GoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the grid at three cells: 5 goods give 3 cells, 2 goods give 2.
        if (mList.size() >= 3) {
            return 3;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new cell on every call instead of reusing the passed view, so the view fields
        // always point at the cell just built.
        view = View.inflate(mContext, R.layout.item_home_ziying, null);
        iv_home_ziying = (ImageView) view.findViewById(R.id.iv_home_ziying);
        tv_ziying_price = (TextView) view.findViewById(R.id.tv_ziying_price);
        tv_ziying_old_price = (TextView) view.findViewById(R.id.tv_ziying_old_price);
        tv_name = view.findViewById(R.id.tv_name);
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        options.placeholder(R.drawable.icon_cover)//图片加载出来前，显示的图片
                .fallback(R.drawable.icon_cover) //url为空的时候,显示的图片
                .error(R.drawable.icon_cover);//图片加载失败后，显示的图片
        Glide.with(mContext).load(mList.get(position).getThumb()).apply(options.transform(new CenterCrop(), roundedCorners)).into(iv_home_ziying);
        // The discount is parsed as a number, so "0", "0.0" and "0.00" all mean no discount, and a
        // null or non-numeric value throws. For example, "12.50" shows ¥12.50/unit with the market
        // price struck through beside it.
        if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
            tv_ziying_price.setText("¥" + mList.get(position).getMarketprice() + "/" + mList.get(position).getUnit());
            tv_ziying_old_price.setVisibility(View.GONE);
        } else {
            tv_ziying_old_price.setVisibility(View.VISIBLE);
            tv_ziying_price.setText("¥" + mList.get(position).getDiscountprice() + "/" + mList.get(position).getUnit());
            tv_ziying_old_price.setText("¥" + mList.get(position).getMarketprice());
        }
        tv_ziying_old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线;
        tv_name.setText(mList.get(position).getTitle());
        return view;
    }
}
