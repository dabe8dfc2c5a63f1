/*
 * Binds one review per row: the user's avatar and nickname, the reply's time, comment, picture
 * grid and star count, and a line listing the goods marked as liked. clearDatas empties the data
 * and redraws, while refreshDatas swaps in a new list.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ShopRemakeListRetailBean;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The reviews of a retail shop, in the rows of ShopRemake_MarketAdapter: avatar, nickname, time,
 * service stars, text, pictures, and the goods the reviewer liked in place of the quantity line.
 */
public class ShopRemake_RetailAdapter extends BaseQuickAdapter<ShopRemakeListRetailBean.DataBean.ReplyBean, BaseViewHolder> {

    public ShopRemake_RetailAdapter(@Nullable List<ShopRemakeListRetailBean.DataBean.ReplyBean> data) {
        super(R.layout.item_shopremake_market, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRemakeListRetailBean.DataBean.ReplyBean item) {
        ShopRemakeListRetailBean.DataBean.ReplyBean.ReplayBean replay = item.getReplay();
        CornerImageView img_my = helper.getView(R.id.img_my);
        img_my.setType(0);
        Glide.with(mContext).load(item.getUser().getAvatar()).into(img_my);
        helper.setText(R.id.tv_nickname, item.getUser().getNickname() != null ? item.getUser().getNickname() : "")
                .setText(R.id.tv_time, replay.getCreated_at());

        TextView content = helper.getView(R.id.tv_remakecontent);
        // Each optional part sets its visibility in both cases, so a recycled row never keeps the
        // comment, pictures or goods line of an earlier review.
        content.setVisibility(EmptyUtil.isNotEmpty(replay.getComment()) ? View.VISIBLE : View.GONE);
        content.setText(replay.getComment());

        RecyclerView pictures = helper.getView(R.id.recycler_img);
        if (EmptyUtil.isNotEmpty(replay.getPics())) {
            pictures.setVisibility(View.VISIBLE);
            // A new three-column grid layout and image adapter are set on every bind, replacing
            // whatever the recycled row held.
            pictures.setLayoutManager(new GridLayoutManager(mContext, 3));
            pictures.setAdapter(new OrderMyRemake_RetailImageListAdapter(replay.getPics()));
        } else {
            pictures.setVisibility(View.GONE);
        }

        // Names of the liked goods, joined with "，".
        StringBuilder liked = new StringBuilder();
        if (item.getGoods() != null) {
            for (ShopRemakeListRetailBean.DataBean.ReplyBean.GoodsBean goods : item.getGoods()) {
                // Only goods with is_fabulous equal to 1 are listed; if none qualifies, the line
                // is hidden.
                if (goods.getIs_fabulous() == 1) {
                    liked.append(liked.length() == 0 ? "" : "，").append(goods.getGoods_name());
                }
            }
        }
        helper.setText(R.id.tv_goodscount, liked.toString());
        helper.getView(R.id.tv_goodscount).setVisibility(liked.length() > 0 ? View.VISIBLE : View.GONE);

        int stars = 0;
        try {
            // The score is read through its text form: 4 shows the first four stars, a null score
            // becomes "null" and a value such as "4.5" fails to parse, both leaving no stars;
            // anything above 5 shows all five.
            stars = Integer.parseInt(String.valueOf(replay.getService_score()).trim());
        } catch (NumberFormatException ignored) {
            // No score: no stars.
        }
        int[] starIds = {R.id.star01, R.id.star02, R.id.star03, R.id.star04, R.id.star05};
        for (int i = 0; i < starIds.length; i++) {
            helper.getView(starIds[i]).setVisibility(i < stars ? View.VISIBLE : View.GONE);
        }
    }

    public void clearDatas() {
        // mData is cleared in place rather than replaced, then every row is redrawn.
        mData.clear();
        notifyDataSetChanged();
    }

    public void refreshDatas(List<ShopRemakeListRetailBean.DataBean.ReplyBean> datas) {
        // replaceData from BaseQuickAdapter swaps the contents for the given list and redraws.
        replaceData(datas);
    }
}
