/*
 * Resource ids: literal numbered values, then integer and layout references from the package's R
 * class. The fields are public, static and not final, so they are not compile-time constants and
 * any code can reassign them.
 */
package com.evtetra.cms;

public final class LayoutIds {
    public static int layoutId1 = 2131492871;
    public static int layoutId2 = 2131492876;
    public static int layoutId3 = 2131492883;
    public static int layoutId4 = 2131492884;
    public static int layoutId5 = 2131492892;
    public static int layoutId6 = 2131492894;
    public static int layoutId7 = 2131492895;
    public static int layoutId8 = 2131492969;
    public static int layoutId9 = 2131492970;
    public static int layoutId10 = 2131492973;
    public static int layoutId11 = 2131492975;
    public static int layoutId12 = 2131492976;
    public static int layoutId13 = 2131492984;
    public static int layoutId14 = 2131492989;
    public static int layoutId15 = 2131492999;
    public static int layoutId16 = 2131493000;
    public static int layoutId17 = 2131493001;
    public static int layoutId18 = 2131493002;
    public static int layoutId19 = 2131493004;
    public static int layoutId20 = 2131493008;
    public static int layoutId21 = 2131493009;
    public static int layoutId22 = 2131493010;

    // Column counts the grids read by name, and the loading indicator module's layouts.
    public static int brandsColumnCount = R.integer.brands_column_count;
    public static int gridColumns = R.integer.grid_columns;
    public static int plpAbVariantColumnCount = R.integer.plp_ab_variant_column_count;
    public static int plpColumnCount = R.integer.plp_column_count;
    public static int plpGridColumns = R.integer.plp_grid_columns;
    /**
     * From here on the fields are layout ids for inflation.
     */
    public static int loading_indicator_layout = R.layout.loading_indicator_layout;
    public static int loading_indicator_module = R.layout.loading_indicator_module;
    /**
     * squareGridButton holds the product_grid_item_view_holder layout; the field name and resource
     * name differ.
     */
    public static int squareGridButton = R.layout.product_grid_item_view_holder;
    /**
     * brareNoPlaceHolderModule keeps its name as written, matching its layout exactly.
     */
    public static int brareNoPlaceHolderModule = R.layout.brare_no_place_holder_module;
}
