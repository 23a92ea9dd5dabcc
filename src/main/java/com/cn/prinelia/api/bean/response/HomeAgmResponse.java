/*
 * Holds the home-achievement reply and the config reply in one bean tree. The outer envelope
 * (response_code, message, sign) wraps a BodyBean whose data is one DataBean with a flat set of
 * fields. These cover a sum and two counts, the user's phone, contacts, head image and audit
 * status, two int fields (level, txPwdSetFlag) and three tx_ values. Callers reach any of them
 * through getBody().getData(), null-checking each step. For fields the filling call did not set,
 * the String fields stay null and the ints stay 0.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of homeAgm (yh/overview/getHomeAchievement.do) and conTip (yh/index/getTxConfig.do).
 */
public class HomeAgmResponse extends BaseResponse {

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
         * A single DataBean; because one class serves both calls, code reading it should not
         * assume every field is filled.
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
             * sumAmt, dayMerCount and monthMerCount are text even where they look like counts, so
             * numeric sorting or adding needs parsing first; compared as Strings, "10" comes
             * before "9".
             */
            private String sumAmt;
            private String dayMerCount;
            private String monthMerCount;
            private String phone;
            /**
             * level and txPwdSetFlag are primitive ints, so an unset value reads 0 and cannot be
             * told apart from a sent 0.
             */
            private int level;
            private int txPwdSetFlag;
            private String contacts;
            private String head_url;
            /**
             * audit_status is a String, unlike level and txPwdSetFlag, so checks on it compare
             * text with equals, not ==.
             */
            private String audit_status;
            /**
             * tx_single_rate, tx_rate_fee and tx_min_amt are text. Checking an amount against
             * tx_min_amt means parsing both: new BigDecimal("5").compareTo(new BigDecimal("10"))
             * is negative, whereas "5".compareTo("10") is positive because Strings compare
             * character by character.
             */
            private String tx_single_rate;
            private String tx_rate_fee;
            private String tx_min_amt;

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

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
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

            public String getTx_single_rate() {
                return tx_single_rate;
            }

            public void setTx_single_rate(String tx_single_rate) {
                this.tx_single_rate = tx_single_rate;
            }

            public String getTx_rate_fee() {
                return tx_rate_fee;
            }

            public void setTx_rate_fee(String tx_rate_fee) {
                this.tx_rate_fee = tx_rate_fee;
            }

            public String getTx_min_amt() {
                return tx_min_amt;
            }

            public void setTx_min_amt(String tx_min_amt) {
                this.tx_min_amt = tx_min_amt;
            }
        }
    }
}
