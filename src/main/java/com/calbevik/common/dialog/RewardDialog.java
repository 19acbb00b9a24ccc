package com.calbevik.common.dialog;

import android.content.Context;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.PublicTextDialogInterface;

/** Free chat uses spent: enter closes, cancel ("看视频") asks for the reward video. */
public class RewardDialog extends PublicTextDialog {
    public RewardDialog(Context context, PublicTextDialogInterface listener) {
        super(context, "提示", "您的免费次数已用完，观看一段激励视频即可继续提问。", listener);
        ((TextView) findViewById(R.id.btn_enter)).setText("关闭");
        ((TextView) findViewById(R.id.btn_cancel)).setText("看视频");
    }
}
