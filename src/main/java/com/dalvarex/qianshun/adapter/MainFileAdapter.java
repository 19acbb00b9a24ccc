/*
 * Lists one folder's entries. updateData reads the folder, wraps each entry in FileData and
 * replaces the list. convert shows a folder row, or a file row with a Glide thumbnail, plus a
 * check icon from each item's selection flag.
 */
package com.dalvarex.qianshun.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvarex.qianshun.R;
import com.dalvarex.qianshun.model.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainFileAdapter extends BaseMultiItemQuickAdapter<FileData, BaseViewHolder> {
    /** Entries in the folder last listed. */
    public int size;

    public MainFileAdapter(List<FileData> data) {
        super(data);
        addItemType(1, R.layout.item_dir_layout);
        addItemType(2, R.layout.item_file_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileData item) {
        holder.setImageResource(R.id.img_check, item.isCheck() ? R.mipmap.icon_file_check_bg : R.mipmap.icon_file_normal_bg);
        if (item.getItemType() == 1) {
            holder.setText(R.id.tv_dir_name, item.getFile().getName());
        } else {
            holder.setText(R.id.tv_file_name, item.getFile().getName());
            Glide.with(getContext()).load(item.getFile()).centerCrop().into((ImageView) holder.getView(R.id.img_file_type));
        }
    }

    public void updateData(String path) {
        List<FileData> list = new ArrayList<>();
        // path must be a readable directory, since listFiles returns null otherwise; entries come
        // in whatever order the file system gives.
        for (File file : new File(path).listFiles()) {
            list.add(new FileData(file));
        }
        // Set before setList so that size matches the rows being shown.
        size = list.size();
        setList(list);
    }
}
