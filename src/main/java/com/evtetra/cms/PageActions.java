/*
 * Declares reset and release calls for a page, both taking no arguments.
 */
package com.evtetra.cms;

public interface PageActions {

    void reset();

    void release();
}
