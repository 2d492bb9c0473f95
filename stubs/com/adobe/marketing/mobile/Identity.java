/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

import java.util.UUID;

public final class Identity {

    public static final Class<Identity> EXTENSION = Identity.class;

    /** One visitor id for the process, made here since no Adobe service hands one out. */
    private static final String EXPERIENCE_CLOUD_ID = UUID.randomUUID().toString().replace("-", "");

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(EXPERIENCE_CLOUD_ID);
    }
}
