/*
 * Gson bean for the saved-address reply, filled by field name because no field carries a naming
 * annotation, so each field name must match its JSON key exactly. The outer level holds
 * response_code and message, and the body holds resp_code, resp_message and the address list.
 * OpinionActivity reads its replies the same way: the outer code first and the body code second,
 * each "00" for success.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of addressDetails (yh/basic/getExpressList.do): the saved delivery addresses.
 */
public class AddressDetailsResponse extends BaseResponse {

    private String response_code;
    private String message;
    private BodyBean body;
    /**
     * Kept as received; nothing in these beans checks it.
     */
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
         * Null when the reply has no data key, so a caller that iterates it has to handle that
         * case.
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

        /**
         * Serializable, unlike the two outer levels, so a single address can be passed in an
         * Intent extra on its own.
         */
        public static class DataBean implements Serializable {

            private String id;
            /**
             * Held as a string, not a boolean; no value of it is interpreted here.
             */
            private String is_default;
            private String collect_name;
            private String collect_mobile;
            private String collect_region;
            /**
             * Kept apart from collect_region; a screen wanting the full address has to join the
             * two itself.
             */
            private String collect_addr;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getCollect_name() {
                return collect_name;
            }

            public void setCollect_name(String collect_name) {
                this.collect_name = collect_name;
            }

            public String getCollect_mobile() {
                return collect_mobile;
            }

            public void setCollect_mobile(String collect_mobile) {
                this.collect_mobile = collect_mobile;
            }

            public String getCollect_region() {
                return collect_region;
            }

            public void setCollect_region(String collect_region) {
                this.collect_region = collect_region;
            }

            public String getCollect_addr() {
                return collect_addr;
            }

            public void setCollect_addr(String collect_addr) {
                this.collect_addr = collect_addr;
            }
        }
    }
}
