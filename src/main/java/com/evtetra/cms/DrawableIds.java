package com.evtetra.cms;

/**
 * Resource id constants, stored as mutable static ints.
 */
public final class DrawableIds {
    public static int drawableId1 = 2130837543;
    public static int drawableId2 = 2130837544;

    // The module view appear and leave animations.
    public static int fade_and_scale_in = R.animator.fade_and_scale_in;
    public static int fade_and_scale_out = R.animator.fade_and_scale_out;
}
