package com.evtetra.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import logging.Logger2;

/**
 * A Helper class for navigation between Activities using Intents.
 */

public class IntentNavigator {

    private String normalizeUrl(String url) {

        return (url.startsWith("https://") || url.startsWith("http://"))
                ? url
                : "https://" + url;
    }

    /**
     * Open content at the given uri. Content will be opened in a platform specific way,
     * e.g. using the default web browser.
     *
     * @param context context used to launch the browser application
     * @param uri uri of the content to open
     */
    public void openUri(Context context, Uri uri) {
        Intent launchBrowserIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Launches only if some app can handle the intent, since startActivity would otherwise
        // throw ActivityNotFoundException; failure is logged, not thrown.
        if (launchBrowserIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(launchBrowserIntent);
        }
        else {
            Logger2.error("Error opening default browser app: uri = %s", uri);
        }
    }

    /**
     * Open content found at the given url. Content will be opened in a platform specific way,
     * e.g. using the default web browser.
     *
     * @param context context used to launch the browser application
     * @param url String representation of the url of the content to open
     */
    public void openUrl(Context context, String url) {
        openUri(context, Uri.parse(normalizeUrl(url)));
    }

    /**
     * Opens contact application for selection. Usually used to pick a contact
     *
     * @param activity - Activity context of the sender
     * @param uri - The uri the pick intent is created with
     * @param requestCode - A code later sent in the call back method. Use to identify the sender.
     * @param chooserTitle - The title/message of the contact app
     */
    public void pickContact(Activity activity, Uri uri, int requestCode, int chooserTitle) {

        String chooserTitleString = activity.getString(chooserTitle);
        Intent launchContactsIntent = new Intent(Intent.ACTION_PICK, uri);
        // setType clears the data uri set in the constructor, so the intent carries only the
        // contact directory type.
        launchContactsIntent.setType("vnd.android.cursor.dir/contact");
        Intent chooserIntent = Intent.createChooser(launchContactsIntent, chooserTitleString);
        // The check runs on the inner pick intent, as the chooser wrapper itself would nearly
        // always resolve.
        if (launchContactsIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(chooserIntent, requestCode);
        }
        else {
            Logger2.error("Error opening default contacts app");
        }
    }
}
