/*
 * Holds one day's trades as nested getter/setter objects: an envelope, a body, and a list of trade
 * rows directly under the body. A caller reads getBody().getData(), checks it for null or empty,
 * and reads each row's type, amount, card and time text. Rows keep the order of the list they were
 * set from, and nothing here sorts or totals them.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of tranDetails (yh/overview/getPosDayDetail.do): one day's trades.
 */
public class TranDetailsResponse extends BaseResponse {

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
         * List directly under the body, with no count or page field. An empty list and a null one
         * both mean no rows to show but need separate checks.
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
         * One trade. All four fields are text.
         */
        public static class DataBean {

            /**
             * Type as text. Compare it with equals() against the exact value sent.
             */
            private String trade_type;
            /**
             * Amount as text, so totals need parsing. For example, new
             * BigDecimal("100.00").add(new BigDecimal("0.50")) gives 100.50, while joining the
             * strings gives "100.000.50".
             */
            private String trade_amt;
            /**
             * Card number as text, stored and returned unchanged.
             */
            private String card_no;
            /**
             * Time as text. Sorting rows by it with compareTo() gives the right order only if
             * every value uses the same fixed-width format.
             */
            private String trade_time;

            public String getTrade_type() {
                return trade_type;
            }

            public void setTrade_type(String trade_type) {
                this.trade_type = trade_type;
            }

            public String getTrade_amt() {
                return trade_amt;
            }

            public void setTrade_amt(String trade_amt) {
                this.trade_amt = trade_amt;
            }

            public String getCard_no() {
                return card_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public String getTrade_time() {
                return trade_time;
            }

            public void setTrade_time(String trade_time) {
                this.trade_time = trade_time;
            }
        }
    }
}
