/*
 * Tells the applicant the review failed and offers one action, which opens InformationActivity to
 * edit and resubmit.
 */
package cn.dranovio.android.apps.shop.activity.ruzhu;

import android.content.Intent;
import android.view.View;

import cn.dranovio.android.apps.shop.activity.SimplePageActivity;

/**
 * Shop-in application rejected (store_status 5): the applicant can correct it in the checklist.
 */
public class BohuiActivity extends SimplePageActivity {
    @Override
    protected void initPage() {
        tvTitle.setText("审核未通过");
        tvContent.setText("您的入驻申请未通过审核，请修改资料后重新提交。");
        showAction("重新提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BohuiActivity.this, InformationActivity.class));
                // Closed so that going back from the checklist does not return to this notice.
                finish();
            }
        });
    }
}
