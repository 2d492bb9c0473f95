package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * Adds no fields, so the serialized form is the same as SMEventAction's.
 */
class SMEventPushReceived extends SMEventAction {

    /**
     * Creates an SMEventPushReceived for a received push notification with custom data.
     *
     * @param pushID ID of the push notification associated with this action.
     * @param pushData Custom data of the push notification.
     */
    public SMEventPushReceived(String pushID, BaseMessage.LogicalType logicalType, Hashtable<String, String> pushData) {
        super(pushID, logicalType, pushData);
        // The action is set after super because SMEventAction keeps the UserCustomEvent default.
        this.action = SMEventActionEnum.PushReceived;
    }

    public SMEventPushReceived() {
    }
}
