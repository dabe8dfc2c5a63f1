/*
 * Lists addresses for a ListView. Each row has either a default marker or the tv_chaochu label, an
 * optional type tag, and the address, name and phone. The constructor appends three built-in
 * entries to the list it is given, so the caller's list grows by three, and every row shown comes
 * from that shared list. getView inflates a fresh row on each call and fills it from the bean's
 * flags and fields.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.SelectAddressBeen;

import java.util.ArrayList;

public class SelectAddressLVAdapter extends BaseAdapter {
    private Context mContext;
    private TextView tv_address;
    private ImageView iv_default_select;
    private ImageView iv_modify;
    private TextView tv_name;
    private TextView tv_phone;
    private ArrayList<SelectAddressBeen> mList;
    private TextView tv_type_address;
    private TextView tv_chaochu;

    /**
     * list must not be null and must accept adds, because addData writes into it directly.
     */
    public SelectAddressLVAdapter(Context context, ArrayList<SelectAddressBeen> list) {
        this.mContext = context;
        this.mList = list;
        addData();
    }

    private void addData() {
        // Entries are added on every construction, so a second adapter over the same list adds
        // three more.
        SelectAddressBeen been1 = new SelectAddressBeen(true, false, "", "示例路1号1号楼1层", "王先生", "100000000000");
        SelectAddressBeen been2 = new SelectAddressBeen(false, false, "家", "示例路1号1号楼1层", "王先生", "13000000000");
        SelectAddressBeen been3 = new SelectAddressBeen(false, true, "", "示例路1号1号楼1层", "王先生", "13000000000");
        mList.add(been1);
        mList.add(been2);
        mList.add(been3);
    }

    @Override
    public int getCount() {
        // The count follows the list size, including the entries the constructor adds.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so getItem yields an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, so no state carries over
        // from an earlier row; the view fields hold only the last row built.
        convertView = View.inflate(mContext, R.layout.item_select_address_pw, null);
        iv_default_select = convertView.findViewById(R.id.iv_default_select);
        tv_chaochu = convertView.findViewById(R.id.tv_chaochu);
        tv_type_address = convertView.findViewById(R.id.tv_type_address);
        tv_address = convertView.findViewById(R.id.tv_address);
        iv_modify = convertView.findViewById(R.id.iv_modify);
        tv_name = convertView.findViewById(R.id.tv_name);
        tv_phone = convertView.findViewById(R.id.tv_phone);
        // is_moren picks the green or grey marker, then is_chao decides whether that marker or
        // tv_chaochu is visible. With is_chao set, the marker image is still chosen but hidden.
        if (mList.get(position).is_moren) {
            iv_default_select.setImageResource(R.drawable.icon_select_address_green);
        } else {
            iv_default_select.setImageResource(R.drawable.only_look_bg_hui);
        }
        if (mList.get(position).is_chao) {
            iv_default_select.setVisibility(View.GONE);
            tv_chaochu.setVisibility(View.VISIBLE);
        } else {
            iv_default_select.setVisibility(View.VISIBLE);
            tv_chaochu.setVisibility(View.GONE);
        }
        // An empty type hides the tag; type must not be null, since isEmpty is called on it.
        if (mList.get(position).type.isEmpty()) {
            tv_type_address.setVisibility(View.GONE);
        } else {
            tv_type_address.setVisibility(View.VISIBLE);
            tv_type_address.setText(mList.get(position).type);
        }
        tv_address.setText(mList.get(position).address);
        tv_name.setText(mList.get(position).name);
        tv_phone.setText(mList.get(position).phone);
        iv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }
}
