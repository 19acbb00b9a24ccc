/*
 * Two-button text dialog. The constructor fills the title and content, and each button closes the
 * dialog before calling its listener: enter calls enterClick and cancel calls cancleClick.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.PublicTextDialogInterface;

public class PublicTextDialog extends Dialog {
    public PublicTextDialog(Context context, String title, String content, PublicTextDialogInterface listener) {
        super(context);
        setContentView(R.layout.dialog_public_text);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            // Dismissed first, so the callback runs with this dialog already closed.
            dismiss();
            listener.enterClick();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancleClick();
        });
    }
}
