/*
 * Carries one page of order rows as nested beans. The outer status, message and sign wrap a body
 * with its own status pair, and the body's data holds only the list of rows. Each row mixes order
 * state, a product snapshot and identifiers, all as Strings. The classes carry text only and leave
 * the parsing of amounts, counts and times to callers. Reading a row goes through getBody, getData
 * and getSecordList, with a null check at each link.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of orderList (yh/basic/posShoppingOrderQuery.do): one page of POS orders.
 */
public class OrderDataRersponse extends BaseResponse {

    private String response_code;
    private String message;
    private BodyBean body;
    /**
     * Kept as received; no method here checks it against the other fields.
     */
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
         * A single object, null when no data was set.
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
             * Null rather than empty when never set, and no total count comes with it.
             */
            private List<SecordListBean> secordList;

            public List<SecordListBean> getSecordList() {
                return secordList;
            }

            public void setSecordList(List<SecordListBean> secordList) {
                this.secordList = secordList;
            }

            public static class SecordListBean {

                /**
                 * Identifiers are Strings, so compare them with equals; leading zeros stay intact.
                 */
                private String order_id;
                /**
                 * order_status and order_process are two separate String fields, and nothing here
                 * enforces any link between them.
                 */
                private String order_status;
                private String order_process;
                private String create_time;
                private String pos_shopping_id;
                private String sp_title;
                /**
                 * Price and quantity are Strings, so a line total must be parsed first. For
                 * example, new BigDecimal("12.50").multiply(new BigDecimal("3")) gives 37.50.
                 */
                private String sp_amt;
                private String sp_num;
                private String sp_company;
                /**
                 * The accessors use this exact spelling too (getSp_subumit_image_url), so a rename
                 * must change the field, getter and setter together.
                 */
                private String sp_subumit_image_url;
                /**
                 * The last string identifier in the row; it stays null when its setter was never
                 * called.
                 */
                private String collect_id;

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public String getOrder_status() {
                    return order_status;
                }

                public void setOrder_status(String order_status) {
                    this.order_status = order_status;
                }

                public String getOrder_process() {
                    return order_process;
                }

                public void setOrder_process(String order_process) {
                    this.order_process = order_process;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getPos_shopping_id() {
                    return pos_shopping_id;
                }

                public void setPos_shopping_id(String pos_shopping_id) {
                    this.pos_shopping_id = pos_shopping_id;
                }

                public String getSp_title() {
                    return sp_title;
                }

                public void setSp_title(String sp_title) {
                    this.sp_title = sp_title;
                }

                public String getSp_amt() {
                    return sp_amt;
                }

                public void setSp_amt(String sp_amt) {
                    this.sp_amt = sp_amt;
                }

                public String getSp_num() {
                    return sp_num;
                }

                public void setSp_num(String sp_num) {
                    this.sp_num = sp_num;
                }

                public String getSp_company() {
                    return sp_company;
                }

                public void setSp_company(String sp_company) {
                    this.sp_company = sp_company;
                }

                public String getSp_subumit_image_url() {
                    return sp_subumit_image_url;
                }

                public void setSp_subumit_image_url(String sp_subumit_image_url) {
                    this.sp_subumit_image_url = sp_subumit_image_url;
                }

                public String getCollect_id() {
                    return collect_id;
                }

                public void setCollect_id(String collect_id) {
                    this.collect_id = collect_id;
                }
            }
        }
    }
}
