/*
 * Holds a tip string and a flag that reads true until setLeft(false); unlike the other response
 * beans it does not extend BaseResponse.
 */
package com.cn.prinelia.api.bean.response;

public class AllAsnwerRersponse {
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    private boolean isLeft = true;
}
