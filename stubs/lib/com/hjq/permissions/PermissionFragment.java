// Stand-in for the XXPermissions library (not served by any registry): the headless fragment
// that asks for the runtime permissions in one prompt, then opens the settings screen of each
// special permission still missing, and finally answers the callback and removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 1;
    private static final int REQUEST_SPECIAL = 2;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private int specialIndex;
    private boolean doNotAskAgain;

    static void request(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without a request to answer.
        if (callback == null) {
            remove();
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(getActivity(), permission)) {
                runtime.add(XXPermissions.runtimePermission(permission));
            }
        }
        if (runtime.isEmpty()) {
            requestNextSpecial();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        for (int i = 0; i < requested.length; i++) {
            // Denied without the system offering a rationale: the prompt will no longer show.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(requested[i])) {
                doNotAskAgain = true;
            }
        }
        requestNextSpecial();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            requestNextSpecial();
        }
    }

    private void requestNextSpecial() {
        while (specialIndex < permissions.size()) {
            String permission = permissions.get(specialIndex++);
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(getActivity(), permission)) {
                startActivityForResult(XXPermissions.settingsIntent(getActivity(), permission), REQUEST_SPECIAL);
                return;
            }
        }
        answer();
    }

    private void answer() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (XXPermissions.isGranted(getActivity(), permission) ? granted : denied).add(permission);
        }
        remove();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
