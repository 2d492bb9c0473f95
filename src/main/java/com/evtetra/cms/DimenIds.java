package com.evtetra.cms;

/**
 * Dimension resource ids: literal numbered values first, then fields copied from R.dimen that the
 * layouts read by field name. Each named field takes its R value once, when the class initializes,
 * and stays reassignable because none is final, so none is a compile-time constant.
 */
public final class DimenIds {
    /**
     * Literal ids with no named reference; they do not track changes to the generated R class.
     */
    public static int dimenId1 = 2131165335;
    public static int dimenId2 = 2131165340;
    public static int dimenId3 = 2131165341;
    public static int dimenId4 = 2131165351;
    public static int dimenId5 = 2131165352;
    public static int dimenId6 = 2131165379;
    public static int dimenId7 = 2131165404;
    public static int dimenId8 = 2131165416;
    public static int dimenId9 = 2131165438;
    public static int dimenId10 = 2131165453;
    public static int dimenId11 = 2131165456;
    public static int dimenId12 = 2131165587;
    public static int dimenId13 = 2131165588;
    public static int dimenId14 = 2131165592;
    public static int dimenId15 = 2131165594;
    public static int dimenId16 = 2131165616;
    public static int dimenId17 = 2131165629;
    public static int dimenId18 = 2131165637;
    public static int dimenId19 = 2131166222;
    public static int dimenId20 = 2131166223;
    public static int dimenId21 = 2131166225;
    public static int dimenId22 = 2131166226;
    public static int dimenId23 = 2131166232;
    public static int dimenId24 = 2131166234;
    public static int dimenId25 = 2131166467;
    public static int dimenId26 = 2131166602;
    public static int dimenId27 = 2131166603;
    public static int dimenId28 = 2131166763;
    public static int dimenId29 = 2131166816;
    public static int dimenId30 = 2131166818;
    public static int dimenId31 = 2131166823;
    public static int dimenId32 = 2131166842;

    // Dimensions the module layouts read by name.
    public static int defaultImageRatio = R.dimen.default_image_ratio;
    /**
     * Field names in this block mix snake case and camel case; callers must use each exactly as
     * spelled.
     */
    public static int featured_brands_divider_height = R.dimen.featured_brands_divider_height;
    public static int featured_brands_horizontal_spacing = R.dimen.featured_brands_horizontal_spacing;
    public static int featured_brands_vertical_spacing = R.dimen.featured_brands_vertical_spacing;
    public static int image_grid_spacing = R.dimen.image_grid_spacing;
    public static int productImageHeight = R.dimen.product_image_height;
    public static int productImageWidth = R.dimen.product_image_width;
    public static int product_carousel_divider_height = R.dimen.product_carousel_divider_height;
    public static int product_carousel_horizontal_spacing = R.dimen.product_carousel_horizontal_spacing;
    public static int product_carousel_vertical_spacing = R.dimen.product_carousel_vertical_spacing;
    public static int slotIndicatorImageSize = R.dimen.slot_indicator_image_size;
    public static int tall_container_divider_height = R.dimen.tall_container_divider_height;
    public static int itemSpacing = R.dimen.itemSpacing;
    /**
     * staticImageRatio and defaultImageRatio both hold R.dimen.default_image_ratio, so changing
     * that one resource changes both.
     */
    public static int staticImageRatio = R.dimen.default_image_ratio;
    public static int defaultImageHeight = R.dimen.default_image_height;
    // Width of a lone quick links card.
    public static int quickLinkCardWidth = R.dimen.quick_link_card_width;
    // Core header (title and subtitle of a content module).
    public static int contentPadding = R.dimen.core_header_content_padding;
    /**
     * Core header text sizes for the title and subtitle, alongside the padding above.
     */
    public static int titleTextSize = R.dimen.core_header_title_text_size;
    public static int subtitleTextSize = R.dimen.core_header_subtitle_text_size;
    /**
     * placeholderHeight reads the on_air_placeholder_height resource; the field name and resource
     * name differ.
     */
    public static int placeholderHeight = R.dimen.on_air_placeholder_height;
    /**
     * These two fields keep their names as written, each matching its resource name exactly.
     */
    public static int zaldaTorSpacing = R.dimen.zaldaTorSpacing;
    public static int renveToSpacing = R.dimen.renveToSpacing;
}
