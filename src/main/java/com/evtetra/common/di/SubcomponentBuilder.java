/*
 * Single-method contract whose build returns an object of the type parameter handler.
 */
package com.evtetra.common.di;

public interface SubcomponentBuilder<handler> {
    handler build();
}
