/*
 * Gson target for server replies; only the status code is read.
 */
package com.calbevik.common.model;

public class PublicData {
    private int code;

    public int getCode() {
        return code;
    }
}
