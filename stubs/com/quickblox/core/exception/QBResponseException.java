/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The error of a failed SDK call: its message is the server's error
 * texts joined with ",", and it carries the HTTP-like status of the failure.
 */
package com.quickblox.core.exception;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QBResponseException extends Exception {

    private final int httpStatusCode;
    private final ArrayList<String> errors;

    public QBResponseException(int httpStatusCode, String... errors) {
        super(String.join(",", errors));
        this.httpStatusCode = httpStatusCode;
        this.errors = new ArrayList<>(Arrays.asList(errors));
    }

    public QBResponseException(String error) {
        this(0, error);
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public List<String> getErrors() {
        return errors;
    }
}
