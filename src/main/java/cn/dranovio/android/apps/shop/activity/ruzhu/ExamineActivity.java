/*
 * A notice page with only a title and a waiting message; it offers no action.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * Shop-in application under review (store_status 2).
 */
public class ExamineActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("审核中");
        tvContent.setText("您的入驻申请已提交，正在审核中，请耐心等待。");
    }
}
