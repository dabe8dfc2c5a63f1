/*
 * Response envelope from the server holding a status code, a message and a typed payload.
 * isRequestSucceed matches status against 10000 and isTokenFailure against 30001, so callers can
 * classify a reply before reading getData.
 */
package cn.dranovio.android.apps.shop.net;

public class HttpData<T> {
    /**
     * 结果码
     */
    private int status;

    /**
     * 说明
     */
    private String msg;

    /**
     * 数据
     */
    private T data;

    /**
     * 获取结果码
     */
    public int getCode() {
        return status;
    }

    /**
     * 获取说明
     */
    public String getMessage() {
        return msg;
    }

    /**
     * 获取数据
     */
    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSucceed() {
        return status == 10000;
    }

    /**
     * token 是否失效
     */
    public boolean isTokenFailure() {
        return status == 30001;
    }
}
