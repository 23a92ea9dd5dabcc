/*
 * Holds the ID-card reply. The outer envelope (response_code, message, sign) wraps a BodyBean with
 * resp_code and resp_message. That holds one DataBean with the card's name, code, issue date and
 * expiry date. Callers read them through getBody().getData(), null-checking each step, since every
 * field stays null until its setter runs.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of identityAuth (yh/sms/identityAuth.do): the recognised ID card.
 */
public class InfoCardResponse extends BaseResponse {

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
         * One card per reply, so data is a single object rather than a list.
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

            private String name;
            /**
             * code is a String, so leading zeros and any letters are kept as given; converting it
             * to a number would drop leading zeros and fail on letters.
             */
            private String code;
            /**
             * issueDate and expiryDate are unparsed text that this class neither checks nor
             * converts, so comparing them as dates needs parsing with a known format first.
             */
            private String issueDate;
            private String expiryDate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }
        }
    }
}
