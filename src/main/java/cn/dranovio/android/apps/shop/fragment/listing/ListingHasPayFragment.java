/*
 * Shows a vertical list of purchase entries loaded by ListingToPayPresenter and lets the user
 * delete one through a confirmation dialog. initView wires the parts in a fixed order: it creates
 * and attaches the presenter, builds the dialog, binds the adapter to mList, then requests the
 * first load. Presenter callbacks replace, patch or remove entries in mList and redraw through
 * notifyDataSetChanged; any status other than 200 shows the server message instead. mList, the
 * adapter and now_item_position are shared between the item listener, the dialog and these
 * callbacks.
 */
package cn.dranovio.android.apps.shop.fragment.listing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ProcurementListingToPayAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpFragment;
import cn.dranovio.android.apps.shop.bean.BaseObjectBean;
import cn.dranovio.android.apps.shop.bean.ListingToPayBeen;
import cn.dranovio.android.apps.shop.bean.PurchaseSubmitBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ListingToPayContract;
import cn.dranovio.android.apps.shop.presenter.ListingToPayPresenter;
import cn.dranovio.android.apps.shop.util.ProgressDialog;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ListingHasPayFragment extends BaseMvpFragment<ListingToPayPresenter> implements ListingToPayContract.View {


    /**
     * Assigned in initView and null before it.
     */
    RecyclerView rvTypeGoods;

    private ProcurementListingToPayAdapter toPayAdapter;
    /**
     * The adapter is given this same list object. Every change is made here and followed by
     * notifyDataSetChanged so the rows match the list.
     */
    private List<ListingToPayBeen.DataBean.PurchaseListBean> mList = new ArrayList<>();
    private Dialog dialog;
    /**
     * Holds an index, not an entry, so it points at the clicked entry only while mList is
     * unchanged between the click and the confirmation.
     */
    private int now_item_position;

    public static ListingHasPayFragment newInstance(int pager_num) {
        Bundle bundle = new Bundle();
        ListingHasPayFragment hasPayFragment = new ListingHasPayFragment();
        hasPayFragment.setArguments(bundle);
        return hasPayFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listing_topay;
    }

    @Override
    protected void initView(View view) {
        rvTypeGoods = view.findViewById(R.id.rv_listing_topay);
        // The presenter is created and attached before the adapter receives it and before
        // initData, so its callbacks can reach this view.
        mPresenter = new ListingToPayPresenter();
        mPresenter.attachView(this);
        // The dialog must exist before any row can be clicked, because the click listener calls
        // dialog.show() directly.
        dialog_delete();

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(RecyclerView.VERTICAL);
        rvTypeGoods.setLayoutManager(layout);
        // The final argument true is the only adapter setting that differs from
        // ListingToPayFragment, which passes false.
        toPayAdapter = new ProcurementListingToPayAdapter(getActivity(), mList, mPresenter, true);
        toPayAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Remember which entry the delete dialog refers to
                now_item_position = position;
                dialog.show();
            }
        });
        rvTypeGoods.setAdapter(toPayAdapter);
        // Asks for the list with "2", where ListingToPayFragment asks with "1". The result arrives
        // in onInitSuccess.
        mPresenter.initData("2");
    }

    /**
     * Builds the confirmation dialog once and reuses it for every row. Its confirm button acts on
     * whatever now_item_position holds at the moment of the tap.
     */
    private void dialog_delete() {
        dialog = Utils.addDialog(getActivity(), R.layout.dialog, R.string.are_you_sure_to_delete, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete is sent and the dialog dismissed only when isFastClick returns true.
                // Otherwise the tap does nothing and the dialog stays open.
                if (Utils.isFastClick()) {
                    // The index goes along with the purchase number; onPurchaseDeleteSuccess later
                    // removes by its position argument, not by purchase number.
                    mPresenter.purchaseDelete(mList.get(now_item_position).getPurchase_sn(),now_item_position);
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The progress dialog comes from getInstance and may already be up from another call.
        // Checking isShowing keeps it from being shown twice.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only while it is showing, so an extra hideLoading call does nothing.
        if (ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onInitSuccess(ListingToPayBeen listingToPayBeen) {
        // A status of 200 in the response body marks success. The whole list is then replaced, not
        // merged with the old entries.
        if (listingToPayBeen.getStatus() == 200) {
            mList.clear();
            mList.addAll(listingToPayBeen.getData().getPurchase_list());
            toPayAdapter.notifyDataSetChanged();
        } else {
            Utils.toastMessage(getActivity(), listingToPayBeen.getMsg());
        }
    }

    @Override
    public void onPurchaseEditSuccess(PurchaseSubmitBeen purchaseSubmitBeen, int position) {
        // On success the entry at position is patched in place: edit mode is turned off, both
        // counts are copied, and the goods list is emptied and refilled from the response.
        if (purchaseSubmitBeen.getStatus() == 200) {
            mList.get(position).setIs_update(false);
            // Clearing first keeps old goods from staying next to new ones. For example, an entry
            // with 5 goods and a response listing 3 ends with exactly those 3.
            mList.get(position).getGoods_list().clear();
            mList.get(position).setCategory_num(purchaseSubmitBeen.getData().getCategory_num());
            mList.get(position).setGoods_num(purchaseSubmitBeen.getData().getGoods_num());
            mList.get(position).getGoods_list().addAll(purchaseSubmitBeen.getData().getGoods_list());
            toPayAdapter.notifyDataSetChanged();
        }else{
            Utils.toastMessage(getActivity(), purchaseSubmitBeen.getMsg());
        }
    }

    @Override
    public void onPurchaseDeleteSuccess(BaseObjectBean baseObjectBean,int position) {
        if(baseObjectBean.getStatus()==200){
            // Removing shifts every later entry down by one; removing index 1 of 4 moves the old
            // index 3 to 2. notifyDataSetChanged rebinds all rows so their positions match.
            mList.remove(position);
            toPayAdapter.notifyDataSetChanged();
        }else{
            Utils.toastMessage(getActivity(), baseObjectBean.getMsg());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
