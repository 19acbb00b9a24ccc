/*
 * Menu for adding to the vault: the first option's label follows isVideo, and each option closes
 * the dialog before running its callback.
 */
package com.dalvarex.qianshun.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalvarex.qianshun.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Add to the vault: import media (videos or pictures, by mode) or make a folder. */
public class AddDialog extends DialogFragment {
    private final boolean isVideo;
    /**
     * Both callbacks must be set before the dialog is shown; a tap with either one unset fails.
     */
    private Function0<Unit> clickTv;
    private Function0<Unit> clickDir;

    public AddDialog(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setClickTv(Function0<Unit> clickTv) {
        this.clickTv = clickTv;
    }

    public void setClickDir(Function0<Unit> clickDir) {
        this.clickDir = clickDir;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add, container, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(isVideo ? "视频" : "图片");
        tv.setOnClickListener(v -> {
            // Dismissed first, so the callback runs with this menu already closed.
            dismiss();
            clickTv.invoke();
        });
        view.findViewById(R.id.dir).setOnClickListener(v -> {
            dismiss();
            clickDir.invoke();
        });
        return view;
    }
}
