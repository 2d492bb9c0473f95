/*
 * Assembles the platform-info chain from whichever of an ApplicationInfo2 and an Application have
 * been set, then returns the head of that chain.
 */
package platforminfo;

import android.app.Application;

import app.flags3.ApplicationInfo2;

import java.util.ArrayList;
import java.util.List;

public class PlatformInfoChainBuilder {

    private Application application;
    private ApplicationInfo2 applicationInfo;

    /**
     * Order sets priority: configured info first, then Android, then defaults. With neither value
     * set, the result is a lone DefaultPlatformInfo. Each call builds a new chain, so setters only
     * affect later builds.
     */
    public PlatformInfo build() {
        List<DelegatingPlatformInfo> chainElements = new ArrayList<>();
        if (applicationInfo != null) {
            chainElements.add(new ConfiguredPlatformInfo(applicationInfo));
        }
        if (application != null) {
            chainElements.add(new AndroidPlatformInfo(application));
        }
        chainElements.add(new DefaultPlatformInfo());

        // Link each element to the next one; the last element answers with defaults.
        for (int i = 0; i < chainElements.size() - 1; i++) {
            chainElements.get(i).setNext(chainElements.get(i + 1));
        }
        return chainElements.get(0);
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setApplicationInfo(ApplicationInfo2 applicationInfo) {
        this.applicationInfo = applicationInfo;
    }
}
