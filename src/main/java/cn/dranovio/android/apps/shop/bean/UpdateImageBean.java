/*
 * Builds the image-upload request for the com.hjq.http client and carries the shape of its reply.
 * The constructor fixes the privacy flag, which decides the path getApi returns. The chained
 * setters setImgList and setWatermark return this, so calls can be strung together before sending.
 * The nested Bean reads the reply's list of strings.
 */
package cn.dranovio.android.apps.shop.bean;

import cn.dranovio.android.apps.shop.net.NetConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import java.io.File;
import java.io.Serializable;
import java.util.List;

public class UpdateImageBean implements IRequestApi, IRequestType {
    private List<File> imgList;
    private boolean watermark;
    /**
     * Only getApi reads this field; the no-argument constructor leaves it false, which selects the
     * "/upload/imageList" path.
     */
    private transient boolean privacy;

    public UpdateImageBean() {
    }

    /**
     * privacy true stores the images privately: the reply gives stored names, not URLs.
     */
    public UpdateImageBean(boolean privacy) {
        this.privacy = privacy;
    }

    @Override
    public String getApi() {
        return privacy ? NetConfig.UPLOAD_PRIVACY_IMAGELIST : "/upload/imageList";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public UpdateImageBean setImgList(List<File> imgList) {
        this.imgList = imgList;
        return this;
    }

    public UpdateImageBean setWatermark(boolean watermark) {
        this.watermark = watermark;
        return this;
    }

    public static class Bean implements Serializable {
        private List<String> data;
        private String msg;
        private int status;

        public List<String> getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }
}
