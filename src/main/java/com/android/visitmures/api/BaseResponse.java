/*
 * Base for response bodies, carrying an optional list of error strings.
 */
package com.android.visitmures.api;

import java.util.ArrayList;

public class BaseResponse {
    private ArrayList<String> errors;

    public ArrayList<String> getErrors() {
        return errors;
    }
}
