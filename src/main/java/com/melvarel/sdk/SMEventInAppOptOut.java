/*
 * Opt-out event carrying no data or callback, default event name kept.
 */
package com.melvarel.sdk;

class SMEventInAppOptOut extends SMEvent {
    public SMEventInAppOptOut() {
        super(null, null);
        this.action = SMEventActionEnum.InAppOptOut;
    }
}
