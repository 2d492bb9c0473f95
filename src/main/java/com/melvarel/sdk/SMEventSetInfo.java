/*
 * Event for the SetInfo action that adds flagged and persistent flags to the base event's fields.
 * writeExternal appends a version number and both flags after the base data, and readExternal
 * reads them back in the same order, using the version to decide which fields exist.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SMEventSetInfo extends SMEvent {

    boolean flagged = false;
    boolean persistent;

    double infoVersion = 4;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventSetInfo that = (SMEventSetInfo) o;

        return (flagged == that.flagged) && (persistent == that.persistent);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (persistent ? 1 : 0);
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        try {
            double VERSION = (double) in.readObject();
            // Version gates: with the written version 4 both checks pass, while a stream tagged
            // 1.41 supplies flagged but not persistent.
            if (VERSION >= 1.41) {
                flagged = (boolean) in.readObject();
            }
            // persistent is read as a primitive boolean, matching writeBoolean in writeExternal,
            // unlike the other fields, which are written as objects.
            if (VERSION >= 1.5)
                persistent = in.readBoolean();
        } catch(Exception e) {
            // Any read failure leaves the remaining flags at their defaults.
            SMLog.d("SM_SDK", "Deserialization of setInfo event");
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(infoVersion);
        out.writeObject(flagged);
        out.writeBoolean(persistent);
    }

    /**
     * Creates an SMEventSetInfo with a callback to be called upon completion.
     *
     * @param callback Function to retrieve the callback result from the server.
     */
    public SMEventSetInfo(SMCallback callback, boolean persistent) {
        // The non-empty name replaces the base default event name.
        super("SetInfo", null, callback);
        this.action = SMEventActionEnum.SetInfo;
        this.persistent = persistent;
    }

    public SMEventSetInfo() {
        super("SetInfo", null, null);
        this.action = SMEventActionEnum.SetInfo;
    }
}
