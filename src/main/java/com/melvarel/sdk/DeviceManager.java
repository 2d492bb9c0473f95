package com.melvarel.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;

/**
 * Facts about the device and the app, and the device actions that notification buttons start
 * (open an app or a link, write a mail or an SMS, call, rate the app, open a pass).
 */
class DeviceManager {

    int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Throws ClassNotFoundException when the class is missing on this device. */
    Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    boolean areNotificationsAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not read the app version", e);
            return "";
        }
    }

    String getCountry(Context context) {
        return currentLocale(context).getCountry();
    }

    String getLanguage(Context context) {
        return currentLocale(context).getLanguage();
    }

    private Locale currentLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.getLocales().isEmpty() ? Locale.getDefault() : configuration.getLocales().get(0);
    }

    boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Opens the app with the given package name, or its store page when it is not installed. */
    void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        start(context, intent);
    }

    /** Opens a web link or a deep link. */
    void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void sendMail(Context context, String address) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    void callPhone(Context context, String number) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    void sendSms(Context context, String number) {
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    /** Opens the store page of the given package. */
    void rateApp(Context context, String packageName) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /** Opens a pass (its URL) in the app that handles it. */
    void openPassbook(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SMLog.e("SM_SDK", "No activity can handle " + intent.getData(), e);
        }
    }
}
