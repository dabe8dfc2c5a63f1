/*
 * Shows search results in one RecyclerView: first a title row for each goods entry, then a row for
 * each store, both read from the SearchBeen passed to setData. Positions below the goods count are
 * titles, and the remaining positions map to stores by subtracting that count. The constructor's
 * type picks the store row: 0 gives the shop layout, and any other value gives the market-store
 * layout. Tapping a title hides rvSearchItemType, shows rlSearchType and reports the position.
 * Tapping a store opens its detail screen with its id.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.ShopActivity;
import cn.dranovio.android.apps.shop.activity.XFDShopDetailsActivity;
import cn.dranovio.android.apps.shop.bean.SearchBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.view.TagTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class SearchItemAdapter extends RecyclerView.Adapter {
    public static final int TYPE_TITLE = 0;//标题标识
    public static final int TYPE_CONTENT = 1;//内容标识
    /**
     * This holds the type from the most recent getItemViewType call and is overwritten on every
     * call.
     */
    public int mCurrentType = TYPE_TITLE;//初始化为标题
    private SearchBeen searchBeen;
    private ItemClickListener mItemClickListener;
    /**
     * The keyword to color inside goods titles. It is replaced together with searchBeen in
     * setData.
     */
    private String keyWrod = "";
    private Context mContext;
    /**
     * The host screen's views. A title tap hides this list and shows rlSearchType.
     */
    private RecyclerView rvSearchItemType;
    private RelativeLayout rlSearchType;
    /**
     * The value is fixed at construction. 0 selects the shop store row, and any other value
     * selects the market-store row.
     */
    private int type;

    private final LayoutInflater mLayoutInflater;

    public SearchItemAdapter(Context mContext, RecyclerView rvSearchItemType, RelativeLayout rlSearchType, int type) {
        this.mContext = mContext;
        this.rvSearchItemType = rvSearchItemType;
        this.rlSearchType = rlSearchType;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private void addData() {

    }

    /**
     * Replaces the whole result set and redraws every row, without reporting per-item changes.
     */
    public void setData(SearchBeen searchBeen, String keyWrod) {
        this.searchBeen = searchBeen;
        this.keyWrod = keyWrod;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent applies the layout_ attributes on each row's root element.
        if (viewType == TYPE_TITLE) {
            return new SearchTypeViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_search_type_textview, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            // Since type never changes, one adapter instance always builds the same store holder
            // class.
            if (type == 0) {
                return new SearchContentViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_search_shop, parent, false));
            } else {
                return new SearchXFDContentViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_search_xfd_shop, parent, false));
            }

        }
        // This is reached for any viewType other than TYPE_TITLE and TYPE_CONTENT.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Example: with 3 goods and 2 stores, positions 0 to 2 bind goods 0 to 2 as titles, and
        // positions 3 and 4 bind stores 0 and 1 (position minus 3).
        switch (viewType) {
            case TYPE_TITLE:
                ((SearchTypeViewHolder) holder).setData(searchBeen.getData().getGoods().get(position), position);
                break;
            case TYPE_CONTENT:
                if (type == 0) {
                    ((SearchContentViewHolder) holder).setData(searchBeen.getData().getStore().get(position - searchBeen.getData().getGoods().size()));
                } else {
                    ((SearchXFDContentViewHolder) holder).setData(searchBeen.getData().getStore().get(position - searchBeen.getData().getGoods().size()));
                }
                break;
        }

        // Stores the adapter position on the row view as its tag, and refreshes it on every bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Before the first setData there is no result, so the list has no rows.
        if(searchBeen==null){
            return 0;
        }else {
            // The row count is the goods size plus the store size, for example 3 + 2 = 5.
            return searchBeen.getData().getGoods().size() + searchBeen.getData().getStore().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Goods come first, so any index below the goods size is a title row.
        if (position < searchBeen.getData().getGoods().size())
            mCurrentType = TYPE_TITLE;
        else
            mCurrentType = TYPE_CONTENT;
        return mCurrentType;
    }


    /**
     * The title row for one goods entry. As an inner class it reads the adapter's keyWrod, host
     * views and click listener.
     */
    public class SearchTypeViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.tv_search_type_text)
        TextView tvSearchTypeText;
        @BindView(R.id.rl_search_type)
        RelativeLayout rlItemType;

        public SearchTypeViewHolder(Context context, View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            mContext = context;
        }

        public void setData(SearchBeen.DataBean.GoodBean goodBean, int position) {
            // Only the first match is colored, and -1 means no match, which leaves the title
            // plain. For example, title "red apple" with keyword "apple" colors indices 4 to 9. An
            // empty keyword matches at 0 with zero length, so nothing is colored.
            int beginIndex = goodBean.getTitle().indexOf(keyWrod);
            SpannableStringBuilder style = new SpannableStringBuilder(goodBean.getTitle());
            if (beginIndex != -1) {
                // SPAN_EXCLUSIVE_INCLUSIVE also colors text that is later inserted right after the
                // match.
                style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_eb5c20)), beginIndex, beginIndex + keyWrod.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvSearchTypeText.setText(style);

            // A new listener is attached on each bind, so it captures this row's position.
            rlItemType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        rvSearchItemType.setVisibility(View.GONE);
                        rlSearchType.setVisibility(View.VISIBLE);
                        // Reports the adapter position of the title. It is called only after the
                        // two host views have swapped visibility.
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * The store row used when type is 0. It shows the logo, name, the tvDayang badge, two fee
     * labels and the distance.
     */
    public class SearchContentViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.iv_search_shop)
        ImageView ivSearchShop;
        @BindView(R.id.tv_search_start_money)
        TextView tvSearchStartMoney;
        @BindView(R.id.tv_search_shop_name)
        TextView tvSearchShopName;
        @BindView(R.id.rl_item_search_shop)
        RelativeLayout rlItemSearchShop;
        @BindView(R.id.tv_search_basis_money)
        TextView tv_search_basis_money;
        @BindView(R.id.tv_search_distance_money)
        TextView tv_search_distance_money;

        @BindView(R.id.tv_dayang)
        TextView tvDayang;

        public SearchContentViewHolder(Context context, View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            mContext = context;
        }

        public void setData(SearchBeen.DataBean.StoreBean storeBean) {
            RoundedCorners roundedCorners = new RoundedCorners(20);
            // The logo is loaded at 200x200 px with 20 px rounded corners. icon_defult is used as
            // placeholder, fallback and error image.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
            // 通过RequestOptions扩展功能
            requestOptions = requestOptions.placeholder(R.drawable.icon_defult).fallback(R.drawable.icon_defult).error(R.drawable.icon_defult);
            // transform replaces the transformation set by bitmapTransform with CenterCrop
            // followed by the same rounding, so the logo is cropped before its corners are cut.
            requestOptions = requestOptions.transform(new CenterCrop(), roundedCorners);
            Glide.with(mContext).load(storeBean.getLogo()).apply(requestOptions).into(ivSearchShop);
            // This holder is created only when type is 0, so the else branch is not reached
            // through onCreateViewHolder.
            if (type == 0) {
                tvSearchShopName.setText(storeBean.getOffline_shop_name());
                // An is_close of 0 hides tvDayang, and any other value shows it.
                if(storeBean.getIs_close() == 0){
                    tvDayang.setVisibility(View.GONE);
                }else {
                    tvDayang.setVisibility(View.VISIBLE);
                }
            } else {
                tvSearchShopName.setText(storeBean.getName());
            }
            tvSearchStartMoney.setText("起送\u00a5" + storeBean.getSend_fees());
            tv_search_basis_money.setText("基础运费\u00a5" + storeBean.getBase_freight());
            // A null distance shows as blank text, not as the word "null" that concatenation would
            // produce.
            if (storeBean.getDistance() == null) {
                tv_search_distance_money.setText("");
            } else {
                tv_search_distance_money.setText(storeBean.getDistance()+"");
            }
            rlItemSearchShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, ShopActivity.class);
                        // The id goes as a String extra under the key shop_id, built by
                        // concatenating it with an empty string.
                        intent.putExtra("shop_id", storeBean.getId() + "");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The store row used when type is not 0. The name carries a fixed tag drawn on d02c557_bg_r3
     * in white text, followed by the sale category and the address.
     */
    public class SearchXFDContentViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.ttv_shop_name)
        TagTextView ttvShopName;
        @BindView(R.id.tv_the_main)
        TextView tvTheMain;
        @BindView(R.id.tv_qu)
        TextView tvQu;
        @BindView(R.id.rl_xfd_shop)
        RelativeLayout rlXfdShop;

        public SearchXFDContentViewHolder(Context context, View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            mContext = context;
        }

        public void setData(SearchBeen.DataBean.StoreBean storeBean) {
            ttvShopName.setSingleTagAndContent("新发地", storeBean.getName(), R.drawable.d02c557_bg_r3, "#FFFFFFFF");
            tvTheMain.setText(storeBean.getSalecate());
            tvQu.setText(storeBean.getStore_current_address());
            rlXfdShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(mContext, XFDShopDetailsActivity.class);
                        // Passes the same shop_id extra as the other store row, but opens
                        // XFDShopDetailsActivity instead.
                        intent.putExtra("shop_id", storeBean.getId() + "");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * This must be set before any title row is tapped, because the click handler calls it
     * directly.
     */
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
