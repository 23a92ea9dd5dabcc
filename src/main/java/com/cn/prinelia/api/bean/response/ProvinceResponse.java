/*
 * Holds a list reply shared by several lookup endpoints as nested getter/setter objects. Unlike
 * the single-object replies, the body's data is a List of rows, read with getBody().getData()
 * after a null check on each level. Every row uses the one DataBean type, which has both place
 * fields (id, code, name) and bank fields. A row only has values in the fields its reply sent, and
 * the rest stay null. Nothing is computed: setters store references and getters return them.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of province, city, district, bankInfo and bankInfoz (yh/index/getByProvince.do and siblings).
 */
public class ProvinceResponse extends BaseResponse {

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
         * A list, not one object. It is null if never set and may also be empty, and both cases
         * need handling before indexing, since get(0) on an empty list throws
         * IndexOutOfBoundsException.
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
         * One row for any of the lookups. Which fields are filled depends on the endpoint that
         * replied.
         */
        public static class DataBean {

            /**
             * id and code are text, so a code with leading zeros such as "010" keeps them. Parsing
             * it to an int would turn it into 10.
             */
            private String id;
            private String code;
            private String name;
            /**
             * Bank fields. These and sub_bank_name are set only when the reply sends them, and are
             * null otherwise.
             */
            private String bank_code;
            private String bank_name;
            /**
             * Held as text like the other fields. Compare it with equals(), not ==, since two
             * equal strings need not be the same object.
             */
            private String bank_union_code;
            private String sub_bank_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBank_code() {
                return bank_code;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getBank_union_code() {
                return bank_union_code;
            }

            public void setBank_union_code(String bank_union_code) {
                this.bank_union_code = bank_union_code;
            }

            public String getSub_bank_name() {
                return sub_bank_name;
            }

            public void setSub_bank_name(String sub_bank_name) {
                this.sub_bank_name = sub_bank_name;
            }
        }
    }
}
