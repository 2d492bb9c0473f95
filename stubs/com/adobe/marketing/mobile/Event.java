/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served here): a plain replacement that
 * lets the app's code run with no Adobe service behind it. README names it.
 */
package com.adobe.marketing.mobile;

import java.util.List;
import java.util.Map;

/** An SDK event: its data and the data keys that its history record keeps. */
public final class Event {

    private final Map<String, Object> eventData;
    private final List<String> mask;

    public Event(Map<String, Object> eventData, List<String> mask) {
        this.eventData = eventData;
        this.mask = mask;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public List<String> getMask() {
        return mask;
    }
}
