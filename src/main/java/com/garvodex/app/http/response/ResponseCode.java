/*
 * Fixed set of result codes, each constant carrying its own distinct int, which can be positive or
 * negative.
 */
package com.garvodex.app.http.response;

public enum ResponseCode {

    S_OK(0),
    S_progress(201),
    S_Fail(202),
    F_UNKNOWN(-500),
    F_AUTH(-401),
    F_BAN(-206),
    F_NET_ERROR(-1),
    F_LOGIN_AGAIN(8888),
    F_RECESSING(1032),
    F_ENDORPHIN(10018),
    F_ECUADOREAN(10027),
    F_PROCESS(1042),
    F_fail(1038),
    F_reject(1040),
    F_progress(10041),
    F_cancel(10040),
    F_NOcard(3009),
    F_NOlatlng(2000)
    ;
    private int mCode;

    ResponseCode(int code) {
        this.mCode = code;
    }

    /**
     * Returns the declared number, not the ordinal: F_AUTH gives -401.
     */
    public int getCode() {
        return mCode;
    }

}
