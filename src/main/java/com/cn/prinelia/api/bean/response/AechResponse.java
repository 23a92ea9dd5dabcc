/*
 * Holds a layered response: an outer part with a status code, message, body and signature, an
 * inner body with its own status pair, and a data object comparing a current and a previous month.
 * The data mixes types: amounts and month labels are Strings that start null, while the five
 * merchant counts are ints that start at 0. Getters return the last value set with no conversion
 * or checks. The constant code is inherited from BaseResponse.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Same outer shape as AechDayReponse but a separate type; the two share only BaseResponse, so code
 * written against one cannot be handed the other.
 */
public class AechResponse extends BaseResponse {

    private String response_code;
    private String message;
    /**
     * Null until setBody runs, so callers chaining getBody().getData() have to expect null at
     * either step.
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

    /**
     * Static nested and constructible without an outer instance; carries resp_code and
     * resp_message apart from the outer response_code and message.
     */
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

        /**
         * String fields start null and int fields start 0, so an unset count reads as zero and
         * cannot be told apart from a real zero, while an unset amount reads as null.
         */
        public static class DataBean {

            /**
             * currentMonth and currentMonthShow are two independent strings; nothing here derives
             * one from the other, and the same holds for preMonth and preMonthShow.
             */
            private String currentMonth;
            private String currentMonthShow;
            /**
             * Amounts stay String, so adding fwsCurrentAmt and merCurrentAmt needs parsing first,
             * while each count beside them is already an int.
             */
            private String fwsCurrentAmt;
            private int fwsCurrentMerCount;
            /**
             * Only the fws side has a day count; there is no matching mer field.
             */
            private int fwsDayMerCount;
            private String fwsPreAmt;
            private int fwsPreMerCount;
            private String merCurrentAmt;
            private int merCurrentMerCount;
            private String merPreAmt;
            private int merPreMerCount;
            private String preMonth;
            private String preMonthShow;

            public String getCurrentMonth() {
                return currentMonth;
            }

            public void setCurrentMonth(String currentMonth) {
                this.currentMonth = currentMonth;
            }

            public String getCurrentMonthShow() {
                return currentMonthShow;
            }

            public void setCurrentMonthShow(String currentMonthShow) {
                this.currentMonthShow = currentMonthShow;
            }

            public String getPreMonth() {
                return preMonth;
            }

            public void setPreMonth(String preMonth) {
                this.preMonth = preMonth;
            }

            public String getPreMonthShow() {
                return preMonthShow;
            }

            public void setPreMonthShow(String preMonthShow) {
                this.preMonthShow = preMonthShow;
            }

            public String getFwsPreAmt() {
                return fwsPreAmt;
            }

            public void setFwsPreAmt(String fwsPreAmt) {
                this.fwsPreAmt = fwsPreAmt;
            }

            /**
             * Returns 0 when never set, because the field is a primitive int.
             */
            public int getFwsDayMerCount() {
                return fwsDayMerCount;
            }

            public void setFwsDayMerCount(int fwsDayMerCount) {
                this.fwsDayMerCount = fwsDayMerCount;
            }

            public String getMerPreAmt() {
                return merPreAmt;
            }

            public void setMerPreAmt(String merPreAmt) {
                this.merPreAmt = merPreAmt;
            }

            public String getMerCurrentAmt() {
                return merCurrentAmt;
            }

            public void setMerCurrentAmt(String merCurrentAmt) {
                this.merCurrentAmt = merCurrentAmt;
            }

            public int getMerCurrentMerCount() {
                return merCurrentMerCount;
            }

            public void setMerCurrentMerCount(int merCurrentMerCount) {
                this.merCurrentMerCount = merCurrentMerCount;
            }

            public int getFwsPreMerCount() {
                return fwsPreMerCount;
            }

            public void setFwsPreMerCount(int fwsPreMerCount) {
                this.fwsPreMerCount = fwsPreMerCount;
            }

            public int getMerPreMerCount() {
                return merPreMerCount;
            }

            public void setMerPreMerCount(int merPreMerCount) {
                this.merPreMerCount = merPreMerCount;
            }

            public String getFwsCurrentAmt() {
                return fwsCurrentAmt;
            }

            public void setFwsCurrentAmt(String fwsCurrentAmt) {
                this.fwsCurrentAmt = fwsCurrentAmt;
            }

            public int getFwsCurrentMerCount() {
                return fwsCurrentMerCount;
            }

            public void setFwsCurrentMerCount(int fwsCurrentMerCount) {
                this.fwsCurrentMerCount = fwsCurrentMerCount;
            }
        }
    }
}
