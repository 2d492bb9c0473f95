package com.evtetra.cms;

/**
 * Resource id constants for menus. They are mutable statics, so any code can reassign them.
 */
public final class MenuIds {
    public static int menuId1 = 2131230884;
    public static int menuId2 = 2131230885;
    public static int menuId3 = 2131230954;
    public static int menuId4 = 2131230955;
    public static int menuId5 = 2131231117;
    public static int menuId6 = 2131231522;
    public static int menuId7 = 2131231523;
    public static int menuId8 = 2131231524;
    public static int menuId9 = 2131231601;
    public static int menuId10 = 2131231602;

    // The video clip play/pause button images.
    public static int playing_icon = R.drawable.playing_icon;
    public static int paused_icon = R.drawable.paused_icon;
    // Shown while a quick link's image loads.
    public static int quickLinkPlaceholder = R.drawable.quick_link_placeholder;
    // The NextGen banner's three overlapping icons and its trailing icon.
    public static int bannerIcon1 = R.drawable.next_gen_banner_icon_1;
    public static int bannerIcon2 = R.drawable.next_gen_banner_icon_2;
    public static int bannerIcon3 = R.drawable.next_gen_banner_icon_3;
    public static int bannerTrailingIcon = R.drawable.next_gen_banner_trailing_icon;
}
