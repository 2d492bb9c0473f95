/*
 * Lets code that needs a Context use an Activity without keeping that activity reachable, because
 * the only reference held is weak. Nearly every override rereads the reference through
 * getActivity. While the activity is alive, the call and its arguments go through unchanged and
 * the activity's result is returned. Once the reference is cleared, each member falls back on its
 * own: object results become null, array results empty arrays, boolean results false, wallpaper
 * sizes 0, permission checks a denial, enforce methods throw SecurityException, and void methods
 * do nothing. deleteSharedPreferences, moveDatabaseFrom and moveSharedPreferencesFrom never
 * consult the activity, and no call order is needed beyond construction.
 */
package app.product.mapper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * Context that delegates to a weakly referenced activity. Once the activity is gone,
 * calls do nothing and return default values.
 */
public class ActivityContextWrapper extends Context {
    /**
     * The wrapper's only state. Being weak, it lets the activity be collected once nothing else
     * holds it; after that get() yields null for the rest of this wrapper's life, because a
     * cleared WeakReference never becomes non-null again.
     */
    private final WeakReference<Activity> activityRef;

    /**
     * A null activity is accepted. The reference then starts out empty, and every member takes its
     * fallback path from the first call.
     */
    public ActivityContextWrapper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Reads the reference fresh on each call instead of caching the activity in a strong field,
     * which would keep the activity alive and defeat the weak reference.
     */
    private Activity getActivity() {
        return activityRef.get();
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection connection, int flag) {
        // The && short-circuits, so when the activity is gone bindService is never reached and the
        // result is false, the same value a refused bind returns.
        return getActivity() != null && getActivity().bindService(intent, connection, flag);
    }

    @Override
    public int checkCallingOrSelfPermission(String permission) {
        // Returns a denial rather than throwing, so callers comparing against PERMISSION_GRANTED
        // simply see "not granted" once the activity is gone.
        if (getActivity() == null) {
            return PackageManager.PERMISSION_DENIED;
        }

        return getActivity().checkCallingOrSelfPermission(permission);
    }

    @Override
    public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
        // URI checks deny without looking at the uri or mode flags on this path, so a null uri is
        // never inspected here.
        if (getActivity() == null) {
            return PackageManager.PERMISSION_DENIED;
        }

        return getActivity().checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    @Override
    public int checkCallingPermission(String permission) {
        if (getActivity() == null) {
            return PackageManager.PERMISSION_DENIED;
        }

        return getActivity().checkCallingPermission(permission);
    }

    @Override
    public int checkCallingUriPermission(Uri uri, int modeFlags) {
        if (getActivity() == null) {
            return PackageManager.PERMISSION_DENIED;
        }

        return getActivity().checkCallingUriPermission(uri, modeFlags);
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        if (getActivity() == null) {
            return PackageManager.PERMISSION_DENIED;
        }

        return getActivity().checkPermission(permission, pid, uid);
    }

    @Override
    public int checkSelfPermission(String s) {
        if (getActivity() == null) {
            // Even a permission the app holds reads as denied once the activity is gone, because
            // the activity is the only source of the answer.
            return PackageManager.PERMISSION_DENIED;
        }

        return getActivity().checkSelfPermission(s);
    }

    @Override
    public int checkUriPermission(Uri uri, int i, int i1, int i2) {
        if (getActivity() == null) {
            // Returns the literal -1, which equals PackageManager.PERMISSION_DENIED, so this
            // overload reports the same denial as the other checks even though it does not name
            // the constant.
            return -1;
        }

        return getActivity().checkUriPermission(uri, i, i1, i2);
    }

    @Override
    public void clearWallpaper() throws IOException {
        // Void operations just skip the call when the activity is gone, and callers get no signal
        // that nothing happened.
        if (getActivity() != null) {
            getActivity().clearWallpaper();
        }
    }

    @Override
    public Context createConfigurationContext(Configuration configuration) {
        if (getActivity() == null) {
            // Context factories return null without the activity, so a caller chaining on the
            // result, such as createConfigurationContext(c).getResources(), fails with
            // NullPointerException at the caller.
            return null;
        }

        return getActivity().createConfigurationContext(configuration);
    }

    @Override
    public Context createContextForSplit(String s) throws PackageManager.NameNotFoundException {
        if (getActivity() == null) {
            // Declared to throw NameNotFoundException, yet the fallback path returns null; only
            // the activity's own call can raise that exception.
            return null;
        }

        return getActivity().createContextForSplit(s);
    }

    @Override
    public Context createDeviceProtectedStorageContext() {
        if (getActivity() == null) {
            // Storage-context factories share the null fallback, so the caller must check before
            // switching storage.
            return null;
        }

        return getActivity().createDeviceProtectedStorageContext();
    }

    @Override
    public Context createDisplayContext(Display display) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().createDisplayContext(display);
    }

    @Override
    public Context createPackageContext(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().createPackageContext(packageName, flags);
    }

    @Override
    public String[] databaseList() {
        if (getActivity() == null) {
            // An empty array instead of null lets callers loop over the result without a null
            // check; a new array is built on each such call.
            return new String[0];
        }

        return getActivity().databaseList();
    }

    @Override
    public boolean deleteDatabase(String name) {
        // Reports false, as for a failed delete, when the activity is gone; the name is never
        // looked up.
        return getActivity() != null && getActivity().deleteDatabase(name);
    }

    @Override
    public boolean deleteFile(String name) {
        return getActivity() != null && getActivity().deleteFile(name);
    }

    @Override
    public boolean deleteSharedPreferences(String s) {
        return false;
    }

    /**
     * Enforce methods throw through the activity. Once it is gone they deny, as the check methods
     * do, with a SecurityException.
     */
    @Override
    public void enforceCallingOrSelfPermission(String permission, String message) {
        if (getActivity() == null) {
            // The caller's message becomes the exception message unchanged, and the call throws
            // regardless of which permission was asked for.
            throw new SecurityException(message);
        }
        getActivity().enforceCallingOrSelfPermission(permission, message);
    }

    @Override
    public void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags,
                                                  String message) {
        if (getActivity() == null) {
            throw new SecurityException(message);
        }
        getActivity().enforceCallingOrSelfUriPermission(uri, modeFlags, message);
    }

    @Override
    public void enforceCallingPermission(String permission, String message) {
        if (getActivity() == null) {
            throw new SecurityException(message);
        }
        getActivity().enforceCallingPermission(permission, message);
    }

    @Override
    public void enforceCallingUriPermission(Uri uri, int modeFlags, String message) {
        if (getActivity() == null) {
            throw new SecurityException(message);
        }
        getActivity().enforceCallingUriPermission(uri, modeFlags, message);
    }

    @Override
    public void enforcePermission(String permission, int pid, int uid, String message) {
        if (getActivity() == null) {
            throw new SecurityException(message);
        }
        getActivity().enforcePermission(permission, pid, uid, message);
    }

    @Override
    public void enforceUriPermission(Uri uri, int i, int i1, int i2, String s) {
        if (getActivity() == null) {
            throw new SecurityException(s);
        }
        getActivity().enforceUriPermission(uri, i, i1, i2, s);
    }

    @Override
    public String[] fileList() {
        // Like databaseList, an empty array on the fallback path keeps loops over file names safe.
        if (getActivity() == null) {
            return new String[0];
        }

        return getActivity().fileList();
    }

    @Override
    public Context getApplicationContext() {
        // Returns null rather than the wrapper itself, so code that keeps getApplicationContext()
        // to outlive the activity gets null once it is gone and must check for it.
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getApplicationContext();
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getApplicationInfo();
    }

    @Override
    public AssetManager getAssets() {
        // Asset and resource lookups return null, so loading strings or drawables through this
        // wrapper needs a null check on the fallback path.
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getAssets();
    }

    @Override
    public File getCacheDir() {
        // Directory getters return null rather than a path. Building a file from the result, as in
        // new File(getCacheDir(), "x"), then resolves "x" against the working directory, since
        // File(File, String) treats a null parent as absent.
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getCacheDir();
    }

    @Override
    public ClassLoader getClassLoader() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getClassLoader();
    }

    @Override
    public File getCodeCacheDir() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getCodeCacheDir();
    }

    @Override
    public ContentResolver getContentResolver() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getContentResolver();
    }

    @Override
    public File getDataDir() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getDataDir();
    }

    @Override
    public File getDatabasePath(String name) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getDatabasePath(name);
    }

    @Override
    public File getDir(String name, int mode) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getDir(name, mode);
    }

    @Override
    public File getExternalCacheDir() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getExternalCacheDir();
    }

    @Override
    public File[] getExternalCacheDirs() {
        if (getActivity() == null) {
            // Plural directory getters return an empty array, so a loop over storage volumes runs
            // zero times instead of failing.
            return new File[0];
        }

        return getActivity().getExternalCacheDirs();
    }

    @Override
    public File getExternalFilesDir(String type) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getExternalFilesDir(type);
    }

    @Override
    public File[] getExternalFilesDirs(String type) {
        if (getActivity() == null) {
            return new File[0];
        }

        return getActivity().getExternalFilesDirs(type);
    }

    @Override
    public File[] getExternalMediaDirs() {
        if (getActivity() == null) {
            return new File[0];
        }

        return getActivity().getExternalMediaDirs();
    }

    @Override
    public File getFileStreamPath(String name) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getFileStreamPath(name);
    }

    @Override
    public File getFilesDir() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getFilesDir();
    }

    @Override
    public Looper getMainLooper() {
        if (getActivity() == null) {
            // Null here means code that builds a Handler on this looper must check the result
            // first.
            return null;
        }

        return getActivity().getMainLooper();
    }

    @Override
    public File getNoBackupFilesDir() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getNoBackupFilesDir();
    }

    @Override
    public File getObbDir() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getObbDir();
    }

    @Override
    public File[] getObbDirs() {
        if (getActivity() == null) {
            return new File[0];
        }

        return getActivity().getObbDirs();
    }

    @Override
    public String getPackageCodePath() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getPackageCodePath();
    }

    @Override
    public PackageManager getPackageManager() {
        if (getActivity() == null) {
            // The package manager and the package name both depend only on the activity, so on the
            // fallback path they are null together.
            return null;
        }

        return getActivity().getPackageManager();
    }

    @Override
    public String getPackageName() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getPackageName();
    }

    @Override
    public String getPackageResourcePath() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getPackageResourcePath();
    }

    @Override
    public Resources getResources() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getResources();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        if (getActivity() == null) {
            // Returns null rather than an empty preferences object, so a read such as
            // getSharedPreferences(n, m).getString(k, d) fails at the caller instead of yielding
            // d.
            return null;
        }

        return getActivity().getSharedPreferences(name, mode);
    }

    @Override
    public Object getSystemService(String name) {
        // The platform also returns null for an unknown service name, so the caller cannot tell an
        // unknown name from a gone activity.
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getSystemService(name);
    }

    @Override
    public String getSystemServiceName(Class<?> s) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getSystemServiceName(s);
    }

    @Override
    public Resources.Theme getTheme() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getTheme();
    }

    @Override
    public Drawable getWallpaper() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().getWallpaper();
    }

    @Override
    public int getWallpaperDesiredMinimumHeight() {
        if (getActivity() == null) {
            // Int results cannot be null, so the wallpaper size getters report 0 as their empty
            // value.
            return 0;
        }

        return getActivity().getWallpaperDesiredMinimumHeight();
    }

    @Override
    public int getWallpaperDesiredMinimumWidth() {
        if (getActivity() == null) {
            return 0;
        }

        return getActivity().getWallpaperDesiredMinimumWidth();
    }

    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
        // Grants are issued only through a live activity; when it is gone, the grant silently does
        // not happen.
        if (getActivity() != null) {
            getActivity().grantUriPermission(toPackage, uri, modeFlags);
        }
    }

    @Override
    public boolean isDeviceProtectedStorage() {
        // False once the activity is gone, the same answer as for a context that is not on
        // device-protected storage, so callers cannot tell the two apart.
        return getActivity() != null && getActivity().isDeviceProtectedStorage();
    }

    @Override
    public boolean moveDatabaseFrom(Context context, String s) {
        return false;
    }

    @Override
    public boolean moveSharedPreferencesFrom(Context context, String s) {
        return false;
    }

    @Override
    public FileInputStream openFileInput(String name)
            throws FileNotFoundException {
        if (getActivity() == null) {
            // Returns null instead of throwing FileNotFoundException, so callers that only catch
            // the exception must also null-check the stream before reading.
            return null;
        }

        return getActivity().openFileInput(name);
    }

    @Override
    public FileOutputStream openFileOutput(String name, int mode)
            throws FileNotFoundException {
        if (getActivity() == null) {
            // The same null fallback applies to writing: data meant for the file is not stored,
            // and no exception signals it.
            return null;
        }

        return getActivity().openFileOutput(name, mode);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory) {
        if (getActivity() == null) {
            // No database file is opened or created on the fallback path, because nothing reaches
            // the activity.
            return null;
        }

        return getActivity().openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public Drawable peekWallpaper() {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().peekWallpaper();
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (getActivity() == null) {
            // The platform's registerReceiver also returns null when no sticky broadcast matches,
            // so null does not tell the caller whether registration happened; once the activity is
            // gone, it did not.
            return null;
        }

        return getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void removeStickyBroadcast(Intent intent) {
        if (getActivity() != null) {
            getActivity().removeStickyBroadcast(intent);
        }
    }

    @Override
    public void removeStickyBroadcastAsUser(Intent intent, UserHandle user) {
        if (getActivity() != null) {
            getActivity().removeStickyBroadcastAsUser(intent, user);
        }
    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags) {
        if (getActivity() != null) {
            getActivity().revokeUriPermission(uri, modeFlags);
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        if (getActivity() != null) {
            // Broadcasts are dropped, not queued, when the activity is gone, and nothing replays
            // them later.
            getActivity().sendBroadcast(intent);
        }
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user) {
        if (getActivity() != null) {
            getActivity().sendBroadcastAsUser(intent, user);
        }
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission) {
        if (getActivity() != null) {
            getActivity().sendOrderedBroadcast(intent, receiverPermission);
        }
    }

    @Override
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user,
                                           String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode,
                                           String initialData, Bundle initialExtras) {
        if (getActivity() != null) {
            // All arguments go through in the same order. On the fallback path the broadcast is
            // not sent, so the result receiver is never invoked.
            getActivity().sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void sendStickyBroadcast(Intent intent) {
        if (getActivity() != null) {
            getActivity().sendStickyBroadcast(intent);
        }
    }

    @Override
    public void sendStickyBroadcastAsUser(Intent intent, UserHandle user) {
        if (getActivity() != null) {
            getActivity().sendStickyBroadcastAsUser(intent, user);
        }
    }

    @Override
    public void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver,
                                           Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        if (getActivity() != null) {
            getActivity().sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user,
                                                 BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData,
                                                 Bundle initialExtras) {
        if (getActivity() != null) {
            getActivity().sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void setTheme(int resid) {
        if (getActivity() != null) {
            // The theme change is applied to the activity itself, so it is visible to users of the
            // activity, not only to users of this wrapper.
            getActivity().setTheme(resid);
        }
    }

    @Override
    public void setWallpaper(Bitmap bitmap) throws IOException {
        if (getActivity() != null) {
            // Skipped silently without the activity; the declared IOException can come only from
            // the activity's call.
            getActivity().setWallpaper(bitmap);
        }
    }

    @Override
    public void startActivities(Intent[] intents) {
        if (getActivity() != null) {
            getActivity().startActivities(intents);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Starting an activity is skipped without error when the activity is gone, so navigation
        // requested through this wrapper can be lost.
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    @Override
    public ComponentName startForegroundService(Intent service) {
        if (getActivity() == null) {
            return null;
        }

        return getActivity().startForegroundService(service);
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile,
                                        Bundle arguments) {
        return getActivity() != null && getActivity().startInstrumentation(className, profileFile, arguments);
    }

    @Override
    public void startIntentSender(IntentSender intentSender, Intent fillInIntent, int flagsMask,
                                  int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        if (getActivity() != null) {
            getActivity().startIntentSender(intentSender, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        if (getActivity() == null) {
            // The platform also returns null for a service that does not exist, so null here gives
            // the same signal for either case.
            return null;
        }

        return getActivity().startService(service);
    }

    @Override
    public boolean stopService(Intent service) {
        // As with the other boolean members, false means either that the activity is gone or that
        // it reported failure.
        return getActivity() != null && getActivity().stopService(service);
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        if (getActivity() != null) {
            // Unbinding is skipped when the activity is gone, and no exception is raised even for
            // a connection that was never bound.
            getActivity().unbindService(connection);
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (getActivity() != null) {
            // Silent on the fallback path, whereas the activity's own call throws for a receiver
            // that is not registered.
            getActivity().unregisterReceiver(receiver);
        }
    }

    @Override
    public int checkUriPermission(Uri uri, String s, String s1, int i, int i1, int i2) {
        if (getActivity() == null) {
            // As in the four-argument overload, -1 equals PERMISSION_DENIED.
            return -1;
        }
        return getActivity().checkUriPermission(uri, s, s1, i, i1, i2);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String s, int i, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        if (getActivity() == null) {
            return null;
        }
        // This overload adds the error handler and keeps the same null fallback.
        return getActivity().openOrCreateDatabase(s, i, cursorFactory, databaseErrorHandler);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        if (getActivity() == null) {
            return null;
        }
        // The flags argument goes through as given; the fallback path ignores it.
        return getActivity().registerReceiver(broadcastReceiver, intentFilter, i);
    }

    @Override
    public void enforceUriPermission(Uri uri, String s, String s1, int i, int i1, int i2, String s2) {
        if (getActivity() == null) {
            throw new SecurityException(s2);
        }
        getActivity().enforceUriPermission(uri, i, i1, i2, s2);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String s, Handler handler) {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().registerReceiver(broadcastReceiver, intentFilter, s, handler);
    }

    @Override
    public void revokeUriPermission(String s, Uri uri, int i) {
        if (getActivity() == null) {
            // An early-return form of the guard used by the other void members, with the same
            // effect.
            return;
        }
        getActivity().revokeUriPermission(s, uri, i);
    }

    @Override
    public void sendBroadcast(Intent intent, String s) {
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent, s);
        }
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle userHandle, String s) {
        if (getActivity() != null) {
            getActivity().sendBroadcastAsUser(intent, userHandle, s);
        }
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String s, BroadcastReceiver broadcastReceiver, Handler handler, int i, String s1, Bundle bundle) {
        if (getActivity() != null) {
            getActivity().sendOrderedBroadcast(intent, s, broadcastReceiver, handler, i, s1, bundle);
        }
    }

    @Override
    public void setWallpaper(InputStream inputStream) throws IOException {
        if (getActivity() != null) {
            getActivity().setWallpaper(inputStream);
        }
    }

    @Override
    public void startActivities(Intent[] intents, Bundle bundle) {
        if (getActivity() != null) {
            getActivity().startActivities(intents, bundle);
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {
        if (getActivity() != null) {
            // The options bundle goes through unchanged; without the activity, neither it nor the
            // intent is used.
            getActivity().startActivity(intent, bundle);
        }
    }

    @Override
    public void startIntentSender(IntentSender intentSender, Intent intent, int i, int i1, int i2, Bundle bundle) throws IntentSender.SendIntentException {
        if (getActivity() != null) {
            // The fallback path cannot throw SendIntentException; only the activity's call can.
            getActivity().startIntentSender(intentSender, intent, i, i1, i2, bundle);
        }
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String s, Handler handler, int i) {
        if (getActivity() == null) {
            return null;
        }
        return getActivity().registerReceiver(broadcastReceiver, intentFilter, s, handler, i);
    }

    /*
     * The members below are abstract in the platform's full Context (the host build compiles
     * against it); each delegates like the others and falls back to a default without the activity.
     */
    @Override
    public boolean canLoadUnsafeResources() {
        // For the booleans in this block, false is the fallback, as for the earlier boolean
        // members.
        return getActivity() != null && getActivity().canLoadUnsafeResources();
    }

    @Override
    public boolean isCredentialProtectedStorage() {
        return getActivity() != null && getActivity().isCredentialProtectedStorage();
    }

    @Override
    public Context createCredentialProtectedStorageContext() {
        // A conditional-expression form of the same null fallback used by the earlier object
        // getters.
        return getActivity() == null ? null : getActivity().createCredentialProtectedStorageContext();
    }

    @Override
    public Context createApplicationContext(ApplicationInfo application, int flags) throws PackageManager.NameNotFoundException {
        return getActivity() == null ? null : getActivity().createApplicationContext(application, flags);
    }

    @Override
    public String getBasePackageName() {
        return getActivity() == null ? null : getActivity().getBasePackageName();
    }

    @Override
    public android.view.DisplayAdjustments getDisplayAdjustments(int displayId) {
        return getActivity() == null ? null : getActivity().getDisplayAdjustments(displayId);
    }

    @Override
    public int getDisplayId() {
        // The display id is an int, so DEFAULT_DISPLAY is returned instead of null; callers see
        // the default display rather than an error once the activity is gone.
        return getActivity() == null ? Display.DEFAULT_DISPLAY : getActivity().getDisplayId();
    }

    @Override
    public void updateDisplay(int displayId) {
        if (getActivity() != null) {
            getActivity().updateDisplay(displayId);
        }
    }

    @Override
    public File getPreloadsFileCache() {
        return getActivity() == null ? null : getActivity().getPreloadsFileCache();
    }

    @Override
    public File getSharedPreferencesPath(String name) {
        return getActivity() == null ? null : getActivity().getSharedPreferencesPath(name);
    }

    @Override
    public void reloadSharedPreferences() {
        if (getActivity() != null) {
            // Reloading is skipped without the activity, so preferences cached elsewhere are not
            // refreshed through this wrapper.
            getActivity().reloadSharedPreferences();
        }
    }

    @Override
    public void sendBroadcastAsUserMultiplePermissions(Intent intent, UserHandle user, String[] receiverPermissions) {
        if (getActivity() != null) {
            getActivity().sendBroadcastAsUserMultiplePermissions(intent, user, receiverPermissions);
        }
    }

    @Override
    public Intent registerReceiverAsUser(BroadcastReceiver receiver, UserHandle user, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return getActivity() == null ? null : getActivity().registerReceiverAsUser(receiver, user, filter, broadcastPermission, scheduler);
    }

    @Override
    public Intent registerReceiverAsUser(BroadcastReceiver receiver, UserHandle user, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return getActivity() == null ? null : getActivity().registerReceiverAsUser(receiver, user, filter, broadcastPermission, scheduler, flags);
    }

    @Override
    public ComponentName startForegroundServiceAsUser(Intent service, UserHandle user) {
        // User-scoped service starts follow the same null fallback as startService.
        return getActivity() == null ? null : getActivity().startForegroundServiceAsUser(service, user);
    }

    @Override
    public ComponentName startServiceAsUser(Intent service, UserHandle user) {
        return getActivity() == null ? null : getActivity().startServiceAsUser(service, user);
    }

    @Override
    public boolean stopServiceAsUser(Intent service, UserHandle user) {
        return getActivity() != null && getActivity().stopServiceAsUser(service, user);
    }

    @Override
    public SharedPreferences getSharedPreferences(File file, int mode) {
        // This file-based overload shares the null fallback of the name-based
        // getSharedPreferences.
        return getActivity() == null ? null : getActivity().getSharedPreferences(file, mode);
    }

    @Override
    public void sendBroadcast(Intent intent, String receiverPermission, int appOp) {
        if (getActivity() != null) {
            // appOp goes through unchanged. The appOp and options overloads below mirror the
            // shorter ones, each adding one argument.
            getActivity().sendBroadcast(intent, receiverPermission, appOp);
        }
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission, int appOp, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        if (getActivity() != null) {
            getActivity().sendOrderedBroadcast(intent, receiverPermission, appOp, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, Bundle options) {
        if (getActivity() != null) {
            getActivity().sendBroadcastAsUser(intent, user, receiverPermission, options);
        }
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, int appOp) {
        if (getActivity() != null) {
            getActivity().sendBroadcastAsUser(intent, user, receiverPermission, appOp);
        }
    }

    @Override
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, int appOp, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        if (getActivity() != null) {
            getActivity().sendOrderedBroadcastAsUser(intent, user, receiverPermission, appOp, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, int appOp, Bundle options, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
        if (getActivity() != null) {
            getActivity().sendOrderedBroadcastAsUser(intent, user, receiverPermission, appOp, options, resultReceiver, scheduler, initialCode, initialData, initialExtras);
        }
    }

    @Override
    public void sendStickyBroadcastAsUser(Intent intent, UserHandle user, Bundle options) {
        if (getActivity() != null) {
            getActivity().sendStickyBroadcastAsUser(intent, user, options);
        }
    }

    @Override
    public int checkPermission(String permission, int pid, int uid, android.os.IBinder callerToken) {
        if (getActivity() == null) {
            // The caller token goes straight to the activity; the fallback denies without looking
            // at it.
            return PackageManager.PERMISSION_DENIED;
        }
        return getActivity().checkPermission(permission, pid, uid, callerToken);
    }

    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags, android.os.IBinder callerToken) {
        if (getActivity() == null) {
            // Unlike the other checkUriPermission overloads, this one names PERMISSION_DENIED; the
            // value is the same -1.
            return PackageManager.PERMISSION_DENIED;
        }
        return getActivity().checkUriPermission(uri, pid, uid, modeFlags, callerToken);
    }
}
