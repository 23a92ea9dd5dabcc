/*
 * Gson bean for the reply that shows the real-name data sent earlier: identity card photos and
 * dates, the bank card with its branch and region, a held-card photo, name, code and audit status.
 * As in the other replies, the outer response_code and the body's resp_code are separate levels.
 * Each field is filled from the JSON key of exactly its name.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of authDetails (yh/basic/merAuthFailDataResetShow.do): the submitted real-name data.
 */
public class AuthenticationResponse extends BaseResponse {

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

        /**
         * Body-level result code, checked after the outer response_code in the pattern the screens
         * here use.
         */
        private String resp_code;
        private String resp_message;
        /**
         * A single object, not a list, and null when the key is absent.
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

        /**
         * Neither this class nor its outer ones is Serializable, so the data can't travel as a
         * Serializable Intent extra; every field is a string, so Gson needs no number parsing
         * here.
         */
        public static class DataBean {

            /**
             * Photo links are held as plain strings, and no field checks their form.
             */
            private String front_url;
            private String back_url;
            /**
             * issueDate and expiryDate are camelCase while every other key here uses underscores;
             * since Gson matches names exactly, the JSON must use these spellings or the fields
             * stay null.
             */
            private String issueDate;
            private String expiryDate;
            private String bank_card_name;
            /**
             * The card number is kept as a string, so leading zeros survive.
             */
            private String bank_card_code;
            /**
             * bank_brach_code and bank_brach_name must keep this spelling, because renaming either
             * field would stop Gson from filling it.
             */
            private String bank_brach_code;
            private String bank_brach_name;
            /**
             * Province and city each come as a code and name pair; the four fields are
             * independent, and nothing here keeps a code and its name in step.
             */
            private String province_code;
            private String city_code;
            private String province_name;
            private String city_name;
            /**
             * bank_front_url and idcard_hold_url are two more photo links, held like front_url and
             * back_url.
             */
            private String bank_front_url;
            private String idcard_hold_url;
            private String name;
            private String code;
            /**
             * Audit status as text; no status values are defined or checked in this bean.
             */
            private String audit_status;

            public String getFront_url() {
                return front_url;
            }

            public void setFront_url(String front_url) {
                this.front_url = front_url;
            }

            public String getBack_url() {
                return back_url;
            }

            public void setBack_url(String back_url) {
                this.back_url = back_url;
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

            public String getBank_card_name() {
                return bank_card_name;
            }

            public void setBank_card_name(String bank_card_name) {
                this.bank_card_name = bank_card_name;
            }

            public String getBank_card_code() {
                return bank_card_code;
            }

            public void setBank_card_code(String bank_card_code) {
                this.bank_card_code = bank_card_code;
            }

            public String getBank_brach_code() {
                return bank_brach_code;
            }

            public void setBank_brach_code(String bank_brach_code) {
                this.bank_brach_code = bank_brach_code;
            }

            public String getBank_brach_name() {
                return bank_brach_name;
            }

            public void setBank_brach_name(String bank_brach_name) {
                this.bank_brach_name = bank_brach_name;
            }

            public String getProvince_code() {
                return province_code;
            }

            public void setProvince_code(String province_code) {
                this.province_code = province_code;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getBank_front_url() {
                return bank_front_url;
            }

            public void setBank_front_url(String bank_front_url) {
                this.bank_front_url = bank_front_url;
            }

            public String getIdcard_hold_url() {
                return idcard_hold_url;
            }

            public void setIdcard_hold_url(String idcard_hold_url) {
                this.idcard_hold_url = idcard_hold_url;
            }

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

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }
        }
    }
}
