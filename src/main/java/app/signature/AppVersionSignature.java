/*
 * Produces one Glide cache Key per package name, built from the app's version code, so a new app
 * version yields a different signature. getSignature checks a concurrent map first and builds a
 * key only on a miss. If package info cannot be read, a random UUID is used instead, and because
 * it is cached too it stays fixed for the life of the process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignature {
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    private static PackageInfo readPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return packageInfo;
    }

    private static String versionOrRandomId(PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    public static Key getSignature(final Context context) {
        String packageName = context.getPackageName();
        Key key = signatureCache.get(packageName);
        if (key == null) {
            key = createSignature(context);
            // putIfAbsent settles a race between two threads building keys at once: whichever key
            // was stored first wins, and both callers return that same key.
            final Key existing = signatureCache.putIfAbsent(packageName, key);
            if (existing != null) {
                key = existing;
            }
        }
        return key;
    }

    private static Key createSignature(final Context context) {
        final PackageInfo packageInfo = readPackageInfo(context);
        final String version = versionOrRandomId(packageInfo);
        return new ObjectKey(version);
    }
}
