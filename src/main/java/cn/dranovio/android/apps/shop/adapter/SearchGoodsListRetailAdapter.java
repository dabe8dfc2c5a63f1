/*
 * Renders search-result goods with BaseQuickAdapter; each row shows goods and shop images, the
 * goods and shop names, a price pair, a cart count and a wrapping list of labels. convert builds a
 * fresh FlexboxLayoutManager and SearchGoodsListRetailLableAdapter for the row's labels and loads
 * both images through ImageGlideUtil. It also wires two taps: the cart icon reports to the
 * OnItemAddCartListener set by setItemClickListener, and the row opens ShopActivity for the goods'
 * role id. refreshDatas and clearDatas replace or empty the data.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.bean.HomeSearchRetailGoodsBean;
import cn.dranovio.android.apps.shop.contract.GoodActionCallback;
import cn.dranovio.android.apps.shop.presenter.HomeSearchPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsListRetailAdapter extends BaseQuickAdapter<HomeSearchRetailGoodsBean.DataBean.GoodsBean, BaseViewHolder> {
    private OnItemAddCartListener onItemAddCartListener;
    private List<HomeSearchRetailGoodsBean.DataBean.GoodsBean> goods = new ArrayList<>();
    private SearchGoodsListRetailLableAdapter listRetailLableAdapter;
    private FlexboxLayoutManager manager;
    private HomeSearchPresenter mPresenter;
    private GoodActionCallback callback;

    public SearchGoodsListRetailAdapter(@Nullable List<HomeSearchRetailGoodsBean.DataBean.GoodsBean> datas, HomeSearchPresenter mPresenter) {
        super(R.layout.item_search_goodsretail, datas);
        this.mPresenter = mPresenter;
    }

    @Override
    public void setData(int position, @NonNull HomeSearchRetailGoodsBean.DataBean.GoodsBean myOrderBean) {
        super.setData(position, myOrderBean);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeSearchRetailGoodsBean.DataBean.GoodsBean date) {

        CornerImageView img_goods = viewHolder.getView(R.id.img_goods);
        img_goods.setType(1);
        ImageView img_cart = viewHolder.getView(R.id.img_cart);
        CornerImageView img_shop = viewHolder.getView(R.id.img_shop);
        img_shop.setType(0);
        TextView tv_goshops = viewHolder.getView(R.id.tv_goshops);
        TextView tv_goods_oldprice = viewHolder.getView(R.id.tv_goods_oldprice);


        RecyclerView lableRecycle = viewHolder.getView(R.id.recycle_lable);
        TextView tvgoodscount = viewHolder.getView(R.id.tv_goodscount);
        // A row with labels gets a new wrapping Flexbox manager and a new label adapter on every
        // bind. Without labels the adapter is set to null, so a recycled row never keeps the
        // previous goods' labels. The manager and listRetailLableAdapter fields end up holding
        // only the objects of the last bound row.
        if (EmptyUtil.isNotEmpty(date.getLabel())) {
            manager = new FlexboxLayoutManager(mContext);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            lableRecycle.setLayoutManager(manager);
            listRetailLableAdapter = new SearchGoodsListRetailLableAdapter(date.getLabel());
            lableRecycle.setAdapter(listRetailLableAdapter);
        } else {
            lableRecycle.setAdapter(null);
        }
        // The count badge shows only for a non-zero getCartCount; for example, 2 shows "2".
        if (date.getCartCount() == 0) {
            tvgoodscount.setVisibility(View.GONE);
        } else {
            tvgoodscount.setVisibility(View.VISIBLE);
            tvgoodscount.setText(date.getCartCount()+"");
        }

        viewHolder.setText(R.id.tv_goodsname, date.getTitle())
                .setText(R.id.tv_shopsname, date.getOffline_shop_name());
        // A discount that parses to 0 shows the market price as the main price. parseDouble needs
        // a non-null, numeric string.
        if (Double.parseDouble(date.getDiscountprice()) == 0) {
            viewHolder.setText(R.id.tv_goods_newprice, "¥" + date.getMarketprice());
        } else {
            viewHolder.setText(R.id.tv_goods_newprice, "¥" + date.getDiscountprice());
        }
        // The struck-through market price is written on every bind, whether or not a discount
        // exists.
        viewHolder.setText(R.id.tv_goods_oldprice, "¥" + date.getMarketprice());
        //TextView新增删除线Flags
        tv_goods_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        // A null URL skips the load and clears the view's image.
        if (date.getThumb() != null) {
            // Clearing the image on a null URL matters because rows are recycled and would
            // otherwise keep the previous goods' image.
            ImageGlideUtil.loadImage(mContext, img_goods, date.getThumb());
        } else {
            img_goods.setImageDrawable(null);
        }
        if (date.getLogo() != null) {
            ImageGlideUtil.loadImage(mContext, img_shop, date.getLogo());
        } else {
            img_shop.setImageDrawable(null);
        }


        img_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    if (Utils.isFastClick()) {
                        // The layout position is read at tap time, so it stays current if rows
                        // moved after binding. The cart ImageView is passed along with the bean,
                        // and the listener must be set before any tap.
                        onItemAddCartListener.onItemAddCartClick(viewHolder.getLayoutPosition(), date, img_cart);

                    }
                }

            }

        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    // Passes the goods' role_id as the string extra shop_id.
                    Intent intent = new Intent(mContext, ShopActivity.class);
                    intent.putExtra("shop_id", date.getRole_id() + "");
                    mContext.startActivity(intent);
                }
            }

        });

    }

    //    清空数据
    public void clearDatas() {
        // mData is the BaseQuickAdapter's data list; clearing it and notifying empties the list on
        // screen.
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<HomeSearchRetailGoodsBean.DataBean.GoodsBean> list) {
        super.replaceData(list);
    }

    public void setItemClickListener(OnItemAddCartListener onItemAddCartListener) {
        this.onItemAddCartListener = onItemAddCartListener;
    }

    public interface OnItemAddCartListener {
        void onItemAddCartClick(int position, HomeSearchRetailGoodsBean.DataBean.GoodsBean positionInfo, ImageView img_cart);
    }
}
