/*
 * Keeps one shared instance, made on first use, that remembers the dialog shown last, so each
 * notice can take the place of the one before it.
 */
package com.dalvarex.qianshun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dalvarex.qianshun.R;

/** A notice at the top of the screen; a new one replaces the last. */
public class TopDialogUtil {
    private static TopDialogUtil instance;
    private Dialog dialog;

    public static TopDialogUtil getInstance() {
        if (instance == null) {
            instance = new TopDialogUtil();
        }
        return instance;
    }

    public void showTopDialog(String text, Context context) {
        // Dismissing the old dialog first leaves a single notice on screen, even when the calls
        // pass different contexts.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.top_notice_layout);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(text);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
    }
}
