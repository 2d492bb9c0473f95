/*
 * Android package-manager checks. anyPackageInstalled asks getPackageInfo about each name and
 * treats NameNotFoundException as not installed. hasActivityFor tests whether any activity
 * resolves an intent under MATCH_DEFAULT_ONLY.
 */
package app.io;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class PackageUtils {

    public static boolean anyPackageInstalled(final Context context, final List<String> packageNames) {
        if ((context == null) || (packageNames == null)) {
            return false;
        }

        final PackageManager pm = context.getPackageManager();

        // The loop does not stop at the first installed package, so every name in the list is
        // queried.
        boolean anyPackageInstalled = false;
        for(final String packageName: packageNames) {
            try {
                pm.getPackageInfo(packageName,0);
                anyPackageInstalled = true;
            } catch (PackageManager.NameNotFoundException ignoredException) {
                // Not installed
            }
        }

        return anyPackageInstalled;
    }

    public static boolean hasActivityFor(final PackageManager packageManager, final Intent forIntent) {
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(forIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // A null list and an empty list both mean no activity can handle the intent.
        return resolveInfos != null && resolveInfos.size() > 0;
    }

}
