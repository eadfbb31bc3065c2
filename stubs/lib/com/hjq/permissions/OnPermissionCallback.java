// Stand-in for the XXPermissions library (not served by any registry): the answer to one
// XXPermissions request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions denied; never is true when one of them may no longer be asked for in-app. */
    void onDenied(List<String> permissions, boolean never);
}
