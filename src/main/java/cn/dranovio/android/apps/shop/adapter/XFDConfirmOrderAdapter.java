/*
 * Builds the confirm-order page as one card per store. Each card shows the store name, a nested
 * vertical list of that store's goods, and a note field. The note text lives in the store's price
 * group, and a TextWatcher writes each edit back into the shared list. The watcher is kept as the
 * EditText's tag so the next bind of a recycled holder can remove it first. That removal must
 * happen before setText; otherwise the old watcher would copy this row's note into the previous
 * row's data.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

import java.util.List;

public class XFDConfirmOrderAdapter extends RecyclerView.Adapter<XFDConfirmOrderAdapter.MyViewHolder> {

    private Context mContext;
    private List<ConfirmGoodBeen.DataBean.CartInfoBean> mList;
    /**
     * Created once in the constructor from the given context and reused for every row.
     */
    private LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;

    public XFDConfirmOrderAdapter(Context mContext, List<ConfirmGoodBeen.DataBean.CartInfoBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = mLayoutInflater.inflate(R.layout.item_confirm_order, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {

        if (myViewHolder.ettNote.getTag() instanceof TextWatcher) {//不为空的话，也就说之前已经addTextChangeListener了，这里就移除掉
            myViewHolder.ettNote.removeTextChangedListener((TextWatcher) myViewHolder.ettNote.getTag());//移除监听
        }

        myViewHolder.tvOrderShop.setText(mList.get(position).getStore().getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myViewHolder.rvOrderGoods.setLayoutManager(layoutManager);
        myViewHolder.rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off, so the goods list moves with the outer list rather than
        // scrolling on its own.
        myViewHolder.rvOrderGoods.setNestedScrollingEnabled(false);
        XFDConfirmOrderGoodsAdapter mAdapter = new XFDConfirmOrderGoodsAdapter(mContext, mList.get(position).getGoods());
        myViewHolder.rvOrderGoods.setAdapter(mAdapter);


        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface.
        TextWatcher arrTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field stores an empty note. Otherwise the full current field text is
                // stored, so the price group mirrors what is typed.
                if(s.toString().isEmpty()){
                    mList.get(position).getPriceGroup().setNote("");
                }else{
                    String remarks = myViewHolder.ettNote.getText().toString();
                    mList.get(position).getPriceGroup().setNote(remarks);
                }
            }
        };
        // A missing price group shows an empty note. This setText runs before the new watcher is
        // added, so filling the field writes nothing back.
        myViewHolder.ettNote.setText(mList.get(position).getPriceGroup() == null
                ? "" : mList.get(position).getPriceGroup().getNote());
        myViewHolder.ettNote.addTextChangedListener(arrTextWatcher);//设置监听器
        // The tag is the only place the watcher is kept, and the check at the top of the next bind
        // depends on it.
        myViewHolder.ettNote.setTag(arrTextWatcher);//设置特定标记
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_shop)
        TextView tvOrderShop;
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        @BindView(R.id.ett_note)
        EditText ettNote;

        public MyViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
