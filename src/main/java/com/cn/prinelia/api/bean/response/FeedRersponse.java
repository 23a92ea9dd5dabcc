/*
 * Holds the feedback-options reply. An outer envelope with response_code, message and sign wraps a
 * BodyBean, whose data is a list of DataBean entries, each pairing an id with its feedback_context
 * text. Callers go through getBody().getData() and iterate, null-checking both levels, since
 * nothing here sets defaults.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of feedList (yh/index/getFeedbackProblemList.do): the feedback options.
 */
public class FeedRersponse extends BaseResponse {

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
         * The list is stored and returned by reference, so order and duplicates are exactly those
         * of the list given to setData.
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
             * id is kept as a String, so matching a chosen option against it should use equals,
             * not == (which compares references) and not a numeric comparison.
             */
            private String id;
            private String feedback_context;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFeedback_context() {
                return feedback_context;
            }

            public void setFeedback_context(String feedback_context) {
                this.feedback_context = feedback_context;
            }
        }
    }
}
