/*
 * Error body shape: a list of title and description entries.
 */
package com.android.visitmures.api;

import java.util.List;

class ErrorResponse {
    private List<MessageResponse> errors;

    List<MessageResponse> getErrors() {
        return errors;
    }
}
