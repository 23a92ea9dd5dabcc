/*
 * Holds a layered response: an outer part with a status code, message, body and signature, an
 * inner body with its own status code and message, and a data object of string-valued counts,
 * amounts and rates. Nothing here validates or converts values; each getter returns exactly what
 * was last set, or null before any set. Callers reach the figures through getBody().getData(), so
 * either level can be null when it was never set. The constant code field comes from BaseResponse.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Inherits the constant int code from BaseResponse alongside its own string response_code, so the
 * two status values are independent of each other.
 */
public class AechDayReponse extends BaseResponse {

    /**
     * Outer status and message, held apart from the body's resp_code and resp_message; nothing in
     * this class ties the two levels together.
     */
    private String response_code;
    private String message;
    /**
     * Null until setBody runs, so a getBody().getData() chain throws NullPointerException when
     * either level was never set.
     */
    private BodyBean body;
    /**
     * Kept as an opaque string; nothing in this class computes or checks it.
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

    /**
     * Static nested, so it can be built without an enclosing AechDayReponse; holds the inner
     * status pair and the data object.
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
         * Every figure, including both rates and all counts, is stored as String, so callers have
         * to parse it before any arithmetic; an empty or non-numeric value only shows up as a
         * failure at that parse.
         */
        public static class DataBean {

            /**
             * The two rate fields use underscored names unlike the camelCase counts and amounts,
             * and getMpos_rate, getDpos_rate and their setters keep that spelling.
             */
            private String mpos_rate;
            private String dpos_rate;
            private String zyMposCount;
            private String zyDposCount;
            private String fwsMposCount;
            private String fwsDposCount;
            private String zyCount;
            private String fzyCount;
            private String fwsCount;
            private String merCount;
            private String fzyMposAmt;
            private String fzyDposAmt;
            private String zyMposAmt;
            private String zyDposAmt;
            private String zyDposQrAmt;
            /**
             * Held as given; nothing here checks that it equals any sum of the other amount
             * fields.
             */
            private String totalAmt;
            private String monthFenrunAmt;
            private String agentAmt;
            private String dayAmt;
            /**
             * Despite the count suffix this is a String like the rest, so null means never set
             * rather than zero.
             */
            private String merLevelCount;

            /**
             * Accessors are not in field order; each field has exactly one getter and one setter,
             * which read or overwrite it without any checks.
             */
            public String getMerLevelCount() {
                return merLevelCount;
            }

            public void setMerLevelCount(String merLevelCount) {
                this.merLevelCount = merLevelCount;
            }

            public String getMonthFenrunAmt() {
                return monthFenrunAmt;
            }

            public void setMonthFenrunAmt(String monthFenrunAmt) {
                this.monthFenrunAmt = monthFenrunAmt;
            }

            public String getZyDposQrAmt() {
                return zyDposQrAmt;
            }

            public void setZyDposQrAmt(String zyDposQrAmt) {
                this.zyDposQrAmt = zyDposQrAmt;
            }

            /**
             * The setters for fwsCount and merCount sit further down, after the fzy amount
             * accessors.
             */
            public String getFwsCount() {
                return fwsCount;
            }

            public String getMerCount() {
                return merCount;
            }

            public String getZyMposAmt() {
                return zyMposAmt;
            }

            public void setZyMposAmt(String zyMposAmt) {
                this.zyMposAmt = zyMposAmt;
            }

            public String getZyDposAmt() {
                return zyDposAmt;
            }

            public void setZyDposAmt(String zyDposAmt) {
                this.zyDposAmt = zyDposAmt;
            }

            public String getFzyMposAmt() {
                return fzyMposAmt;
            }

            public void setFzyMposAmt(String fzyMposAmt) {
                this.fzyMposAmt = fzyMposAmt;
            }

            public String getFzyDposAmt() {
                return fzyDposAmt;
            }

            public void setFzyDposAmt(String fzyDposAmt) {
                this.fzyDposAmt = fzyDposAmt;
            }

            public void setFwsCount(String fwsCount) {
                this.fwsCount = fwsCount;
            }

            public void setMerCount(String merCount) {
                this.merCount = merCount;
            }

            public String getZyMposCount() {
                return zyMposCount;
            }

            public void setZyMposCount(String zyMposCount) {
                this.zyMposCount = zyMposCount;
            }

            public String getZyDposCount() {
                return zyDposCount;
            }

            public void setZyDposCount(String zyDposCount) {
                this.zyDposCount = zyDposCount;
            }

            public String getFwsMposCount() {
                return fwsMposCount;
            }

            public void setFwsMposCount(String fwsMposCount) {
                this.fwsMposCount = fwsMposCount;
            }

            public String getFwsDposCount() {
                return fwsDposCount;
            }

            public void setFwsDposCount(String fwsDposCount) {
                this.fwsDposCount = fwsDposCount;
            }

            public String getZyCount() {
                return zyCount;
            }

            public void setZyCount(String zyCount) {
                this.zyCount = zyCount;
            }

            public String getFzyCount() {
                return fzyCount;
            }

            public void setFzyCount(String fzyCount) {
                this.fzyCount = fzyCount;
            }

            public String getTotalAmt() {
                return totalAmt;
            }

            public void setTotalAmt(String totalAmt) {
                this.totalAmt = totalAmt;
            }

            public String getMpos_rate() {
                return mpos_rate;
            }

            public void setMpos_rate(String mpos_rate) {
                this.mpos_rate = mpos_rate;
            }

            public String getDpos_rate() {
                return dpos_rate;
            }

            public void setDpos_rate(String dpos_rate) {
                this.dpos_rate = dpos_rate;
            }

            public String getAgentAmt() {
                return agentAmt;
            }

            public void setAgentAmt(String agentAmt) {
                this.agentAmt = agentAmt;
            }

            public String getDayAmt() {
                return dayAmt;
            }

            public void setDayAmt(String dayAmt) {
                this.dayAmt = dayAmt;
            }
        }
    }
}
