/*
 * Binds limited-purchase goods into home-page rows through bindGoods. bindGoods loads the picture
 * and writes both prices after a ¥ sign. It strikes through the original price and, on tap, opens
 * XFDGoodsDeatailsActivity with the goods id. refreshDatas replaces the whole list.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.bean.GoodsLimitBean;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The limited-purchase goods on the market purchase home page: picture, title, offer price and the
 * struck original price; a tap opens the goods.
 */
public class GoodsLimitList_HomePageAdapter extends BaseQuickAdapter<GoodsLimitBean.DataBean, BaseViewHolder> {

    public GoodsLimitList_HomePageAdapter(@Nullable List<GoodsLimitBean.DataBean> data) {
        super(R.layout.item_goodslimit_homepage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsLimitBean.DataBean item) {
        // Field values are passed as they are; bindGoods turns them into text by string
        // concatenation.
        bindGoods(helper, item.getImage(), item.getGood_title(), item.getConcessional_price(), item.getOriginal_price(), item.getGood_id());
    }

    /** Shared with the flash-sale variant, whose goods carry the same fields. */
    static void bindGoods(BaseViewHolder helper, Object image, String title, Object price, Object oldPrice, final Object goodId) {
        CornerImageView img = helper.getView(R.id.img_goods);
        img.setType(1);
        Glide.with(img.getContext()).load(image).into(img);
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_newprice, "¥" + price)
                .setText(R.id.tv_oldprice, "¥" + oldPrice);
        TextView old = helper.getView(R.id.tv_oldprice);
        // setFlags replaces the paint's flags, so anti-aliasing is set again together with the
        // strike-through on every bind.
        old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), XFDGoodsDeatailsActivity.class);
                // The id goes as a string extra, e.g. 57 becomes "57".
                intent.putExtra("good_id", "" + goodId);
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Replaces the current list with datas.
     */
    public void refreshDatas(List<GoodsLimitBean.DataBean> datas) {
        replaceData(datas);
    }
}
