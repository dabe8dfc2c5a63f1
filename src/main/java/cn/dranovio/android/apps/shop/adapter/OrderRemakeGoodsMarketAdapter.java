/*
 * Binds each goods entry of an order into a review row showing name, spec, rounded main image, a
 * five-star rating, an editable remark and a three-column grid of attached images. Star taps and
 * remark edits are written into the item at the row's layout position in cartInfo. For the row at
 * position 0 they are also written into the first element of cartInfoSave. Taps in the nested
 * image grid are passed to an OnItemImgSelListener with the row position and the item. Until
 * is_open is true, getItemCount shows only the first entry.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.OrderDetailBean;
import cn.dranovio.android.apps.shop.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderRemakeGoodsMarketAdapter extends BaseQuickAdapter<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean, BaseViewHolder> {
    // 为 false 且数据多于一条时只显示第一条
    public boolean is_open = false;
    ArrayList<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> dataList = new ArrayList<>();

    /**
     * Corner radius 20, used both inside options and again in the transform applied in convert.
     */
    RoundedCorners roundedCorners;
    //通过RequestOptions扩展功能
    RequestOptions options;

    /**
     * Both fields are overwritten on every convert call, so they hold the grid of the most
     * recently bound row, not any particular row.
     */
    SendBlogAdapter imgAdapter;
    List<String> imgS;

    private OnItemImgSelListener onItemImgSelListener;

    /**
     * data becomes both the adapter's list and cartInfo, so edits made through cartInfo change the
     * items being displayed. cartInfoSave is a separate list whose first element mirrors edits
     * made to row 0.
     */
    public OrderRemakeGoodsMarketAdapter(List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> data, List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> cartInfoSave) {
        super(R.layout.item_remake_market, data);
        cartInfo = data;
        this.cartInfoSave = cartInfoSave;
        //使用RoundedCorners
          roundedCorners= new RoundedCorners(20);
         // Images are resized to 200x200 with rounded corners. The same default icon serves as
         // placeholder, fallback for a null URL, and error image.
         options=RequestOptions.bitmapTransform(roundedCorners).override(200, 200);
         options.placeholder(R.mipmap.icon_defult)
                .fallback(R.mipmap.icon_defult)
                .error(R.mipmap.icon_defult);
    }

    @Override
    public void setData(int index, OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean data) {
        super.setData(index, data);
    }

    List<OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean> cartInfo, cartInfoSave;

    @Override
    protected void convert(final BaseViewHolder viewHolder, final OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean date) {
        // Keeps this holder out of the recycled pool, so the TextWatcher and listeners attached
        // below are not stacked onto a view that is reused for another item.
        viewHolder.setIsRecyclable(false);
        ImageView star01 = viewHolder.getView(R.id.star01);
        ImageView star02 = viewHolder.getView(R.id.star02);
        ImageView star03 = viewHolder.getView(R.id.star03);
        ImageView star04 = viewHolder.getView(R.id.star04);
        ImageView star05 = viewHolder.getView(R.id.star05);
        RecyclerView recyclerImg = viewHolder.getView(R.id.recycler_img);
        TextView tvZtState = viewHolder.getView(R.id.tv_zt_state);
        EditText ed_des = (EditText) viewHolder.getView(R.id.ed_des);
        // A null remark leaves the EditText's text untouched. The text is set before the watcher
        // is attached, so restoring it does not trigger a write-back.
        if (date.getRemakeContent() != null)
            ed_des.setText(date.getRemakeContent());


        // A new layout manager and a fresh copy of the item's images are created on each bind.
        // Adding to or removing from imgS therefore does not change the list held by the bean.
        recyclerImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        imgS = new ArrayList<>();
        if (date.getImgS() != null)
            imgS.addAll(date.getImgS());
        recyclerImg.setAdapter(imgAdapter = new SendBlogAdapter(mContext, imgS));
        imgAdapter.setClickListener(new SendBlogAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Reports the row's layout position, the tapped image's index within the grid, and
                // the row's item.
                onItemImgSelListener.onItemImgSelClick(view, viewHolder.getLayoutPosition(), position, date);
            }

            @Override
            public void onSelected(View view, int position) {
                onItemImgSelListener.onItemImgonSelected(viewHolder.getLayoutPosition(), date);
            }
        });

        viewHolder
                .setText(R.id.tv_goodstitle, date.getGoodsName())
                .setText(R.id.tv_specifications, date.getGoodsSpec());
        Glide.with(mContext).load(date.getMainImageUrl()).apply(options.transform(new CenterCrop(), roundedCorners)).into((ImageView) viewHolder.getView(R.id.img_goods));
        // The star count is read from cartInfo at the layout position, not from date, and is
        // passed as a string. For example, a starNum of 3 becomes "3".
        Utils.setStarLight(mContext, star01, star02, star03, star04, star05, cartInfo.get(viewHolder.getLayoutPosition()).getStarNum() + "", tvZtState);

        ed_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole current text on every edit, replacing the previous remark.
                cartInfo.get(viewHolder.getLayoutPosition()).setRemakeContent(s.toString());
                // Only row 0 is mirrored, and always into element 0 of cartInfoSave.
                if (viewHolder.getLayoutPosition() == 0) {
                    cartInfoSave.get(0).setRemakeContent(s.toString());
                }
            }
        });
        // While the remark can scroll, the parent is asked not to intercept touches, so a drag
        // scrolls the text instead of the list. That request is withdrawn on ACTION_UP. Returning
        // false lets the EditText still handle the event for focus and the cursor.
        ed_des.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.ed_des) {
                    if (canVerticalScroll(ed_des)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

        // Each of the five star listeners sets starNum to its own value from 1 to 5, redraws all
        // stars through setStarLight, and mirrors the value for row 0.
        star01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(1);
                Utils.setStarLight(mContext, star01, star02, star03, star04, star05, "1", tvZtState);
                if (viewHolder.getLayoutPosition() == 0) {
                    cartInfoSave.get(0).setStarNum(1);
                }
            }
        });
        star02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(2);
                Utils.setStarLight(mContext, star01, star02, star03, star04, star05, "2", tvZtState);
                if (viewHolder.getLayoutPosition() == 0) {
                    cartInfoSave.get(0).setStarNum(2);
                }

            }
        });
        star03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(3);
                Utils.setStarLight(mContext, star01, star02, star03, star04, star05, "3", tvZtState);
                if (viewHolder.getLayoutPosition() == 0) {
                    cartInfoSave.get(0).setStarNum(3);
                }
            }
        });
        star04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(4);
                Utils.setStarLight(mContext, star01, star02, star03, star04, star05, "4", tvZtState);
                if (viewHolder.getLayoutPosition() == 0) {
                    cartInfoSave.get(0).setStarNum(4);
                }
            }
        });
        star05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(5);
                Utils.setStarLight(mContext, star01, star02, star03, star04, star05, "5", tvZtState);
                if (viewHolder.getLayoutPosition() == 0) {
                    cartInfoSave.get(0).setStarNum(5);
                }
            }
        });
    }

    /**
     * onItemImgSelClick comes from a tap on an image and carries the image index.
     * onItemImgonSelected comes from the grid's onSelected callback and carries only the row
     * position and the item.
     */
    public interface OnItemImgSelListener {
        void onItemImgSelClick(View view, int position, int imgposition, OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean data);

        void onItemImgonSelected(int position, OrderDetailBean.Bean.DataBean.StoreGoodsListBean.GoodsListBean data);
    }

    /**
     * Set this before the user can touch an image, because the grid callbacks in convert call it
     * directly.
     */
    public void setItemImgSelListener(OnItemImgSelListener onItemImgSelListener) {
        this.onItemImgSelListener = onItemImgSelListener;
    }

    @Override
    public int getItemCount() {
        // For example, with 3 items, is_open false gives 1 and true gives 3. With 0 or 1 items,
        // the size is returned unchanged.
        if (mData.size() > 1) {
            if (!is_open) {
                return 1;
            } else {
                return mData.size();
            }
        }
        return mData.size();
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound paddings.
     * Example: a layout height of 300 and a view height of 120 with paddings of 10 give an extent
     * of 100 and a difference of 200, so at scrollY 0 the result is true because 0 < 199.
     */
    private boolean canVerticalScroll(EditText contentEt) {
        //滚动的距离
        int scrollY = contentEt.getScrollY();
        //控件内容的总高度
        int scrollRange = contentEt.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = contentEt.getHeight() - contentEt.getCompoundPaddingTop() - contentEt.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Text that exactly fills the view cannot scroll. Shorter text gives a negative
        // difference, so at scrollY 0 both tests below are false.
        if (scrollDifference == 0) {
            return false;
        }
        //返回是否可以垂直滚动
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
