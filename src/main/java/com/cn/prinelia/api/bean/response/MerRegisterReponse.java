/*
 * Carries one page of registered-merchant rows as nested beans. The outer status, message and sign
 * wrap a body with its own status pair, and the body's data holds only the row list, with no total
 * count beside it. Each row is text only, and the classes store and return exactly what the
 * setters get.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of maintainMer (yh/basic/maintainMerRegister.do): one page of registered merchants.
 */
public class MerRegisterReponse extends BaseResponse {

    private String response_code;
    private String message;
    /**
     * Null until setBody is called; read the body status and data only after checking it.
     */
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
         * A single object whose only content is the row list; it is null when never set.
         */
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
             * The only member of data. Unlike the merchant list reply there is no total here, so
             * the size of this list is all a caller learns about the result.
             */
            private List<SecordListBean> secordList;

            public List<SecordListBean> getSecordList() {
                return secordList;
            }

            public void setSecordList(List<SecordListBean> secordList) {
                this.secordList = secordList;
            }

            public static class SecordListBean {

                private String contacts;
                private String phone;
                /**
                 * The time and amount are Strings kept as set, so sorting or summing rows needs
                 * parsing first.
                 */
                private String trade_last_time;
                private String trade_amt;
                /**
                 * Stored as a String and never checked against the other fields.
                 */
                private String register_no;

                public String getContacts() {
                    return contacts;
                }

                public void setContacts(String contacts) {
                    this.contacts = contacts;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getTrade_last_time() {
                    return trade_last_time;
                }

                public void setTrade_last_time(String trade_last_time) {
                    this.trade_last_time = trade_last_time;
                }

                public String getTrade_amt() {
                    return trade_amt;
                }

                public void setTrade_amt(String trade_amt) {
                    this.trade_amt = trade_amt;
                }

                public String getRegister_no() {
                    return register_no;
                }

                public void setRegister_no(String register_no) {
                    this.register_no = register_no;
                }
            }
        }
    }
}
