package com.galdevel.app.pojo;

/**
 * One error of a 422 answer: the field and the code of what is wrong with it.
 */
public class Error {
    private String field;
    private String code;

    public String getField() {
        return field;
    }

    public String getCode() {
        return code;
    }
}
