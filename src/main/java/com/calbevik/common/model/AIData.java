/*
 * One chat item for AiAdapter; getItemType returns the stored type, so the adapter picks the left
 * or right layout from it.
 */
package com.calbevik.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One chat bubble: type 1 is the AI's, type 2 the user's. */
public class AIData implements MultiItemEntity {
    /**
     * Only 1 and 2 have layouts in AiAdapter.
     */
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
