/*
 * Holds a single data object with two strings, sign_state and sign_url_qr_code. Unlike most
 * envelopes here it has no status or message field, so callers cannot read a status code from it.
 */
package cn.dranovio.android.apps.shop.bean;

import java.io.Serializable;

public class GetJieguoBeen implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sign_state;
        private String sign_url_qr_code;

        public String getSign_state() {
            return sign_state;
        }

        public String getSign_url_qr_code() {
            return sign_url_qr_code;
        }
    }
}
