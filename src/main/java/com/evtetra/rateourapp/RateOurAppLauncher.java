/*
 * Opens the app's store listing by scanning the configured store entries in order and sending a
 * view intent for the first URL that some activity accepts. An entry is tried when its package is
 * installed, and tried again as a fallback when its name is exactly "default". A failed launch
 * moves on to the next entry instead of stopping.
 */
package com.evtetra.rateourapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.alarms.AppSettings2;
import app.alarms.AppUtils;

import java.util.List;

public class RateOurAppLauncher {

    /**
     * The field is static, so setSettings changes it for every later caller; a null value makes
     * openStore do nothing.
     */
    private static RateOurAppSettings settings = AppSettings2.rateOurAppManager;
    /**
     * Attempts to launch the users native (if any) store activity
     * @param context The context in which the activity will be launched
     */
    public static void openStore(Context context) {

        if (null != settings) {
            List<RateOurAppSettings.StoreEntry> storeList = settings.getStores();
            if (null != storeList) {
                // Example: for [an installed store whose URL no activity handles, "default" with a
                // URL], the first launch fails, the loop continues, and the second entry opens. A
                // null entry ends the scan without trying the entries after it.
                for (RateOurAppSettings.StoreEntry storeEntry : storeList) {
                    if (null == storeEntry) {
                        return;
                    }

                    String storePackageName = storeEntry.getPackageName();
                    if (null != storePackageName) {
                        if (AppUtils.isPackageInstalled(storePackageName, context)) {
                            if (launchUrl(context, storeEntry.getStoreUrl())) {
                                return;
                            }
                        }
                    }

                    // If a store was not installed but a default specified make an assumption to open it
                    if (storeEntry.getStoreName().equals("default")) {
                        if (launchUrl(context, storeEntry.getStoreUrl())) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns whether an activity was started. A null URL or a missing activity gives false, so
     * the caller keeps looking.
     */
    private static boolean launchUrl(Context context, String url) {
        if (null == url) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void setSettings(RateOurAppSettings settings) {
        RateOurAppLauncher.settings = settings;
    }
}
