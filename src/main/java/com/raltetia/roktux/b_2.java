package com.raltetia.roktux;

/**
 * Holds one public static int field, a, which is not final and so can be reassigned at runtime.
 */
public final class b_2 {
    public static int a = 2131296265;
}
