/*
 * Builds a request to /upload/stsUrlList that sends a list of image strings as JSON; unlike the
 * single-file request it declares no reply type.
 */
package cn.dranovio.android.apps.shop.bean;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.util.List;

public class GetStsUrlListBean implements IRequestApi, IRequestType {
    private List<String> imgList;

    @Override
    public String getApi() {
        return "/upload/stsUrlList";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Keeps the caller's list reference as given, then returns this.
     */
    public GetStsUrlListBean setImgList(List<String> imgList) {
        this.imgList = imgList;
        return this;
    }
}
