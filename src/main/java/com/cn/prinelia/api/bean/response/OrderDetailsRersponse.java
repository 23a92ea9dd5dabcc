/*
 * Holds one order-details reply as three nested levels of plain getter/setter objects: an outer
 * envelope, a body inside it, and the order data with its device rows. A reader goes from outer to
 * inner with getBody(), then getData(), then getList(). Any level may be null if it was never set,
 * so each step needs a null check. The class adds no logic, and every getter hands back the stored
 * value or reference unchanged, so a list taken from getList() is the same list this object holds.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of orderDetails (yh/basic/posShoppingOrderDetailQuery.do): one order with its devices.
 */
public class OrderDetailsRersponse extends BaseResponse {

    /**
     * Status of the outer envelope. The body carries a second status in resp_code, so a caller may
     * need to check both before reading data.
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

    /**
     * Inner level of the reply: its own status pair plus a single data object, not a list, for the
     * one order asked for.
     */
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

        /**
         * The order itself. All its values, counts included, are strings as received, so a caller
         * that needs numbers or dates must parse them and handle null or non-numeric text, which
         * Integer.parseInt rejects with an exception.
         */
        public static class DataBean {

            private String order_id;
            private String create_time;
            private String send_time;
            private String return_end_time;
            /**
             * A count such as "3" must go through Integer.parseInt before arithmetic. Joining it
             * with not_active_count as strings gives "35" for "3" and "5", not 8.
             */
            private String active_count;
            private String not_active_count;
            /**
             * Device rows of the order, null when never set, so loop over it only after a null
             * check. The setter stores the caller's list itself, so later changes to that list
             * show here.
             */
            private List<ListBean> list;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getReturn_end_time() {
                return return_end_time;
            }

            public void setReturn_end_time(String return_end_time) {
                this.return_end_time = return_end_time;
            }

            public String getActive_count() {
                return active_count;
            }

            public void setActive_count(String active_count) {
                this.active_count = active_count;
            }

            public String getNot_active_count() {
                return not_active_count;
            }

            public void setNot_active_count(String not_active_count) {
                this.not_active_count = not_active_count;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One device row holding sn_code and active_time, both as text.
             */
            public static class ListBean {

                private String sn_code;
                /**
                 * Text as received. It may be null or empty in a row where it was never filled, so
                 * check it before formatting.
                 */
                private String active_time;

                public String getSn_code() {
                    return sn_code;
                }

                public void setSn_code(String sn_code) {
                    this.sn_code = sn_code;
                }

                public String getActive_time() {
                    return active_time;
                }

                public void setActive_time(String active_time) {
                    this.active_time = active_time;
                }
            }
        }
    }
}
