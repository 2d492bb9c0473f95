package com.evtetra.common.interfaces;

/**
 * A one-argument test of a T that returns true or false.
 */
public interface Predicate<T> {
    boolean test(T t);
}
