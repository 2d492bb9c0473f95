package com.evtetra.common.interfaces;

/**
 * Maps one input of type T to a result of type R.
 */
public interface Function<T, R> {
    R apply(T t);
}
