/*
 * Carries the result of a sign-in as nested plain beans. An outer status code, message and sign
 * wrap a body with its own status pair, and the body's data holds one merchant's profile and
 * counters. The classes only store and return what the setters are given. Reading the merchant
 * fields means calling getBody and then getData, and either call returns null if its setter was
 * never called.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of login (yh/login/login.do): the signed-in merchant.
 */
public class LoginResponse extends BaseResponse {

    /**
     * Outer status code, kept apart from resp_code in the body; the two are independent fields, so
     * a caller must decide which one it reads.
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
         * A single object rather than a list, so a reply with no data gives null here instead of
         * an empty collection.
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

        /**
         * Static nested, so it can be created and filled on its own without an outer LoginResponse
         * instance.
         */
        public static class DataBean {

            /**
             * Kept as a String, so leading zeros or non-digit characters in the number pass
             * through unchanged.
             */
            private String merchant_no;
            private String head_url;
            private String audit_status;
            /**
             * This amount and the two counts below are Strings. A caller doing arithmetic must
             * parse them and handle null or non-numeric text, since nothing here converts or
             * validates them.
             */
            private String sumAmt;
            private String dayMerCount;
            private String monthMerCount;
            private String contacts;
            private String phone;
            /**
             * level and txPwdSetFlag are ints that default to 0 when never set, so an absent value
             * and a real 0 look the same.
             */
            private int level;
            private int txPwdSetFlag;

            public String getMerchant_no() {
                return merchant_no;
            }

            public void setMerchant_no(String merchant_no) {
                this.merchant_no = merchant_no;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getSumAmt() {
                return sumAmt;
            }

            public void setSumAmt(String sumAmt) {
                this.sumAmt = sumAmt;
            }

            public String getDayMerCount() {
                return dayMerCount;
            }

            public void setDayMerCount(String dayMerCount) {
                this.dayMerCount = dayMerCount;
            }

            public String getMonthMerCount() {
                return monthMerCount;
            }

            public void setMonthMerCount(String monthMerCount) {
                this.monthMerCount = monthMerCount;
            }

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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getTxPwdSetFlag() {
                return txPwdSetFlag;
            }

            public void setTxPwdSetFlag(int txPwdSetFlag) {
                this.txPwdSetFlag = txPwdSetFlag;
            }
        }
    }
}
