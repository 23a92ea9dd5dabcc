/*
 * Holds one page of merchant rows as nested beans. The outer status, message and sign wrap a body
 * with its own status pair, and its data pairs a total count with the rows of the current page.
 * The beans only store what the setters receive. The total is kept separately from the size of
 * secordList, so a caller that wants to know whether more rows exist must compare the two itself.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of merList (yh/basic/agentMerList.do): one page of allied merchants.
 */
public class MerAllResponse extends BaseResponse {

    private String response_code;
    private String message;
    /**
     * Null until set, so check it before calling getData on it.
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
             * Total count as a String, kept separately from secordList.size(). For example, with
             * totalCount "45" and a 20-row list, Integer.parseInt gives 45, and 45 - 20 = 25 rows
             * are not in this list. The caller must parse the value and handle null or bad text.
             */
            private String totalCount;
            /**
             * Null rather than empty when never set, so iterate over it only after a null check.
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

            public static class SecordListBean {

                private String phone;
                private String contacts;
                private String create_time;
                /**
                 * mer_level and register_count are ints that read 0 when unset, while
                 * register_mer_count below is a String, so the two counts need different handling
                 * before they can be compared.
                 */
                private int mer_level;
                private int register_count;
                private String register_mer_count;
                /**
                 * Kept as a String identifier and passed through without any checks.
                 */
                private String merchant_no;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getContacts() {
                    return contacts;
                }

                public void setContacts(String contacts) {
                    this.contacts = contacts;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getMer_level() {
                    return mer_level;
                }

                public void setMer_level(int mer_level) {
                    this.mer_level = mer_level;
                }

                public int getRegister_count() {
                    return register_count;
                }

                public void setRegister_count(int register_count) {
                    this.register_count = register_count;
                }

                public String getRegister_mer_count() {
                    return register_mer_count;
                }

                public void setRegister_mer_count(String register_mer_count) {
                    this.register_mer_count = register_mer_count;
                }

                public String getMerchant_no() {
                    return merchant_no;
                }

                public void setMerchant_no(String merchant_no) {
                    this.merchant_no = merchant_no;
                }
            }
        }
    }
}
