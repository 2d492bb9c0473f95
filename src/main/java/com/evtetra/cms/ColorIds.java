/*
 * Colour resource ids: a run of literal numbered values, then fields taken from the package's
 * R.color. The fields are public, static and not final, so any code can reassign them.
 */
package com.evtetra.cms;

public final class ColorIds {
    public static int colorId1 = 2131099711;
    public static int colorId2 = 2131099867;
    public static int colorId3 = 2131099868;
    public static int colorId4 = 2131099878;
    public static int colorId5 = 2131100512;
    public static int colorId6 = 2131100519;
    public static int colorId7 = 2131100526;
    public static int colorId8 = 2131100585;
    public static int colorId9 = 2131100652;
    public static int colorId10 = 2131100774;

    // Background of composable modules.
    public static int moduleBackground = R.color.module_background;

    // Background behind the quick links card.
    public static int quickLinkBackground = R.color.quick_link_background;
    /**
     * Text colours of the core header's title and subtitle lines.
     */
    public static int titleTextColor = R.color.core_header_title_text;
    public static int subtitleTextColor = R.color.core_header_subtitle_text;
    // Background of the NextGen banner row.
    public static int bannerBackground = R.color.next_gen_banner_background;
}
