/*
 * Holds the decoded banner reply as a nest of plain getter/setter beans. The outer object carries
 * response_code, message, sign and a BodyBean. The BodyBean carries resp_code, resp_message and a
 * list of DataBean slides, and each DataBean holds one slide's image URL, jump path and is_native
 * flag. Every method only reads or writes one field, so callers walk getBody(), then getData(),
 * then each slide, checking for null at each step, since a level stays null until its setter runs.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of lunbo (yh/index/lunbo.do): the home banner slides.
 */
public class BannerResponse extends BaseResponse {

    /**
     * Outer status code kept as a String, so checks against it compare text with equals rather
     * than numbers or ==.
     */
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
        /**
         * setData stores the caller's list and getData hands back that same list, not a copy, so
         * changes made through either reference show up in this bean.
         */
        private List<DataBean> data;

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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String luobo_image_url;
            private String jump_path;
            /**
             * Primitive int, so a slide whose setter is never called reads 0, which cannot be told
             * apart from a sent 0.
             */
            private int is_native;

            public String getLuobo_image_url() {
                return luobo_image_url;
            }

            public void setLuobo_image_url(String luobo_image_url) {
                this.luobo_image_url = luobo_image_url;
            }

            public String getJump_path() {
                return jump_path;
            }

            public void setJump_path(String jump_path) {
                this.jump_path = jump_path;
            }

            public int getIs_native() {
                return is_native;
            }

            public void setIs_native(int is_native) {
                this.is_native = is_native;
            }
        }
    }
}
