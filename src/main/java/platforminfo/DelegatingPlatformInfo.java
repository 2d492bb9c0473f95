/*
 * Base of a chain of platform-info links. Each getter forwards to the next link when one is set;
 * otherwise it returns "unknown", or an ApplicationInfo2 with all four fields set to "unknown".
 * Subclasses override only what they can answer and call super to fall back along the chain.
 */
package platforminfo;

import app.flags3.ApplicationInfo2;

class DelegatingPlatformInfo implements PlatformInfo {

    /**
     * Null marks the end of the chain.
     */
    protected DelegatingPlatformInfo next;

    @Override
    public String getOsVersion() {
        if (next != null) {
            return next.getOsVersion();
        }
        return "unknown";
    }

    @Override
    public String getOsName() {
        if (next != null) {
            return next.getOsName();
        }
        return "unknown";
    }

    @Override
    public String getManufacturer() {
        if (next != null) {
            return next.getManufacturer();
        }
        return "unknown";
    }

    @Override
    public ApplicationInfo2 getApplicationInfo() {
        if (next != null) {
            return next.getApplicationInfo();
        }
        return new ApplicationInfo2("unknown", "unknown", "unknown", "unknown");
    }

    @Override
    public String getModel() {
        if (next != null) {
            return next.getModel();
        }
        return "unknown";
    }

    @Override
    public String getSdkVersion() {
        if (next != null) {
            return next.getSdkVersion();
        }
        return "unknown";
    }

    /**
     * Replaces any earlier link. PlatformInfoChainBuilder calls this once for each element except
     * the last.
     */
    public void setNext(DelegatingPlatformInfo next) {
        this.next = next;
    }

    @Override
    public String getLocale() {
        if (next != null) {
            return next.getLocale();
        }
        return "unknown";
    }
}
