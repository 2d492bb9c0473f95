/*
 * Holds at most one non-null value, with one shared empty instance. of rejects null, and
 * ofNullable turns null into empty. map wraps the mapper's result with of. equals and hashCode
 * compare only the held value.
 */
package com.evtetra.common.utils;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Function;

import java.util.Objects;

/**
 * Minimal stand-in for java.util.Optional.
 */
public class Optional<T> {
    /**
     * One empty instance is shared for every T through the unchecked cast in empty(). The cast
     * cannot misbehave because this instance holds no value of any type.
     */
    private static final Optional<?> EMPTY = new Optional<>();
    private final T value;

    private Optional() {
        this.value = null;
    }

    public interface Action<T> {
        void apply(T value);
    }

    public static <T> Optional<T> empty() {
        @SuppressWarnings("unchecked")
        Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }

    private Optional(T value) {
        // requireNonNull throws NullPointerException, so of(null) fails instead of producing an
        // empty instance.
        this.value = Objects.requireNonNull(value);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return ReferenceCheckerHelper.isNull(value) ? empty() : of(value);
    }

    public T get() {
        // Returns null on the empty instance rather than throwing.
        return value;
    }

    public void ifPresent(Action<T> action) {
        if (isPresent()) {
            action.apply(value);
        }
    }

    public boolean isPresent() {
        return ReferenceCheckerHelper.isNotNull(value);
    }

    public <R> Optional<R> map(Function<T, R> mapper) {
        if (isPresent()) {
            // of requires a non-null result, so a mapper that returns null makes map throw
            // NullPointerException rather than return empty.
            return of(mapper.apply(value));
        } else {
            return empty();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Only this exact class can be equal. Any two empty instances are equal because both
        // values are null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        Optional<?> optional = (Optional<?>) obj;

        return Objects.equals(value, optional.value);
    }

    /**
     * Returns this same instance when a value is present, so calls can be chained. Otherwise it
     * throws the exception the caller supplied.
     */
    public Optional<T> orElseThrow(RuntimeException exception) {
        if (ReferenceCheckerHelper.isNull(value)) {
            throw exception;
        } else {
            return this;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "Optional{" +
                "value=" + value +
                '}';
    }
}
