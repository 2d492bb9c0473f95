package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Appends smVersion and displayMode. displayMode is only read from streams of version 1.4 or later
 * and otherwise stays null.
 */
class SMEventPushOpened extends SMEventAction {

    SMInAppContent.DisplayMode displayMode;
    private double smVersion = 1.4;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventPushOpened that = (SMEventPushOpened) o;

        return (displayMode == that.displayMode);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        try {
            double VERSION = (double) in.readObject();
            if (VERSION >= 1.4) {
                displayMode = (SMInAppContent.DisplayMode) in.readObject();
            }
        } catch(Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing push opened event", e);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(smVersion);
        out.writeObject(displayMode);
    }

    /**
     * Creates an SMEventPushOpened with custom data.
     *
     * @param pushID ID of the push notification associated with this action.
     * @param pushData Custom data of the push notification.
     */
    public SMEventPushOpened(String pushID, BaseMessage.LogicalType logicalType, Hashtable<String, String> pushData) {
        super(pushID, logicalType, pushData);
        this.action = SMEventActionEnum.PushOpened;
    }

    /**
     * Creates an SMEventPushOpened for an in-app content.
     *
     * @param pushID ID of the push notification associated with this action.
     */
    public SMEventPushOpened(String pushID, Hashtable<String, String> pushData, SMInAppContent.DisplayMode displayMode) {
        // In-app content opens always use the inAppContent logical type.
        super(pushID, BaseMessage.LogicalType.inAppContent, pushData);
        this.action = SMEventActionEnum.PushOpened;
        this.displayMode = displayMode;
    }

    public SMEventPushOpened() {
    }
}
