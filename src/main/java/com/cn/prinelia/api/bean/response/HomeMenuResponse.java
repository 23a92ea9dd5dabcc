/*
 * Holds the home-menu reply. The outer envelope wraps a BodyBean whose single DataBean carries two
 * separate lists, gdList of GdListBean and zcList of ZcListBean. The two item classes have the
 * same three String fields (menu_url, menu_name, menu_code) but are distinct types, so an item
 * from one list cannot be put in the other without copying its fields. Callers walk
 * getBody().getData() and then each list, null-checking at every level.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of getHomeMenu (yh/index/getHomeMenu.do): the two home menu grids.
 */
public class HomeMenuResponse extends BaseResponse {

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
         * A single DataBean holding both lists; either list can be null on its own while the other
         * is set.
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
             * Both lists are kept by reference, so adding or removing items through a returned
             * list changes the stored one.
             */
            private List<GdListBean> gdList;
            private List<ZcListBean> zcList;

            public List<GdListBean> getGdList() {
                return gdList;
            }

            public void setGdList(List<GdListBean> gdList) {
                this.gdList = gdList;
            }

            public List<ZcListBean> getZcList() {
                return zcList;
            }

            public void setZcList(List<ZcListBean> zcList) {
                this.zcList = zcList;
            }

            /**
             * Has the same fields as ZcListBean but is a separate class, so a method typed for one
             * does not accept the other; shared handling has to read the three getters of each.
             */
            public static class GdListBean {

                private String menu_url;
                private String menu_name;
                /**
                 * menu_code is text, so matching a menu by code uses equals, and "01" and "1"
                 * count as different codes.
                 */
                private String menu_code;

                public String getMenu_url() {
                    return menu_url;
                }

                public void setMenu_url(String menu_url) {
                    this.menu_url = menu_url;
                }

                public String getMenu_name() {
                    return menu_name;
                }

                public void setMenu_name(String menu_name) {
                    this.menu_name = menu_name;
                }

                public String getMenu_code() {
                    return menu_code;
                }

                public void setMenu_code(String menu_code) {
                    this.menu_code = menu_code;
                }
            }

            /**
             * Separate type for zcList; a field added or changed here does not reach GdListBean,
             * so both classes must be edited to keep them alike.
             */
            public static class ZcListBean {

                private String menu_url;
                private String menu_name;
                private String menu_code;

                public String getMenu_url() {
                    return menu_url;
                }

                public void setMenu_url(String menu_url) {
                    this.menu_url = menu_url;
                }

                public String getMenu_name() {
                    return menu_name;
                }

                public void setMenu_name(String menu_name) {
                    this.menu_name = menu_name;
                }

                public String getMenu_code() {
                    return menu_code;
                }

                public void setMenu_code(String menu_code) {
                    this.menu_code = menu_code;
                }
            }
        }
    }
}
