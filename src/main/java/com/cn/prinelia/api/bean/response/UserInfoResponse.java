/*
 * Carries the merchant profile reply: the usual outer envelope (response_code, message, body,
 * sign) and a body whose data is one profile object rather than a list. The profile holds nine
 * strings, among them the contact and phone, a level, a count, the inviter's contact and phone,
 * and the bank card number and branch name. Every value is kept as a String, including the ones
 * that look numeric, so nothing here parses, formats or checks it. Callers that need numbers must
 * convert the text and handle null or bad input themselves.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

/**
 * Reply of userInfo (yh/basic/personalCenter.do): the merchant's profile.
 */
public class UserInfoResponse extends BaseResponse {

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
         * Unlike the list replies, data is a single DataBean. It is null until set, so readers of
         * getData have to guard against a missing profile.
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
             * The portrait value is kept as a plain string, and nothing here loads or checks it.
             */
            private String app_head_portrait;
            private String contacts;
            private String phone;
            /**
             * mer_level stays text, and this class has no mapping from a level to its meaning.
             */
            private String mer_level;
            /**
             * This is kept as a String although it reads like a count. A caller doing arithmetic
             * has to parse it and cope with null or non-digit text.
             */
            private String zp_personNum;
            private String invite_contacts;
            private String invite_phone;
            /**
             * The card number is stored and returned in full, and this class applies no masking.
             */
            private String bank_card_no;
            private String bank_brach_name;

            public String getApp_head_portrait() {
                return app_head_portrait;
            }

            public void setApp_head_portrait(String app_head_portrait) {
                this.app_head_portrait = app_head_portrait;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getMer_level() {
                return mer_level;
            }

            public void setMer_level(String mer_level) {
                this.mer_level = mer_level;
            }

            public String getZp_personNum() {
                return zp_personNum;
            }

            public void setZp_personNum(String zp_personNum) {
                this.zp_personNum = zp_personNum;
            }

            public String getInvite_contacts() {
                return invite_contacts;
            }

            public void setInvite_contacts(String invite_contacts) {
                this.invite_contacts = invite_contacts;
            }

            public String getInvite_phone() {
                return invite_phone;
            }

            public void setInvite_phone(String invite_phone) {
                this.invite_phone = invite_phone;
            }

            public String getBank_card_no() {
                return bank_card_no;
            }

            public void setBank_card_no(String bank_card_no) {
                this.bank_card_no = bank_card_no;
            }

            public String getBank_brach_name() {
                return bank_brach_name;
            }

            public void setBank_brach_name(String bank_brach_name) {
                this.bank_brach_name = bank_brach_name;
            }
        }
    }
}
