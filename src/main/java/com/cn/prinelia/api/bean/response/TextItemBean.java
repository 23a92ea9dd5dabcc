/*
 * Holds one client-side list row with plain fields and accessors and no logic. Fields not set by
 * the code that builds a row stay null, or 0 for the two int fields, so a reader must expect
 * either for any field it did not fill itself.
 */
package com.cn.prinelia.api.bean.response;

/**
 * A list row built on the client (chooser entries, device rows and monthly figures); not a server reply.
 */
public class TextItemBean {

    private int id;
    private String name;
    /**
     * An int used as a marker. A new row starts at 0, so any other value must be set explicitly.
     */
    private int isChose;
    private String dataTime;
    /**
     * The four figures are text, so summing them needs parsing first. Joining "12.5" and "3" as
     * strings gives "12.53", not 15.5.
     */
    private String fwsCurrentAmt;
    private String fwsCurrentMerCount;
    private String merCurrentAmt;
    private String merCurrentMerCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsChose() {
        return isChose;
    }

    public void setIsChose(int isChose) {
        this.isChose = isChose;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getFwsCurrentAmt() {
        return fwsCurrentAmt;
    }

    public void setFwsCurrentAmt(String fwsCurrentAmt) {
        this.fwsCurrentAmt = fwsCurrentAmt;
    }

    public String getFwsCurrentMerCount() {
        return fwsCurrentMerCount;
    }

    public void setFwsCurrentMerCount(String fwsCurrentMerCount) {
        this.fwsCurrentMerCount = fwsCurrentMerCount;
    }

    public String getMerCurrentAmt() {
        return merCurrentAmt;
    }

    public void setMerCurrentAmt(String merCurrentAmt) {
        this.merCurrentAmt = merCurrentAmt;
    }

    public String getMerCurrentMerCount() {
        return merCurrentMerCount;
    }

    public void setMerCurrentMerCount(String merCurrentMerCount) {
        this.merCurrentMerCount = merCurrentMerCount;
    }
}
