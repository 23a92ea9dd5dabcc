/*
 * Holds the withdrawal reply as three nested beans. The outer envelope carries response_code,
 * message, sign and body, and a BodyBean carries its own resp_code and resp_message. Below that
 * sits a single DataBean with the figures of one withdrawal. Unlike the list replies, data here is
 * one object, so a caller reads getBody().getData() directly and null-checks each level. All
 * amounts are kept as Strings, left for callers to parse or show as given.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.io.Serializable;

/**
 * Reply of accPay (yh/basic/accountTx.do): the withdrawal result.
 */
public class DepositResponse extends BaseResponse {

    private String response_code;
    private String message;
    private BodyBean body;
    /**
     * Stored exactly as set; nothing in this class checks it against the other fields.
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
         * A single object rather than a list; it stays null until setData is called.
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
         * Only this innermost class implements Serializable. Because it is a static nested class,
         * it keeps no reference to the outer beans, so one instance can be serialized on its own
         * with its four String fields written as they are.
         */
        public static class DataBean implements Serializable {

            /**
             * tx_amt, settle_amt and tx_fee are text, so no arithmetic or rounding happens here.
             * Any sum needs parsing first, e.g. new BigDecimal(getTx_amt()), which throws
             * NumberFormatException when the text is not a number and NullPointerException when
             * the field was never set.
             */
            private String tx_amt;
            private String dz_card_no;
            private String settle_amt;
            private String tx_fee;

            public String getTx_amt() {
                return tx_amt;
            }

            public void setTx_amt(String tx_amt) {
                this.tx_amt = tx_amt;
            }

            public String getDz_card_no() {
                return dz_card_no;
            }

            public void setDz_card_no(String dz_card_no) {
                this.dz_card_no = dz_card_no;
            }

            public String getSettle_amt() {
                return settle_amt;
            }

            public void setSettle_amt(String settle_amt) {
                this.settle_amt = settle_amt;
            }

            public String getTx_fee() {
                return tx_fee;
            }

            public void setTx_fee(String tx_fee) {
                this.tx_fee = tx_fee;
            }
        }
    }
}
