/*
 * Result of PublicEditDialog: entered text on confirm, or cancel.
 */
package com.calbevik.common.myinterface;

public interface PublicEditInterface {
    void enter(String data);

    void cancle();
}
