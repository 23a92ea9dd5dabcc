/*
 * Holds one page of account records as nested getter/setter objects: an outer envelope, a body, a
 * data object and its list of record rows. A caller walks getBody().getData().getSecordList(),
 * checking each level for null, and reads each row's fields. Any row field the reply did not fill
 * stays null, or 0 for statu. No method does more than store or return a value, and lists are
 * handed over by reference, not copied.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of accountTxDetail and accountDetail (yh/basic/accountTxDetail.do, accountDetail.do): one page of records.
 */
public class PayItemReponse extends BaseResponse {

    /**
     * Outer status. The body has its own resp_code, so both levels carry a result.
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
         * Data holds only the row list here and has no total count field, unlike the data of
         * RegisterMerResponse.
         */
        public static class DataBean {

            private List<SecordListBean> secordList;

            public List<SecordListBean> getSecordList() {
                return secordList;
            }

            public void setSecordList(List<SecordListBean> secordList) {
                this.secordList = secordList;
            }

            public static class SecordListBean {

                private String tx_oid;
                /**
                 * Amount as text. Parse it with new BigDecimal(tx_amt) rather than a double when
                 * exact cents matter, since 0.1 plus 0.2 in doubles gives 0.30000000000000004.
                 */
                private String tx_amt;
                /**
                 * The only int among the row fields. A primitive stays 0 until set, so 0 can't be
                 * told apart from a missing value, while every other field is a String and is null
                 * instead.
                 */
                private int statu;
                private String create_time;
                private String name;
                /**
                 * Second amount and date pair, also text. The same parsing rules as for tx_amt
                 * apply.
                 */
                private String translog_amt;
                private String translog_date;

                public String getTx_oid() {
                    return tx_oid;
                }

                public void setTx_oid(String tx_oid) {
                    this.tx_oid = tx_oid;
                }

                public String getTx_amt() {
                    return tx_amt;
                }

                public void setTx_amt(String tx_amt) {
                    this.tx_amt = tx_amt;
                }

                public int getStatu() {
                    return statu;
                }

                public void setStatu(int statu) {
                    this.statu = statu;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTranslog_amt() {
                    return translog_amt;
                }

                public void setTranslog_amt(String translog_amt) {
                    this.translog_amt = translog_amt;
                }

                public String getTranslog_date() {
                    return translog_date;
                }

                public void setTranslog_date(String translog_date) {
                    this.translog_date = translog_date;
                }
            }
        }
    }
}
