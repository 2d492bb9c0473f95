/*
 * Checks and requests Android runtime permissions for an activity. checkAndRequestPermissions
 * returns true at once when every permission is granted. Otherwise it either shows an indefinite
 * Snackbar whose OK action makes the request, or requests directly. In both cases it returns
 * false, and resultStringResId is passed as the request code for the result callback.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.capture.ClickTracer;

class PermissionManager {
    boolean checkAndRequestPermissions(Activity activity, View rootLayout, int stringResId, String[] permissionStrings, int resultStringResId)
    {
        if(hasPermissions(activity, permissionStrings)) return true;

        boolean shouldShowRationale = false;
        for (String permission : permissionStrings)
        {
            // The OR short-circuits, so once one permission needs a rationale the rest are not
            // queried. One such permission is enough to show the explanation for the whole set.
            shouldShowRationale = shouldShowRationale || shouldShowRationale(activity, permission);
        }

        if (shouldShowRationale) {
            displayExplanation(activity, rootLayout, stringResId, permissionStrings, resultStringResId);
        } else {
            requestPermissions(activity, permissionStrings, resultStringResId);
        }

        return false;
    }

    void displayExplanation(final Activity activity, View rootLayout, int stringResId, final String[] permissionStrings, final int resultStringResId) {
        Snackbar.make(rootLayout, stringResId, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is wrapped in ClickTracer calls, with endClick in finally so
                        // it runs even if the request throws.
                        ClickTracer.startClick(view);
                        try {
                            requestPermissions(activity, permissionStrings, resultStringResId);
                        } finally {
                            ClickTracer.endClick();
                        }
                    }
                })
                .show();

    }

    boolean hasPermissions(Context context, String[] permissionStrings)
    {
        PackageManager pm = context.getPackageManager();
        // Stays 0 if the package lookup fails. That skips the per-permission check below, so every
        // permission is reported as granted.
        int targetSDKVersion = 0;
        try {
            targetSDKVersion = pm.getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
        } catch (Exception e) {
            SMLog.e("SM_SDK", "The app package was not found...", e);
        }

        boolean hasPermissions = true;
        // Only targets above LOLLIPOP_MR1 (API 22) are checked permission by permission. An empty
        // array yields true.
        if (targetSDKVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            for (String permissionString : permissionStrings) {
                hasPermissions = hasPermissions && ContextCompat.checkSelfPermission(context, permissionString) == PackageManager.PERMISSION_GRANTED;
            }
        }

        return hasPermissions;
    }

    boolean shouldShowRationale(Activity activity, String permissionStrings) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionStrings);
    }

    void requestPermissions(Activity activity, String[] permissionStrings, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissionStrings, requestCode);
    }

}
