/*
 * Lists a shop's own goods for management. Each OrderViewHolder0 row shows a thumbnail, name,
 * sales, stock and price pair, plus three actions. tvKuai reports the position to the
 * ItemClickListener. tvEditor opens ShopAddGoodsActivity for result with good_id and this
 * adapter's styleType. tvGoodTop asks ShopInGoodListPresenter.goodsUpState to switch the item
 * between state "0" and "1". Every action is gated by Utils.isFastClick.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.myshop.ShopAddGoodsActivity;
import cn.dranovio.android.apps.shop.bean.ShopInGoodListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopInGoodListPresenter;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShopInGoodListAdapter extends RecyclerView.Adapter {
    private Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private List<ShopInGoodListBeen.DataBean> mList;
    private ItemClickListener itemClickListener;
    private ShopInGoodListPresenter mPresenter;
    /**
     * Forwarded unchanged as the "type" extra when an item is opened for editing.
     */
    private String styleType;

    public ShopInGoodListAdapter(Activity context, List<ShopInGoodListBeen.DataBean> list, ShopInGoodListPresenter mPresenter, String styleType) {
        this.mContext = context;
        this.mList = list;
        this.mPresenter = mPresenter;
        this.styleType = styleType;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the root's layout attributes resolve
        // against the RecyclerView, while RecyclerView itself attaches the view.
        View bizzInfoView = mLayoutInflater.inflate(R.layout.item_shopin_good_list, parent, false);
        return new OrderViewHolder0(mContext, bizzInfoView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type is ever created, so this cast holds for every position.
        OrderViewHolder0 orderViewHolder = (OrderViewHolder0) holder;
        orderViewHolder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A non-static inner class, so setData reads mList, itemClickListener, mPresenter and
     * styleType from the enclosing adapter.
     */
    public class OrderViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_good_image)
        ImageView ivGoodImage;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_good_old_price)
        TextView tvGoodOldPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_inventory)
        TextView tvInventory;
        @BindView(R.id.tv_kuai)
        TextView tvKuai;
        @BindView(R.id.tv_editor)
        TextView tvEditor;
        @BindView(R.id.tv_good_top)
        TextView tvGoodTop;

        /**
         * Typed as Activity because the edit action needs startActivityForResult.
         */
        private Activity mContext;

        public OrderViewHolder0(Activity context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.mContext = context;

        }

        public void setData(final int position) {
            // State 0 shows "商品上架" in white on the d02c557_bg_r3 background. Any other state shows
            // "商品下架" in dark text on the outlined background. Both branches set all three
            // properties, so recycled rows never keep the other style.
            if (mList.get(position).getState() == 0) {
                tvGoodTop.setText("商品上架");
                tvGoodTop.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                tvGoodTop.setBackgroundResource(R.drawable.d02c557_bg_r3);
            } else {
                tvGoodTop.setText("商品下架");
                tvGoodTop.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                tvGoodTop.setBackgroundResource(R.drawable.d333333_outside_05_r2);
            }

            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            options.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);
            Glide.with(mContext).load(mList.get(position).getThumb())
                    .apply(options.transform(new CenterCrop(), roundedCorners))
                    .into(ivGoodImage);
            tvGoodName.setText(mList.get(position).getTitle());
            tvNum.setText("销量：" + mList.get(position).getSale_num());
            tvInventory.setText("库存：" + mList.get(position).getStock());
            // Throws if discountprice is null or not numeric. For example, discountprice "8" with
            // marketprice "10" shows ¥8 and a struck-through ¥10. A zero value shows only ¥10.
            double discountprice = Double.parseDouble(mList.get(position).getDiscountprice());

            if (discountprice == 0.00) {
                tvGoodPrice.setText("¥" + mList.get(position).getMarketprice());
                // GONE removes the old price's space here, so discounted and plain rows lay out
                // differently.
                tvGoodOldPrice.setVisibility(View.GONE);
            } else {
                tvGoodOldPrice.setVisibility(View.VISIBLE);
                tvGoodOldPrice.setText("¥" + mList.get(position).getMarketprice());
                tvGoodPrice.setText("¥" + mList.get(position).getDiscountprice());
            }
            // Replaces all paint flags with strike-through and anti-alias on every bind, including
            // while hidden.
            tvGoodOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            tvKuai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        // itemClickListener must be set through setItemClickListener before this
                        // is tapped.
                        itemClickListener.onItemClick(position);
                    }
                }
            });

            tvEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, ShopAddGoodsActivity.class);
                        // The id is turned into a String by concatenation, so the extra is always
                        // text.
                        intent.putExtra("good_id", mList.get(position).getId() + "");
                        intent.putExtra("type", styleType);
                        // The result comes back to this Activity's onActivityResult with request
                        // code 101.
                        mContext.startActivityForResult(intent, 101);
                    }
                }
            });

            tvGoodTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        // State is read when tapped, not when bound. For example, state 0 sends
                        // "1" and any other state sends "0", always together with the bound
                        // position.
                        if (mList.get(position).getState() == 0) {
                            mPresenter.goodsUpState(mList.get(position).getId() + "", "1", position);
                        } else {
                            mPresenter.goodsUpState(mList.get(position).getId() + "", "0", position);
                        }
                    }
                }
            });

        }
    }

    /**
     * Used only by the tvKuai action. Rows bound before this is set still reach it, because the
     * listener is read at click time.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
