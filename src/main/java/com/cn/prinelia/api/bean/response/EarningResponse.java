/*
 * Holds a balance-and-profit reply. The outer envelope wraps a BodyBean with resp_code and
 * resp_message, and that holds one DataBean. The DataBean carries account_free_amt and a list of
 * ListBean rows, each with a name, tradeAmt and fenrunAmt. Reading goes getBody(), getData(), then
 * getAccount_free_amt() or getList(), and each step may return null when that part was never set.
 * All amounts are text, so any arithmetic is left to callers after parsing.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of myMprofit (yh/basic/myProfit.do) and monthMerTotal: the balance and profit list.
 */
public class EarningResponse extends BaseResponse {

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
         * A single DataBean, not a list; the rows sit one level lower in DataBean.list.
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
             * Balance kept as a String; parse it before comparing with or adding to row amounts,
             * and expect NumberFormatException from the parse if the text is not numeric.
             */
            private String account_free_amt;
            /**
             * Same list reference as was set. Null and empty are different cases: an empty list
             * means rows were set with none in them, while null means setList never ran.
             */
            private List<ListBean> list;

            public String getAccount_free_amt() {
                return account_free_amt;
            }

            public void setAccount_free_amt(String account_free_amt) {
                this.account_free_amt = account_free_amt;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                private String name;
                /**
                 * tradeAmt and fenrunAmt are both Strings and each row carries its own pair;
                 * nothing here sums them across rows, so totals are the caller's job.
                 */
                private String tradeAmt;
                private String fenrunAmt;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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
            }
        }
    }
}
