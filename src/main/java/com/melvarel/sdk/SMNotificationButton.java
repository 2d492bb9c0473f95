package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Notification button. Since format 4.0 the action is stored as the enum itself; older streams
 * store its numeric code.
 */
public class SMNotificationButton implements Externalizable {

    double version = 4.0;

    /**
     * Data included in the notification button.
     */
    public Hashtable<String, String> data;

    /**
     * The link button label.
     */
    public String label = "";

    /**
     * The link button identifier.
     */
    public String id = "";

    /**
     * The type of button.
     */
    public int type = 0;

    /**
     * The action of the link. Does something when the button is clicked.
     */
    public SMLinkAction action = SMLinkAction.simple;

    /**
     * The link value depending on the action.
     * @see SMLinkAction
     * @see #getLinkAction()
     */
    public String value = "";

    /**
     * Get the button action.
     * @deprecated Use {@link #getLinkAction()} instead.
     * @see SMLinkAction
     * @see #getLinkAction()
     * @see #value
     * @return The action value.
     */
    @Deprecated
    public int getAction() {
        return action.getValue();
    }

    /**
     * Get the button ID.
     * @return The button ID.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the button label.
     * @return The button label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Get the button action.
     * @return The button action.
     */
    public SMLinkAction getLinkAction() {
        return action;
    }

    /**
     * Get the button value.
     * @see #value
     * @return The button value.
     */
    public String getValue() {
        return value;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        double version = (double)in.readObject();
        label = (String)in.readObject();
        id = (String)in.readObject();
        type = (Integer)in.readObject();
        // Older streams hold an int code, converted with fromInteger, which returns null for
        // unknown codes.
        if (version >= 4) {
            action = (SMLinkAction)in.readObject();
        } else {
            action = SMLinkAction.fromInteger((int)in.readObject());
        }
        value = (String)in.readObject();
        data = (Hashtable<String, String>)in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(version);
        out.writeObject(label);
        out.writeObject(id);
        // The int type is boxed to an Integer here, which is why readExternal casts the value to
        // Integer.
        out.writeObject(type);
        out.writeObject(action);
        out.writeObject(value);
        out.writeObject(data);
    }
}
