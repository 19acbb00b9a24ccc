/*
 * Feedback form screen. Submit requires non-empty content and sends title, content and contact as
 * query parameters of a GET to the feedback endpoint. The screen closes when the server answers
 * with code 200. Any other code, a network failure or an unreadable reply shows the same failure
 * toast and keeps the input.
 */
package com.dalvarex.qianshun.activity;

import android.widget.EditText;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.ToastUtil;
import com.dalvarex.qianshun.R;

import java.util.HashMap;

import okhttp3.Call;

public class FeedbackActivity extends BaseActivity {
    private EditText edtTitle, edtContent, edtContact;

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setView() {
        edtTitle = fvbi(R.id.edt_feedback_title);
        edtContent = fvbi(R.id.edt_feedback_content);
        edtContact = fvbi(R.id.edt_feedback_constract);
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
        fvbi(R.id.img_back).setOnClickListener(v -> finish());
        fvbi(R.id.tv_submit_feedback).setOnClickListener(v -> {
            // Only the content is required; title and contact may be empty.
            if (edtContent.getText().toString().isEmpty()) {
                ToastUtil.showShortToast("反馈内容不能为空");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("title", edtTitle.getText().toString());
            params.put("content", edtContent.getText().toString());
            params.put("contact", edtContact.getText().toString());
            // Built from HOST so that HttpBuiler can swap in the saved server address.
            HttpBuiler.getBuilder(HttpBuiler.HOST + "/yg-api/base/feedback/add", params).build()
                    .execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.showShortToast("提交失败，请稍后再试");
                        }

                        @Override
                        public void onResponse(PublicData response, int id) {
                            if (response.getCode() == 200) {
                                ToastUtil.showShortToast("提交成功，感谢您的反馈");
                                // Closing only on success lets the user retry without retyping.
                                finish();
                            } else {
                                ToastUtil.showShortToast("提交失败，请稍后再试");
                            }
                        }
                    });
        });
    }

    @Override
    protected String getPlacementId() {
        return null;
    }

    @Override
    protected String getScenarioId() {
        return null;
    }

    @Override
    protected boolean isShowAd() {
        // False keeps BaseActivity from showing a hot-start splash on this screen, so the null ids
        // are never used.
        return false;
    }
}
