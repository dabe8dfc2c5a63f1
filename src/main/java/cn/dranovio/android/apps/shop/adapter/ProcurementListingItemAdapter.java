/*
 * Shows the goods rows of one purchase group and lets the user edit them in place. Each bind picks
 * read-only TextViews or EditTexts from purchase_type and is_update, and attaches a TextWatcher to
 * an EditText only while it holds focus. On accepted text, a watcher writes into the shared
 * GoodsListBean, records is_jiaodian and jiaodian_type, calls notifyItemChanged(yiji_position) on
 * the outer ProcurementListingToPayAdapter and posts a PFCaiSelectNumMessage. The outer rebind
 * builds a fresh instance of this adapter, and the next onBindViewHolder reads is_jiaodian to put
 * focus and cursor back in the field being typed in.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.evenbus.PFCaiSelectNumMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProcurementListingItemAdapter extends RecyclerView.Adapter<ProcurementListingItemAdapter.MyViewHolder> {
    /**
     * The same goods list object held by the outer row's bean, so edits written here are what the
     * outer save click reads.
     */
    private List<PurchaseSubmitBeen.DataBean.GoodsListBean> list;
    private Context context;
    private ItemClickListener mItemClickListener;
    /**
     * True puts the editable fields on screen; false shows only text.
     */
    private boolean is_update = false;
    /**
     * Outer adapter that owns the row showing this list; watchers ask it to redraw that row.
     */
    private ProcurementListingToPayAdapter adapter;
    /**
     * Index of this group in the outer adapter, passed to notifyItemChanged after every accepted
     * edit.
     */
    private int yiji_position;

    public ProcurementListingItemAdapter(Context context, List<PurchaseSubmitBeen.DataBean.GoodsListBean> list, ProcurementListingToPayAdapter adapter, int position, boolean is_update) {
        this.list = list;
        this.context = context;
        this.adapter = adapter;
        this.yiji_position = position;
        this.is_update = is_update;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_procurement_confim_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A recycled holder still carries the watchers from its last bind, which write to that
        // bind's position; they come off before any text is set.
        holder.etPinzhong.removeTextChangedListener(holder.pinZhongWatcher);
        holder.etPrice.removeTextChangedListener(holder.priceWatcher);
        holder.etXuqiu.removeTextChangedListener(holder.xuqiuWatcher);
        // For purchase_type 1 the name and price are never editable: price shows as min～max, so
        // "10" and "20" give "10～20", and only the quantity switches to an EditText in update
        // mode.
        if (list.get(position).getPurchase_type() == 1) {
            holder.tvPinzhong.setText(list.get(position).getGoods_name());
            holder.tvPrice.setText(list.get(position).getGoods_min_price() + "～" + list.get(position).getGoods_max_price());
            holder.tvPinzhong.setVisibility(View.VISIBLE);
            holder.etPinzhong.setVisibility(View.GONE);

            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.etPrice.setVisibility(View.GONE);
            if (is_update) {
                holder.etXuqiu.setVisibility(View.VISIBLE);
                holder.tvXuqiu.setVisibility(View.GONE);
            } else {
                holder.etXuqiu.setVisibility(View.GONE);
                holder.tvXuqiu.setVisibility(View.VISIBLE);
            }

        } else {
            // Any other purchase_type shows only the max price and, in update mode, makes name,
            // price and quantity all editable.
            holder.tvPinzhong.setText(list.get(position).getGoods_name());
            holder.tvPinzhong.setVisibility(View.VISIBLE);
            holder.etPinzhong.setVisibility(View.GONE);
            holder.tvPrice.setText(list.get(position).getGoods_max_price());
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.etPrice.setVisibility(View.GONE);
            // The price field is seeded with the max price; when both prices are empty it is
            // cleared instead.
            if (list.get(position).getGoods_min_price().isEmpty() && list.get(position).getGoods_max_price().isEmpty()) {
                holder.etPrice.setText("");
            } else {
                holder.etPrice.setText("" + list.get(position).getGoods_max_price());
            }if (is_update) {
                holder.etPinzhong.setVisibility(View.VISIBLE);
                holder.tvPinzhong.setVisibility(View.GONE);

                holder.etPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.GONE);

                holder.etXuqiu.setVisibility(View.VISIBLE);
                holder.tvXuqiu.setVisibility(View.GONE);
            } else {
                holder.etPinzhong.setVisibility(View.GONE);
                holder.tvPinzhong.setVisibility(View.VISIBLE);

                holder.etPrice.setVisibility(View.GONE);
                holder.tvPrice.setVisibility(View.VISIBLE);

                holder.etXuqiu.setVisibility(View.GONE);
                holder.tvXuqiu.setVisibility(View.VISIBLE);
            }
        }
        // Shared by both purchase_type branches; tvXuqiu shows the raw number, so 0 appears as
        // "0".
        holder.tvGuige.setText(list.get(position).getGoods_spec());
        holder.tvXuqiu.setText(list.get(position).getGoods_num() + "");
        holder.tvChandi.setText(list.get(position).getGoods_producer());
        if (list.get(position).getGoods_name().isEmpty()) {
            holder.etPinzhong.setText("");
        } else {
            holder.etPinzhong.setText(list.get(position).getGoods_name() + "");
        }
        // A quantity of 0 leaves the field empty, matching the quantity watcher, which stores 0
        // when the field is cleared.
        if (list.get(position).getGoods_num() == 0) {
            holder.etXuqiu.setText("");
        } else {
            holder.etXuqiu.setText("" + list.get(position).getGoods_num());
        }
        // Watchers are attached only while their field has focus. The previous bind's watchers are
        // removed first, so the setText calls above run with no watcher attached and neither write
        // back into the model nor trigger another notify.
        PinZhongETWatcher pinZhongETWatcher = new PinZhongETWatcher(position);
        holder.pinZhongWatcher = pinZhongETWatcher;
        // A field that already has focus gets no new focus-change event, so its watcher is
        // attached right away.
        if (holder.etPinzhong.hasFocus()) {
            holder.etPinzhong.addTextChangedListener(pinZhongETWatcher);
        }
        // Replaces any listener from an earlier bind; the watcher comes on when the field gains
        // focus and off when it loses it.
        holder.etPinzhong.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                if (hasFocus) {
                    et.addTextChangedListener(pinZhongETWatcher);
                } else {
                    et.removeTextChangedListener(pinZhongETWatcher);
                }
            }
        });
        // Same focus-gated pattern for the price field.
        PriceETWatcher priceETWatcher = new PriceETWatcher(position);
        holder.priceWatcher = priceETWatcher;
        if (holder.etPrice.hasFocus()) {
            holder.etPrice.addTextChangedListener(priceETWatcher);
        }
        holder.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                if (hasFocus) {
                    et.addTextChangedListener(priceETWatcher);
                } else {
                    et.removeTextChangedListener(priceETWatcher);
                }
            }
        });
        // Same pattern for the quantity field.
        GuanJianCiZuETWatcher watcher = new GuanJianCiZuETWatcher(position);
        holder.xuqiuWatcher = watcher;
        if (holder.etXuqiu.hasFocus()) {
            holder.etXuqiu.addTextChangedListener(watcher);
        }
        holder.etXuqiu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                if (hasFocus) {
                    et.addTextChangedListener(watcher);
                } else {
                    et.removeTextChangedListener(watcher);
                }
            }
        });

        // Restores focus after a watcher-triggered redraw: jiaodian_type 1, 2 or 3 picks the name,
        // price or quantity field, which regains focus with the cursor at the end. For example,
        // typing "5" into an empty quantity sets type 3, the outer row redraws, and here etXuqiu
        // shows "5" with its cursor after it. The focus listeners are set above first, so
        // requestFocus also attaches the field's watcher.
        if (list.get(position).isIs_jiaodian()) {
            if (list.get(position).getJiaodian_type() == 1) {
                holder.etPinzhong.setFocusable(true);
                holder.etPinzhong.setFocusableInTouchMode(true);
                holder.etPinzhong.requestFocus();
                holder.etPinzhong.setSelection(holder.etPinzhong.getText().length());
            } else if (list.get(position).getJiaodian_type() == 2) {
                holder.etPrice.setFocusable(true);
                holder.etPrice.setFocusableInTouchMode(true);
                holder.etPrice.requestFocus();
                holder.etPrice.setSelection(holder.etPrice.getText().length());
            } else if (list.get(position).getJiaodian_type() == 3) {
                holder.etXuqiu.setFocusable(true);
                holder.etXuqiu.setFocusableInTouchMode(true);
                holder.etXuqiu.requestFocus();
                holder.etXuqiu.setSelection(holder.etXuqiu.getText().length());
            }
            // Cleared so later binds, such as scrolling back to this row, do not pull focus again.
            list.get(position).setIs_jiaodian(false);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * View fields are filled by ButterKnife.bind through the generated binding class; the three
     * watcher fields are set in onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_xuqiu)
        TextView tvXuqiu;
        @BindView(R.id.et_xuqiu)
        EditText etXuqiu;
        @BindView(R.id.tv_chandi)
        TextView tvChandi;
        /**
         * Last watchers attached for this holder, kept only so the next bind can remove them.
         */
        TextWatcher pinZhongWatcher;
        TextWatcher priceWatcher;
        TextWatcher xuqiuWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 品种输入框监听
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
            // Stores the typed name, marks the name field (type 1) as the one to refocus, then
            // asks the outer adapter to redraw this group.
            if (s.toString().isEmpty()) {
                list.get(position).setGoods_name("");
            } else {
                list.get(position).setGoods_name(s.toString());
            }
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(1);
            // This rebind replaces the inner adapter and its views, which is why is_jiaodian must
            // be set before it.
            adapter.notifyItemChanged(yiji_position);
            // Posted with 0 on the default EventBus after every name, price or accepted quantity
            // edit.
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }
    }

    // 价格输入框监听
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
            // One typed price fills both min and max, so "12" stores min "12" and max "12";
            // clearing the field empties both.
            if (s.toString().isEmpty()) {
                list.get(position).setGoods_min_price("");
                list.get(position).setGoods_max_price("");
            } else {
                list.get(position).setGoods_min_price(s.toString());
                list.get(position).setGoods_max_price(s.toString());
            }
            list.get(position).setIs_jiaodian(true);
            // Type 2 makes the next bind refocus the price field.
            list.get(position).setJiaodian_type(2);
            adapter.notifyItemChanged(yiji_position);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }
    }

    // 需求数量输入框监听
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
            // A cleared field stores 0, which the next bind shows as an empty field again.
            if (s.toString().isEmpty()) {
                list.get(position).setGoods_num(0);
            } else {
                // Integer.parseInt throws NumberFormatException on text that is not a plain int,
                // such as "1.5" or anything above 2147483647; such text leaves the quantity as it was.
                try {
                    list.get(position).setGoods_num(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    // Leaving here also skips the focus marking, the outer redraw and the EventBus
                    // post, so the field keeps the unparsed text.
                    return;
                }
            }
            list.get(position).setIs_jiaodian(true);
            // Type 3 makes the next bind refocus the quantity field.
            list.get(position).setJiaodian_type(3);
            adapter.notifyItemChanged(yiji_position);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }
    }
}
