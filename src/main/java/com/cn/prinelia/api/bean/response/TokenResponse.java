/*
 * Holds the token reply as nested getter/setter objects: an envelope, a body and a data object
 * with one text field. A caller reads getBody().getData().getToken_servie() after checking each
 * level for null. Nothing here changes the value; it is stored and returned as received.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of token (token.do): the encrypted server token.
 */
public class TokenResponse extends BaseResponse {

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
         * Single object holding only the token text.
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
             * Text as received, with no decoding in this class. It is null when never set, so
             * callers check it before use.
             */
            private String token_servie;

            public String getToken_servie() {
                return token_servie;
            }

            public void setToken_servie(String token_servie) {
                this.token_servie = token_servie;
            }
        }
    }
}
