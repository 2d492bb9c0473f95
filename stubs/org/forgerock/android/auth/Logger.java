/*
 * Stand-in for the ForgeRock Android sign-in SDK (not served here). Sign-in services are not
 * rebuilt: nobody is signed in, and a browser sign-in is refused. README names it.
 */
package org.forgerock.android.auth;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void warn(String tag, Throwable t, String message) {
        Log.w(tag, message, t);
    }
}
