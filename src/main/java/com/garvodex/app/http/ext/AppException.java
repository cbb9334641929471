/*
 * Checked exception that pairs a ResponseCode with a message and an optional cause, and passes the
 * message and cause on to Exception.
 */
package com.garvodex.app.http.ext;

import com.garvodex.app.http.response.ResponseCode;

public final class AppException extends Exception {
    private ResponseCode code;
    private String msg;
    private Throwable throwable;

    public AppException(ResponseCode code, String msg, Throwable throwable) {
        super(msg, throwable);
        this.code = code;
        this.msg = msg;
        this.throwable = throwable;
    }


    /**
     * Enum constants print by their name rather than their number, so F_AUTH with "denied" gives
     * "errorCode:F_AUTH, errorMsg:denied".
     */
    @Override
    public String toString() {
        return new StringBuilder("errorCode:")
                .append(this.code)
                .append(", errorMsg:")
                .append(this.msg)
                .toString();
    }
}
