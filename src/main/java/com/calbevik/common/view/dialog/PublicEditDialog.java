/*
 * Single-input dialog with a title, one text field and two buttons. Each button closes the dialog
 * first; then confirm passes the field's text to enter and cancel calls cancle.
 */
package com.calbevik.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.PublicEditInterface;

public class PublicEditDialog extends Dialog {
    public PublicEditDialog(Context context, String title, PublicEditInterface listener) {
        super(context);
        setContentView(R.layout.dialog_create_dir_layout);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        EditText edtName = findViewById(R.id.edt_dir_name);
        findViewById(R.id.btn_enter).setOnClickListener(v -> {
            dismiss();
            // The text is read at click time and passed unchecked, so it may be empty.
            listener.enter(edtName.getText().toString());
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancle();
        });
    }
}
