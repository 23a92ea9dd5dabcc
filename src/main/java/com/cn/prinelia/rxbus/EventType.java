package com.cn.prinelia.rxbus;

/**
 * Event posted on the RxBus.
 * type 1: merchant search (extra = search text), 2: ally search (extra = search text),
 * 3: payment success, 4: POS registered.
 */
public class EventType {

    private int type;
    /**
     * Set only for types 1 and 2; otherwise null unless a caller sets it.
     */
    private String extra;

    public EventType() {
    }

    public int getType() {
        return type;
    }

    /**
     * Setters return this, so an event can be built and posted in one expression.
     */
    public EventType setType(int type) {
        this.type = type;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public EventType setExtra(String extra) {
        this.extra = extra;
        return this;
    }
}
