/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The error of a failed SDK call: its message is the server's error
 * texts joined with ",", and it carries the HTTP-like status of the failure.
 */
package com.quickblox.core.exception;

public class QBResponseException extends Exception {

    private final int httpStatusCode;

    public QBResponseException(int httpStatusCode, String... errors) {
        super(String.join(",", errors));
        this.httpStatusCode = httpStatusCode;
    }

    public QBResponseException(String error) {
        this(0, error);
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
