/*
 * Holds a list of bank-card records as nested beans. The outer status, message and sign wrap a
 * body whose data is a list, not a single object. Only the card record class implements
 * Serializable. A record can therefore be written out by Java serialization on its own, while
 * serializing the wrappers around it throws NotSerializableException.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of bankCard (yh/merbank/getBankCard.do): the merchant's bank cards.
 */
public class MyBankResponse extends BaseResponse {

    private String response_code;
    private String message;
    /**
     * Null until setBody is called; a caller must check it before reading the card list.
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
         * A list that is null rather than empty when never set.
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
         * Serializable works here because the class is static nested and holds only Strings and an
         * int. With no serialVersionUID declared, Java computes one from the class structure, so
         * adding or changing fields changes that value.
         */
        public static class DataBean implements Serializable {

            /**
             * An int that reads 0 when unset, so 0 cannot separate a real card id from a missing
             * one.
             */
            private int bank_card_id;
            private String bank_card_url;
            private String bank_card_name;
            /**
             * Stored as given; nothing here masks or formats the number.
             */
            private String bank_card_no;
            private String bank_card_category;

            public int getBank_card_id() {
                return bank_card_id;
            }

            public void setBank_card_id(int bank_card_id) {
                this.bank_card_id = bank_card_id;
            }

            public String getBank_card_url() {
                return bank_card_url;
            }

            public void setBank_card_url(String bank_card_url) {
                this.bank_card_url = bank_card_url;
            }

            public String getBank_card_name() {
                return bank_card_name;
            }

            public void setBank_card_name(String bank_card_name) {
                this.bank_card_name = bank_card_name;
            }

            public String getBank_card_no() {
                return bank_card_no;
            }

            public void setBank_card_no(String bank_card_no) {
                this.bank_card_no = bank_card_no;
            }

            public String getBank_card_category() {
                return bank_card_category;
            }

            public void setBank_card_category(String bank_card_category) {
                this.bank_card_category = bank_card_category;
            }
        }
    }
}
