/*
 * Binds the same goods row layout through BaseQuickAdapter, which holds the item list and calls
 * convert for each bound row with that row's bean. convert looks every view up by id, loads the
 * thumbnail, and builds the title and price text. It also sets the cart badge and switches the
 * cart icon between a greyed state and an active one, whose tap opens login or plays the
 * add-to-cart animation. Row taps report the list index and the whole data list to the listener
 * set through setItemOnClickListener. addDatas, clearDatas and refreshDatas change the held list
 * and redraw.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.HomeMarketSelectBeen;
import cn.dranovio.android.apps.shop.presenter.HomeMarketPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FineSelectXfdNewAdapter extends BaseQuickAdapter<HomeMarketSelectBeen.DataBean, BaseViewHolder> {

    private Activity mContext;
    private HomeMarketPresenter marketPresenter;

    /**
     * Optional; a row tap is ignored while it is null.
     */
    private OnItemOnClickListener onClickCancleFocusListener;

    /**
     * Receives the index of the tapped item within the data list, not counting header views,
     * together with that list.
     */
    public interface OnItemOnClickListener {

        void onItemClick(int position, List<HomeMarketSelectBeen.DataBean> data);

    }

    /**
     * Written only by refreshDatas; binding reads the base class data instead.
     */
    private List<HomeMarketSelectBeen.DataBean> mList;

    /**
     * The base class keeps data as its item list; mContext is used as an Activity because the cart
     * animation uses its window.
     */
    public FineSelectXfdNewAdapter(@Nullable Activity mContext, List<HomeMarketSelectBeen.DataBean> data, HomeMarketPresenter marketPresenter) {
        super(R.layout.item_fine_select_goods, data);
        this.mContext = mContext;
        this.marketPresenter = marketPresenter;
    }

    @Override
    public void setData(int index, @NonNull HomeMarketSelectBeen.DataBean data) {
        super.setData(index, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeMarketSelectBeen.DataBean dataBean) {
        TagTextView ttvContent = baseViewHolder.getView(R.id.tv_content);
        ImageView ivFineSelect = baseViewHolder.getView(R.id.iv_fine_select);
        TextView tvPriceBox = baseViewHolder.getView(R.id.tv_price_box);
        TextView tvCarNum = baseViewHolder.getView(R.id.tv_car_num);
        TextView tvSaleNum = baseViewHolder.getView(R.id.tv_sale_num);
        ImageView ivCar = baseViewHolder.getView(R.id.iv_car);
        TextView tvBgHui = baseViewHolder.getView(R.id.tv_bg_hui);
        View viewBgHui = baseViewHolder.getView(R.id.view_bg_hui);

        // The thumbnail goes through ImageGlideUtil.loadVideoImage instead of the rounded-corner
        // options used by FineSelectXfdAdapter.
        ImageGlideUtil.loadVideoImage(mContext,ivFineSelect,dataBean.getThumb());
        if (dataBean.getGoods_ensures() == null) {
            ttvContent.setText(dataBean.getTitle());
        } else {
            ttvContent.setSingleTagAndContent(dataBean.getGoods_ensures(), dataBean.getTitle());
        }

        // A discount price of 0 falls back to the market price, and a non-empty unit is appended
        // with no self-store special case. For example, discountprice "8.8" with unit "袋" gives
        // ¥8.8/袋. A null unit or a non-numeric discountprice throws.
        if (dataBean.getUnit().isEmpty()) {
            if (Double.parseDouble(dataBean.getDiscountprice()) == 0) {
                tvPriceBox.setText("¥" + dataBean.getMarketprice());
            } else {
                tvPriceBox.setText("¥" + dataBean.getDiscountprice());
            }
        } else {
            if (Double.parseDouble(dataBean.getDiscountprice()) == 0) {
                tvPriceBox.setText("¥" + dataBean.getMarketprice()+"/" + dataBean.getUnit());
            } else {
                tvPriceBox.setText("¥" + dataBean.getDiscountprice()+"/" + dataBean.getUnit());
            }
        }
        //购物车数量
        tvCarNum.setText(dataBean.getAdd_cart_num()+"");
        // Both branches set visibility because rows are reused and may still show an earlier
        // item's badge.
        if(dataBean.getAdd_cart_num()==0){
            tvCarNum.setVisibility(View.GONE);
        }else{
            tvCarNum.setVisibility(View.VISIBLE);
        }
        // Closed or out-of-stock goods show the grey icon and overlay; the empty listener replaces
        // any active one a reused row still holds.
        if (dataBean.getIs_close() == 1 || dataBean.getStock()==0) {
            ivCar.setImageResource(R.drawable.icon_home_pifa_che_hui);
            ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            viewBgHui.setVisibility(View.VISIBLE);
            tvBgHui.setVisibility(View.VISIBLE);
        } else {
            viewBgHui.setVisibility(View.GONE);
            tvBgHui.setVisibility(View.GONE);
            ivCar.setImageResource(R.drawable.icon_home_pifa_che_lv);
            ivCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no login token the tap only opens the login screen. Otherwise a new
                    // animation view flies from the icon's window position to the cart position
                    // stored under main_car.
                    if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                        Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                        mContext.startActivity(intent);
                        return;
                    } else {
                        final ShoppingCartAnimationView view2 = new ShoppingCartAnimationView(mContext);
                        view2.setPiFaColor();  // 修改成批发样式的颜色
                        int[] startLocation = new int[2];// 一个整型数组，用来存储按钮在窗口中的X、Y坐标
                        ivCar.getLocationInWindow(startLocation);// 这是获取按钮在窗口中的X、Y坐标（这也是动画开始的坐标）
                        view2.setStartPosition(new Point(startLocation[0], startLocation[1]));

                        final ViewGroup decorView = (ViewGroup) mContext.getWindow().getDecorView();
                        decorView.addView(view2);
                        view2.setEndPosition(new Point(UtilsData.getPreference(mContext, "main_car").getInteger("tv_car_position_left")
                                , UtilsData.getPreference(mContext, "main_car").getInteger("tv_car_position_right")));
                        view2.startBeizerAnimation();
                    }
                }
            });
        }

        //已售
        tvSaleNum.setText("已售" + dataBean.getSale_num() + "件");
        // getAdapterPosition is read at tap time and the header count is subtracted, so the index
        // matches getData even after items move. The call is made only when Utils.isFastClick()
        // returns true and a listener is set.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick() && onClickCancleFocusListener != null) {
                    onClickCancleFocusListener.onItemClick(baseViewHolder.getAdapterPosition() - getHeaderLayoutCount(), getData());
                }
            }
        });
    }


    /**
     * 增加数据
     */
    public void addDatas(List<HomeMarketSelectBeen.DataBean> datas) {
        // Appends to the base class list rather than replacing it.
        super.addData(datas);
    }

    public void clearDatas() {
        // Empties the base class list in place, then redraws every row.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void refreshDatas(List<HomeMarketSelectBeen.DataBean> datas) {
        this.mList = datas;
        // replaceData swaps the base list contents for datas, while mList keeps the datas
        // reference.
        super.replaceData(datas);

    }

    /**
     * Replaces any earlier listener; passing null stops row taps from reaching one.
     */
    public void setItemOnClickListener(OnItemOnClickListener onClickCancleFocusListener) {
        this.onClickCancleFocusListener = onClickCancleFocusListener;
    }
}
