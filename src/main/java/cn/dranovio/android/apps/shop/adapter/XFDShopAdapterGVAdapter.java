/*
 * Feeds a grid with up to three goods of one shop, each shown as a rounded product image with its
 * price, and opens the goods details screen when an image is tapped. Each getView call inflates a
 * new cell and loads the thumb with Glide. It shows the discount price unless that price is zero.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.ClassShopBeen;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 可以用于商家
 */

public class XFDShopAdapterGVAdapter extends BaseAdapter {
    private Context mContext;
    private List<ClassShopBeen.DataBean.GoodsBean> mList;
    /**
     * These are overwritten by every getView call, so they point only at the most recently built
     * cell. The click listener does not use them.
     */
    private ImageView ivShopGood;
    private TextView tvPrice;

    public XFDShopAdapterGVAdapter(Context context, List<ClassShopBeen.DataBean.GoodsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // Caps the grid at three cells: 2 goods give 2 cells, 3 give 3, and 5 give 3.
        if (mList.size() < 4)
            return mList.size();
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new cell.
        View view = View.inflate(mContext, R.layout.item_xfd_shop_adapter, null);
        ivShopGood = (ImageView) view.findViewById(R.id.iv_shop_good);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        RoundedCorners roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,设置大小
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        //占位图
        options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        Glide.with(mContext).load(mList.get(position).getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(ivShopGood);
        // discountprice must be numeric; a value of "0" or "0.00" shows the market price instead.
        if(Double.parseDouble(mList.get(position).getDiscountprice())==0){
            tvPrice.setText("¥"+mList.get(position).getMarketprice());
        }else {
            tvPrice.setText("¥"+mList.get(position).getDiscountprice());
        }


        ivShopGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isFastClick()){
                    Intent intent = new Intent(mContext, XFDGoodsDeatailsActivity.class);
                    // The goods id is turned into a String and sent as the good_id extra.
                    intent.putExtra("good_id", "" + mList.get(position).getId());
                    mContext.startActivity(intent);
                }
            }
        });
        return view;
    }
}
