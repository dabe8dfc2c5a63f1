/*
 * Shows a vertical list of purchase entries from ListingToPayPresenter and lets the user delete an
 * entry after confirming in a dialog. initView sets up in order: it attaches the presenter, builds
 * the dialog, binds the adapter to mList, then asks for the first load. The presenter's callbacks
 * replace the whole list, update one entry, or remove one, each followed by a full redraw;
 * responses whose status is not 200 only show their message. It matches ListingHasPayFragment
 * except for the adapter flag and the value passed to initData.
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

public class ListingToPayFragment extends BaseMvpFragment<ListingToPayPresenter> implements ListingToPayContract.View {


    /**
     * Found in initView, so it is null before that runs.
     */
    RecyclerView rvTypeGoods;

    private ProcurementListingToPayAdapter toPayAdapter;
    /**
     * The same list instance backs the adapter. Entries change only here, and each change ends
     * with notifyDataSetChanged.
     */
    private List<ListingToPayBeen.DataBean.PurchaseListBean> mList = new ArrayList<>();
    private Dialog dialog;
    /**
     * The index is captured at click time and read when the delete is confirmed. If mList changes
     * in between, it may point at a different entry.
     */
    private int now_item_position;

    public static ListingToPayFragment newInstance(int pager_num) {
        Bundle bundle = new Bundle();
        ListingToPayFragment toPayFragment = new ListingToPayFragment();
        toPayFragment.setArguments(bundle);
        return toPayFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listing_topay;
    }

    @Override
    protected void initView(View view) {
        rvTypeGoods = view.findViewById(R.id.rv_listing_topay);
        // The presenter has to be attached before the adapter gets it and before initData runs, so
        // that its results reach this view.
        mPresenter = new ListingToPayPresenter();
        mPresenter.attachView(this);
        // Built before the click listener is set, since that listener shows this dialog without a
        // null check.
        dialog_delete();

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(RecyclerView.VERTICAL);
        rvTypeGoods.setLayoutManager(layout);
        // false is the one adapter argument that differs from ListingHasPayFragment, which passes
        // true.
        toPayAdapter = new ProcurementListingToPayAdapter(getActivity(), mList, mPresenter, false);
        toPayAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Remember which entry the delete dialog refers to
                now_item_position = position;
                dialog.show();
            }
        });
        rvTypeGoods.setAdapter(toPayAdapter);
        // Asks for the list with "1", where ListingHasPayFragment uses "2". The response is
        // handled in onInitSuccess.
        mPresenter.initData("1");
    }

    /**
     * One dialog serves all rows. Confirming deletes the entry at the current now_item_position.
     */
    private void dialog_delete() {
        dialog = Utils.addDialog(getActivity(), R.layout.dialog, R.string.are_you_sure_to_delete, R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request and the dismiss happen together, and only when isFastClick
                // returns true. A tap that fails the check leaves the dialog showing.
                if (Utils.isFastClick()) {
                    // Sends the purchase number along with the index; the later removal in
                    // onPurchaseDeleteSuccess uses the position it receives.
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
        // Shared through getInstance, so it may already be visible; the isShowing check avoids a
        // second show.
        if (!ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a visible dialog, so a repeated hide has no effect.
        if (ProgressDialog.getInstance().materialDialog.isShowing()) {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onInitSuccess(ListingToPayBeen listingToPayBeen) {
        // 200 in the body's status is the success case. The list is cleared and filled with the
        // new entries, so nothing old survives.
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
        // The entry at position is updated in place: its edit flag is cleared, the category and
        // goods counts are set from the response, and its goods are swapped for the returned
        // goods.
        if (purchaseSubmitBeen.getStatus() == 200) {
            mList.get(position).setIs_update(false);
            // Emptying before addAll means the entry ends with only the returned goods. For
            // example, 4 old goods and 2 returned leave 2.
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
            // Later entries move up one index; deleting index 0 of 3 makes the old index 2 become
            // 1. notifyDataSetChanged redraws every row to match.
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
