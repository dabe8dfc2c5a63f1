/*
 * Shows a three-level shop category browser: a horizontal top strip of categories, a vertical left
 * menu of the selected category's children, and a right list of goods for the selected child.
 * initView registers for bus events, asks the presenter for category data with argument "2", and
 * wires the three adapters. The presenter answers through getSuccessData, getListGoodsSuccess,
 * addCarSuccess or getOnFail. topPosition and leftPostion track the current top and left
 * selection, so flushHomeCarData can reload the same goods page from the category list cached in
 * list. Adding to the cart posts two bus events, and this fragment receives one of them itself,
 * which reloads the current goods.
 */
package cn.dranovio.android.apps.shop.fragment.type;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.HomeSearchActivity;
import cn.dranovio.android.apps.shop.activity.XFDGoodsDeatailsActivity;
import cn.dranovio.android.apps.shop.activity.login.OneLoginMainActivity;
import cn.dranovio.android.apps.shop.adapter.MarketLeftMenuAdapter;
import cn.dranovio.android.apps.shop.adapter.MarketRightRecyerAdapter;
import cn.dranovio.android.apps.shop.adapter.MarketTopRecyerAdapter;
import cn.dranovio.android.apps.shop.apps.Constants;
import cn.dranovio.android.apps.shop.base.MvpBaseFragment;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.ConfirmGoodBeen;
import cn.dranovio.android.apps.shop.bean.HomeSearchXFDGoodBeen;
import cn.dranovio.android.apps.shop.evenbus.HomeFlushCarData;
import cn.dranovio.android.apps.shop.evenbus.UpdateCarNumMessage;
import cn.dranovio.android.apps.shop.fragment.type.contract.MarketClassificationContract;
import cn.dranovio.android.apps.shop.fragment.type.presenter.MarketClassificationPresenter;
import cn.dranovio.android.apps.shop.fragment.type.request.AddCart;
import cn.dranovio.android.apps.shop.fragment.type.request.CateAll;
import cn.dranovio.android.apps.shop.util.Utils;
import cn.dranovio.android.apps.shop.util.UtilsData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketClassificationFragment extends MvpBaseFragment<MarketClassificationPresenter> implements MarketClassificationContract.View {


    @BindView(R.id.top_recyer)
    RecyclerView topRecyer;
    @BindView(R.id.left_meau)
    RecyclerView leftMeau;
    @BindView(R.id.right_recyer)
    RecyclerView rightRecyer;

    private MarketTopRecyerAdapter topRecyerAdapter;
    private MarketLeftMenuAdapter marketLeftMenuAdapter;

    private MarketRightRecyerAdapter adapter;
    private RelativeLayout.LayoutParams item_bar;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Index into list of the selected top category; top clicks set it and flushHomeCarData reads
     * it.
     */
    int topPosition = 0;
    /**
     * Index of the selected child inside that top category's child list; it goes back to 0
     * whenever the top selection changes.
     */
    int leftPostion = 0;

    @Override
    public MarketClassificationPresenter createPresenter() {
        return new MarketClassificationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_classification;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView, so each created view registers once;
        // flushHomeCarData only fires while registered.
        EventBus.getDefault().register(this);
        mPresenter.getClassoficationData("2");
        //获取水平方向布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        topRecyer.setLayoutManager(manager);//绑定布局
        topRecyerAdapter = new MarketTopRecyerAdapter();
        topRecyer.setAdapter(topRecyerAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        marketLeftMenuAdapter = new MarketLeftMenuAdapter();
        leftMeau.setLayoutManager(manager1);//绑定布局
        leftMeau.setAdapter(marketLeftMenuAdapter);

        //空数据
        View empey_no_goods = View.inflate(getActivity(), R.layout.empey_no_goods, null);


        //加载右侧商品列表
        adapter = new MarketRightRecyerAdapter();
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        rightRecyer.setLayoutManager(manager2);//绑定布局
        rightRecyer.setAdapter(adapter);
        // The empty view appears whenever the goods list is empty or set to null, for example when
        // a top category has no children.
        adapter.setEmptyView(empey_no_goods);//绑定空数据布局
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HomeSearchXFDGoodBeen.DataBean> data = adapter.getData();//所有商品集合
                Intent intent = new Intent(getContext(), XFDGoodsDeatailsActivity.class);
                // The goods id goes to the details screen as a string extra under "good_id".
                intent.putExtra("good_id", data.get(position).getId() + "");
                startActivity(intent);
            }
        });
        //监听上方分类点击
        topRecyerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryAllBeen.DataBean> data = adapter.getData();//所有分类集合
                // Picking a top category shows its children and loads goods for the first child.
                // A category without children clears the goods list instead.
                marketLeftMenuAdapter.setNewData(data.get(position).getChild());//更新左侧分类栏
                marketLeftMenuAdapter.selItem(0);//刷新达到绑定第一个element高亮
                topRecyerAdapter.setColor(position);//顶部分类高亮色
                if (data.get(position).getChild() != null && !data.get(position).getChild().isEmpty()) {
                    getGoodsList(data.get(position).getChild().get(0).getId());
                } else {
                    MarketClassificationFragment.this.adapter.setNewData(null);
                }
                // The positions are stored so flushHomeCarData reloads this same child;
                // leftPostion is 0 because the first child is the one just loaded.
                topPosition = position;
                leftPostion = 0;
            }
        });
        //监听分类左方点击
        marketLeftMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int leftPostion) {
                marketLeftMenuAdapter.selItem(leftPostion);
                List<CategoryAllBeen.DataBean.ChildBean> data = adapter.getData();//所有子分类集合
                MarketClassificationFragment.this.getGoodsList(data.get(leftPostion).getId());
                MarketClassificationFragment.this.leftPostion = leftPostion;

            }
        });

        //监听商品添加购物车
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HomeSearchXFDGoodBeen.DataBean> data = adapter.getData();//所有商品集合
                AddCart addCart = new AddCart();
                // Each tap adds a quantity of one of the tapped goods; the row position goes to
                // the presenter and comes back in addCarSuccess.
                addCart.setIs_new("0");
                addCart.setCartNum("1");
                addCart.setProductId(data.get(position).getId() + "");
                mPresenter.addCart(addCart, position);
            }
        });
    }

    @Override
    public void getSuccessData(CategoryAllBeen categoryAllBeen) {
        // Only status 200 updates the UI; this method shows nothing for any other status.
        if (categoryAllBeen.getStatus() == 200) {
            // Cached for flushHomeCarData, which indexes it with topPosition and leftPostion.
            list = categoryAllBeen.getData();
            topRecyerAdapter.setNewData(categoryAllBeen.getData());
            // Preselects the first top category: its children fill the left menu, and the goods of
            // its first child are loaded. If there is no first category, or its child list is
            // empty or null, the lookup throws, the catch drops the exception, and the goods list
            // stays as it was.
            try {
                marketLeftMenuAdapter.setNewData(categoryAllBeen.getData().get(0).getChild());//更新左侧分类栏
                getGoodsList(categoryAllBeen.getData().get(0).getChild().get(0).getId());
            }catch (Exception e){
            }


        }
    }

    /**
     * Builds the goods query for a child category id and always asks for the first page of 20
     * goods; sid carries the id as text, so id 15 becomes "15". The other flags are fixed values
     * handed to the presenter's getListAll, whose answer lands in getListGoodsSuccess.
     */
    private void getGoodsList(int id) {
        CateAll cateAll = new CateAll();
        cateAll.setSid("" + id);
        cateAll.setPages(1);
        cateAll.setLimit(20);
        cateAll.setType("1");
        cateAll.setIndex_status("1");
        cateAll.setIs_store("0");
        mPresenter.getListAll(cateAll);
    }

    @Override
    public void getListGoodsSuccess(HomeSearchXFDGoodBeen homeSearchXFDGoodBeen) {
        // Replaces the whole list instead of appending to it, which matches the single page that
        // was requested.
        adapter.setNewData(homeSearchXFDGoodBeen.getData());
    }

    @Override
    public void getOnFail(String msg) {
        ToastUtils.s(mContext, msg);
    }

    @Override
    public void addCarSuccess(ConfirmGoodBeen confirmGoodBeen, int position) {
        if (confirmGoodBeen.getStatus() == 200) {
            Toast.makeText(getActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
            // Stores the server's updated cart count in the "carCount" preference under
            // "car_pf_count".
            UtilsData.getPreference(getActivity(), "carCount").put("car_pf_count", confirmGoodBeen.getData().getCount().getPfcount());

            // The HomeFlushCarData posted next also reaches flushHomeCarData in this fragment,
            // which reloads the current goods list.
            EventBus.getDefault().post(new UpdateCarNumMessage());
            EventBus.getDefault().post(new HomeFlushCarData());
        } else {
            // Status 401 clears the stored login fields and the in-memory token, then opens the
            // login screen.
            if (confirmGoodBeen.getStatus() == 401) {
                UtilsData.getPreference(getActivity(), "login").remove("head_url");
                UtilsData.getPreference(getActivity(), "login").remove("nickname");
                UtilsData.getPreference(getActivity(), "login").remove("is_store");
                UtilsData.getPreference(getActivity(), "login").remove("token");
                Constants.APP_TOKEN = "";
                Intent intent = new Intent(getActivity(), OneLoginMainActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), confirmGoodBeen.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }
    }

    private List<CategoryAllBeen.DataBean> list;

    //购物车数据变化时重新加载当前分类的商品
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void flushHomeCarData(HomeFlushCarData homeFlushCarData) {
        // ThreadMode.POSTING runs this on the posting thread. For example, topPosition 2 with
        // leftPostion 1 reloads the goods of the second child of the third category.
        getGoodsList(list.get(topPosition).getChild().get(leftPostion).getId());
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Navigation happens only when Utils.isFastClick returns true.
        if (Utils.isFastClick()) {
            Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering lets the next initView register again, because EventBus rejects
        // registering a subscriber that is already registered.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
