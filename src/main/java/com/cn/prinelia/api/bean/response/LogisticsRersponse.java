/*
 * Models shipping-tracking data as nested beans. The outer status, message and sign wrap a body
 * whose data names a carrier and a tracking number and holds a list of tracking entries. Each
 * entry is a time string and an int step. Values are only stored and returned. Reading an entry
 * goes through getBody, getData and getList, and any link in that chain may be null.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of logisticsDetails (yh/basic/posShoppingOrderLogisticsQuery.do): an order's shipping.
 */
public class LogisticsRersponse extends BaseResponse {

    private String response_code;
    private String message;
    /**
     * Null until setBody is called, so a caller must check it before reading the body status or
     * data.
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

            private String logistics_name;
            private String logistics_no;
            /**
             * Entries keep the order of the list they were set from; nothing here sorts them by
             * create_time.
             */
            private List<ListBean> list;

            public String getLogistics_name() {
                return logistics_name;
            }

            public void setLogistics_name(String logistics_name) {
                this.logistics_name = logistics_name;
            }

            public String getLogistics_no() {
                return logistics_no;
            }

            public void setLogistics_no(String logistics_no) {
                this.logistics_no = logistics_no;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                /**
                 * A String, so whatever date format was set passes through unchanged, and sorting
                 * entries by it compares text rather than time.
                 */
                private String create_time;
                /**
                 * An int that defaults to 0, so an entry whose step was never set reads as 0.
                 */
                private int logistics_process;

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getLogistics_process() {
                    return logistics_process;
                }

                public void setLogistics_process(int logistics_process) {
                    this.logistics_process = logistics_process;
                }
            }
        }
    }
}
