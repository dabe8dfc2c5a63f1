/*
 * Binds each order item to one row of a rating form: product image, title, unit name, five
 * tappable stars with a text label, a remark field and a photo grid of at most 5 images.
 * Everything the user enters is written straight into the `cartInfo` list, at the holder's layout
 * position read when the event fires. Input on row 0 is also copied into the first element of
 * `cartInfoSave`. Choosing photos is handed to `OnItemImgSelListener`, which has to be set before
 * an add-picture tile is tapped. `getItemCount` collapses the list to its first row until
 * `is_open` is true.
 */
package cn.dranovio.android.apps.shop.adapter.remake;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.FullyGridLayoutManager;
import cn.dranovio.android.apps.shop.adapter.GridImageSelAdapter;
import cn.dranovio.android.apps.shop.bean.OrderListBeen;
import cn.dranovio.android.apps.shop.util.EmptyUtil;
import cn.dranovio.android.apps.shop.util.ImageGlideUtil;
import cn.dranovio.android.apps.shop.widget.CornerImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderRemakeGoodsMarketAdapter extends BaseQuickAdapter<OrderListBeen.DataBean.CartInfoBean, BaseViewHolder> {

    /**
     * Receives add-picture taps from every row's photo grid; set through `setItemImgSelListener`.
     */
    private OnItemImgSelListener onItemImgSelListener;
    /**
     * While false and there is more than one item, only the first row is shown. A new value is
     * seen only the next time the adapter's count is read.
     */
    public boolean is_open = false;
    /**
     * Replaced on every bind, so it holds only the grid adapter of the row bound last.
     */
    private GridImageSelAdapter adapter;

    /**
     * The list also handed to the base adapter; star and remark handlers write into its items by
     * position.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfo;
    /**
     * Only element 0 is ever touched, as a mirror of row 0's rating and remark.
     */
    private List<OrderListBeen.DataBean.CartInfoBean> cartInfoSave;
    /**
     * Rebuilt on every bind, so it belongs to whichever row was bound last.
     */
    private FullyGridLayoutManager managerimg;
    public OrderRemakeGoodsMarketAdapter(@Nullable List<OrderListBeen.DataBean.CartInfoBean> cartInfo
    ,List<OrderListBeen.DataBean.CartInfoBean> cartInfoSave) {
        super(R.layout.item_remake_market, cartInfo);
        this.cartInfo=cartInfo;
        this.cartInfoSave=cartInfoSave;

    }

    @Override
    public void setData(int position, @NonNull OrderListBeen.DataBean.CartInfoBean data) {
        super.setData(position, data);
    }


    /**
     * Fills one row and installs fresh listeners on recycled views. Each listener reads
     * `getLayoutPosition()` when it fires, not when the row is bound, so writes land on the item
     * currently at that position.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, OrderListBeen.DataBean.CartInfoBean date) {

        ImageView star01 = viewHolder.getView(R.id.star01);
        ImageView star02 = viewHolder.getView(R.id.star02);
        ImageView star03 = viewHolder.getView(R.id.star03);
        ImageView star04 = viewHolder.getView(R.id.star04);
        ImageView star05 = viewHolder.getView(R.id.star05);
        RecyclerView recyclerImg = viewHolder.getView(R.id.recycler_img);
        TextView tv_zt_state = viewHolder.getView(R.id.tv_zt_state);
        EditText edDes = viewHolder.getView(R.id.ed_des);

        CornerImageView img = viewHolder.getView(R.id.img_goods);
        img.setType(1);
        ImageGlideUtil.loadImage(mContext, img, date.getProductInfo().getImage());

        // Three-column vertical grid for the photo thumbnails.
        managerimg = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);

        List selectList;

        // Reuses the item's own photo list so earlier picks show again after rebinding. The empty
        // fallback list is not stored back on the item.
        if (EmptyUtil.isNotEmpty(date.getSelectList())) {
            selectList = date.getSelectList();
        } else {
            selectList = new ArrayList<>();
        }

        recyclerImg.setLayoutManager(managerimg);
        adapter = new GridImageSelAdapter(mContext, new GridImageSelAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The listener is called without a check, so it must already be set.
                onItemImgSelListener.onItemImgSelClick(viewHolder.getLayoutPosition(), date);
            }
        });

        adapter.setList(selectList);
        // Caps the grid at 5 photos.
        adapter.setSelectMax(5);
        recyclerImg.setAdapter(adapter);


        viewHolder.setText(R.id.tv_goodstitle, date.getProductInfo().getStore_name())
                .setText(R.id.tv_specifications, "包装规格: " + date.getProductInfo().getUnit_name());

        // A star count of 0 means not yet rated and is drawn as 5 stars. The model keeps 0 until a
        // star is tapped.
        if (date.getStarNum() == 0) {
            setStarLight(star01, star02, star03, star04, star05, "5", tv_zt_state);
        } else {
            setStarLight(star01, star02, star03, star04, star05, date.getStarNum() + "", tv_zt_state);

        }

        // A row tap only logs.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("itemView", "itemView");
            }
        });


        // Holders are recycled, so the previous bind's watcher is kept as a tag under the field's
        // own id. Removing it before `setText` stops that watcher from copying this row's text
        // into the item of the row bound before.
        Object oldWatcher = edDes.getTag(R.id.ed_des);
        if (oldWatcher instanceof TextWatcher) {
            edDes.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // This runs while no watcher is attached, so loading the stored remark triggers no
        // write-back.
        edDes.setText(date.getRemakeContent());
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is skipped, so clearing the field leaves the last non-empty value in
                // the model. For example, typing "ok" and then deleting both characters stores "o"
                // and keeps it.
                if (!editable.toString().isEmpty()) {
                    cartInfo.get(viewHolder.getLayoutPosition()).setRemakeContent(editable.toString());
                    // Row 0's remark is mirrored into the first element of `cartInfoSave`.
                    if (viewHolder.getLayoutPosition()==0){
                        cartInfoSave.get(0).setRemakeContent(editable.toString());
                    }

                }
            }
        };
        edDes.addTextChangedListener(remarkWatcher);
        edDes.setTag(R.id.ed_des, remarkWatcher);


        // When the remark has content to scroll, the parent is asked not to intercept touches, so
        // a drag scrolls the field instead of the list; the request is released on ACTION_UP.
        // Returning false lets the EditText still handle the touch for cursor and focus.
        edDes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {


                if (view.getId() == R.id.ed_des) {
                    if (canVerticalScroll(edDes)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);

                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }


                return false;
            }
        });


        // Each of the five star handlers stores its rating at the current position, redraws the
        // stars and mirrors row 0 into `cartInfoSave`.
        star01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(1);
                setStarLight(star01, star02, star03, star04, star05, "1", tv_zt_state);
                if (viewHolder.getLayoutPosition()==0){
                    cartInfoSave.get(0).setStarNum(1);
                }
            }
        });

        star02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(2);
                setStarLight(star01, star02, star03, star04, star05, "2", tv_zt_state);
                if (viewHolder.getLayoutPosition()==0){
                    cartInfoSave.get(0).setStarNum(2);
                }

            }
        });
        star03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(3);
                setStarLight(star01, star02, star03, star04, star05, "3", tv_zt_state);
                if (viewHolder.getLayoutPosition()==0){
                    cartInfoSave.get(0).setStarNum(3);
                }

            }
        });
        star04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(4);
                setStarLight(star01, star02, star03, star04, star05, "4", tv_zt_state);
                if (viewHolder.getLayoutPosition()==0){
                    cartInfoSave.get(0).setStarNum(4);
                }

            }
        });
        star05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartInfo.get(viewHolder.getLayoutPosition()).setStarNum(5);
                setStarLight(star01, star02, star03, star04, star05, "5", tv_zt_state);
                if (viewHolder.getLayoutPosition()==0){
                    cartInfoSave.get(0).setStarNum(5);
                }

            }
        });


    }

    /**
     * Bounds are set to the drawable's minimum size because `setCompoundDrawables` draws with
     * whatever bounds are already set.
     */
    private void setDrawableLeft(TextView editText, Drawable drawableLeft) {
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        editText.setCompoundDrawables(drawableLeft, null, null, null);
    }


    /**
     * Empties the adapter's data list and redraws every row.
     */
    public void clearDatas() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list through the base adapter.
     */
    public void refreshDatas(List<OrderListBeen.DataBean.CartInfoBean> orderListBeens) {
        super.replaceData(orderListBeens);
    }

    public void setItemImgSelListener(OnItemImgSelListener onItemImgSelListener) {
        this.onItemImgSelListener = onItemImgSelListener;
    }


    /**
     * With 3 items the count is 1 while `is_open` is false and 3 when it is true. With 0 or 1
     * items the list size is returned either way.
     */
    @Override
    public int getItemCount() {
        if (mData.size() > 1) {

            if (!is_open) {
                return 1;
            }
            return mData.size();
        } else {
            return mData.size();
        }
    }


    /**
     * Tells whether the field's text is taller than its visible area. For example, with 300 px of
     * text and 200 px visible, the difference is 100. A scrollY of 0 gives 0 < 99, so true; a
     * scrollY of 100 gives 100 > 0, so true. When the text is shorter than the area, the
     * difference is negative and a scrollY of 0 returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal heights mean there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Lights the first N stars yellow for `index` "1" to "5", plays the scale animation on them
     * and sets the label, which runs from 非常差 to 非常满意. Cases "1" to "4" grey all stars first so a
     * lower rating clears stars lit by a higher one. Case "5" lights all five, so it needs no
     * reset.
     */
    private void setStarLight(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05, String index,
                              TextView tv_zt_state) {
        switch (index) {
            case "1":
                Log.e("", "");
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star01.setFocusable(true);
                star01.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                tv_zt_state.setText("非常差");
                tv_zt_state.setFocusable(true);
                tv_zt_state.requestFocus();
                break;
            case "2":
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);

                star01.setFocusable(true);
                star01.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                tv_zt_state.setText("差");
                tv_zt_state.setFocusable(true);
                tv_zt_state.requestFocus();

                break;
            case "3":
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);

                tv_zt_state.setFocusable(true);
                tv_zt_state.requestFocus();

                star01.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));

                tv_zt_state.setText("一般");

                break;
            case "4":
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);

                tv_zt_state.setFocusable(true);
                tv_zt_state.requestFocus();

                star01.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star04.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                tv_zt_state.setText("满意");


                break;
            case "5":
                star01.setFocusable(true);
                star01.requestFocus();

                star01.setImageResource(R.drawable.ic_staryellow);
                star02.setImageResource(R.drawable.ic_staryellow);
                star03.setImageResource(R.drawable.ic_staryellow);
                star04.setImageResource(R.drawable.ic_staryellow);
                star05.setImageResource(R.drawable.ic_staryellow);

                tv_zt_state.setFocusable(true);
                tv_zt_state.requestFocus();

                star01.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star02.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star03.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star04.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));
                star05.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_star_scale));

                tv_zt_state.setText("非常满意");

                break;
            default:
                // unknown rating: only the first star is lit
                clearStarLight(star01, star02, star03, star04, star05);
                star01.setImageResource(R.drawable.ic_staryellow);
                break;
        }
    }

    /**
     * Resets all five stars to grey. Recycled views can still show the yellow icons of an earlier
     * rating.
     */
    private void clearStarLight(ImageView star01, ImageView star02, ImageView star03, ImageView star04, ImageView star05) {
        star01.setImageResource(R.drawable.ic_stargray);
        star02.setImageResource(R.drawable.ic_stargray);
        star03.setImageResource(R.drawable.ic_stargray);
        star04.setImageResource(R.drawable.ic_stargray);
        star05.setImageResource(R.drawable.ic_stargray);
    }

    /**
     * Callback for an add-picture tap, given the row's layout position and its item.
     */
    public interface OnItemImgSelListener {
        void onItemImgSelClick(int position, OrderListBeen.DataBean.CartInfoBean date);
    }


}
