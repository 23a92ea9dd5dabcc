/*
 * Holds share content as one data object with a title, url and remark, filled and read through
 * plain setters and getters.
 */
package com.cn.prinelia.api.bean.response;

/**
 * Share content built on the client for the invite link; not a server reply.
 */
public class ShareResponse {

    /**
     * Null until setData is called, so readers must set it first or check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three share fields, all text and null until set.
     */
    public static class DataBean {

        private String title;
        private String url;
        private String news_remark;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNews_remark() {
            return news_remark;
        }

        public void setNews_remark(String news_remark) {
            this.news_remark = news_remark;
        }
    }
}
