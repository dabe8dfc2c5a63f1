/*
 * Looks up each of the 17 views that the order row holder declares with @BindView and stores them
 * in the holder's fields, then sets those fields back to null on unbind. ButterKnife.bind(this,
 * view) in the holder's constructor creates an instance of this class, so the constructor runs
 * once per holder. unbind is the only other entry point, and it may run only once after
 * construction.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dranovio.android.apps.shop.R;

public class ShopInOrderAfterSalesListAdapter$OrderViewHolder0_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is kept only so unbind can clear them, and it is set to
     * null afterwards to mark this binding as cleared.
     */
    private ShopInOrderAfterSalesListAdapter.OrderViewHolder0 target;

    @UiThread
    public ShopInOrderAfterSalesListAdapter$OrderViewHolder0_ViewBinding(ShopInOrderAfterSalesListAdapter.OrderViewHolder0 target, View source) {
        this.target = target;

        // Each lookup finds the view by id under the row root and casts it to the given type. A
        // missing id or a view of another type makes the lookup throw, and the quoted field name
        // goes into that error message, so the row layout must contain every one of these ids.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvPeisongType = Utils.findRequiredViewAsType(source, R.id.tv_peisong_type, "field 'tvPeisongType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
        target.tvGoodPackUp = Utils.findRequiredViewAsType(source, R.id.tv_good_pack_up, "field 'tvGoodPackUp'", TextView.class);
        target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
        target.tvWhyDetail = Utils.findRequiredViewAsType(source, R.id.tv_why_detail, "field 'tvWhyDetail'", TextView.class);
        target.tvShenheState = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_state, "field 'tvShenheState'", TextView.class);
        target.tvJinduPackUp = Utils.findRequiredViewAsType(source, R.id.tv_jindu_pack_up, "field 'tvJinduPackUp'", TextView.class);
        target.tvTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_tui_money, "field 'tvTuiMoney'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderNewTime = Utils.findRequiredViewAsType(source, R.id.tv_order_new_time, "field 'tvOrderNewTime'", TextView.class);
        target.tvOrderApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_order_apply_time, "field 'tvOrderApplyTime'", TextView.class);
        // These three ids are cast to RecyclerView, so the layout must use a RecyclerView for each
        // of them.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.rvWhyImage = Utils.findRequiredViewAsType(source, R.id.rv_why_image, "field 'rvWhyImage'", RecyclerView.class);
        target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInOrderAfterSalesListAdapter.OrderViewHolder0 target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference drops the binding's hold on the holder, and nulling the fields
        // below drops the holder's hold on the views, so the row's view tree is no longer
        // reachable through either object.
        this.target = null;

        target.tvName = null;
        target.tvOrderState = null;
        target.tvPeisongType = null;
        target.tvAddress = null;
        target.tvGoodNum = null;
        target.tvGoodPackUp = null;
        target.tvWhy = null;
        target.tvWhyDetail = null;
        target.tvShenheState = null;
        target.tvJinduPackUp = null;
        target.tvTuiMoney = null;
        target.tvOrderNum = null;
        target.tvOrderNewTime = null;
        target.tvOrderApplyTime = null;
        target.rvGoods = null;
        target.rvWhyImage = null;
        target.rvProgress = null;
    }
}
