package com.galdevel.app.pojo;

/**
 * What an ad opens: a type and its data.
 */
public class Target {
    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
