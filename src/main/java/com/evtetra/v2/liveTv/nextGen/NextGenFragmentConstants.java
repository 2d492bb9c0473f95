/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.evtetra.v2.liveTv.nextGen;

public final class NextGenFragmentConstants {}
