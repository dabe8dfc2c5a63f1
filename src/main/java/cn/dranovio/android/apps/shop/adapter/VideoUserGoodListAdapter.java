/*
 * Shows the goods linked to a video as cards, each with a thumbnail, a title, a price and a cart
 * icon. onBindViewHolder fills a row from the goods list and wires two clicks. A row tap goes to
 * the ItemClickListener. A cart tap opens the login screen when there is no app token. Otherwise
 * it flies a ball toward a stored end point, asks the presenter to add the goods, and reports the
 * position to the add-cart listener. setPosition and both listener setters supply state that these
 * handlers read, so they must be called before the user taps.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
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
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.bean.VideoRoomGoodListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.presenter.VideoInfoPresenter;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.view.ShoppingCartAnimationView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoUserGoodListAdapter extends RecyclerView.Adapter<VideoUserGoodListAdapter.MyViewHolder> {

    private Activity mContext;
    private List<VideoRoomGoodListBeen.DataBean.GoodsBean> mList;
    private ItemClickListener mItemClickListener;
    /**
     * End point of the cart animation in window coordinates, with x at index 0 and y at index 1.
     * It is read only when a cart icon is tapped.
     */
    private int[] endPosition;
    /**
     * Sent as the last argument of the presenter's addCar request.
     */
    private String liveId;
    private VideoInfoPresenter mPresenter;

    public VideoUserGoodListAdapter(Activity mContext, List<VideoRoomGoodListBeen.DataBean.GoodsBean> mList, VideoInfoPresenter mPresenter) {
        this.mList = mList;
        this.mContext = mContext;
        this.mPresenter = mPresenter;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array also move the
     * animation's end point.
     */
    public void setPosition(int[] endPosition, String liveId) {
        this.endPosition = endPosition;
        this.liveId = liveId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_user_room_good_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        //圆角
        RoundedCorners roundedCorners = new RoundedCorners(20);
        //通过RequestOptions扩展功能,override:采样率,因为ImageView就这么大,可以压缩图片,降低内存消耗
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
        // The default icon is shown while loading, when the thumbnail URL is null, and when the
        // load fails.
        options.placeholder(R.drawable.icon_defult)
                .fallback(R.drawable.icon_defult)
                .error(R.drawable.icon_defult);

        // CenterCrop runs before the rounded corners, so the image first fills the square and then
        // has its corners cut.
        Glide.with(mContext)
                .load(mList.get(position).getThumb())
                .apply(options.transform(new CenterCrop(), roundedCorners))
                .into(myViewHolder.ivGoodImage);

        myViewHolder.tvGoodName.setText(mList.get(position).getTitle());
        // A discount price that parses to zero means there is no discount, so the market price is
        // shown. For example, discount "0.00" with market "59" shows ¥59, while discount "39.9"
        // shows ¥39.9.
        if (Double.parseDouble(mList.get(position).getDiscountprice()) == 0) {
            myViewHolder.tvGoodPrice.setText("¥" + mList.get(position).getMarketprice());
        } else {
            myViewHolder.tvGoodPrice.setText("¥" + mList.get(position).getDiscountprice());
        }
        myViewHolder.ivCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the tap only opens the login screen. No animation is played and
                // no cart request is sent.
                if (EmptyUtil.isEmpty(Constants.APP_TOKEN)) {
                    Intent intent = new Intent(mContext, OneLoginMainActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Each tap makes a new animation view. It is added to the window's decor view so
                // the ball can travel across the whole screen, above the list.
                ShoppingCartAnimationView animationView = new ShoppingCartAnimationView(mContext);
                animationView.setVideoColor();
                int[] start_location = new int[2];
                //拿到小球的坐标
                myViewHolder.ivCar.getLocationInWindow(start_location);
                animationView.setStartPosition(new Point(start_location[0], start_location[1]));
                ViewGroup decorView = (ViewGroup) mContext.getWindow().getDecorView();
                decorView.addView(animationView);
                animationView.setEndPosition(new Point(endPosition[0], endPosition[1]));
                animationView.startBeizerAnimation();
                // Sends the goods id as a string, together with liveId, to the presenter. The
                // other arguments are fixed literals.
                mPresenter.addCar("0", "", mList.get(position).getId() + "", "1", "1", liveId);
                // Reports the tapped position only after the animation has started and the cart
                // request has been sent.
                onAddCartClickListener.onAddCartClick(position);
            }
        });

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position that this row was bound with to the listener set through
                // setOnItemClickListener.
                mItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private OnAddCartClickListener onAddCartClickListener;

    public interface OnAddCartClickListener {
        void onAddCartClick(int position);
    }

    public void setAddCartClickkListener(OnAddCartClickListener onAddCartClickListener) {
        this.onAddCartClickListener = onAddCartClickListener;
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the inflated row through the matching
     * ViewBinding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_good_image)
        ImageView ivGoodImage;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
