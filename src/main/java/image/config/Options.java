package image.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * Maps Option to value and acts as a CacheKey. updateDigest walks every entry and lets each
 * option's updater write its key and value into the digest. get() falls back to the option's
 * default when no value is stored. put, remove and putAll change this instance in place, and put
 * and remove return it for chaining. equals and hashCode delegate to the map, so two Options with
 * the same key strings and values are equal.
 */
public final class Options implements CacheKey {

    /**
     * Option keys compare by key string, so putting a different Option instance with an existing
     * key replaces that entry.
     */
    private final androidx.collection.ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    private static <T> void updateWith(
            @NonNull final Option<T> option,
            @Nullable final Object value,
            @NonNull final MessageDigest digest) {
        // The unchecked cast recovers T for the typed update call. Each stored value went in
        // through put with a matching Option<T>.
        option.update((T) value, digest);
    }

    @Override
    public void updateDigest(@NonNull final MessageDigest digest) {
        for (int i = 0; i < values.size(); i++) {
            final Option<?> key = values.keyAt(i);
            final Object value = values.valueAt(i);
            updateWith(key, value, digest);
        }
    }

    @Nullable
    public <T> T get(@NonNull final Option<T> option) {
        // containsKey separates a stored value from an absent one. For example, with ofValue("k",
        // 5), get returns 5 until put(option, 7), and 7 after that.
        return (values.containsKey(option))
                ? (T) values.get(option)
                : option.getValue();
    }

    public void putAll(@NonNull final Options other) {
        // Entries from other overwrite entries here that have equal keys. The other map is only
        // read.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @NonNull
    public Options remove(@NonNull final Option<?> option) {
        values.remove(option);
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof Options) {
            final Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @NonNull
    public <T> Options put(@NonNull final Option<T> option, @NonNull final T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

}
