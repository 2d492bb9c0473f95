package com.evtetra.cms;

/**
 * String ids the CMS module views read by name.
 */
public final class StringIds {
    public static int reviews = R.string.reviews;
    public static int rating_description = R.string.rating_description;
    public static int plus_shipping = R.string.plus_shipping;
    public static int free_item = R.string.free_item;
    public static int new_badge = R.string.new_badge;
    public static int actionDescriptionPrefix = R.string.action_description_prefix;
    public static int toggleOnDescription = R.string.toggle_on_description;
    public static int toggleOffDescription = R.string.toggle_off_description;
}
