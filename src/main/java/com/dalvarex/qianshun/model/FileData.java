package com.dalvarex.qianshun.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

/** One entry of the vault: item type 1 is a folder, 2 a file. */
public class FileData implements MultiItemEntity {
    private final File file;
    private boolean check;

    public FileData(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return file.isDirectory() ? 1 : 2;
    }
}
