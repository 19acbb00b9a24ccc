/*
 * Folder-name prompt built on PublicEditDialog with a fixed title.
 */
package com.dalvarex.qianshun.dialog;

import android.content.Context;

import com.calbevik.common.myinterface.PublicEditInterface;
import com.calbevik.common.view.dialog.PublicEditDialog;
import com.dalvarex.qianshun.myinterface.CreateDirListener;

/** Asks for a folder name in dialog_create_dir_layout. */
public class CreateDirDialog extends PublicEditDialog {
    /**
     * Adapts CreateDirListener to PublicEditInterface: confirm hands the typed name, possibly
     * empty, to saveListener, and cancel does nothing.
     */
    public CreateDirDialog(Context context, CreateDirListener listener) {
        super(context, "新建文件夹", new PublicEditInterface() {
            @Override
            public void enter(String data) {
                listener.saveListener(data);
            }

            @Override
            public void cancle() {
            }
        });
    }
}
