/* Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the few members the vault calls, over Android's own permission requests. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /** never: Android will not ask again for at least one of them. */
    void onDenied(List<String> permissions, boolean never);
}
