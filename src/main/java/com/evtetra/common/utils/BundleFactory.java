/*
 * Holds no state; its package-private constructor limits direct creation to this package.
 */
package com.evtetra.common.utils;

public class BundleFactory {
    BundleFactory() {
    }
}
