/*
 * Named option for building cache keys, holding a default value and an Updater. The Updater writes
 * the option's key bytes and a value into a MessageDigest. ofKey and ofValue share one no-op
 * updater, with ofKey leaving the default null, while of() takes a real updater. update() encodes
 * the key lazily with CacheKey.CHARSET and passes it to the updater, which is how Options folds
 * each entry into a digest.
 */
package image.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class Option<T> {

    /**
     * The updater ignores all its arguments, so emptyUpdater() can cast it to any T.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {

        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest digest) {
        }

    };

    /**
     * Filled on first use. Because of volatile, other threads see the write. A race between
     * threads only encodes the same key twice.
     */
    private volatile byte[] keyBytes;
    private final String key;
    private final T value;
    private final Updater<T> updater;

    private Option(final String key, final T value, final Updater<T> updater) {
        // Glide's Preconditions throw on a null or empty key and on a null updater, so bad options
        // fail at creation.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> of(@NonNull final String key, final T value, @NonNull final Updater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @NonNull
    private static <T> Updater<T> emptyUpdater() {
        return (Updater<T>) EMPTY_UPDATER;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.CHARSET);
        }
        return keyBytes;
    }

    @NonNull
    public static <T> Option<T> ofKey(@NonNull final String key) {
        // With a null default, Options.get returns null for this option until a value is put.
        return new Option<>(key, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> ofValue(@NonNull final String key, final T value) {
        return new Option<>(key, value, emptyUpdater());
    }

    public T getValue() {
        return value;
    }


    @Override
    public boolean equals(final Object o) {
        if (o instanceof Option) {
            // Only the key counts, so two options with the same key but different defaults or
            // updaters are equal and share one slot in Options.
            return key.equals(((Option<?>) o).key);
        }
        return false;
    }

    public void update(@Nullable final T value, @NonNull final MessageDigest digest) {
        updater.update(getKeyBytes(), value, digest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    public interface Updater<T> {

        void update(@NonNull byte[] keyBytes, @Nullable T value, @NonNull MessageDigest messageDigest);

    }

}
