// Stand-in for the city-picker library's ProvinceBean (not served by any registry).
// Only the members the app calls are provided: callers concatenate it, so toString() is the name.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String id;
    private final String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
