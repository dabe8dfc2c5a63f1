/*
 * Lets the user walk a two-level category tree and, in image-library mode, pick images for the
 * chosen subcategory, then hands the choice back to the caller through setResult. A single list
 * (rvView) shows either top-level names or one category's children by refilling the shared oneList
 * in place, and one_position == -1 marks the top level. Picking a child either returns the two
 * indexes at once or, with the tuku extra set, asks the presenter for that child's images. Those
 * images arrive in onSelectImage and fill the second list. The image adapter shares imageUrl with
 * this activity and calls back onItemClick, so the upload label tracks how many images are picked.
 */
package cn.dranovio.android.apps.shop.activity.myshop;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dranovio.android.apps.shop.R;
import cn.dranovio.android.apps.shop.adapter.SelectImageAdapter;
import cn.dranovio.android.apps.shop.adapter.SelectTypeAdapter;
import cn.dranovio.android.apps.shop.base.BaseMvpActivity;
import cn.dranovio.android.apps.shop.bean.CategoryAllBeen;
import cn.dranovio.android.apps.shop.bean.SelectImageBeen;
import cn.dranovio.android.apps.shop.contract.ItemClickListener;
import cn.dranovio.android.apps.shop.contract.ItemLengthListener;
import cn.dranovio.android.apps.shop.contract.SelectImageContract;
import cn.dranovio.android.apps.shop.presenter.SelectImagePresenter;
import cn.dranovio.android.apps.shop.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view (loading, errors, image results) and as the image adapter's count
 * listener; the three header texts act as breadcrumbs, one per level.
 */
public class SelectImageActivity extends BaseMvpActivity<SelectImagePresenter> implements SelectImageContract.View, ItemLengthListener {
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_one_type)
    TextView tvOneType;
    @BindView(R.id.tv_one_type_line)
    TextView tvOneTypeLine;
    @BindView(R.id.tv_two_type)
    TextView tvTwoType;
    @BindView(R.id.tv_two_type_line)
    TextView tvTwoTypeLine;
    @BindView(R.id.tv_three_type)
    TextView tvThreeType;
    @BindView(R.id.tv_three_type_line)
    TextView tvThreeTypeLine;
    private RelativeLayout.LayoutParams item_bar;
    private SelectTypeAdapter selectTypeAdapter;
    private SelectImageAdapter selectImageAdapter;
    /**
     * Backing list of rvView's adapter. It is cleared and refilled rather than replaced, because
     * the adapter holds this same object and notifyDataSetChanged only shows what is in it.
     */
    private List<String> oneList;
    /**
     * Index into typeData of the chosen top category, or -1 while the top level is shown; each tap
     * handler branches on this value.
     */
    private int one_position = 0;
    /**
     * Index into the last response's data list of the picked image item, -1 meaning none. It is
     * static, so it outlives any one instance, which is why onSelectImage and onDestroy reset it;
     * this activity itself only ever writes -1.
     */
    public static int GOOD_IS_SELECT = -1;
    private List<CategoryAllBeen.DataBean> typeData;
    /**
     * Set from the tuku extra: when true, picking a child loads its images instead of returning at
     * once.
     */
    private boolean is_tuku = false;
    /**
     * Index of the chosen child within typeData.get(one_position).getChild().
     */
    private int two_position = 0;
    private SelectImageBeen bean;
    /**
     * Compared against "0" to choose between the two accent colours and the two upload
     * backgrounds.
     */
    private String type = "";
    /**
     * Handed by reference to the image adapter; this activity only clears it, counts it and
     * returns it as stringList.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();

    @Override
    public void initView() {
        initHigh();
        mPresenter = new SelectImagePresenter();
        mPresenter.attachView(this);
        oneList = new ArrayList<>();
        // The caller must pass the whole category tree as a serializable extra; every list rebuild
        // below reads from it.
        typeData = (List<CategoryAllBeen.DataBean>) getIntent().getSerializableExtra("data");
        // Both positions default to -1 when the caller omits them; a given one_position opens the
        // screen directly on that category's children.
        one_position = getIntent().getIntExtra("one_position", -1);
        two_position = getIntent().getIntExtra("two_position", -1);
        type = getIntent().getStringExtra("type");
        is_tuku = getIntent().getBooleanExtra("tuku", false);

        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setItemAnimator(new DefaultItemAnimator());
        // Created before oneList is filled so the loop below can notify it; later clear and add
        // calls on oneList are what it displays.
        selectTypeAdapter = new SelectTypeAdapter(this, oneList);
        // Example: with one_position 2, the list shows typeData[2]'s children and the second
        // breadcrumb shows its name; in tuku mode, setTextColor(3) also requests images for child
        // two_position straight away.
        if (one_position != -1) {
            setTextColor(3);
            tvTwoType.setText(typeData.get(one_position).getName());
            oneList.clear();
            for (CategoryAllBeen.DataBean.ChildBean bean : typeData.get(one_position).getChild()) {
                oneList.add(bean.getName());
                selectTypeAdapter.notifyDataSetChanged();
            }
        } else {
            // Otherwise the screen starts at the top level with only the first breadcrumb showing.
            setDefult();
            oneList.clear();
            for (CategoryAllBeen.DataBean bean : typeData) {
                oneList.add(bean.getName());
            }
        }

        selectTypeAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // First tap at the top level: remember the category and swap the list to its
                // children, so the next tap takes the else branch.
                if (one_position == -1) {
                    one_position = position;

                    tvTwoType.setText(typeData.get(position).getName());
                    setTextColor(2);
                    oneList.clear();
                    for (CategoryAllBeen.DataBean.ChildBean bean : typeData.get(position).getChild()) {
                        oneList.add(bean.getName());
                    }
                    selectTypeAdapter.notifyDataSetChanged();
                } else {
                    // A tap here picks a child. Without tuku, both indexes are returned and the
                    // screen closes; with tuku, setTextColor(3) has already sent the image
                    // request, so the screen stays open.
                    two_position = position;
                    setTextColor(3);
                    if (!is_tuku) {
                        Intent intent = new Intent();
                        intent.putExtra("one_position", one_position);
                        intent.putExtra("two_position", two_position);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        rvView.setAdapter(selectTypeAdapter);
        // The activity is passed both as context and as the ItemLengthListener that refreshes the
        // upload label.
        selectImageAdapter = new SelectImageAdapter(this, type, this, imageUrl);
        rvImage.setLayoutManager(new LinearLayoutManager(this));
        rvImage.setItemAnimator(new DefaultItemAnimator());
        rvImage.setAdapter(selectImageAdapter);

    }

    // 1: first level selected, 2: second level selected, 3: third level (image list when tuku)
    public void setTextColor(int colorState) {
        // Only the active breadcrumb gets the accent colour chosen by type; earlier ones turn
        // 666666 and later ones are hidden.
        switch (colorState) {
            case 1:
                rvImage.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                if (type.equals("0")) {
                    tvOneType.setTextColor(getResources().getColor(R.color.color_FB9129));
                } else {
                    tvOneType.setTextColor(getResources().getColor(R.color.color_02C557));
                }
                tvOneType.setVisibility(View.VISIBLE);

                tvOneTypeLine.setVisibility(View.VISIBLE);

                tvTwoType.setVisibility(View.GONE);
                tvTwoType.setTextColor(getResources().getColor(R.color.color_666666));
                tvTwoTypeLine.setVisibility(View.GONE);

                tvThreeType.setVisibility(View.GONE);
                tvThreeType.setTextColor(getResources().getColor(R.color.color_666666));
                tvThreeTypeLine.setVisibility(View.GONE);
                break;
            case 2:
                rvImage.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                tvOneType.setTextColor(getResources().getColor(R.color.color_666666));
                tvOneTypeLine.setVisibility(View.GONE);

                tvTwoType.setVisibility(View.VISIBLE);
                if (type.equals("0")) {
                    tvTwoType.setTextColor(getResources().getColor(R.color.color_FB9129));
                } else {
                    tvTwoType.setTextColor(getResources().getColor(R.color.color_02C557));
                }
                tvTwoTypeLine.setVisibility(View.VISIBLE);

                tvThreeType.setVisibility(View.GONE);
                tvThreeType.setTextColor(getResources().getColor(R.color.color_666666));
                tvThreeTypeLine.setVisibility(View.GONE);
                break;
            case 3:
                tvOneType.setTextColor(getResources().getColor(R.color.color_666666));
                tvOneTypeLine.setVisibility(View.GONE);
                // In tuku mode the category list gives way to the image list and the third
                // breadcrumb becomes active. The image request also starts here, so both positions
                // must already be valid indexes.
                if (is_tuku) {
                    rvImage.setVisibility(View.VISIBLE);
                    tvUpload.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                    tvTwoType.setVisibility(View.VISIBLE);
                    tvTwoType.setTextColor(getResources().getColor(R.color.color_666666));
                    tvTwoTypeLine.setVisibility(View.GONE);

                    tvThreeType.setVisibility(View.VISIBLE);
                    if (type.equals("0")) {
                        tvThreeType.setTextColor(getResources().getColor(R.color.color_FB9129));
                    } else {
                        tvThreeType.setTextColor(getResources().getColor(R.color.color_02C557));
                    }
                    tvThreeTypeLine.setVisibility(View.VISIBLE);
                    // The child's id is sent as text; the reply comes back through onSelectImage,
                    // or through onError on failure.
                    mPresenter.selectImage("" + typeData.get(one_position).getChild().get(two_position).getId());
                } else {
                    // Without tuku the second breadcrumb stays active and no image list or upload
                    // button is shown.
                    tvUpload.setVisibility(View.GONE);
                    tvTwoType.setVisibility(View.VISIBLE);

                    if (type.equals("0")) {
                        tvTwoType.setTextColor(getResources().getColor(R.color.color_FB9129));
                    } else {
                        tvTwoType.setTextColor(getResources().getColor(R.color.color_02C557));
                    }
                    tvTwoTypeLine.setVisibility(View.VISIBLE);

                    tvThreeType.setVisibility(View.GONE);
                    tvThreeType.setTextColor(getResources().getColor(R.color.color_666666));
                    tvThreeTypeLine.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sets the initial top-level look. All three underline bars get the accent colour for type
     * once, here; the later states only toggle their visibility.
     */
    private void setDefult() {
        tvTwoType.setVisibility(View.GONE);
        tvTwoTypeLine.setVisibility(View.GONE);
        tvThreeType.setVisibility(View.GONE);
        tvThreeTypeLine.setVisibility(View.GONE);
        tvUpload.setVisibility(View.GONE);

        if (type.equals("0")) {
            tvOneTypeLine.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            tvTwoTypeLine.setBackgroundColor(getResources().getColor(R.color.color_FB9129));
            tvThreeTypeLine.setBackgroundColor(getResources().getColor(R.color.color_FB9129));

            tvOneType.setTextColor(getResources().getColor(R.color.color_FB9129));
        } else {
            tvOneTypeLine.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            tvTwoTypeLine.setBackgroundColor(getResources().getColor(R.color.color_02C557));
            tvThreeTypeLine.setBackgroundColor(getResources().getColor(R.color.color_02C557));

            tvOneType.setTextColor(getResources().getColor(R.color.color_02C557));
        }
    }

    private void initHigh() {
        // The cast requires llState's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        item_bar = (RelativeLayout.LayoutParams) llState.getLayoutParams();
        // The placeholder takes the status bar's height, matching the full-screen mode that
        // isUseFullScreenMode requests.
        item_bar.height = StatusBarUtil.getStatusBarHeight(this);
        llState.setLayoutParams(item_bar);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request only shows a fixed short toast; both lists are left as they were.
        Toast.makeText(this, "网络请求错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_type;
    }

    @Override
    public void onSelectImage(SelectImageBeen bean) {
        // Only status 200 is treated as success. The bean is kept because the upload click reads
        // the picked item's name from it, so the picks made in the previous list are dropped.
        if (bean.getStatus() == 200) {
           this.bean=bean;
            imageUrl.clear();
            // The old index would point at the wrong item in the new list, so the pick is cleared.
            GOOD_IS_SELECT = -1;
            // Refreshes the upload label to its empty state now that imageUrl is empty.
            onItemClick();
            selectImageAdapter.setData(bean.getData());
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_one_type, R.id.tv_two_type, R.id.tv_upload})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Back to the top level: the list is refilled with top-level names and one_position is
            // cleared, so the next tap is handled as a category pick.
            case R.id.tv_one_type:
                setTextColor(1);
                rvImage.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                oneList.clear();
                for (CategoryAllBeen.DataBean bean : typeData) {
                    oneList.add(bean.getName());
                }
                selectTypeAdapter.notifyDataSetChanged();
                one_position = -1;
                break;
            // Back to the current category's children. This breadcrumb is visible only after a
            // category has been picked, so one_position is a valid index here and is kept, which
            // means the next tap picks a child.
            case R.id.tv_two_type:
                setTextColor(2);
                rvImage.setVisibility(View.GONE);
                tvUpload.setVisibility(View.GONE);
                oneList.clear();
                for (CategoryAllBeen.DataBean.ChildBean bean : typeData.get(one_position).getChild()) {
                    oneList.add(bean.getName());
                }
                selectTypeAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_upload:
                // Nothing is returned until an image item has been picked.
                if (GOOD_IS_SELECT ==-1){
                    Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                }else {
                    // The result carries both indexes, the picked images as stringList, and the
                    // picked item's name from the last response as goodName.
                    Intent intent = new Intent();
                    intent.putExtra("one_position", one_position);
                    intent.putExtra("two_position", two_position);
                    intent.putExtra("stringList", imageUrl);
                    intent.putExtra("goodName", bean.getData().get(GOOD_IS_SELECT).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The lists are emptied and dropped, and the static index is reset so a later instance
        // starts with no pick.
        oneList.clear();
        oneList = null;
        imageUrl.clear();
        imageUrl = null;
        GOOD_IS_SELECT=-1;
        super.onDestroy();
    }

    @Override
    public void onItemClick() {
        // The label shows the count. For example, 3 picks gives 上传(3) on the accent background for
        // type, while none gives the bare label on the d999999 background.
        if (imageUrl.size() == 0) {
            tvUpload.setText("上传");
            tvUpload.setBackgroundResource(R.drawable.d999999_bg_r19);
        } else {
            tvUpload.setText("上传(" + imageUrl.size() + ")");
            if (type.equals("0")) {
                tvUpload.setBackgroundResource(R.drawable.dfb9129_bg_r19);
            } else {
                tvUpload.setBackgroundResource(R.drawable.d02c557_bg_r19);
            }
        }
    }
}
