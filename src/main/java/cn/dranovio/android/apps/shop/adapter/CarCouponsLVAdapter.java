/*
 * Shows coupons in a list view from a list that the constructor fills with three sample coupons.
 * getView draws each coupon's price, threshold, title, optional label and validity text, plus a
 * claim button whose look depends on the receive flag. Tapping an unclaimed button sets the flag
 * on the shared list item and calls notifyDataSetChanged, so the list redraws that row in the
 * claimed style.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CarCouponsBeen;

import java.util.ArrayList;

public class CarCouponsLVAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CarCouponsBeen> mList;
    private TextView tv_price, tv_man_can, tv_title, tv_content_can, tv_time_can, tv_is_can;

    public CarCouponsLVAdapter(Context mContext, ArrayList<CarCouponsBeen> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Appends to the caller's list rather than to a copy, so the caller sees the three coupons
        // as well.
        addData();
    }

    private void addData() {
        mList.add(new CarCouponsBeen(8, "满49可用", "新人首单立减", "新人专享", "从领取之日起3天有效", false));
        mList.add(new CarCouponsBeen(8, "满49可用", "新人首单立减", "新人专享", "从领取之日起3天有效", true));
        mList.add(new CarCouponsBeen(8, "满49可用", "新人首单立减", "", "从领取之日起3天有效", false));
    }

    @Override
    public int getCount() {
        // Fixed at three rather than mList.size(), so only the first three list items are shown;
        // addData adds three, so the list holds at least that many after construction.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.item_car_coupons, null);
        tv_price = view.findViewById(R.id.tv_price);
        tv_man_can = view.findViewById(R.id.tv_man_can);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content_can = view.findViewById(R.id.tv_content_can);
        tv_time_can = view.findViewById(R.id.tv_time_can);
        tv_is_can = view.findViewById(R.id.tv_is_can);

        // The int price is concatenated after the currency sign, so a price of 8 shows as "¥8".
        tv_price.setText("¥" + mList.get(position).price);
        tv_man_can.setText(mList.get(position).man_can);
        tv_title.setText(mList.get(position).title);
        // An empty label hides the view with GONE so it takes no space; the third sample coupon,
        // whose label is empty, takes this branch.
        if (mList.get(position).content_can.isEmpty()) {
            tv_content_can.setVisibility(View.GONE);
        } else {
            tv_content_can.setVisibility(View.VISIBLE);
        }
        tv_content_can.setText(mList.get(position).content_can);
        tv_time_can.setText(mList.get(position).time_can);
        if (mList.get(position).receive) {
            tv_is_can.setText("已领取");
            tv_is_can.setBackgroundResource(R.drawable.item_car_ling_hui_bg);
            tv_is_can.setTextColor(mContext.getResources().getColor(R.color.color_B7B7B7));
        } else {
            tv_is_can.setText("领取");
            tv_is_can.setBackgroundResource(R.drawable.item_car_ling_bg);
            tv_is_can.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            // The listener is set only in this branch, and each row is freshly inflated, so a
            // claimed row has no click handler at all.
            tv_is_can.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mList.get(position).receive = true;
                    notifyDataSetChanged();
                    Toast.makeText(mContext, "已领取", Toast.LENGTH_SHORT).show();
                }
            });
        }
        return view;
    }
}
