/*
 * Shows a list of goods rows, each as either read-only text or editable fields depending on one
 * adapter-wide flag. Per-row text watchers write edits to name, price and quantity straight back
 * into the shared bean list. Each watcher then marks the edited field in the bean and posts an
 * EventBus message. The watchers are attached only while their field has focus. The next bind
 * reads the focus mark from the bean, puts the cursor back into the same field and clears the
 * mark.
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
import cn.dranovio.android.apps.shop.evenbus.PFCaiConfimNumMessage;
import cn.dranovio.android.apps.shop.evenbus.PFCaiSelectNumMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProcurementConfimListItemAdapter extends RecyclerView.Adapter<ProcurementConfimListItemAdapter.MyViewHolder> {
    private List<PurchaseSubmitBeen.DataBean.GoodsListBean> list;
    private Context context;
    private ItemClickListener mItemClickListener;
    /**
     * When true, each row shows its three EditText fields and hides the matching TextViews; when
     * false, the reverse.
     */
    private boolean is_ett = false;

    public ProcurementConfimListItemAdapter(Context context, List<PurchaseSubmitBeen.DataBean.GoodsListBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Switching mode rebinds every row, because only onBindViewHolder applies the visibility.
     */
    public void isUpdate(boolean is_ett) {
        this.is_ett = is_ett;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent's layout
        // parameters are still applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_procurement_confim_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Watchers from an earlier bind of this recycled holder still hold the old position. They
        // are removed before setText, otherwise the new text would be written into another row's
        // bean.
        holder.etPinzhong.removeTextChangedListener(holder.pinZhongWatcher);
        holder.etPrice.removeTextChangedListener(holder.priceWatcher);
        holder.etXuqiu.removeTextChangedListener(holder.xuqiuWatcher);
        holder.tvPinzhong.setText(list.get(position).getGoods_name());
        holder.etPinzhong.setText(list.get(position).getGoods_name());
        holder.etPrice.setText(list.get(position).getGoods_max_price());
        holder.tvGuige.setText(list.get(position).getGoods_spec());
        // Purchase type 2 shows only the maximum price; any other type shows a range, for example
        // min 3 and max 5 give "3～5".
        if (list.get(position).getPurchase_type() == 2) {
            holder.tvPrice.setText(list.get(position).getGoods_max_price());
        } else {
            holder.tvPrice.setText(list.get(position).getGoods_min_price() + "～" + list.get(position).getGoods_max_price());
        }
        holder.tvChandi.setText(list.get(position).getGoods_producer());
        // A quantity of 0 leaves the edit field empty, while the read-only view below still shows
        // "0".
        if (list.get(position).getGoods_num() == 0) {
            holder.etXuqiu.setText("");
        } else {
            holder.etXuqiu.setText(list.get(position).getGoods_num() + "");
        }
        holder.tvXuqiu.setText(list.get(position).getGoods_num() + "");
        if (is_ett) {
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
        // Watchers are attached only while a field has focus, so rebinding doesn't fire them
        PinZhongETWatcher pinZhongETWatcher = new PinZhongETWatcher(position);
        holder.pinZhongWatcher = pinZhongETWatcher;
        // If the field already has focus when rebound, no focus change will follow, so the watcher
        // is attached here directly.
        if (holder.etPinzhong.hasFocus()) {
            holder.etPinzhong.addTextChangedListener(pinZhongETWatcher);
        }
        // Replacing the listener on each bind drops the previous one, which captured the old
        // watcher.
        holder.etPinzhong.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    editText.addTextChangedListener(pinZhongETWatcher);
                } else {
                    editText.removeTextChangedListener(pinZhongETWatcher);
                }
            }
        });
        PriceETWatcher priceETWatcher = new PriceETWatcher(position);
        holder.priceWatcher = priceETWatcher;
        if (holder.etPrice.hasFocus()) {
            holder.etPrice.addTextChangedListener(priceETWatcher);
        }
        holder.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    editText.addTextChangedListener(priceETWatcher);
                } else {
                    editText.removeTextChangedListener(priceETWatcher);
                }
            }
        });
        GuanJianCiZuETWatcher watcher = new GuanJianCiZuETWatcher(position);
        holder.xuqiuWatcher = watcher;
        if (holder.etXuqiu.hasFocus()) {
            holder.etXuqiu.addTextChangedListener(watcher);
        }
        holder.etXuqiu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }
            }
        });
        // Restore focus to the field that was being edited before the list refreshed
        if (list.get(position).isIs_jiaodian()) {
            // The type codes match what the watchers record: 1 for the name field, 2 for price, 3
            // for quantity.
            if (list.get(position).getJiaodian_type() == 1) {
                holder.etPinzhong.setFocusable(true);
                holder.etPinzhong.setFocusableInTouchMode(true);
                holder.etPinzhong.requestFocus();
                // Placing the cursor at the end lets typing continue where it left off after
                // setText replaced the text.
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
            // Cleared so that later binds of this row, such as when scrolling back to it, do not
            // pull focus again.
            list.get(position).setIs_jiaodian(false);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    /**
     * Its view fields are set by ButterKnife.bind and cleared again by the binding's unbind.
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
         * The watchers created by the latest bind, one per edit field, kept so the next bind can
         * detach them before changing the text.
         */
        TextWatcher pinZhongWatcher;
        TextWatcher priceWatcher;
        TextWatcher xuqiuWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Captures the adapter position at bind time, so it is valid only until the holder is bound
     * again, which is why onBindViewHolder removes it first.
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
            // Copies the typed name into the row's bean; an empty field stores an empty name.
            if (s.toString().isEmpty()) {
                list.get(position).setGoods_name("");
            } else {
                list.get(position).setGoods_name(s.toString());
            }
            // Records that the name field (type 1) is being edited, so the focus block in
            // onBindViewHolder can restore it if the row is rebound, then posts a select message
            // with 0.
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(1);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }
    }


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
            // One typed value sets both bounds, so in read-only mode a range-type row then shows
            // it twice: typing 5 gives "5～5".
            if (s.toString().isEmpty()) {
                list.get(position).setGoods_min_price("");
                list.get(position).setGoods_max_price("");
            } else {
                list.get(position).setGoods_min_price(s.toString());
                list.get(position).setGoods_max_price(s.toString());
            }
            // Marks the price field (type 2) as being edited before posting the same message the
            // name watcher sends.
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(2);
            EventBus.getDefault().post(new PFCaiSelectNumMessage(0));
        }
    }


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
            if (s.toString().isEmpty()) {
                // Clearing the field stores 0, which the next bind shows as an empty edit field
                // again.
                list.get(position).setGoods_num(0);
            } else {
                // Text that is not a plain int, such as "1.5" or anything above 2147483647, leaves
                // the quantity as it was.
                try {
                    list.get(position).setGoods_num(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    return;
                }
            }
            list.get(position).setIs_jiaodian(true);
            list.get(position).setJiaodian_type(3);
            // Unlike the other two watchers, a quantity change posts a PFCaiConfimNumMessage. It
            // does so only after a successful parse, since the catch returns before the focus mark
            // and the post.
            EventBus.getDefault().post(new PFCaiConfimNumMessage(0));
        }
    }
}
