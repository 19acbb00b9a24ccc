/*
 * Backs the chat list: each question adds a user bubble and an AI placeholder, and each answer
 * fills the oldest placeholder still waiting. Type 1 uses the left layout and type 2 the right;
 * convert sets only the text.
 */
package com.calbevik.common.adapter;

import com.calbevik.common.R;
import com.calbevik.common.model.AIData;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AiAdapter extends BaseMultiItemQuickAdapter<AIData, BaseViewHolder> {
    /** Content of an AI bubble that waits for its answer. */
    public static final String WAITING = "正在思考中...";

    public AiAdapter(List<AIData> data) {
        super(data);
        addItemType(1, R.layout.item_ai_left);
        addItemType(2, R.layout.item_ai_right);
    }

    @Override
    protected void convert(BaseViewHolder holder, AIData item) {
        holder.setText(R.id.tv_content, item.getContent());
    }

    public void createUserData(String text) {
        add(2, text);
    }

    public void createAiData() {
        add(1, WAITING);
    }

    /** Answers go to the waiting AI bubbles in the order they were asked. */
    public void setAiData(String text) {
        // Example: questions at rows 1 and 3 leave two waiting bubbles; the first answer fills row
        // 1, the next row 3. With none waiting, the answer is dropped.
        for (int i = 0; i < getData().size(); i++) {
            AIData data = getData().get(i);
            if (data.getType() == 1 && WAITING.equals(data.getContent())) {
                data.setContent(text);
                // Adapter positions count header views, so the data index is shifted by them.
                notifyItemChanged(i + getHeaderLayoutCount());
                return;
            }
        }
    }

    private void add(int type, String content) {
        AIData data = new AIData();
        data.setType(type);
        data.setContent(content);
        addData(data);
    }
}
