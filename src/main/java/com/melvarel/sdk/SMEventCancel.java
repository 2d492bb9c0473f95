package com.melvarel.sdk;

import java.util.Hashtable;

class SMEventCancel extends SMEventButtonClick {

    public SMEventCancel() {
    }

    /**
     * Creates an SMEventCancel with custom data for a canceled push notification.
     *
     * @param buttonID ID of the clicked button.
     * @param pushID ID of the push notification associated with this action.
     * @param pushData Custom data of the push notification.
     * @param buttonData Custom data of the clicked button.
     */
    public SMEventCancel(String buttonID, String pushID, BaseMessage.LogicalType logicalType, Hashtable<String, String> pushData, Hashtable<String, String> buttonData) {
        // The label is always "Cancel", and the action then overrides ClickButton.
        super(buttonID, "Cancel", pushID, logicalType, pushData, buttonData);
        this.action = SMEventActionEnum.ClickButtonCancel;
    }
}
