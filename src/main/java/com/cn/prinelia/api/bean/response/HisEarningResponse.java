/*
 * Holds the replies of two calls in one shape. The outer envelope wraps a BodyBean whose data is a
 * list of DataBean rows. Each row has slots for month, day, three amounts, isChose and trade_id.
 * Since one row class covers both calls, a given row may have only some of these set, and any
 * field not set stays null, so readers should null-check each field they use.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of myHisMprofit (yh/basic/myHistoryProfit.do) and tranData (yh/overview/getPosBetweenAndTrade.do).
 */
public class HisEarningResponse extends BaseResponse {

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
         * The list is kept by reference as in the other replies and is null until setData runs, so
         * iterate only after a null check.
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

            /**
             * isChose is a String, not a boolean, so its value is tested by comparing text with
             * equals rather than used directly as a condition.
             */
            private String isChose;
            private String month;
            /**
             * tradeAmt, fenrunAmt and amt are three separate String amounts. Nothing here relates
             * them, so any total must be parsed and computed by the caller.
             */
            private String tradeAmt;
            private String fenrunAmt;
            /**
             * month and day are separate Strings with no parsing or validation, so their format is
             * whatever setMonth and setDay received.
             */
            private String day;
            private String amt;
            /**
             * trade_id is text like the other fields, so an id with leading zeros keeps them,
             * which it would not if parsed into a number.
             */
            private String trade_id;

            public String getIsChose() {
                return isChose;
            }

            public void setIsChose(String isChose) {
                this.isChose = isChose;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getTradeAmt() {
                return tradeAmt;
            }

            public void setTradeAmt(String tradeAmt) {
                this.tradeAmt = tradeAmt;
            }

            public String getFenrunAmt() {
                return fenrunAmt;
            }

            public void setFenrunAmt(String fenrunAmt) {
                this.fenrunAmt = fenrunAmt;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getAmt() {
                return amt;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getTrade_id() {
                return trade_id;
            }

            public void setTrade_id(String trade_id) {
                this.trade_id = trade_id;
            }
        }
    }
}
