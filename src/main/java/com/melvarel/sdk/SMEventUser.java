/*
 * Represents a user-keyed event that carries the user ID in two fields, Email and Profile, which
 * the constructor sets to the same value. Equality and hashing combine the superclass state with
 * both fields. Serialization writes the superclass state, then a version number, then a single
 * profile string, and readExternal must read them back in that same order. Reading fills both
 * fields from that one string, so after a round trip Email and Profile are always equal.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Objects;

/** {@hide} */
class SMEventUser extends SMEvent {
    /**
     * Written ahead of the profile string, so every stored record carries a version number before
     * the user ID.
     */
    double version2 = 4.0;

    // By default Email & Profile must be equal
    @Deprecated
    public String Email;
    public String Profile;

    /** {@hide} */
    public SMEventUser() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventUser userEvent = (SMEventUser) o;
        return Objects.equals(Email, userEvent.Email) &&
                Objects.equals(Profile, userEvent.Profile);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (Email != null ? Email.hashCode() : 0);
        result = 31 * result + (Profile != null ? Profile.hashCode() : 0);
        return result;
    }

    /** {@hide} */
    public void readExternal(ObjectInput in)
            throws IOException, ClassNotFoundException {
        super.readExternal(in);
        try {
            @SuppressWarnings("NullableProblems")
            double buildVersion = (Double) in.readObject();
            // A failure here is logged and swallowed, so the fields keep their prior values (null
            // after the no-arg constructor).
            String profile = (String) in.readObject();
            this.Email = profile;
            this.Profile = profile;
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing user event", e);
        }
    }

    /** {@hide} */
    public void writeExternal(ObjectOutput out)
            throws IOException {
        super.writeExternal(out);
        out.writeObject(version2);
        // Falls back to Email when Profile is null or empty, e.g. Profile "" and Email "a@b"
        // writes "a@b".
        String profile = (Profile != null && !Profile.equals("") ? Profile : Email);
        out.writeObject(profile);
    }

    /** {@hide} */
    public SMEventUser(String aName, String aUserEmail, Hashtable<String, String> data, SMCallback callback) {
        super(aName, data, callback);
        // Both fields get the same value, which keeps a later write and read consistent.
        Profile = Email = aUserEmail;
    }
}
