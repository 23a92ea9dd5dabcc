/*
 * Holds a menu tree as a chain of plain getter/setter beans. The outer object carries a status
 * code, message and sign around a body. The body carries its own status pair and a list of
 * top-level menus. Each top-level menu holds a list of sub-menus, and each sub-menu holds a list
 * of detail entries. Nothing is computed: a caller fills the beans through the setters, then walks
 * the tree by calling getBody, getData, getSmall_list and getDetail_list in that order, checking
 * each step for null because no field is given a starting value.
 */
package com.cn.prinelia.api.bean.response;

import com.cn.prinelia.api.bean.BaseResponse;

import java.util.List;

/**
 * Reply of student (yh/index/getStudentMenu.do): the lecture hall menus.
 */
public class LectureHallReponse extends BaseResponse {

    /**
     * Outer status code, separate from resp_code inside the body; nothing here ties the two
     * together, so checking only one of them says nothing about the other.
     */
    private String response_code;
    private String message;
    /**
     * Stays null until setBody is called, so getBody().getData() throws NullPointerException on a
     * reply built without a body.
     */
    private BodyBean body;
    /**
     * Stored exactly as given; nothing in this class checks or recomputes it.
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

    /**
     * Static nested, so a BodyBean can be created and filled without an enclosing
     * LectureHallReponse instance.
     */
    public static class BodyBean {

        private String resp_code;
        private String resp_message;
        /**
         * Unlike most sibling replies, data here is a list of top-level menus rather than a single
         * object, and it is null, not empty, when never set.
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

            private String big_menu_name;
            /**
             * Second level of the tree: the sub-menus under this top-level menu, kept in the order
             * of the list passed to the setter.
             */
            private List<SmallListBean> small_list;

            public String getBig_menu_name() {
                return big_menu_name;
            }

            public void setBig_menu_name(String big_menu_name) {
                this.big_menu_name = big_menu_name;
            }

            public List<SmallListBean> getSmall_list() {
                return small_list;
            }

            public void setSmall_list(List<SmallListBean> small_list) {
                this.small_list = small_list;
            }

            public static class SmallListBean {

                private String small_menu_name;
                /**
                 * An int, so an id that was never set reads as 0 and cannot be told apart from a
                 * real id of 0.
                 */
                private int small_menu_id;
                /**
                 * Kept as a String named isChose. Its accessors are getIsChose and setIsChose, so
                 * the JavaBean property is isChose, not chose.
                 */
                private String isChose;
                /**
                 * Third and deepest level of the tree: the entries listed under this sub-menu,
                 * null until set.
                 */
                private List<DetailListBean> detail_list;

                public String getSmall_menu_name() {
                    return small_menu_name;
                }

                public void setSmall_menu_name(String small_menu_name) {
                    this.small_menu_name = small_menu_name;
                }

                public int getSmall_menu_id() {
                    return small_menu_id;
                }

                public void setSmall_menu_id(int small_menu_id) {
                    this.small_menu_id = small_menu_id;
                }

                public String getIsChose() {
                    return isChose;
                }

                public void setIsChose(String isChose) {
                    this.isChose = isChose;
                }

                public List<DetailListBean> getDetail_list() {
                    return detail_list;
                }

                public void setDetail_list(List<DetailListBean> detail_list) {
                    this.detail_list = detail_list;
                }

                /**
                 * Leaf of the tree; it holds only strings and no further lists.
                 */
                public static class DetailListBean {

                    private String detail_image_url;
                    private String detail_title;
                    private String detail_h5_url;

                    public String getDetail_image_url() {
                        return detail_image_url;
                    }

                    public void setDetail_image_url(String detail_image_url) {
                        this.detail_image_url = detail_image_url;
                    }

                    public String getDetail_title() {
                        return detail_title;
                    }

                    public void setDetail_title(String detail_title) {
                        this.detail_title = detail_title;
                    }

                    public String getDetail_h5_url() {
                        return detail_h5_url;
                    }

                    public void setDetail_h5_url(String detail_h5_url) {
                        this.detail_h5_url = detail_h5_url;
                    }
                }
            }
        }
    }
}
