/*
 * Holds one page of registered devices as nested getter/setter objects: an envelope, a body, and a
 * data object with a total count and the page's rows. A caller reads getBody().getData(), then
 * getTotalCount() for the whole result size and getSecordList() for this page, checking each for
 * null. Each row's values, flags and statuses included, are strings, so comparisons go through
 * equals() on the exact text the reply sent. The class holds no logic and copies nothing.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of registerMer (yh/basic/getRegisterMerPage.do): one page of registered devices.
 */
public class RegisterMerResponse extends BaseResponse {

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
         * A single data object that wraps both the total and the rows.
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
             * Total over all pages, as text. Integer.parseInt("45") gives 45, and with pages of 10
             * rows that is (45 + 10 - 1) / 10 = 5 pages. Null or empty text makes parseInt throw
             * NumberFormatException.
             */
            private String totalCount;
            /**
             * Rows of this page only. Its size can be smaller than the total, for example 5 rows
             * on page 5 of 45.
             */
            private List<SecordListBean> secordList;

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public List<SecordListBean> getSecordList() {
                return secordList;
            }

            public void setSecordList(List<SecordListBean> secordList) {
                this.secordList = secordList;
            }

            /**
             * One registered device. Every field is a String and is null when the reply leaves it
             * out.
             */
            public static class SecordListBean {

                /**
                 * Flag kept as text, like is_active. Test it with constant.equals(is_rewar) so
                 * that a null value gives false instead of a NullPointerException.
                 */
                private String is_rewar;
                /**
                 * Status kept as text. Its values are not defined here, so callers compare against
                 * the exact strings the reply uses.
                 */
                private String audit_status;
                private String type;
                private String register_no;
                private String sn_code;
                private String account_name;
                private String contacts;
                private String phone;
                private String is_active;
                /**
                 * Text like the other fields, null when the reply has none.
                 */
                private String reject_type;

                public String getIs_rewar() {
                    return is_rewar;
                }

                public void setIs_rewar(String is_rewar) {
                    this.is_rewar = is_rewar;
                }

                public String getAudit_status() {
                    return audit_status;
                }

                public void setAudit_status(String audit_status) {
                    this.audit_status = audit_status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getRegister_no() {
                    return register_no;
                }

                public void setRegister_no(String register_no) {
                    this.register_no = register_no;
                }

                public String getSn_code() {
                    return sn_code;
                }

                public void setSn_code(String sn_code) {
                    this.sn_code = sn_code;
                }

                public String getAccount_name() {
                    return account_name;
                }

                public void setAccount_name(String account_name) {
                    this.account_name = account_name;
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

                public String getIs_active() {
                    return is_active;
                }

                public void setIs_active(String is_active) {
                    this.is_active = is_active;
                }

                public String getReject_type() {
                    return reject_type;
                }

                public void setReject_type(String reject_type) {
                    this.reject_type = reject_type;
                }
            }
        }
    }
}
