/*
 * Groups the three roles of the test screen. The view receives the parsed version info, the
 * presenter starts the request with no arguments, and the model reports the result through a
 * NetCallBack.
 */
package cn.dranovio.android.apps.shop.activity.test.contract;

import cn.dranovio.android.apps.shop.base.BaseModel;
import cn.dranovio.android.apps.shop.base.BaseView;
import cn.dranovio.android.apps.shop.base.NetCallBack;
import cn.dranovio.android.apps.shop.bean.VersionInfoBean;

public interface TestContract {
        interface View extends BaseView {
            void getSuccess(VersionInfoBean bean);
        }

        interface Presenter {
            void getTest();

        }

        interface Mode extends BaseModel {
            void getTest(NetCallBack<VersionInfoBean> callBack);

        }
    }
