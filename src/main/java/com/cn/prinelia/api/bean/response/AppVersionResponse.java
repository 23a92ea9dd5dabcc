/*
 * Gson bean for the version reply: the usual envelope, whose data object carries the latest
 * version string, its remark, a download link and an update flag. Fields are matched to JSON keys
 * by exact name.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of appVersion (yh/index/getAppVersion.do): the latest app version.
 */
public class AppVersionResponse extends BaseResponse {

    private String response_code;
    private String message;
    private BodyBean body;
    private String sign;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public static class BodyBean {

        private String resp_code;
        private String resp_message;
        private DataBean data;

        public String getResp_code() {
            return resp_code;
        }

        public void setResp_code(String resp_code) {
            this.resp_code = resp_code;
        }

        public String getResp_message() {
            return resp_message;
        }

        public void setResp_message(String resp_message) {
            this.resp_message = resp_message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * The link is stored as the server sends it; nothing here checks it.
             */
            private String app_download_url;
            /**
             * The one int field: Gson leaves it 0 when the key is missing, and a value that can't
             * be read as a number makes the parse fail, which ApiUtill reports through its network
             * toast instead of calling back.
             */
            private int is_update;
            /**
             * Kept as a string; no comparison with the installed version happens in this bean.
             */
            private String app_version;
            private String app_remark;

            public String getApp_download_url() {
                return app_download_url;
            }

            public void setApp_download_url(String app_download_url) {
                this.app_download_url = app_download_url;
            }

            public int getIs_update() {
                return is_update;
            }

            public void setIs_update(int is_update) {
                this.is_update = is_update;
            }

            public String getApp_version() {
                return app_version;
            }

            public void setApp_version(String app_version) {
                this.app_version = app_version;
            }

            /**
             * The app_remark text, returned exactly as parsed.
             */
            public String getApp_remark() {
                return app_remark;
            }

            public void setApp_remark(String app_remark) {
                this.app_remark = app_remark;
            }
        }
    }
}
