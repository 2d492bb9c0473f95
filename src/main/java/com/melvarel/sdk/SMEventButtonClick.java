package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Appends buttonVersion, id, label and button data after the action fields. VERSION is read but
 * not used for branching.
 */
class SMEventButtonClick extends SMEventAction {

    public String BtnID;
    public String BtnLabel;
    public Hashtable<String, String> BtnData;
    double buttonVersion = 1.3;

    public SMEventButtonClick() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventButtonClick that = (SMEventButtonClick) o;

        // All button fields are null-safe in equality, unlike PushID in the parent.
        if (BtnID != null ? !BtnID.equals(that.BtnID) : that.BtnID != null) return false;
        if (BtnLabel != null ? !BtnLabel.equals(that.BtnLabel) : that.BtnLabel != null)
            return false;
        return BtnData != null ? BtnData.equals(that.BtnData) : that.BtnData == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (BtnID != null ? BtnID.hashCode() : 0);
        result = 31 * result + (BtnLabel != null ? BtnLabel.hashCode() : 0);
        result = 31 * result + (BtnData != null ? BtnData.hashCode() : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The parent fields have to be consumed first so that the stream is positioned at
        // buttonVersion.
        super.readExternal(in);
        try {
            double VERSION = (double) in.readObject();
            BtnID = (String) in.readObject();
            BtnLabel = (String) in.readObject();
            //noinspection unchecked
            BtnData = (Hashtable) in.readObject();
        } catch(Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing button clicked event", e);
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(buttonVersion);
        out.writeObject(BtnID);
        out.writeObject(BtnLabel);
        out.writeObject(BtnData);
    }

    /**
     * Creates an SMEventButtonClick with custom data.
     *
     * @param buttonID ID of the clicked button.
     * @param buttonLabel Label of the clicked button.
     * @param pushID ID of the push notification associated with this action.
     * @param logicalType Type of the message associated with this action.
     * @param pushData Custom data of the push notification.
     * @param buttonData Custom data of the clicked button.
     */
    public SMEventButtonClick(String buttonID, String buttonLabel, String pushID, BaseMessage.LogicalType logicalType, Hashtable<String, String> pushData, Hashtable<String, String> buttonData) {
        super(pushID, logicalType, pushData);
        this.action = SMEventActionEnum.ClickButton;
        BtnID = buttonID;
        BtnLabel = buttonLabel;
        BtnData = buttonData;
    }
}
