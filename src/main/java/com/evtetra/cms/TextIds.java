package com.evtetra.cms;

/**
 * Resource id constants for text. They are mutable statics.
 */
public final class TextIds {
    public static int textId1 = 2131951617;
    public static int textId2 = 2131951633;

    // The product tile review count.
    public static int reviews_count = R.plurals.reviews_count;

    // The review count read out next to the rating bar (app.inventory.RatingView).
    public static int ratingCountDescription = R.plurals.accessibility_review_count_content_description;
}
