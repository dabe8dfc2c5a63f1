/*
 * Lists saved addresses with the receiver's name, phone, address plus house number, and a tag.
 * Tapping a row, when Utils.isFastClick() allows it, posts that address's text and coordinates on
 * the default EventBus as a HomeAdressMessage, then brings MainActivity forward. clearDatas and
 * refreshDatas empty or replace the rows BaseQuickAdapter draws and redraw them.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.MainActivity;
import cn.dranovio.android.apps.shop.bean.AddressListBeen;
import cn.dranovio.android.apps.shop.evenbus.HomeAdressMessage;
import cn.dranovio.android.apps.shop.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的地址列表
 */
public class MyAddressListAdapter extends BaseQuickAdapter<AddressListBeen.DataBean, BaseViewHolder> {

    /**
     * Holds only the last list passed to refreshDatas; rows are drawn from BaseQuickAdapter's own
     * data.
     */
    private List<AddressListBeen.DataBean> mList;

    public MyAddressListAdapter(@Nullable List<AddressListBeen.DataBean> data) {
        super(R.layout.item_firstaddress_list, data);
    }

    @Override
    public void setData(int position, @NonNull AddressListBeen.DataBean newData) {
        super.setData(position, newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressListBeen.DataBean date) {
        TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
        helper.setText(R.id.tv_name, date.getRealname())
                .setText(R.id.tv_phone, date.getMobile())
                .setText(R.id.tv_address, date.getAddress_info() + date.getHouse_number());

        // Label 1 shows 家, while 2 and 3 both show 公司; any other value leaves whatever text the
        // reused view already had.
        if (date.getLabel() == 1) {
            tvTag.setText("家");
        } else if (date.getLabel() == 2) {
            tvTag.setText("公司");
        } else if (date.getLabel() == 3) {
            tvTag.setText("公司");
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts on the item captured when this row was bound, and does nothing when
                // Utils.isFastClick() returns false; the message is posted before MainActivity is
                // started.
                if (Utils.isFastClick()) {
                    EventBus.getDefault().post(new HomeAdressMessage(date.getAddress_info(), date.getLat(), date.getLng()));
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   //如果 Task 堆栈中有MainActivity实例就把它之上的Activity都结束掉，MainActivity之下的Activity保留
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);   // 如果 Task 堆栈的顶部有 MainActivity，就重用它，且不再创建新的实例
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 清空数据
     */
    public void clearDatas() {
        // Clears the list BaseQuickAdapter draws from, then redraws so every row disappears.
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 刷新数据//重新设置列表的数据源
     */
    public void refreshDatas(List<AddressListBeen.DataBean> data) {
        this.mList = data;
        // Keeps the reference, then hands the list to BaseQuickAdapter to replace the shown rows
        // and redraw.
        super.replaceData(mList);
    }

    private OnItemOnClickListener onItemOnClickListener;

    public interface OnItemOnClickListener {

        public void onItemClick(int position, int status, AddressListBeen.DataBean msg);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }
}
