package com.evtetra.common.interfaces;

/**
 * Takes one value of type T and returns nothing.
 */
public interface Consumer<T> {

    void accept(T t);
}
