package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Objects;
import java.util.UUID;

/**
 * This class represents a simple SDK event that is sent to the server, such as a custom event.
 * It implements Externalizable so that events can be serialized.
 */
public class SMEvent implements Externalizable{

    public Hashtable<String, String> Data = null;
    public SMCallback Callback = null;
    /**
     * Subclasses overwrite action in their constructors, so it identifies the event type.
     */
    protected SMEventActionEnum getActionEnum() {
        return action;
    }
    SMEventActionEnum action = SMEventActionEnum.UserCustomEvent;
    /**
     * This is the format version that is written first. readExternal uses it to decide which later
     * fields are present.
     */
    double version = 4;
    int attempts = 1;
    long currentTime() {
        return System.currentTimeMillis();
    }
    protected Status getStatus() {
        return status;
    }
    protected void setStatus(Status status) {
        this.status = status;
    }
    Status status = Status.Sending;
    enum Status{
        Failed,
        Sending
    }
    UUID uuid = UUID.randomUUID();
    String eventName = "SLGNT_CUSTOM_EVENT";

    long timestamp;

    /**
     * Callback, attempts, status and version are left out of both equality and hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SMEvent smEvent = (SMEvent) o;
        return timestamp == smEvent.timestamp &&
                action == smEvent.action &&
                Objects.equals(uuid, smEvent.uuid) &&
                eventName.equals(smEvent.eventName) &&
                Objects.equals(Data, smEvent.Data);
    }

    @Override
    public int hashCode() {
        int result;
        result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + action.hashCode();
        result = 31 * result + (Data != null ? Data.hashCode() : 0);
        result = 31 * result + uuid.hashCode();
        result = 31 * result + eventName.hashCode();
        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Fields must be read in exactly the order writeExternal writes them. A read failure is
        // only logged, so the fields read before it are kept.
        try {
            double VERSION = (double) in.readObject();
            action = (SMEventActionEnum) in.readObject();
            //noinspection unchecked
            Data = (Hashtable<String, String>) in.readObject();
            timestamp = (long) in.readObject();
            // Streams older than 1.43 have no attempts field, and those older than 4 have no uuid
            // or name. In those cases the defaults are kept.
            if (VERSION >= 1.43)
                attempts = (int) in.readObject();
            if (VERSION >= 4){
                uuid = (UUID) in.readObject();
                eventName = (String) in.readObject();
            }
        } catch(Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing event", e);
        }
        // Every deserialized event is marked Failed, even when reading succeeded.
        this.status = Status.Failed;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(version);
        out.writeObject(action);
        out.writeObject(Data);
        out.writeObject(timestamp);
        out.writeObject(attempts);
        out.writeObject(uuid);
        out.writeObject(eventName);
    }

    /**
     * Creates an SMEvent instance with a custom event name, custom data and a callback.
     *
     * @param eventName Event name of the generated SDK event.
     * @param data Map of the custom data.
     * @param callback Function to retrieve the callback result from the server.
     */
    public SMEvent(String eventName, Hashtable<String, String> data, SMCallback callback) {
        Data = data;
        Callback = callback;
        timestamp = currentTime();
        // A null or empty name keeps the default SLGNT_CUSTOM_EVENT.
        if (eventName != null && !eventName.equals(""))
            this.eventName = eventName;
    }

    /**
     * Creates an SMEvent instance with custom data and a callback.
     *
     * @param data Map of the custom data.
     * @param callback Function to retrieve the callback result from the server.
     */
    @Deprecated
    public SMEvent(Hashtable<String, String> data, SMCallback callback) {
        Data = data;
        Callback = callback;
        timestamp = currentTime();
    }

    public SMEvent() {
        timestamp = currentTime();
    }
}
