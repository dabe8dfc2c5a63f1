/*
 * Shows a RecyclerView with three fixed rows, each row with its own view type, layout and holder
 * class. getItemViewType maps a position to its type and onCreateViewHolder inflates the layout
 * for that type. onBindViewHolder does not fill any views; it stores each bound holder in a public
 * field so outside code can reach the banner, day and shop sections.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;

public class CommunityRetailAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * The type constants also serve as row positions: position 0 is TYPE_BANNER, 1 is TYPE_DAY and
     * 2 is TYPE_SHOP.
     */
    public static final int TYPE_BANNER=0;//banner
    public static final int TYPE_DAY=1;//day
    public static final int TYPE_SHOP=2;//shop

    /**
     * Public, and overwritten by every getItemViewType call, so it holds the type of the position
     * most recently queried.
     */
    public int mCurrentType=TYPE_BANNER;

    public HomeBannerViewHolder homeBannerViewHolder;
    public HomeDayViewHolder homeDayViewHolder;
    public HomeShopViewHolder homeShopViewHolder;

    public CommunityRetailAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        switch (position){
            case TYPE_BANNER:
                mCurrentType=TYPE_BANNER;
                break;
            case TYPE_DAY:
                mCurrentType=TYPE_DAY;
                break;
            case TYPE_SHOP:
                mCurrentType=TYPE_SHOP;
                break;
        }
        return mCurrentType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new HomeBannerViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_home_banner,null));
        } else if (viewType == TYPE_DAY) {
            return new HomeDayViewHolder(mContext,mLayoutInflater.inflate(R.layout.item_home_day,null));
        }else if (viewType == TYPE_SHOP) {
            return new HomeShopViewHolder(mContext,mLayoutInflater.inflate(R.layout.item_home_shop,null));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast always matches, because onCreateViewHolder built this holder class for the type
        // that the same position returns.
        if (getItemViewType(position) == TYPE_BANNER) {
            homeBannerViewHolder = (HomeBannerViewHolder) holder;
        } else if (getItemViewType(position) == TYPE_DAY) {
            homeDayViewHolder = (HomeDayViewHolder) holder;
        }else if (getItemViewType(position) == TYPE_SHOP) {
            homeShopViewHolder = (HomeShopViewHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at three, so positions stay within the banner, day and shop rows that
        // getItemViewType maps.
        return 3;
    }

}
