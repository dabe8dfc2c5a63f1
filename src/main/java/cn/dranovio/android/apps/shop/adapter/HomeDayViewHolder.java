/*
 * Fills the home page's daily offers row: two headings, two texts and two images, all set from
 * resources. Each image opens RetailLevelActivity for one category found by name in the list given
 * to setData. Only the click targets depend on that list.
 */
package cn.dranovio.android.apps.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.activity.RetailLevelActivity;
import cn.dranovio.android.apps.shop.bean.HomeRetailBeen;
import cn.dranovio.android.apps.shop.util.Utils;

import java.util.List;

public class HomeDayViewHolder extends RecyclerView.ViewHolder{


    @BindView(R.id.tv_home_day_h_1)
    TextView tvHomeDayH1;
    @BindView(R.id.tv_home_day_h_2)
    TextView tvHomeDayH2;
    @BindView(R.id.tv_home_day_text_1)
    TextView tvHomeDayText1;
    @BindView(R.id.tv_home_day_text_2)
    TextView tvHomeDayText2;
    @BindView(R.id.iv_home_day_1)
    ImageView ivHomeDay1;
    @BindView(R.id.iv_home_day_2)
    ImageView ivHomeDay2;
    private Context mContext;

    public HomeDayViewHolder(Context mContext, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext=mContext;
    }

    /**
     * setData must run after the constructor has bound the views. The listeners keep indexList and
     * search it on each tap.
     */
    public void setData(final List<HomeRetailBeen.DataBean.IndexWholesaleCategoryBean> indexList) {
        tvHomeDayH1.setText(R.string.time_18);
        tvHomeDayText1.setText(R.string.time_1);
        tvHomeDayH2.setText(R.string.time_18);
        tvHomeDayText2.setText(R.string.snap_up_in);


        ivHomeDay1.setImageResource(R.drawable.image_home_day_1);
        ivHomeDay2.setImageResource(R.drawable.image_home_day_2);

        ivHomeDay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the isFastClick check, the whole list is scanned, and every category whose
                // name equals the first fixed name starts the activity. No match opens nothing,
                // and duplicate names open one screen each. A null name in the list would throw
                // from equals.
                if (Utils.isFastClick()){

                    for (HomeRetailBeen.DataBean.IndexWholesaleCategoryBean leftIndexBean:indexList){
                        if (leftIndexBean.getName().equals("新鲜蔬菜")){
                            // The extras match those the category grid sends: title_name carries
                            // the name and type_id carries the id as a string.
                            Intent intent = new Intent(mContext, RetailLevelActivity.class);
                            intent.putExtra("title_name",leftIndexBean.getName());
                            intent.putExtra("type_id",""+leftIndexBean.getId());
                            mContext.startActivity(intent);
                        }
                    }

                }
            }
        });
        ivHomeDay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This runs the same search as the first image, using the second fixed name.
                if (Utils.isFastClick()){
                    for (HomeRetailBeen.DataBean.IndexWholesaleCategoryBean leftIndexBean:indexList){
                        if (leftIndexBean.getName().equals("时令水果")){
                            Intent intent = new Intent(mContext, RetailLevelActivity.class);
                            intent.putExtra("title_name",leftIndexBean.getName());
                            intent.putExtra("type_id",""+leftIndexBean.getId());
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

}
