/*
 * Bottom dialog that lists store categories from the caller in a RecyclerView and reports the
 * chosen one's id. init wires the adapter, starts the selection at the first item and keeps
 * catoryId updated from item clicks. onClick then hands catoryId as a string to the listener on
 * confirm. The dialog closes only through its buttons.
 */
package cn.dranovio.android.apps.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.ShopCatoryListAdapter;
import cn.dranovio.android.apps.shop.bean.ShopAddGoodTypeBeen;

import java.util.List;

public class ChooseShopCatgoryDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private setChoseTypeListener choseTypeListener;
    private TextView tvOk, tvCancel, tv_seltype;

    private List<ShopAddGoodTypeBeen.DataBean> catoryList;
    private RecyclerView recycle_shopcatory;
    private ShopCatoryListAdapter shopCatoryListAdapter;
    /**
     * Id of the current selection; holds the first item's id until an item is tapped.
     */
    private int catoryId;
    public ChooseShopCatgoryDialog(@NonNull Context context, List<ShopAddGoodTypeBeen.DataBean> catoryList) {
        super(context, R.style.CustomDialog_Translucent);
        this.context = context;
        this.catoryList = catoryList;
        // Neither outside taps nor back close it, so the user must pick cancel or confirm.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        init();
    }
    /**
     * Sets the header view bound in init to a fixed prompt string.
     */
    public void setDate(String date){
        tv_seltype.setText("切换分类会导致上一级分类无法保存，请您选择对应的店铺分类");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chosestoretype, null);
        setContentView(view);
        tv_seltype = view.findViewById(R.id.tv_seltype);
        tvCancel = view.findViewById(R.id.tv_cancle);
        tvOk = view.findViewById(R.id.tv_ok);
        recycle_shopcatory = view.findViewById(R.id.recycle_shopcatory);
        recycle_shopcatory.setLayoutManager(new LinearLayoutManager(context));
        shopCatoryListAdapter = new ShopCatoryListAdapter(catoryList);
        recycle_shopcatory.setAdapter(shopCatoryListAdapter);
        // catoryList must hold at least one item, since the default selection reads index 0.
        catoryId = catoryList.get(0).getId();
        shopCatoryListAdapter.setItemCatoryClickListener(new ShopCatoryListAdapter.OnItemItemCatoryClickListener() {
            @Override
            public void onItemItemCatoryClick(int pos, List<ShopAddGoodTypeBeen.DataBean> list) {
                // Keeps the tapped item's id, adopts the list the adapter passes back and
                // refreshes the adapter with it.
                catoryId = list.get(pos).getId();
                catoryList = list;
                shopCatoryListAdapter.refreshDatas(catoryList);
            }
        });
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity plus full width and content height shapes the dialog as a strip along the
        // screen bottom.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                // An id of 12 reaches the listener as "12"; the listener must be set before
                // confirm is tapped.
                choseTypeListener.onChoseType(catoryId+"");
                break;
            default:
                dismiss();
                break;
        }
        // Runs after every case, so confirming also closes the dialog.
        dismiss();
    }

    public void setChoseTypeListener(setChoseTypeListener choseTypeListener) {
        this.choseTypeListener = choseTypeListener;
    }

    public interface setChoseTypeListener{
        void onChoseType(String type);
    }
}
