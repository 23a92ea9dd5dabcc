/*
 * Carries one page of notices as nested beans. The outer status, message and sign wrap a body with
 * its own status pair, and the body's data holds a list of notice records. Only the notice record
 * implements Serializable. A single notice can therefore be passed on by Java serialization, while
 * the list holder and the wrappers cannot be.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of newsSys, newsNot and newsReal (yh/index/getSystemMerNotice.do and siblings): one page of notices.
 */
public class NewsResponse extends BaseResponse {

    private String response_code;
    private String message;
    /**
     * Null until setBody is called, so check it before reaching the notice list.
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
         * A single object whose only content is the notice list.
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
             * Null rather than empty when never set; entries keep the order of the list passed in.
             */
            private List<NoticeListBean> noticeList;

            public List<NoticeListBean> getNoticeList() {
                return noticeList;
            }

            public void setNoticeList(List<NoticeListBean> noticeList) {
                this.noticeList = noticeList;
            }

            /**
             * Serializable is possible because the class is static nested and every field is a
             * String. No serial version is declared, so Java derives one from the class structure.
             */
            public static class NoticeListBean implements Serializable {

                /**
                 * The id is a String, so compare ids with equals, not ==.
                 */
                private String id;
                /**
                 * The read state is kept as a String and nothing here maps it to a boolean, so
                 * callers must compare the text themselves.
                 */
                private String read_flag;
                private String title;
                private String content;
                private String create_time;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getRead_flag() {
                    return read_flag;
                }

                public void setRead_flag(String read_flag) {
                    this.read_flag = read_flag;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
