/*
 * Shows the goods of one cart group in a RecyclerView and turns taps on each row into cart
 * changes. onBindViewHolder fills a row from the shared list, and its listeners write is_select on
 * those same list items. Quantity and delete actions go to the presenter with the group index
 * one_position and the row position. Selection taps refresh the outer CarRetailAdapter, not this
 * one. The is_invalid flag, fixed at construction, puts every row in either an editable mode or a
 * greyed mode whose taps do nothing.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import cn.dranovio.android.apps.shop.activity.GoodsDetailsActivity;
import cn.dranovio.android.apps.shop.bean.ShopCarListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.ShopCarListPresenter;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ItemCarRetailAdapter extends RecyclerView.Adapter<ItemCarRetailAdapter.MyViewCarRetailHolder> {
    /**
     * The caller's list is kept as given, and click listeners change is_select on its items in
     * place.
     */
    private List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> mList;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;
    /**
     * Outer adapter that holds this group; it is told to redraw after each selection toggle.
     */
    private CarRetailAdapter carRetailAdapter;
    /**
     * Applies to every row: true means the group is shown as invalid goods with no editing
     * controls.
     */
    private boolean is_invalid;
    private ShopCarListPresenter  mPresenter;
    /**
     * Index of this group in the outer list, passed with the row position so the presenter can
     * find the item.
     */
    private int one_position;

    public ItemCarRetailAdapter(Context mContext,List<ShopCarListBeen.DataBean.ValidBean.GoodsBeanX> goodsBeanXES,boolean is_invalid,CarRetailAdapter carRetailAdapter,ShopCarListPresenter mPresenter,int one_position){
        this.mList = goodsBeanXES;
        this.mContext = mContext;
        this.carRetailAdapter = carRetailAdapter;
        this.is_invalid = is_invalid;
        this.mPresenter = mPresenter;
        this.one_position = one_position;
        //获取inflate对象
        mLayoutInflater=LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewCarRetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still used
        // for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_retail_good, parent,false);
        return new MyViewCarRetailHolder(mContext,view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull cn.dranovio.android.apps.shop.adapter.ItemCarRetailAdapter.MyViewCarRetailHolder holder, int position) {
        //设置圆角 四边裁剪
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // Rounds corners by 20 px and loads at 200x200. icon_defult is shown while loading, for a
        // null image and on error.
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        options = options.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
        // The transform on apply center-crops the image to fill the view before the corners are
        // rounded.
        Glide.with(mContext).load(mList.get(position).getProductInfo().getImage()).apply(options.transform(new CenterCrop(), roundedCorners)).into(holder.ivShopPicture);

        //商品名称
        holder.tvShopGoodsName.setText(mList.get(position).getProductInfo().getStore_name());
        //商品数量
        holder.tvGoodsNum.setText(mList.get(position).getCart_num()+"");
        //商品价格
        if (Double.parseDouble(mList.get(position).getProductInfo().getOt_price()) == 0) {
            holder.tvShopGoodsPrice.setText("¥" + mList.get(position).getProductInfo().getPrice());
            holder.tvShopGoodsPriceOld.setVisibility(View.GONE);
        } else {
            holder.tvShopGoodsPriceOld.setVisibility(View.VISIBLE);
            holder.tvShopGoodsPriceOld.setText("¥" + mList.get(position).getProductInfo().getPrice());
            holder.tvShopGoodsPrice.setText("¥" + mList.get(position).getProductInfo().getOt_price());
        }
        //选择
        if (mList.get(position).isIs_select()){
            mList.get(position).setIs_select(true);
            holder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
        }else{
            mList.get(position).setIs_select(false);
            holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
        }
        //选中
        holder.ivShopSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.get(position).isIs_select()){
                    mList.get(position).setIs_select(false);
                    holder.ivShopSelect.setImageResource(R.drawable.d99999_oval);
                }else{
                    mList.get(position).setIs_select(true);
                    holder.ivShopSelect.setImageResource(R.drawable.icon_select_orange);
                }
                carRetailAdapter.notifyDataSetChanged();
            }
        });

        //根据商品是否有效，进行UI显示
        if (is_invalid){
            holder.ivShopSelect.setVisibility(View.INVISIBLE);
            holder.tvGoodsAdd.setVisibility(View.INVISIBLE);
            holder.tvGoodsAddBg.setVisibility(View.INVISIBLE);
            holder.tvGoodsMinus.setVisibility(View.INVISIBLE);
            holder.tvGoodsMinusBg.setVisibility(View.INVISIBLE);
            holder.tvGoodsNum.setVisibility(View.INVISIBLE);
            holder.tvImageHint.setVisibility(View.VISIBLE);
            holder.viewImageBg.setVisibility(View.VISIBLE);
            // Returning false leaves the long press unconsumed. The empty click listener makes a
            // tap on the row do nothing.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else{
            holder.ivShopSelect.setVisibility(View.VISIBLE);
            holder.tvGoodsAdd.setVisibility(View.VISIBLE);
            holder.tvGoodsAddBg.setVisibility(View.VISIBLE);
            holder.tvGoodsMinus.setVisibility(View.VISIBLE);
            holder.tvGoodsMinusBg.setVisibility(View.VISIBLE);
            holder.tvGoodsNum.setVisibility(View.VISIBLE);
            // GONE takes the hint and overlay out of the layout in the editable mode.
            holder.tvImageHint.setVisibility(View.GONE);
            holder.viewImageBg.setVisibility(View.GONE);

            //加
            holder.tvGoodsAddBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        //选中
                        mList.get(position).setIs_select(true);
                        // Asks the presenter for cart_num + 1, for example 3 -> 4. This adapter
                        // does not change cart_num itself.
                        mPresenter.updateCarNum(mList.get(position).getId()+"",mList.get(position).getCart_num()+1,one_position,position);
                    }
                }
            });
            //减
            holder.tvGoodsMinusBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClick()) {
                        //选中
                        mList.get(position).setIs_select(true);
                        // Above 1 the count is decremented, for example 2 -> 1. At 1 a delete
                        // confirmation is shown instead of going to 0.
                        if (mList.get(position).getCart_num() > 1) {
                            mPresenter.updateCarNum(mList.get(position).getId()+"",mList.get(position).getCart_num()-1,one_position,position);
                        } else {
                            // The dialog is stored in the shared field, and its confirm button
                            // dismisses whatever dialog that field holds when tapped.
                            dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (Utils.isFastClick()) {
                                        mPresenter.removeGood(mList.get(position).getId()+"",one_position,position,false);
                                        dialog.dismiss();
                                    }
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            });
            //跳转详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    // The detail screen gets the product_id, not the cart entry id, as the
                    // "good_id" extra.
                    intent.putExtra("good_id",mList.get(position).getProduct_id()+"");
                    mContext.startActivity(intent);
                }
            });
            //删除
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Opens the same delete confirmation as the minus button at a count of 1.
                    dialog = Utils.addDialog(mContext, R.layout.dialog, R.string.are_you_sure_you_want_to_delete_this_item, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                mPresenter.removeGood(mList.get(position).getId()+"",one_position,position,false);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                    // Returning true consumes the long press, so the row's click handler does not
                    // also open the detail screen.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the constructor does not check it.
        return mList.size();
    }

    class MyViewCarRetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_select)
        ImageView ivShopSelect;
        @BindView(R.id.iv_shop_picture)
        ImageView ivShopPicture;
        @BindView(R.id.tv_shop_goods_name)
        TextView tvShopGoodsName;
        @BindView(R.id.tv_shop_goods_price)
        TextView tvShopGoodsPrice;
        @BindView(R.id.tv_shop_goods_price_old)
        TextView tvShopGoodsPriceOld;
        @BindView(R.id.tv_goods_add)
        TextView tvGoodsAdd;
        @BindView(R.id.tv_goods_minus)
        TextView tvGoodsMinus;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.view_image_bg)
        View viewImageBg;
        @BindView(R.id.tv_image_hint)
        TextView tvImageHint;
        @BindView(R.id.tv_goods_add_bg)
        TextView tvGoodsAddBg;
        @BindView(R.id.tv_goods_minus_bg)
        TextView tvGoodsMinusBg;

        private Context mContext;

        public MyViewCarRetailHolder(Context mContext, View itemView) {
            super(itemView);
            // Fills the twelve annotated fields through the matching ViewBinding before the holder
            // is used.
            ButterKnife.bind(this, itemView);
            this.mContext = mContext;
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Shared by all rows and holds the most recently created delete dialog.
     */
    private Dialog dialog;
}
