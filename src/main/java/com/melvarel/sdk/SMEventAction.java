package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * The serialized layout is the SMEvent fields, then actionVersion, PushID and logicalType, with
 * subclasses appending after that.
 */
class SMEventAction extends SMEvent {

    public String PushID;
    BaseMessage.LogicalType logicalType = BaseMessage.LogicalType.push;
    double actionVersion = 1.4;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventAction that = (SMEventAction) o;

        if (logicalType != that.logicalType) return false;
        // PushID may be null, so equals and hashCode treat two null IDs as equal.
        return PushID != null ? PushID.equals(that.PushID) : that.PushID == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (PushID != null ? PushID.hashCode() : 0);
        result = 31 * result + (logicalType != null ? logicalType.hashCode() : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        try {
            double VERSION = (double) in.readObject();
            PushID = (String) in.readObject();
            boolean isInAppMessage;
            // Streams before 1.4 store a boolean in-app flag instead of the logical type. That
            // flag maps to either inAppMessage or push.
            if (VERSION >= 1.4) {
                logicalType = (BaseMessage.LogicalType) in.readObject();
            } else if ((isInAppMessage = (boolean) in.readObject())) {
                logicalType = BaseMessage.LogicalType.inAppMessage;
            } else {
                logicalType = BaseMessage.LogicalType.push;
            }
        } catch(Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing action event", e);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(actionVersion);
        out.writeObject(PushID);
        out.writeObject(logicalType);
    }

    /**
     * Creates an SMEventAction with the custom data passed to the method.
     *
     * @param pushID ID of the push notification associated with this action.
     * @param logicalType Type of the message associated with this action.
     * @param data Map of the custom data.
     */
    public SMEventAction(String pushID, BaseMessage.LogicalType logicalType, Hashtable<String, String> data) {
        // The two-argument super constructor leaves eventName at its default.
        super(data, null);
        PushID = pushID;
        this.logicalType = logicalType;
    }

    public SMEventAction() {
    }
}
