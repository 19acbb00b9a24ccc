/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the few members the vault calls, over Android's own permission requests. */
package com.hjq.permissions;

public final class Permission {
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";

    private Permission() {
    }
}
