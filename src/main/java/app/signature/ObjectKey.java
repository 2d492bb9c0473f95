/*
 * Glide Key wrapping any non-null object: equality and hashing come from that object, and the disk
 * cache digest from the bytes of its toString in Glide's Key charset, so ObjectKey("42") adds the
 * bytes of "42".
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    private final Object key;

    public ObjectKey(Object key) {
        // Glide's checkNotNull throws a NullPointerException for a null key, which is why the
        // later methods never check for null.
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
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
