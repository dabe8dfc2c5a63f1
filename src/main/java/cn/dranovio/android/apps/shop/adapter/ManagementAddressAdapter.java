/*
 * Binds each saved delivery address to a row of the address list. It joins the address parts into
 * one string, fills the name and phone fields, and registers the edit, row and delete views so the
 * host's child-click listener receives taps on them. The address text is then restyled through
 * TextLableUtil with a default marker, a tag label, both or neither. Which one applies depends on
 * the item's isPerset flag and on the tag that Utils.checkAddressTag returns.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.bean.AddressBean;
import cn.dranovio.android.apps.shop.util.TextLableUtil;
import cn.dranovio.android.apps.shop.util.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ManagementAddressAdapter extends BaseQuickAdapter<AddressBean.Bean.DataBean, BaseViewHolder> {
    private List<String> sId = new ArrayList<>();

    public ManagementAddressAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.Bean.DataBean item) {
        // Keeps this holder out of the recycling pool, so a label styled for one address is never
        // carried over to another item.
        helper.setIsRecyclable(false);
        //  收货地址 和 是否是默认地址
        String address = item.getProvince()+item.getCity()+item.getDistrict()+item.getSpecific() ;
        helper.setText(R.id.tv_address, address)
                .setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_phone, item.getMobile())
                .addOnClickListener(R.id.iv_update)
                .addOnClickListener(R.id.item_address_manager)
                .addOnClickListener(R.id.btnDelete)
        ;

        TextView tvView = helper.getView(R.id.tv_address) ;
        String tag =Utils.checkAddressTag(item.getTag())	 ;
        // There are four cases: default and tagged gets both labels, default only gets the "默认"
        // label, tagged only gets the tag label, and with neither the plain text set above stays.
        if(!TextUtils.isEmpty(tag)  &&item.isPerset()  ){
            TextLableUtil.setTextStyle(mContext ,address ,tvView ,"默认" ,"#FE5004" ,tag ,"#02C557");
        }else{
            if(item.isPerset() && TextUtils.isEmpty(tag)){
                TextLableUtil.setTextStyleStart(mContext  ,address ,tvView ,"默认" ,"#FE5004");
            }else if(!item.isPerset() && !TextUtils.isEmpty(tag) ){
                TextLableUtil.setTextStyleStart(mContext  ,address ,tvView ,tag ,"#02C557");
            }
        }
    }
}
