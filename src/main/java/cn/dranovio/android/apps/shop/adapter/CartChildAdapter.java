/*
 * Binds each shopping-cart goods entry to a row with a rounded, center-cropped thumbnail, name,
 * spec, unit, quantity and price, and forwards delete and whole-row clicks as item-child clicks.
 * convert then checks availability in a fixed order: delisted first, then stock at or below zero,
 * then stock below the cart quantity. In the first two cases it greys the row, unchecks and
 * disables the checkbox, and asks the server through updateGoodsState to mark the cart entry
 * unselected. It then returns before the quantity and select controls get listeners, while the
 * third case only shows the mask. updateGoodsState casts the adapter's context, so the host must
 * be both a LifecycleOwner and an OnHttpListener.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.CartBean;
import cn.dranovio.android.apps.shop.bean.CartStateUpdateBean;
import cn.dranovio.android.apps.shop.net.HttpData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CartChildAdapter extends BaseQuickAdapter<CartBean.Bean.DataBean.GoodsListBean, BaseViewHolder>
{

    /**
     * 圆角大小
     */
    RoundedCorners roundedCorners;
    /**
     * 整个请求配置
     */
    RequestOptions options ;

    public CartChildAdapter(List<CartBean.Bean.DataBean.GoodsListBean> data)
    {
        super(R.layout.item_cart_wholesale_goods, data);

        // 对图片进行圆角处理
        roundedCorners = new RoundedCorners(20);

        // Built once and shared by all rows: images are decoded at 200x200, and the same default
        // icon serves as placeholder, for a null URL and on load failure.
        options = RequestOptions
                .bitmapTransform(roundedCorners)
                .override(200,200)
                .placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartBean.Bean.DataBean.GoodsListBean dataBean)
    {
        // Keeps this holder out of recycling, so the disabled checkbox, grey background, mask and
        // 0.5 alpha applied to unavailable goods are not carried into another item's row, since
        // the available path does not reset them.
        holder.setIsRecyclable(false);

        ImageView imageView = holder.getView(R.id.iv_shop_cart_good);
        Glide.with(mContext)
            .load(dataBean.getMainImageUrl())
            .apply(options.transform(new CenterCrop(),roundedCorners))
            .into(imageView);

        // Delete and row clicks are registered before the availability checks, so they stay active
        // for rows that return early.
        holder.setText(R.id.tv_shop_goods_name, dataBean.getGoodsName())
                .setText(R.id.car_child_aboutweight, dataBean.getGoodsSpec())
                .setText(R.id.goods_detail_unit, "/" + dataBean.getGoodsUnit())
                .setText(R.id.car_item_child_num, "" + dataBean.getCartNum()) // +""转字符串避免数字异常
                .setText(R.id.car_goods_price, dataBean.getGoodsPrice())
                .addOnClickListener(R.id.car_btn_del)
                .addOnClickListener(R.id.rl_goods_item);


        CheckBox cbSelect = holder.getView(R.id.iv_child_shop_select);
        cbSelect.setChecked(dataBean.isIsSelect());

        // Delisted is tested first, so an item that is both delisted and out of stock shows the
        // delisted label; every bind of such an item sends a new deselect request.
        if (!dataBean.isEnabled()) {    // 判断商品是否下架

            // 将服务器中的商品状态改变为不选中
            updateGoodsState(dataBean, false);

            holder.setText(R.id.sell_out, "已下架");
            cbSelect.setChecked(false);
            cbSelect.setBackgroundResource(R.drawable.gray_thumb_16_sell_out);
            // 设置商品为半透明
            imageView.setAlpha(0.5f);
            // 显示蒙层
            holder.setVisible(R.id.sell_out, true);
            // 禁用选择框
            cbSelect.setEnabled(false);
            // Returning here skips the quantity, minus, select and plus listeners, so those
            // controls on unavailable goods raise no item-child clicks.
            return;

        } else if ( dataBean.getStock() <= 0){  // 判断商品是否售罄
            updateGoodsState(dataBean, false);

            holder.setText(R.id.sell_out, "已售罄");
            cbSelect.setChecked(false);
            cbSelect.setBackgroundResource(R.drawable.gray_thumb_16_sell_out);
            // 设置商品为半透明
            imageView.setAlpha(0.5f);
            // 显示蒙层
            holder.setVisible(R.id.sell_out, true);
            // 禁用选择框
            cbSelect.setEnabled(false);
            return;

        } else if (dataBean.getStock() > 0 && dataBean.getStock() < dataBean.getCartNum()) {    // 判断商品是否库存不足
            // Example: stock 2 with cart quantity 5 lands here; the mask and label show, but the
            // checkbox stays enabled, no deselect request is sent and the control listeners below
            // are still added.
            holder.setText(R.id.sell_out, "库存不足");
            // 设置商品为半透明
            imageView.setAlpha(0.5f);
            // 显示蒙层
            holder.setVisible(R.id.sell_out, true);
        }

        // 事件
        holder.addOnClickListener(R.id.car_item_child_num)
                .addOnClickListener(R.id.car_item_child_jian)
                .addOnClickListener(R.id.iv_child_shop_select)
                .addOnClickListener(R.id.car_item_child_add);
    }


    /**
     * 修改商品选中状态
     *
     * @param dataBean  商品信息实体
     * @param isSelect  选中状态
     */
    private void updateGoodsState(
            CartBean.Bean.DataBean.GoodsListBean dataBean,
            boolean isSelect
    ) {
        // 添加商品ID和商品的选中状态
        List<CartStateUpdateBean.CartListBean> cartList = new ArrayList<>();
        cartList.add(new CartStateUpdateBean.CartListBean(dataBean.getCartId(), isSelect));

        // Throws ClassCastException unless the adapter's context implements LifecycleOwner and
        // OnHttpListener.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new CartStateUpdateBean()
                        .setCartList(cartList)
                )
                .request(new HttpCallback<HttpData<List<CartStateUpdateBean.Bean>>>((OnHttpListener)mContext){
                    @Override
                    public void onSucceed(HttpData<List<CartStateUpdateBean.Bean>> result) {
                        // Any code other than 10000 counts as failure and only toasts the server
                        // message; the local item and checkbox are left as they were in both
                        // cases.
                        if (result.getCode() != 10000) {    // 修改失败
                            ToastUtils.show(result.getMessage());
                        }
                    }
                });
    }
}
