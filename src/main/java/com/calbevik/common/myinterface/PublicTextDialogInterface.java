/*
 * Button callbacks of PublicTextDialog, called after it is dismissed.
 */
package com.calbevik.common.myinterface;

public interface PublicTextDialogInterface {
    void enterClick();

    void cancleClick();
}
