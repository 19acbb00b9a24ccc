/*
 * Static helpers over java.io.File and java.nio.file.Files for folders, renames, recursive deletes
 * and copies; the results of mkdirs and delete are discarded, so those two calls report no
 * failure.
 */
package com.dalvarex.qianshun.util;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {
    public static void createDirectory(String path) {
        new File(path).mkdirs();
    }

    /** Renames within the same folder; an existing name is not overwritten. */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        File target = new File(file.getParentFile(), newName);
        return !target.exists() && file.renameTo(target);
    }

    public static void deleteDirOrFile(File file) {
        // listFiles gives null for a plain file, which ends the recursion; children go first
        // because File.delete fails on a non-empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirOrFile(child);
            }
        }
        file.delete();
    }

    public static void copyFile(String from, String to) {
        try {
            Files.copy(new File(from).toPath(), new File(to).toPath());
        } catch (IOException e) {
            Log.e("FileUtil", "copy failed: " + from, e);
        }
    }
}
