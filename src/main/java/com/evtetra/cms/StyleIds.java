/*
 * Holds integer resource ids: fifty-two literal numbered values, then layout references. Every
 * named field here reads R.layout, not a style resource, so callers use them for inflation.
 * Unqualified R resolves to this package's own generated R class, while the fields declared
 * further down name com.evtetra.R explicitly, a different class. None of the fields is final, so
 * none is a compile-time constant and any code can reassign one, changing what every later reader
 * gets.
 */
package com.evtetra.cms;

public final class StyleIds {
    /**
     * Literal ids with no named reference; regenerating or renaming resources does not update
     * them.
     */
    public static int styleId1 = 2131623992;
    public static int styleId2 = 2131624000;
    public static int styleId3 = 2131624029;
    public static int styleId4 = 2131624030;
    public static int styleId5 = 2131624031;
    public static int styleId6 = 2131624064;
    public static int styleId7 = 2131624089;
    public static int styleId8 = 2131624090;
    public static int styleId9 = 2131624095;
    public static int styleId10 = 2131624096;
    public static int styleId11 = 2131624097;
    public static int styleId12 = 2131624098;
    public static int styleId13 = 2131624099;
    public static int styleId14 = 2131624100;
    public static int styleId15 = 2131624101;
    public static int styleId16 = 2131624140;
    public static int styleId17 = 2131624141;
    public static int styleId18 = 2131624144;
    public static int styleId19 = 2131624145;
    public static int styleId20 = 2131624154;
    public static int styleId21 = 2131624155;
    public static int styleId22 = 2131624208;
    public static int styleId23 = 2131624222;
    public static int styleId24 = 2131624229;
    public static int styleId25 = 2131624232;
    public static int styleId26 = 2131624245;
    public static int styleId27 = 2131624253;
    public static int styleId28 = 2131624329;
    public static int styleId29 = 2131624330;
    public static int styleId30 = 2131624382;
    public static int styleId31 = 2131624407;
    public static int styleId32 = 2131624416;
    public static int styleId33 = 2131624417;
    public static int styleId34 = 2131624472;
    public static int styleId35 = 2131624476;
    public static int styleId36 = 2131624479;
    public static int styleId37 = 2131624520;
    public static int styleId38 = 2131624521;
    public static int styleId39 = 2131624524;
    public static int styleId40 = 2131624546;
    public static int styleId41 = 2131624547;
    public static int styleId42 = 2131624548;
    public static int styleId43 = 2131624551;
    public static int styleId44 = 2131624557;
    public static int styleId45 = 2131624562;
    public static int styleId46 = 2131624565;
    public static int styleId47 = 2131624567;
    public static int styleId48 = 2131624568;
    public static int styleId49 = 2131624573;
    public static int styleId50 = 2131624574;
    public static int styleId51 = 2131624575;
    public static int styleId52 = 2131624578;

    // Layouts the bindings and module views inflate by name.
    public static int container_strip_recycler = R.layout.container_strip_recycler;
    /**
     * Several fields below name a different layout than their own name; grid_item, for one, holds
     * image_grid_item_view_holder.
     */
    public static int grid_item = R.layout.image_grid_item_view_holder;
    public static int personalizationHeaderLayout = R.layout.personalization_header_layout;
    public static int productCarouselItem = R.layout.product_carousel_item;
    public static int productCarouselModule = R.layout.product_carousel_module;
    /**
     * square_grid_item holds container_strip_item_view, not square_grid_item; the latter layout is
     * reached through the com.evtetra.R field squareGridItem further down.
     */
    public static int square_grid_item = R.layout.container_strip_item_view;
    /**
     * textPair inflates the module header view layout.
     */
    public static int textPair = R.layout.module_header_view_layout;
    public static int videoClipModule = R.layout.video_clip_module;
    public static int video_clip_controller = R.layout.video_clip_controller;
    public static int aspectRatioImage = R.layout.aspect_ratio_image;
    public static int staticImageModule = R.layout.static_image_module;
    public static int staticContentModule = R.layout.static_content_module;
    public static int staticContentItemView = R.layout.static_content_item_view;
    /**
     * storyModuleStyle is a layout id, R.layout.story_module, though its name ends in Style.
     */
    public static int storyModuleStyle = R.layout.story_module;
    public static int productGridModule = R.layout.product_grid_module;
    /**
     * WEB_VIEW is an ordinary mutable int field despite its constant-style name.
     */
    public static int WEB_VIEW = R.layout.web_view_module;
    public static int emptyModuleLayout = R.layout.empty_module_layout;
    public static int rating_bar_layout = R.layout.rating_bar_layout;
    /**
     * zaldaTor and zalroRexTextLayout keep their names as written; they hold the container module
     * and flex text text layouts.
     */
    public static int zaldaTor = R.layout.container_module;
    public static int zalroRexTextLayout = R.layout.flex_text_text_module;
    /**
     * STYLE_ID, also mutable despite its name, holds the featured brands module layout.
     */
    public static int STYLE_ID = R.layout.featured_brands_module;

    /** Layout of a checkable item (a checked text view). */
    public static int checkableItem = com.evtetra.R.layout.checkable_list_item;
    /** Layout of a shop by category page: one equal-column recycler view. */
    public static int equalColumnRecycler = com.evtetra.R.layout.shop_by_category_group_holder;
    /** Layout of one shop by category tile: a square image card with its label. */
    public static int squareImageItem = com.evtetra.R.layout.shop_by_category_grid_item_view_holder;
    /** Layout of a lifestyle carousel item: an image in a frame (ImageFrameBinding). */
    public static int imageFrame = com.evtetra.R.layout.lifestyle_carousel_item_view_holder;
    /** Layout of a square grid item: an image button in a square cell (SquareGridItemBinding3). */
    public static int squareGridItem = com.evtetra.R.layout.square_grid_item;
    /** Layout of a share item: an image and a title in a frame (TextImageItemBinding). */
    public static int textImageItem = com.evtetra.R.layout.text_image_item;
}
