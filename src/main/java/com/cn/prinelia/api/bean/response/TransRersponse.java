/*
 * Holds the two-level reply for the transfer bank accounts: an outer envelope of response_code,
 * message, body and sign, and inside the body a second code, a second message and a list of
 * account entries. The accessors only read and write fields. Nothing here checks either code,
 * verifies the sign or fills in defaults, so unset strings and the list stay null and the int
 * fields stay 0.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of trans (yh/basic/getTransferBankInfo.do): the transfer bank accounts.
 */
public class TransRersponse extends BaseResponse {

    /**
     * The outer status is separate from the body's resp_code, and both are kept as plain strings
     * that are never parsed or compared here.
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
        /**
         * This is null, not empty, until it is set. getData hands back this same list object, so a
         * caller that changes it changes the bean.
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
             * Because id is an int, an entry without one reads as 0 and cannot be told apart from
             * a real 0.
             */
            private int id;
            /**
             * The flag is kept as an int exactly as set. A missing value reads as 0 because Java
             * zero-initialises int fields.
             */
            private int is_default;
            private String name_ch;
            private String bank_card_no;
            private String bank_card_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getName_ch() {
                return name_ch;
            }

            public void setName_ch(String name_ch) {
                this.name_ch = name_ch;
            }

            public String getBank_card_no() {
                return bank_card_no;
            }

            public void setBank_card_no(String bank_card_no) {
                this.bank_card_no = bank_card_no;
            }

            public String getBank_card_name() {
                return bank_card_name;
            }

            public void setBank_card_name(String bank_card_name) {
                this.bank_card_name = bank_card_name;
            }
        }
    }
}
