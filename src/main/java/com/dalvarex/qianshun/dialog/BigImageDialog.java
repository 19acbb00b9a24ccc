/*
 * Dialog that shows the image at the given path, loaded by Glide into its single image view.
 */
package com.dalvarex.qianshun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvarex.qianshun.R;

public class BigImageDialog extends Dialog {
    public BigImageDialog(Context context, String path) {
        super(context);
        setContentView(R.layout.dialog_big_image_layout);
        Glide.with(context).load(path).into((ImageView) findViewById(R.id.img_big_image));
    }
}
