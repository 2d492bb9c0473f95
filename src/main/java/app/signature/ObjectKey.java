package app.signature;

import java.security.MessageDigest;

import qc.k_2;

import ub.f_2;

public final class ObjectKey implements f_2 {
    private final Object key;

    public ObjectKey(Object key) {
        this.key = k_2.d(key);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // The digest depends only on the key's toString, while equals and hashCode use the object
        // itself, so both must agree for a key type to work.
        messageDigest.update(key.toString().getBytes(ub.f_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + key
                + '}';
    }
}
