/*
 * Instance-based interface for raising and lowering the shared idling counter, with comments for
 * the log.
 */
package com.evtetra.common.support.espresso;

public interface EspressoIdlingResourceWrapper {

    void increment(String... commentParams);

    void decrement(String... commentParams);
}
