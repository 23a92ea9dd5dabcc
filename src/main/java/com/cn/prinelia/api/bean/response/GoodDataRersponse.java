/*
 * Holds one page of POS goods. The outer envelope (response_code, message, sign) wraps a BodyBean
 * with resp_code, resp_message and one DataBean, whose only field is the secordList of goods. Each
 * SecordListBean is one item with an id, title, amount, count, company, two image URLs and a
 * synopsis, all as Strings. Callers reach the items through getBody().getData().getSecordList(),
 * null-checking each step. The per-item class is Serializable, so a single item can be handed on
 * through Java serialization without the page around it.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of goodList (yh/basic/getPosShoppingPage.do): one page of POS goods.
 */
public class GoodDataRersponse extends BaseResponse {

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
         * One DataBean per page, not a list; the items themselves sit in its secordList.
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
             * Stored and returned by reference, so adding or removing items through the list
             * returned by getSecordList changes the list held here as well.
             */
            private List<SecordListBean> secordList;

            public List<SecordListBean> getSecordList() {
                return secordList;
            }

            public void setSecordList(List<SecordListBean> secordList) {
                this.secordList = secordList;
            }

            /**
             * Static nested and Serializable, so it has no hidden link to DataBean or the outer
             * reply and can be serialized alone. Its fields are all String, which is itself
             * Serializable, so an item serializes with no extra code.
             */
            public static class SecordListBean implements Serializable {

                private String id;
                private String sp_title;
                /**
                 * sp_amt and sp_num are text. Numeric use needs parsing first, and non-numeric
                 * text then throws NumberFormatException; as Strings, "10" sorts before "9".
                 */
                private String sp_amt;
                private String sp_num;
                private String sp_company;
                /**
                 * Two separate image URLs are kept per item. This class does not pick between
                 * them; the caller chooses which getter to use.
                 */
                private String sp_subumit_image_url;
                private String sp_browse_image_url;
                private String sp_synopsis;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getSp_browse_image_url() {
                    return sp_browse_image_url;
                }

                public void setSp_browse_image_url(String sp_browse_image_url) {
                    this.sp_browse_image_url = sp_browse_image_url;
                }

                public String getSp_synopsis() {
                    return sp_synopsis;
                }

                public void setSp_synopsis(String sp_synopsis) {
                    this.sp_synopsis = sp_synopsis;
                }
            }
        }
    }
}
