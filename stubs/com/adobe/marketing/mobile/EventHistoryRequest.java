/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class EventHistoryRequest {

    private final Map<String, Object> map;
    private final long fromDate;
    private final long toDate;

    public EventHistoryRequest(Map<String, Object> map, long fromDate, long toDate) {
        this.map = map;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
