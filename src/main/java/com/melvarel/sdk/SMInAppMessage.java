package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * In-app message that externalizes its fields with a leading format version, so streams written by
 * older formats can still be read back.
 */
public class SMInAppMessage extends InternalInAppMessage implements Externalizable {
    /**
     * Format version written first by writeExternal; bump it and add a guarded read block when new
     * fields are appended.
     */
    double version = 3.5;

    /**
     * The message ID.
     */
    public String id = "";

    /**
     * The message title.
     */
    public String title = "";

    boolean seen = false;
    boolean flagged = false;

    public SMInAppMessage() {
        super();
        seen = false;
    }

    /**
     * Equality and hashCode both rest only on id, so two messages with the same id count as one in
     * sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SMInAppMessage && id.equals(((SMInAppMessage) o).id)) {
            return true;
        }
        return false;
    }

    /**
     * Get the body of the message.
     * @return The body of the message.
     */
    public String getBody() {
        return body;
    }

    /**
     * Get the buttons of the message.
     * @return The buttons of the message.
     */
    public SMNotificationButton[] getButtons() {
        return buttons;
    }

    /**
     * Get the creation date of the message if any.
     * @return The creation date of the message.
     */
    public long getCreationDate() {
        return creationDate;
    }

    /**
     * Get the expiration date of the message if any.
     * @return The expiration date of the message.
     */
    public long getExpirationDate() {
        return expirationDate;
    }

    /**
     * Get the ID of the message.
     * @return The id of the message.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the map markers of the message.
     * @return The map markers of the message.
     */
    public SMMapMarker[] getMarkers() {
        return markers;
    }

    /**
     * Get the date when the message was received by the receiver.
     * @return The date when the message was received by the receiver.
     */
    public long getReceptionDate() {
        return receptionDate;
    }

    /**
     * Get the title of the message if any.
     * @return The title of the message if any.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get the type of the message.
     * @return The type of the message.
     */
    public SMMessageType getType() {
        return type;
    }

    /**
     * Check if the message is marked as seen.
     * @return true if the message is marked as seen.
     */
    public boolean hasBeenSeen() {
        return seen;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Versions below 3.4 carry only id and title; every other field keeps its default value.
        double version = (double) in.readObject();

        id = (String) in.readObject();
        title = (String) in.readObject();

        // Reads must follow the exact order of writeExternal, since the stream holds no field
        // names.
        if (version >= 3.4) {
            body = (String) in.readObject();
            type = (SMMessageType) in.readObject();
            receptionDate = (long) in.readObject();
            buttons = (SMNotificationButton[]) in.readObject();
            customData = (Hashtable<String, String>) in.readObject();
            messageType = (BaseMessage.LogicalType) in.readObject();
            markers = (SMMapMarker[]) in.readObject();
            creationDate = (long) in.readObject();
            expirationDate = (long) in.readObject();
            seen = (boolean) in.readObject();
        }

        // The flagged field was appended in 3.5; a 3.4 stream ends after seen.
        if (version >= 3.5) {
            flagged = (boolean) in.readObject();
        }
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The version goes first so readExternal can choose which fields follow.
        out.writeObject(version);
        out.writeObject(id);
        out.writeObject(title);
        out.writeObject(body);
        out.writeObject(type);
        out.writeObject(receptionDate);
        out.writeObject(buttons);
        out.writeObject(customData);
        out.writeObject(messageType);
        out.writeObject(markers);
        out.writeObject(creationDate);
        out.writeObject(expirationDate);
        out.writeObject(seen);
        out.writeObject(flagged);
    }

    /**
     * The id and title shown here come from the fields that the base constructor sets from the
     * given id.
     */
    public SMInAppMessage(String id) {
        super(id);
        seen = false;
        flagged = false;

        this.id = messageId;
        this.title = messageTitle;
    }

    /**
     * Copies the base fields and mirrors messageId and messageTitle into id and title. The
     * creation date and the seen and flagged flags are not taken from the source.
     */
    SMInAppMessage(InternalInAppMessage message) {
        id = "";
        title = "";
        seen = false;
        flagged = false;

        messageId = id = message.messageId;
        messageTitle = title = message.messageTitle;
        body = message.body;
        buttons = message.buttons;
        customData = message.customData;
        messageType = message.messageType;
        markers = message.markers;
        receptionDate = message.receptionDate;
        type = message.type;
        expirationDate = message.expirationDate;
    }
}
