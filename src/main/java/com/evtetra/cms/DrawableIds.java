package com.evtetra.cms;

/**
 * Resource id constants, stored as mutable static ints.
 */
public final class DrawableIds {
    public static int drawableId1 = 2130837543;
    public static int drawableId2 = 2130837544;
}
