/*
 * Both values sit in final fields set by the constructor, so an instance never changes after it is
 * made.
 */
package com.dalvarex.qianshun.model;

/** One breadcrumb: a folder's name and path. */
public class DirData {
    private final String name;
    private final String path;

    public DirData(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
