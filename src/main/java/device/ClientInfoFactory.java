package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import app.log.LogWriter;
import app.telemetry.AppVersion;

/**
 * Builds the client's app version (version code and name) from the package manager's entry for
 * the app's own package.
 */
public class ClientInfoFactory {
    private final Context context;
    private final LogWriter logWriter;

    public ClientInfoFactory(Context context, LogWriter logWriter) {
        this.context = context;
        this.logWriter = logWriter;
    }

    public AppVersion create() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new AppVersion(PackageInfoCompat.getLongVersionCode(packageInfo), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The code is always present, so an unknown package gives -1 with no name.
            logWriter.warn("No package info for " + context.getPackageName() + ": " + e.getMessage());
            return new AppVersion(-1L, null);
        }
    }
}
