/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.AdobeCallback;

public final class TargetRequest {

    private final String mboxName;
    private final TargetParameters parameters;
    private final String defaultContent;
    private final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent,
                         AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }

    /** Hands the request's default content to its callback (Target.retrieveLocationContent). */
    public void deliverDefaultContent() {
        if (contentCallback != null) {
            contentCallback.call(defaultContent);
        }
    }
}
