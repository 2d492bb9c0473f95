/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

import com.adobe.marketing.mobile.target.TargetParameters;
import com.adobe.marketing.mobile.target.TargetPrefetch;
import com.adobe.marketing.mobile.target.TargetRequest;

import java.util.List;

public final class Target {

    public static final Class<Target> EXTENSION = Target.class;

    private static String thirdPartyId;
    private static String tntId;

    private Target() {
    }

    /** With no Target service, each location gets its default content, as the SDK does offline. */
    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            request.deliverDefaultContent();
        }
    }

    public static void prefetchContent(List<TargetPrefetch> prefetches, TargetParameters parameters,
                                       AdobeCallback<String> callback) {
        if (callback instanceof AdobeCallbackWithError) {
            ((AdobeCallbackWithError<String>) callback).fail(AdobeError.SERVICE_UNAVAILABLE);
        }
    }

    public static void setThirdPartyId(String id) {
        thirdPartyId = id;
    }

    public static void setTntId(String id) {
        tntId = id;
    }
}
