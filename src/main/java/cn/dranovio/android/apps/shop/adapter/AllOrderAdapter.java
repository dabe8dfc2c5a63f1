/*
 * Drives an order list with fixed rows: each position maps one-to-one to a view type, and each
 * type inflates its own layout into a holder that builds a nested goods list. RecyclerView asks
 * getItemViewType for a position, which writes the shared mCurrentType field and returns it. That
 * value then reaches onCreateViewHolder, which picks the holder class and the layout. Holders 0,
 * 2, 4 and 6 set up a horizontal ItemAllOrderGoodsAdapter list. Holders 1, 3, 5 and 7 set up a
 * vertical ItemOrderXfdGoodsAdapter list with nested scrolling turned off. All row setup happens
 * inside the holder constructors.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;

/**
 * The adapter is declared without a holder type parameter, so onCreateViewHolder returns the base
 * ViewHolder and the view type alone decides which concrete holder class is created.
 */
public class AllOrderAdapter extends RecyclerView.Adapter {

    /**
     * Passed into every holder so that each one builds its layout manager and inner adapter from
     * the same context.
     */
    private Context mContext;
    /**
     * Created once from mContext and reused for every inflate call in onCreateViewHolder.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * Each type constant equals the position that selects it in getItemViewType, from 0 to 9.
     * onCreateViewHolder compares against the same values, so changing one constant means keeping
     * both methods in step.
     */
    public final static int TYPE_DAI_PAY1 = 0;//代付款
    public final static int TYPE_DAI_PAY2 = 1;//信付通 代付款
    public final static int TYPE_DAI_PEI1 = 2;//待配送
    public final static int TYPE_DAI_PEI2 = 3;//信付通 待配送
    public final static int TYPE_DAI_SHOU1 = 4;//待收货
    public final static int TYPE_DAI_SHOU2 = 5;//信付通 待收货
    public final static int TYPE_DAI_PING1 = 6;//代评价
    public final static int TYPE_DAI_PING2 = 7;//信付通 代评价
    public final static int TYPE_TUI_1 = 8;//售后
    public final static int TYPE_TUI_2 = 9;//信付通 售后

    /**
     * Public and mutable. Every getItemViewType call overwrites it, so it holds the type for
     * whichever position was asked about last, not the type of any particular row.
     */
    public int mCurrentType = 0;

    /**
     * A context is required because each holder builds a LinearLayoutManager and an inner adapter
     * from it.
     */
    public AllOrderAdapter(@NonNull Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Maps each position to the type with the same number: position 3, for example, sets
     * TYPE_DAI_PEI2, which is 3. A position outside 0 to 9 matches no case and returns whatever
     * mCurrentType held from the previous call, or 0 before any call.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                mCurrentType = TYPE_DAI_PAY1;
                break;
            case 1:
                mCurrentType = TYPE_DAI_PAY2;
                break;
            case 2:
                mCurrentType = TYPE_DAI_PEI1;
                break;
            case 3:
                mCurrentType = TYPE_DAI_PEI2;
                break;
            case 4:
                mCurrentType = TYPE_DAI_SHOU1;
                break;
            case 5:
                mCurrentType = TYPE_DAI_SHOU2;
                break;
            case 6:
                mCurrentType = TYPE_DAI_PING1;
                break;
            case 7:
                mCurrentType = TYPE_DAI_PING2;
                break;
            case 8:
                mCurrentType = TYPE_TUI_1;
                break;
            case 9:
                mCurrentType = TYPE_TUI_2;
                break;
        }
        return mCurrentType;
    }


    /**
     * The row count is a constant and does not depend on any data, so positions run from 0 to 7,
     * one row for each of types 0 to 7.
     */
    @Override
    public int getItemCount() {
        return 8;
    }

    /**
     * Each view type pairs one holder class with one layout. For example, type 5 inflates
     * item_order_dai_pay6 into OrderViewHolder5, while types 8 and 9 both inflate item_home_shop.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DAI_PAY1) {
            // With a null root, the root attributes of the layout are not turned into
            // LayoutParams, so RecyclerView supplies default params when it attaches the view.
            return new OrderViewHolder0(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay1, null));
        } else if (viewType == TYPE_DAI_PAY2) {
            return new OrderViewHolder1(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay2, null));
        } else if (viewType == TYPE_DAI_PEI1) {
            return new OrderViewHolder2(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay3, null));
        } else if (viewType == TYPE_DAI_PEI2) {
            return new OrderViewHolder3(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay4, null));
        } else if (viewType == TYPE_DAI_SHOU1) {
            return new OrderViewHolder4(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay5, null));
        } else if (viewType == TYPE_DAI_SHOU2) {
            return new OrderViewHolder5(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay6, null));
        } else if (viewType == TYPE_DAI_PING1) {
            return new OrderViewHolder6(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay7, null));
        } else if (viewType == TYPE_DAI_PING2) {
            return new OrderViewHolder7(mContext, mLayoutInflater.inflate(R.layout.item_order_dai_pay8, null));
        } else if (viewType == TYPE_TUI_1) {
            return new OrderViewHolder8(mContext, mLayoutInflater.inflate(R.layout.item_home_shop, null));
        } else if (viewType == TYPE_TUI_2) {
            return new OrderViewHolder9(mContext, mLayoutInflater.inflate(R.layout.item_home_shop, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Holder for type 0: a horizontally scrolling strip of goods inside the row.
     */
    public class OrderViewHolder0 extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills this field through the matching ViewBinding class; it stays null
         * until bind runs.
         */
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder0(Context context, @NonNull View itemView) {
            super(itemView);
            // This must run before rvOrderGoods is used below, or those calls would hit a null
            // field. It throws if the inflated layout has no rv_order_goods view.
            ButterKnife.bind(this, itemView);
            this.mContext = context;
            // Built from the holder's own mContext, so the assignment on the previous line has to
            // come first.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);
            // Each holder creates its inner adapter once, at construction, and nothing replaces it
            // afterwards, so a reused holder keeps this same adapter.
            ItemAllOrderGoodsAdapter itemHomeGoodsAdapter = new ItemAllOrderGoodsAdapter(mContext);
            rvOrderGoods.setAdapter(itemHomeGoodsAdapter);

        }
    }

    /**
     * Holder for type 1: a vertical goods list nested inside the row.
     */
    public class OrderViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder1(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);
            rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
            // With nested scrolling off, this inner vertical list does not scroll on its own
            // inside the outer RecyclerView; drag gestures go to the outer list instead.
            rvOrderGoods.setNestedScrollingEnabled(false);

            // Unlike the horizontal holders, this one uses ItemOrderXfdGoodsAdapter and registers
            // a click listener on it before attaching it to the list.
            ItemOrderXfdGoodsAdapter itemAllOrderGoodsAdapter = new ItemOrderXfdGoodsAdapter(mContext);
            itemAllOrderGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            rvOrderGoods.setAdapter(itemAllOrderGoodsAdapter);
        }
    }

    /**
     * Holder for type 2, set up like OrderViewHolder0 but shown in the item_order_dai_pay3 layout
     * chosen by onCreateViewHolder.
     */
    public class OrderViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder2(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);

            ItemAllOrderGoodsAdapter itemHomeGoodsAdapter = new ItemAllOrderGoodsAdapter(mContext);
            rvOrderGoods.setAdapter(itemHomeGoodsAdapter);
        }
    }

    /**
     * Holder for type 3, set up like OrderViewHolder1 but using the item_order_dai_pay4 layout.
     */
    public class OrderViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder3(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);
            rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
            rvOrderGoods.setNestedScrollingEnabled(false);

            ItemOrderXfdGoodsAdapter itemAllOrderGoodsAdapter = new ItemOrderXfdGoodsAdapter(mContext);
            itemAllOrderGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            rvOrderGoods.setAdapter(itemAllOrderGoodsAdapter);
        }
    }

    /**
     * Holder for type 4, set up like OrderViewHolder0 but using the item_order_dai_pay5 layout.
     */
    public class OrderViewHolder4 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder4(Context context, @NonNull View itemView) {
            super(itemView);
            // Here mContext is assigned before binding. Either order works, as long as both steps
            // come before the layout manager is created.
            this.mContext = context;
            ButterKnife.bind(this, itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);

            ItemAllOrderGoodsAdapter itemHomeGoodsAdapter = new ItemAllOrderGoodsAdapter(mContext);
            rvOrderGoods.setAdapter(itemHomeGoodsAdapter);
        }
    }

    /**
     * Holder for type 5, set up like OrderViewHolder1 but using the item_order_dai_pay6 layout.
     */
    public class OrderViewHolder5 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder5(Context context, @NonNull View itemView) {
            super(itemView);
            this.mContext = context;
            ButterKnife.bind(this, itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);
            rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
            rvOrderGoods.setNestedScrollingEnabled(false);

            ItemOrderXfdGoodsAdapter itemAllOrderGoodsAdapter = new ItemOrderXfdGoodsAdapter(mContext);
            itemAllOrderGoodsAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            rvOrderGoods.setAdapter(itemAllOrderGoodsAdapter);

        }
    }

    /**
     * Holder for type 6, set up like OrderViewHolder0 but using the item_order_dai_pay7 layout.
     */
    public class OrderViewHolder6 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;

        public OrderViewHolder6(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);

            ItemAllOrderGoodsAdapter itemHomeGoodsAdapter = new ItemAllOrderGoodsAdapter(mContext);
            rvOrderGoods.setAdapter(itemHomeGoodsAdapter);
        }
    }

    /**
     * Holder for type 7, set up like OrderViewHolder1 but using the item_order_dai_pay8 layout.
     */
    public class OrderViewHolder7 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_order_goods)
        RecyclerView rvOrderGoods;
        private Context mContext;


        public OrderViewHolder7(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvOrderGoods.setLayoutManager(linearLayoutManager);
            rvOrderGoods.setItemAnimator(new DefaultItemAnimator());
            rvOrderGoods.setNestedScrollingEnabled(false);
            ItemOrderXfdGoodsAdapter adapter= new ItemOrderXfdGoodsAdapter(mContext);
            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            rvOrderGoods.setAdapter(adapter);
        }
    }

    /**
     * Holder for type 8, inflated from item_home_shop. It declares no bound views, so its
     * constructor only stores the context.
     */
    public class OrderViewHolder8 extends RecyclerView.ViewHolder {
        private Context mContext;

        public OrderViewHolder8(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        }
    }

    /**
     * Same shape as OrderViewHolder8, used for TYPE_TUI_2 with the same item_home_shop layout.
     */
    public class OrderViewHolder9 extends RecyclerView.ViewHolder {
        private Context mContext;

        public OrderViewHolder9(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        }
    }

}
