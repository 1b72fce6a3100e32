package com.galdevel.app.pojo;

import java.util.List;

/**
 * The body of a 422 answer.
 */
public class ErrorList {
    private List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }
}
