/*
 * Holds two literal ids, then animator and drawable references copied from R; despite the class
 * name, the first two named fields are animator resources.
 */
package com.evtetra.cms;

public final class DrawableIds {
    public static int drawableId1 = 2130837543;
    public static int drawableId2 = 2130837544;

    // The module view appear and leave animations.
    public static int fade_and_scale_in = R.animator.fade_and_scale_in;
    public static int fade_and_scale_out = R.animator.fade_and_scale_out;
    public static int toggleOnBackground = R.drawable.on_air_toggle_on_background;
    public static int toggleOffBackground = R.drawable.on_air_toggle_off_background;
}
