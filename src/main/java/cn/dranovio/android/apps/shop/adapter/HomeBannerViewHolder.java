/*
 * Holds the home page header row: an auto-playing image carousel, a category grid and a fixed
 * activity image. The constructor binds the views, then init sets up the carousel and the grid
 * adapter once. setData receives the server lists, gives the carousel its picture URLs and the
 * grid its categories, and makes a grid tap open RetailLevelActivity for the tapped category.
 * bannerListener is public so other code can start or stop carousel autoplay.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.RetailLevelActivity;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.contract.BannerListener;
import cn.dranovio.android.apps.shop.view.MyGridView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.ll_banner)
    Banner banner;
    @BindView(R.id.gv_home_class)
    MyGridView gvHomeClass;
    @BindView(R.id.iv_home_activity)
    ImageView ivHomeActivity;
    public BannerListener bannerListener;
    private Context mContext;
    private HomeClassGVAdapter homeClassGVAdapter;

    public HomeBannerViewHolder(Context mContext, View itemView) {
        super(itemView);
        // Binding must come before init, because init uses the bound banner and grid fields.
        ButterKnife.bind(this, itemView);
        this.mContext=mContext;
        init();
    }

    private void init() {

        // The carousel has no indicator and changes page every 3000 ms with the default
        // transition, with autoplay on. MyLoader draws each picture.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new MyLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        //适配MyGridView的数据
        homeClassGVAdapter = new HomeClassGVAdapter(mContext);
        gvHomeClass.setAdapter(homeClassGVAdapter);
        // A transparent selector hides the grid's default pressed highlight.
        gvHomeClass.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Passing true starts autoplay and passing false stops it.
        bannerListener = new BannerListener() {

            @Override
            public void onItemClick(boolean isTrue) {
                if (isTrue){
                    banner.startAutoPlay();
                }else {
                    banner.stopAutoPlay();
                }
            }
        };
    }
    //设置数据和设置MyGridView的子条目点击事件
    public void setData(List<HomeRetailBeen.DataBean.BannersBean> banners,
                        final List<HomeRetailBeen.DataBean.IndexWholesaleCategoryBean> indexList) {
        // Only each banner's picture URL goes to the carousel, in list order. start() runs after
        // setImages so that the new list is shown.
        List<String> lunpo = new ArrayList<>();
        //轮播图
        for (int i = 0;i<banners.size();i++){
            lunpo.add(banners.get(i).getPic());
        }
        banner.setImages(lunpo);
        banner.start();

        //分类的gridview
        homeClassGVAdapter.setData(indexList);
        // The tapped position indexes indexList, the same list handed to the grid adapter, so
        // cells and categories line up. The id is turned into a string with ""+ for the type_id
        // extra.
        gvHomeClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(mContext, RetailLevelActivity.class);
                    intent.putExtra("title_name", indexList.get(i).getName());
                    intent.putExtra("type_id",""+indexList.get(i).getId());
                    mContext.startActivity(intent);
                }
        });
        //市场图片的广告
        ivHomeActivity.setBackgroundResource(R.drawable.image_shichang_center);
    }

    /**
     * Glide loader for each carousel page: it center-crops, then rounds the corners with radius 40
     * px and pads 50 px on the left and right. It shows the default icon while loading, for a null
     * path and on failure.
     */
    private class MyLoader extends ImageLoader{

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RoundedCorners roundedCorners= new RoundedCorners(40);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
            requestOptions.placeholder(R.drawable.icon_defult)
                    .fallback(R.drawable.icon_defult)
                    .error(R.drawable.icon_defult);
            imageView.setPadding(50,0,50,0);
            Glide.with(context).load(path).apply(requestOptions.transform(new CenterCrop(), roundedCorners)).into(imageView);
        }
    }
}
