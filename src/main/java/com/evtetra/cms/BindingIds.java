package com.evtetra.cms;

/**
 * Ids the CMS data bindings use: the layouts the binding mapper knows (styleIdN, and the module
 * layouts under the names their module views give them) and the binding variable ids that the
 * bindings take in setVariable and report in notifyPropertyChanged.
 */
public final class BindingIds {
    public static final int styleId1 = R.layout.module_view_show_all;
    public static final int styleId2 = R.layout.on_air_video_module;
    public static final int styleId4 = R.layout.personalization_header_layout;
    public static final int styleId5 = R.layout.product_carousel_module;
    public static final int styleId6 = R.layout.product_grid_item_view_holder;
    public static final int styleId7 = R.layout.product_grid_module;
    public static final int styleId8 = R.layout.promotional_banner_module;
    public static final int styleId9 = R.layout.quick_links_module;
    public static final int styleId10 = R.layout.rating_bar_layout;
    public static final int styleId11 = R.layout.shop_by_category_grid_item_view_holder;
    public static final int styleId12 = R.layout.shop_by_category_group_holder;
    public static final int styleId13 = R.layout.shop_by_category_module;
    public static final int styleId14 = R.layout.static_content_item_view;
    public static final int styleId15 = R.layout.static_content_module;
    public static final int styleId16 = R.layout.static_image_module;
    public static final int styleId17 = R.layout.story_module;
    public static final int styleId18 = R.layout.tall_container_module;
    public static final int styleId19 = R.layout.time_machine_module;
    public static final int styleId20 = R.layout.tsv_module;
    public static final int styleId22 = R.layout.video_clip_module;
    public static final int styleId23 = R.layout.view_holder_carousel_item;
    public static final int styleId24 = R.layout.view_holder_quick_link;
    public static final int styleId25 = R.layout.view_holder_tall_container_item;
    public static final int styleId26 = R.layout.web_view_module;
    public static final int styleId27 = R.layout.button_style_component_view;
    public static final int styleId28 = R.layout.cms;
    public static final int styleId29 = R.layout.container_module;
    public static final int styleId30 = R.layout.container_strip_item_view;
    public static final int styleId31 = R.layout.container_strip_recycler;
    public static final int styleId33 = R.layout.featured_brands_item_view;
    public static final int styleId34 = R.layout.featured_brands_module;
    public static final int styleId35 = R.layout.flex_image_image_module;
    public static final int styleId36 = R.layout.flex_image_module_image_component;
    public static final int styleId37 = R.layout.flex_image_text_module;
    public static final int styleId38 = R.layout.flex_image_text_module_text_component;
    public static final int styleId39 = R.layout.flex_text_full_module;
    public static final int styleId40 = R.layout.flex_text_module_text_component;
    public static final int styleId41 = R.layout.flex_text_text_module;
    public static final int styleId42 = R.layout.granify_inline_campaign_module_view;
    public static final int styleId43 = R.layout.header_component_module_layout;
    public static final int styleId44 = R.layout.image_grid_item_view_holder;
    public static final int styleId45 = R.layout.image_grid_module;
    public static final int styleId46 = R.layout.lifestyle_carousel_item_view_holder;
    public static final int styleId47 = R.layout.lifestyle_carousel_module;
    public static final int styleId48 = R.layout.module_header_view_layout;

    public static final int dorneZoImageModule = R.layout.flex_image_image_module;
    public static final int dorneZoTextLayout = R.layout.flex_image_text_module_text_component;
    public static final int dorneZoTextModule = R.layout.flex_image_text_module;
    public static final int flextextfull = R.layout.flex_text_full_module;
    public static final int headerComponent = R.layout.header_component_module_layout;
    public static final int quickLinksModule = R.layout.quick_links_module;
    public static final int renveTo = R.layout.lifestyle_carousel_module;
    public static final int shopByCategoryLayout = R.layout.shop_by_category_module;
    public static final int textModule = R.layout.text_module;
    public static final int tsvModule = R.layout.tsv_module;
    public static final int zalroRexLayout = R.layout.flex_text_module_text_component;

    /** Binding variable ids. */
    public static final int callback = 1;
    public static final int clickHandler = 2;
    public static final int clickListener = 3;
    public static final int handler = 4;
    public static final int item = 5;
    public static final int itemClickDelegate = 6;
    public static final int presenter = 7;
    public static final int product = 8;
    public static final int productItem = 9;
    public static final int text = 10;
    public static final int viewModel = 11;
}
