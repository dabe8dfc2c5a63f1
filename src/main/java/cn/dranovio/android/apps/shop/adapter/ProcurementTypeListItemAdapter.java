/*
 * Lists the goods of one category inside a row of ProcurementTypeListAdapter and lets the user
 * select each item and edit its name, price and quantity. Three TextWatcher classes write edits
 * straight into the shared GoodsListBean objects, and each is attached only while its EditText has
 * focus. After an edit, the watcher marks which field was edited, asks the parent adapter to
 * rebind row yiji_position, and posts a PFCaiSelectNumMessage on the default EventBus. That rebind
 * creates a new instance of this adapter, whose bind restores focus and cursor to the marked field
 * and clears the mark.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.ProcurementTypeListBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.PFCaiSelectNumMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProcurementTypeListItemAdapter extends RecyclerView.Adapter<ProcurementTypeListItemAdapter.MyViewHolder> {
    private ItemClickListener mItemClickListener;
    private List<ProcurementTypeListBeen.DataBean.GoodsListBean> list;
    private Context context;
    /**
     * Parent adapter and the row this list sits in; the watchers call notifyItemChanged on that
     * row.
     */
    private ProcurementTypeListAdapter adapter;
    private int yiji_position;

    public ProcurementTypeListItemAdapter(Context context, List<ProcurementTypeListBeen.DataBean.GoodsListBean> list, ProcurementTypeListAdapter adapter, int yiji_position) {
        this.list = list;
        this.context = context;
        this.adapter = adapter;
        this.yiji_position = yiji_position;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_procurement_type_list_item, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // For purchase_type 1, the name and the price range appear as read-only text, e.g. min "2"
        // and max "5" show "2～5". Any other type empties and hides the text views and shows the
        // EditTexts.
        if (list.get(position).getPurchase_type() == 1){
            holder.tvPinzhong.setText(list.get(position).getGoods_name());
            holder.tvPrice.setText(list.get(position).getGoods_min_price()+"～"+list.get(position).getGoods_max_price());
            holder.tvPinzhong.setVisibility(View.VISIBLE);
            holder.etPinzhong.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.etPrice.setVisibility(View.GONE);
        }else {
            holder.tvPinzhong.setText("");
            holder.tvPinzhong.setVisibility(View.GONE);
            holder.etPinzhong.setVisibility(View.VISIBLE);
            holder.tvPrice.setText("");
            holder.tvPrice.setVisibility(View.GONE);
            holder.etPrice.setVisibility(View.VISIBLE);
        }
        holder.tvGuige.setText(list.get(position).getGoods_spec());
        holder.tvChandi.setText(list.get(position).getGoods_producer());

        // etPinzhong is filled from goods_name even when it is hidden, and isEmpty needs
        // goods_name to be non-null.
        if (list.get(position).getGoods_name().isEmpty()){
            holder.etPinzhong.setText("");
        }else {
            holder.etPinzhong.setText(""+list.get(position).getGoods_name());
        }
        // The price field is filled only for type 2, and it shows the max price, which
        // PriceETWatcher always sets equal to the min. For other types besides 1, etPrice is shown
        // but not set here.
        if (list.get(position).getPurchase_type() == 2){
            if (list.get(position).getGoods_min_price().isEmpty() && list.get(position).getGoods_max_price().isEmpty()){
                holder.etPrice.setText("");
            }else {
                holder.etPrice.setText(""+list.get(position).getGoods_max_price());
            }
        }

        // A stored quantity of 0 appears as an empty field, matching how an emptied field is saved
        // as 0.
        if (list.get(position).getGoods_num() == 0){
            holder.etXuqiu.setText("");
        }else {
            holder.etXuqiu.setText(""+list.get(position).getGoods_num());
        }

        // A selected item shows the "yes" icon and the viewBg overlay; an unselected one shows the
        // "no" icon and hides the overlay.
        if (list.get(position).isIs_select()){
            holder.ivSelect.setImageResource(R.drawable.icon_cai_select_yes);
            holder.viewBg.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelect.setImageResource(R.drawable.icon_cai_select_no);
            holder.viewBg.setVisibility(View.GONE);
        }
        // Toggling selection rebinds the parent too, so the row's selected counts are recomputed,
        // then rebinds this list and posts the event.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setIs_select(!list.get(position).isIs_select());
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
                EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
            }
        });

        // The watchers are created per bind for this position. They are attached on focus gain and
        // removed on focus loss, so the setText calls above do not write back to the bean unless
        // the field already has focus.
        PinZhongETWatcher pinZhongETWatcher = new PinZhongETWatcher(position);
        holder.etPinzhong.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    EditText et = (EditText)v;
                    et.addTextChangedListener(pinZhongETWatcher);
                } else {
                    EditText et = (EditText)v;
                    et.removeTextChangedListener(pinZhongETWatcher);
                }
            }
        });

        PriceETWatcher priceETWatcher = new PriceETWatcher(position);
        holder.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    EditText et = (EditText)v;
                    et.addTextChangedListener(priceETWatcher);
                } else {
                    EditText et = (EditText)v;
                    et.removeTextChangedListener(priceETWatcher);
                }
            }
        });

        GuanJianCiZuETWatcher guanjianciETWatcher = new GuanJianCiZuETWatcher(position);
        holder.etXuqiu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    EditText et = (EditText)v;
                    et.addTextChangedListener(guanjianciETWatcher);
                } else {
                    EditText et = (EditText)v;
                    et.removeTextChangedListener(guanjianciETWatcher);
                }
            }
        });

        // Give focus back to the field that was being edited before the parent item was rebound
        if (list.get(position).isIs_jiaodian()){
            // jiaodian_type 1, 2 and 3 select etPinzhong, etPrice and etXuqiu, the values the
            // three watchers set. The focus listeners are installed before this block, so
            // requestFocus attaches the matching watcher again. setSelection puts the cursor after
            // the existing text.
            if (list.get(position).getJiaodian_type() == 1){
                holder.etPinzhong.setFocusable(true);
                holder.etPinzhong.setFocusableInTouchMode(true);
                holder.etPinzhong.requestFocus();
                holder.etPinzhong.setSelection(holder.etPinzhong.getText().length());
            }else  if (list.get(position).getJiaodian_type() == 2){
                holder.etPrice.setFocusable(true);
                holder.etPrice.setFocusableInTouchMode(true);
                holder.etPrice.requestFocus();
                holder.etPrice.setSelection(holder.etPrice.getText().length());
            }else  if (list.get(position).getJiaodian_type() == 3){
                holder.etXuqiu.setFocusable(true);
                holder.etXuqiu.setFocusableInTouchMode(true);
                holder.etXuqiu.requestFocus();
                holder.etXuqiu.setSelection(holder.etXuqiu.getText().length());
            }
            // Clearing the flag means only the first bind after an edit takes focus; later binds
            // leave focus alone.
            list.get(position).setIs_jiaodian(false);
        }

    }

    @Override
    public int getItemCount() {
        // A null goods list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Holds one goods item's views; the constructor fills the annotated fields with
     * ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_bg)
        View viewBg;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_pinzhong)
        TextView tvPinzhong;
        @BindView(R.id.et_pinzhong)
        EditText etPinzhong;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.et_xuqiu)
        EditText etXuqiu;
        @BindView(R.id.tv_chandi)
        TextView tvChandi;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Watches the name field for the item at position. Only afterTextChanged acts: it saves the
     * text as goods_name and marks the name field (type 1) for focus restore.
     */
    class PinZhongETWatcher implements TextWatcher {
        int position;

        public PinZhongETWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().isEmpty()){
                list.get(position).setGoods_name("");
            }else {
                list.get(position).setGoods_name(s.toString());
            }
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(1);
            // The parent row is rebound instead of this list, and that rebind replaces this
            // adapter. The new bind then gives focus back to the name field using the mark set
            // above.
            adapter.notifyItemChanged(yiji_position);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }

    }

    /**
     * Saves the typed price into both min and max. For example, "12.5" sets both to "12.5", and a
     * type 2 bind reads it back from max. An emptied field clears both, and the field is marked as
     * type 2 for focus restore.
     */
    class PriceETWatcher implements TextWatcher {
        int position;

        public PriceETWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().isEmpty()){
                list.get(position).setGoods_min_price("");
                list.get(position).setGoods_max_price("");
            }else {
                list.get(position).setGoods_min_price(s.toString());
                list.get(position).setGoods_max_price(s.toString());
            }
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(2);
            adapter.notifyItemChanged(yiji_position);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }

    }

    /**
     * Saves the quantity field as goods_num, which the parent row sums for selected goods. For
     * example, "12" stores 12 and an empty field stores 0. The field is marked as type 3 for focus
     * restore.
     */
    class GuanJianCiZuETWatcher implements TextWatcher {
        int position;

        public GuanJianCiZuETWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().isEmpty()){
                list.get(position).setGoods_num(0);
            }else {
                // Text that is not a plain int, such as "1.5" or anything above 2147483647, leaves
                // the quantity as it was.
                try {
                    list.get(position).setGoods_num(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    // This return also skips the focus mark, the parent rebind and the event, so
                    // the field keeps showing the typed text.
                    return;
                }
            }
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(3);
            // The parent rebind recomputes tvSelectJianNum from the new goods_num when this item
            // is selected.
            adapter.notifyItemChanged(yiji_position);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }

    }
}
