/*
 * Breadcrumb list of folder names with their paths: addDir appends a level, and deleteData trims
 * back to a tapped level.
 */
package com.dalvarex.qianshun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvarex.qianshun.R;
import com.dalvarex.qianshun.model.DirData;

import java.util.List;

/** The breadcrumb strip of the open folders. */
public class DirNameAdpater extends BaseQuickAdapter<DirData, BaseViewHolder> {
    public DirNameAdpater(List<DirData> data) {
        super(R.layout.item_dir_name_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DirData item) {
        holder.setText(R.id.tv_dir_name, item.getName());
    }

    public void addDir(String name, String path) {
        addData(new DirData(name, path));
    }

    /** Drops every crumb after index i. */
    public void deleteData(int i) {
        // Example: [root, a, b, c] with i = 1 leaves [root, a], and the last index removes
        // nothing. Clearing the sublist bypasses the adapter's notifications, hence the full
        // refresh.
        getData().subList(i + 1, getData().size()).clear();
        notifyDataSetChanged();
    }
}
