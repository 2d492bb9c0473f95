/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

public final class AdobeError {

    /** What every call that needs the Adobe service gets here: there is none. */
    public static final AdobeError SERVICE_UNAVAILABLE = new AdobeError(1, "service.unavailable");

    private final int errorCode;
    private final String errorName;

    private AdobeError(int errorCode, String errorName) {
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }
}
