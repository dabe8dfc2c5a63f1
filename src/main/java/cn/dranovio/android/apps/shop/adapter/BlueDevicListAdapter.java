/*
 * Lists Bluetooth devices in item_device_name rows. Each row shows the device name, or the device
 * address when the name is empty, plus a connect label. The label reads as connected only when the
 * name equals collectionName. A tap on the label is forwarded to the registered
 * OnItemOnClickListener along with the row's position.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.util.EmptyUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BlueDevicListAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    private List<BluetoothDevice> dataBeans = new ArrayList<>();
    private int selPosition = -1;
    private String collectionName = "";
    /*item的点击监听事件*/
    private OnItemOnClickListener onItemOnClickListener;


    public BlueDevicListAdapter(@Nullable List<BluetoothDevice> data) {
        super(R.layout.item_device_name, data);
        this.dataBeans = data;
    }

    @Override
    public void setData(int position, @NonNull BluetoothDevice newData) {
        super.setData(position, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice date) {
        TextView colTv = helper.getView(R.id.tv_collection);
        if (EmptyUtil.isNotEmpty(date.getName())) {
            helper.setText(R.id.tv_name, date.getName());
            if (collectionName.equals(date.getName())) {
                colTv.setText("已连接");
            } else {
                colTv.setText("连接");
            }
        } else {
            helper.setText(R.id.tv_name, date.getAddress());
            colTv.setText("连接");
        }

        colTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects the current layout.
                // setOnItemConnectionListener must be called before any tap reaches this line.
                onItemOnClickListener.onItemConnectionClick(date, helper.getLayoutPosition());

            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Empties the backing list in place and then redraws everything, so the adapter keeps the same
     * list object.
     */
    public void clearDatas() {

        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * replaceData swaps the displayed contents for datas and refreshes the list.
     */
    public void refreshDatas(List<BluetoothDevice> datas) {
        this.dataBeans = datas;
        super.replaceData(datas);
    }

    public void setOnItemConnectionListener(OnItemOnClickListener onItemConnectionListener) {
        this.onItemOnClickListener = onItemConnectionListener;
    }


    public interface OnItemOnClickListener {
        void onItemConnectionClick(BluetoothDevice dataBean, int position);
    }

    public void setSel(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }

    /**
     * A full redraw makes convert run again for every visible row, so each label is recompared
     * against the new name.
     */
    public void setCollection(String name) {
        this.collectionName = name;
        notifyDataSetChanged();
    }
}
